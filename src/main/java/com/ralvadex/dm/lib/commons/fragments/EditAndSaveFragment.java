/*
 * Concrete accept-or-cancel screen that edits text through an injected EditAndSaveViewModel, bound
 * into the swapped-in content layout as vm. Save and cancel forward to the view model. The save
 * action follows the view model's text-validity stream.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class EditAndSaveFragment extends AcceptOrNotFragment {

    @Inject
    EditAndSaveViewModel viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the swapped-in content view, which exists only after super.onViewCreated. The view
        // model was injected in BaseFragment.onCreate, so it is already set.
        ViewDataBinding binding = DataBindingUtil.bind(getContent());
        binding.setVariable(BR.vm, viewModel);
        registerViewModel(viewModel);
        viewModel.init();

        // Observed on the main thread because setSaveEnable changes menu item state. The
        // subscription is disposed in onDestroy.
        registerDisposable(
                viewModel.getTextValid()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveEnable)
        );
    }

    @Override
    public void save() {
        viewModel.save();
    }

    @Override
    public void cancel() {
        viewModel.cancel();
    }

    @Override
    protected @LayoutRes
    int getContentRes() {
        return R.layout.fragment_edittext_and_save;
    }

    @Override
    protected @StringRes
    int getTitleRes() {
        return viewModel.getTitleRes();
    }
}
