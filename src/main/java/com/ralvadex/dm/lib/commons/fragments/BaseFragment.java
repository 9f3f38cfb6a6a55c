/*
 * Base fragment that gives each subclass its own Toothpick scope, collects Rx subscriptions and
 * tracks view models for teardown. onAttach opens a chain of scopes: application, the activity's
 * intermediate scopes, the activity, then this fragment. It installs the module from createModule
 * into the fragment scope, onCreate injects fields from that scope, and onDetach closes it.
 * onDestroy disposes the registered subscriptions and calls onDestroy on each registered view
 * model.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;
import com.ralvadex.dm.lib.commons.di.fragment.FragmentModule;
import com.ralvadex.dm.lib.commons.sys.rx.SubscriptionsHolder;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.ViewModelBinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

public class BaseFragment extends Fragment implements ViewModelBinder, SubscriptionsHolder {

    /**
     * Argument key under which withDiKey stores its string.
     */
    public static final String DI_KEY = "di_key";

    @Inject
    protected Analytics analytics;

    private Scope currentScope;

    /**
     * A set, so registering the same view model instance twice still yields a single onDestroy
     * call.
     */
    private Set<BaseViewModel> viewModels = new HashSet<>();
    /**
     * Cleared rather than disposed in onDestroy, so the container still accepts subscriptions
     * added later.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Scope getCurrentScope() {
        return currentScope;
    }

    public Module createModule() {
        return new FragmentModule(this);
    }

    /**
     * Requires the host to be a BaseActivity; otherwise getBaseActivity returns null and this call
     * throws.
     */
    public ModulesProvider getModulesProvider() {
        return getBaseActivity().getModulesProvider();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters here. Toothpick.openScopes makes each entry the child of the one before
        // it, so the fragment scope sits under its activity and sees bindings from every ancestor.
        List<Object> scopesNames = new ArrayList<>();
        scopesNames.add(DmApplication.getApp());//application scope
        scopesNames.addAll(getBaseActivity().getIntermediateScopes());//all activities above in the hierarchy
        scopesNames.add(getBaseActivity());//parent activity
        scopesNames.add(this);
        //scope for fragment
        currentScope = Toothpick.openScopes(scopesNames.toArray());
        //module for fragment
        Module currentModule = createModule();
        //we can be without module
        if(currentModule != null) {
            currentScope.installModules(currentModule);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection waits until onCreate, after onAttach has opened the scope and installed the
        // module. Injected fields such as analytics are null before this point.
        Toothpick.inject(this, currentScope);
    }

    public BaseFragment withDiKey(String diKey) {
        // Replaces any arguments set earlier with a bundle holding only this key. Calling
        // withArguments afterward drops the key again.
        Bundle bundle = new Bundle();
        bundle.putString(BaseFragment.DI_KEY, diKey);
        setArguments(bundle);
        return this;
    }

    public BaseFragment withArguments(Bundle bundle) {
        this.setArguments(bundle);
        return this;
    }

    @Nullable
    public BaseActivity getBaseActivity() {
        // Yields null when the fragment is not attached or the host activity is not a
        // BaseActivity.
        FragmentActivity maybeActivity = getActivity();
        if (maybeActivity != null && maybeActivity instanceof BaseActivity)
            return (BaseActivity) maybeActivity;
        return null;
    }

    @Override
    public void registerDisposable(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void clearDisposables() {
        compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
        for (BaseViewModel viewModel : viewModels) {
            viewModel.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the scope keyed by this fragment; a later attach opens a new one.
        Toothpick.closeScope(this);
    }

    @Override
    public void registerViewModel(BaseViewModel viewModel) {
        viewModels.add(viewModel);
    }

    public boolean onBackPressed() {
        return false;
    }
}
