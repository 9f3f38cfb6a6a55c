/*
 * Base for the app's screens, handling dependency injection, the shared layout, login gating and
 * navigation. onCreate opens a Toothpick scope chain and injects fields before super.onCreate
 * runs. It then builds a common layout: the subclass content view goes into a root container, with
 * an optional toolbar and sidebar. onResume sends non-system screens to PIN confirmation when the
 * session has ended or the role is unknown, and onActivityResult handles the results of those
 * flows and of the agreement screen. The Cicerone navigator is attached in onResumeFragments and
 * removed in onPause, and other activity results go to the router. Registered view models drive
 * the progress dialog, and their subscriptions, the receiver and the scope are released in
 * onDestroy.
 */
package com.ralvadex.dm.lib.commons.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ModulesProvider;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.routing.AppBaseNavigatorProvider;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.commons.sys.rx.SubscriptionsHolder;
import com.ralvadex.dm.lib.commons.sys.utils.CustomTabsUtils;
import com.ralvadex.dm.lib.commons.sys.utils.SecureUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.ViewModelBinder;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

public abstract class BaseActivity extends AppCompatActivity implements ViewModelBinder, SubscriptionsHolder {

    protected @Inject Analytics analytics;
    @Inject UserRepositoryRx userRepository;
    @Inject SecureUtils secureUtils;
    @Inject MainRouter mRouter;
    @Inject NavigatorHolder mNavigatorHolder;
    BaseNavigator mNavigator;
    @Inject AppBaseNavigatorProvider baseNavigatorProvider;
    @Inject SessionManager sessionManager;
    @Inject AccessManager accessManager;
    @Inject TechSupportStore techSupportStore;

    private Toolbar toolbar;
    private Sidebar sidebar;
    private DrawerLayout drawer;
    private View contentView;
    private Scope currentScope;
    private DealerMobilityProgressDialog progressDialog;

    private Set<BaseViewModel> viewModels = new HashSet<>();
    private DmApplication app;

    private LinearLayout rootView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before injection and super.onCreate, so subclass overrides of
        // isNeedSetOrientation and getOrientationActivity must not use injected fields or views.
        if (isNeedSetOrientation()) {
            setRequestedOrientation(getOrientationActivity());
        }
        // Injection must come first so that baseNavigatorProvider, secureUtils and the other
        // injected fields are set before anything below reads them.
        initDi();
        super.onCreate(savedInstanceState);
        CustomTabsUtils.warmupCustomTabs(this);
        // A navigator already supplied through setNavigator is kept; the injected provider only
        // supplies the default.
        if (mNavigator == null) {
            mNavigator = baseNavigatorProvider.get(this);
        }
        setUpBaseLayout(savedInstanceState);
        progressDialog = new DealerMobilityProgressDialog(this, R.string.message_loading);
        app = (DmApplication) getApplication();

        // Screen-off marks the app as backgrounded, the same flag onUserLeaveHint sets. onResume
        // clears it only on the paths without a PIN prompt. The receiver is unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(broadcastReceiver, intentFilter);

        // The view is looked up by id, so it can be null when the inflated layout has no
        // drawer_layout. onBackPressed only touches it when isHasNavigationDrawer is true.
        drawer = findViewById(R.id.drawer_layout);

        // This runs after setUpBaseLayout, so getToolbar returns the toolbar built there, and its
        // navigation button toggles the sidebar instead of going back.
        if (isHasNavigationDrawer()) {
            sidebar = new Sidebar(this);

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(getNavigationIconRes());
                toolbar.setNavigationOnClickListener((v) -> this.getSidebar().toggle());
            }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        app.setBG(true);
        super.onUserLeaveHint();
    }

    public DealerMobilityProgressDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // System activities skip the session check. A registered user whose session ended, or a
        // user whose role is UNKNOWN, is sent to PIN confirmation, and the answer returns through
        // onActivityResult.
        if (!isSystemActivity()) {
            if (sessionManager.isSessionEnded() && this.accessManager.getUserRole().isRegisteredUser()) {
                AuthUtils.startPinConfirmation(this);
            } else if (accessManager.getUserRole() == UserRole.UNKNOWN) {
                AuthUtils.startPinConfirmation(this);
            } else {
                app.setBG(false);
                if (sidebar != null) {
                    sidebar.onResume();
                }
            }
        } else
            app.setBG(false);
        // This runs on every resume, system activities included, and subclasses can override it.
        checkDeviceRooted();
    }

    protected void checkDeviceRooted() {
        secureUtils.setDefense(true);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An intent without an action is ignored rather than compared.
            if (action == null) {
                return;
            }

            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                app.setBG(true);
            }
        }
    };

    @Override
    protected void onPause() {
        // Paired with onResumeFragments, so router commands only reach this activity's navigator
        // while it is in the foreground.
        mNavigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is shown by view model loading state, so it is closed here rather than left
        // attached to a screen that is no longer visible.
        if (getProgressDialog() != null && getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; otherwise the router's exit replaces the
        // default activity back handling.
        if (this.isHasNavigationDrawer() && this.drawer.isDrawerOpen(GravityCompat.START)) {
            this.drawer.closeDrawer(GravityCompat.START);
            return;
        }

        mRouter.exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results of the authentication and agreement screens
        if (requestCode == AuthUtils.PIN_CONFIRMATION_REQUEST_CODE || requestCode == AuthUtils.AUTH_REGISTRATION_REQUEST_CODE || requestCode == 570) {
            if (resultCode == RESULT_OK) {
                app.setBG(true);
                User temp = new User();
                // blockingGet waits on the calling thread. A failed load returns the temp
                // instance, which is compared by identity below, so an error skips the agreement
                // check and goes straight to onSuccessAuth.
                User user = userRepository.getUser().onErrorReturnItem(temp).blockingGet();
                // The agreement screen is needed when a current document id exists that the user
                // has not accepted. For example, eulaAccepted false with a non-empty actualEulaId
                // opens it, while both documents accepted leads to onSuccessAuth.
                if (user != temp && ((!user.isEulaAccepted() && !TextUtils.isEmpty(user.getActualEulaId())) || (!user.isPrivacyPolicyAccepted() && !TextUtils.isEmpty(user.getActualPrivacyPolicyId())))) {
                    Intent intent = new Intent(this, EulaAgreementActivity.class);
                    startActivityForResult(intent, 570);
                } else {
                    onSuccessAuth();
                }
            } else {
                // A declined or cancelled flow keeps the screen open only for the ANY_USER role,
                // through onSkipAuth; any other role closes it.
                if (accessManager.getUserRole() == UserRole.ANY_USER) {
                    onSkipAuth();
                    return;
                }
                finish();
            }
        } else if (requestCode == 571) {
            if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED, data);
                finish();
            }
        } else if (data != null && data.getExtras() != null) {
            mRouter.sendResult(requestCode, data.getExtras());
        } else {
            mRouter.sendResult(requestCode, new Bundle());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscriptions are disposed before the view models are destroyed. The activity's own
        // scope is closed before the intermediate scopes, which reverses the order in which initDi
        // opened them.
        clearDisposables();
        for (BaseViewModel viewModel : viewModels) {
            viewModel.onDestroy();
        }
        unregisterReceiver(broadcastReceiver);
        Toothpick.closeScope(this);
        closeIntermediateScopes();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        mNavigatorHolder.setNavigator(mNavigator);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button is treated like back, so an open drawer closes first.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void registerViewModel(BaseViewModel viewModel) {
        // The Set holds each view model once for onDestroy. The loading stream is observed on the
        // main thread to show or hide the dialog, and errors are only logged.
        this.viewModels.add(viewModel);
        registerDisposable(viewModel
                .isLoadingProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProgressDialogVisibility, Timber::e));
    }

    public void bindViewModel(int bindingVar, BaseViewModel viewModel) {
        // Precondition: the content layout must be a data binding layout, because the binding is
        // created from getContentView.
        ViewDataBinding binder = DataBindingUtil.bind(this.getContentView());
        binder.setVariable(bindingVar, viewModel);
    }

    @Override
    public void registerDisposable(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void clearDisposables() {
        // clear disposes the current subscriptions, but the composite can still accept new ones
        // afterwards.
        compositeDisposable.clear();
    }

    protected boolean isHasNavigationDrawer() { return false; }

    protected void onSuccessAuth() {
        if (this.sidebar != null) {
            this.sidebar.onSuccessAuth();
        }
    }

    protected boolean isSystemActivity() {
        return false;
    }

    protected void onSkipAuth() {

    }

    // region Layout

    protected boolean hasToolbar() {
        return true;
    }

    /**
     * Nothing is set up unless a subclass returns a layout id other than -1. Otherwise no content
     * view is set, and contentView, rootView and the toolbar stay null.
     */
    protected void setUpBaseLayout(Bundle savedInstanceState) {

        int contentId = getContentLayoutResourceId();
        if (contentId != -1) {
            setContentView(isHasNavigationDrawer() ? R.layout.activity_base_drawer_layout : R.layout.activity_base_layout);
            contentView = findViewById(R.id.activity_content);
            rootView = findViewById(R.id.activity_root);

            setMainView(contentId);

            if (hasToolbar()) {
                View toolbarContainer = findViewById(R.id.toolbar_container);
                // The inflated toolbar takes the placeholder's index, so it keeps its position
                // among the root's children.
                toolbar = (Toolbar) getLayoutInflater().inflate(R.layout.layout_toolbar_base, rootView, false);
                int position = rootView.indexOfChild(toolbarContainer);
                rootView.removeViewAt(position);
                rootView.addView(toolbar, position);
                setToolbar(toolbar);
            } else {
                // Without the base toolbar the container is hidden, and a subclass can supply its
                // own toolbar through findToolbar, which returns null by default.
                findViewById(R.id.toolbar_container).setVisibility(View.GONE);
                setToolbar(findToolbar());
            }

        }
    }

    private void setMainView(int contentId) {
        // The placeholder's index and layout params are carried over, so the inflated content
        // takes the size and position the base layout gives it.
        int index = rootView.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        rootView.removeView(contentView);
        contentView = getLayoutInflater().inflate(contentId, rootView, false);
        rootView.addView(contentView, index);
        contentView.setLayoutParams(params);
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Init Toothpick
     */
    private void initDi() {
        // The chain runs application, then intermediate scopes, then this activity.
        // Toothpick.openScopes links each scope as a child of the one before and returns the last,
        // so the activity sees every parent binding.
        openIntermediateScopes();
        List<Object> scopes = new ArrayList<>();
        scopes.add(DmApplication.getApp());
        scopes.addAll(getIntermediateScopes());
        scopes.add(this);

        currentScope = Toothpick.openScopes(scopes.toArray());

        // The module is installed before inject so its bindings can satisfy this activity's
        // fields; a null module skips the install.
        Module module = createModule();
        if (module != null) {
            currentScope.installModules(module);
        }
        Toothpick.inject(this, currentScope);
    }

    protected void openIntermediateScopes() {
    }

    protected void closeIntermediateScopes() {
    }

    public ModulesProvider getModulesProvider() {
        //noinspection unchecked
        return DmApplication.getApp().getModulesProvider();
    }

    protected Module createModule() {
        return new ActivityModule(this);
    }

    /**
     * Each call returns a new empty list. Subclasses return parent scope names here so they sit
     * between the application and activity scopes.
     */
    public List<Object> getIntermediateScopes() {
        return new ArrayList<>();
    }

    public Scope getCurrentScope() {
        return currentScope;
    }

    protected MainRouter getRouter() {
        return mRouter;
    }

    protected int getContentLayoutResourceId() {
        return -1;
    }

    protected boolean useSupportActionBar() {
        return true;
    }

    protected boolean isNeedSetOrientation() {
        return true;
    }

    protected int getOrientationActivity() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    protected Toolbar findToolbar() {
        return null;
    }

    public void setNavigator(BaseNavigator navigator) {
        this.mNavigator = navigator;
    }

    public Sidebar getSidebar() {
        return this.sidebar;
    }

    @DrawableRes
    public int getNavigationIconRes() { return R.drawable.ic_24_toolbar_burger_brand; }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        // When useSupportActionBar returns false, the toolbar is only stored and is not made the
        // action bar.
        if (useSupportActionBar()) {
            setSupportActionBar(toolbar);
        }
    }

    public void setToolbarBackButton() {
        // Precondition: a toolbar must already be set, either built by setUpBaseLayout or passed
        // to setToolbar.
        this.toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
    }

    protected void setProgressDialogVisibility(boolean isVisible) {
        // show is guarded so repeated true values do not show the dialog again; dismiss is called
        // on every false value.
        if (isVisible) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            progressDialog.dismiss();
        }
    }

    protected DrawerLayout getDrawerLayout() {
        return this.drawer;
    }

    public int getNavigationDrawerItemID() {
        return -1;
    }
    // endregion

}
