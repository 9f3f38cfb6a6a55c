/*
 * Shows the editable lifestyle request details together with a file-attachment section. Saving is
 * enabled only while the view model reports the request as filled. Save and cancel from the base
 * accept-or-not screen are forwarded to the view model.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.AttachmentViewHelper;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.databinding.FragmentLifestyleDetailsBinding;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LifestyleDetailsFragment extends AcceptOrNotFragment {

    @Inject
    LifestyleRequestDetailsViewModel viewModel;
    @Inject
    AttachmentViewModel attachmentViewModel;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_lifestyle_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.service_lifestyle_details_title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the existing content view returned by getContent rather than inflating a new
        // layout.
        final FragmentLifestyleDetailsBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);

        binding.fileAttach.setVm(attachmentViewModel);
        // The helper wraps the shared attachment view model and needs the host activity. Its
        // attach call returns the disposable registered below.
        final AttachmentViewHelper attachHelper = new AttachmentViewHelper(attachmentViewModel, getActivity());
        // Both subscriptions are registered with the fragment for disposal. The fill state is
        // observed on the main thread because setSaveEnable changes the UI.
        registerDisposable(attachHelper.attach(),
                viewModel.getRequestFilled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveEnable));
    }

    @Override
    public void save() {
        // Saving accepts the details through the view model, which owns the next step.
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        viewModel.back();
    }
}
