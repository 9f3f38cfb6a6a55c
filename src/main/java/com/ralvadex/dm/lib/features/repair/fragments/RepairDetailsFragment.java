/*
 * Runs the repair-details step: the user fills in the details and attachments, and the step is
 * confirmed or cancelled through the accept-or-not frame it extends. The layout and its
 * file-attach block bind to the injected RepairServiceViewModel and its attachment view model. The
 * view model's details-filled stream drives the save button. Save calls acceptDetails and cancel
 * calls onBack, so both outcomes go through the shared view model.
 */
package com.ralvadex.dm.lib.features.repair.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fileattach.AttachmentViewHelper;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.databinding.FragmentRepairDetailsBinding;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class RepairDetailsFragment extends AcceptOrNotFragment {
    /**
     * Injected before onViewCreated runs, since the binding and subscriptions below dereference it
     * at once.
     */
    @Inject
    RepairServiceViewModel viewModel;

    /**
     * Built on first use by showFailLoadDialog and kept, so repeated attach failures reuse one
     * dialog instead of building a new one each time.
     */
    private BaseDialog dialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DataBindingUtil.bind attaches to the content view that already exists rather than
        // inflating a new one, so the layout behind getContentRes must be a data-binding layout.
        FragmentRepairDetailsBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        binding.fileAttach.setVm(viewModel.getAttachFileViewModel());
        // Both subscriptions go to registerDisposable together; the save-button state is moved to
        // the main thread because setSaveEnable changes views.
        registerDisposable(viewModel.isDetailsFilled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSaveEnable),
                new AttachmentViewHelper(viewModel.getAttachFileViewModel(), getActivity()).attach());
        analytics.log(R.string.Repair_RepairDetails_ScreenOpened);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_repair_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.repair_details;
    }

    @Override
    public void save() {
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        viewModel.onBack();
    }

    /**
     * Offers retry or delete for one attachment; the chosen menu id decides whether the same photo
     * is re-attached or removed, and any other id does nothing.
     */
    private void showRetryOrDeleteFileDialog(AttachedPhoto photo) {
        new BottomMenu(getActivity(), R.menu.retry_or_delete,
                item -> {
                    if (item.getItemId() == R.id.retry) {
                        viewModel.reAttachFile(photo);
                    } else if (item.getItemId() == R.id.delete) {
                        viewModel.removeFile(photo);
                    }
                    return false;
                })
                .show();
    }

    private void showFailLoadDialog() {
        // Lazy creation needs a Context, so this must run while the fragment is attached.
        if (dialog == null) {
            dialog = new BaseDialog.Builder(getContext())
                    .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_sad_light))
                    .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                    .title(getContext().getString(R.string.couldnt_attach_file))
                    .description(getContext().getString(R.string.attach_file_try_again))
                    .positiveText(R.string.ok)
                    .build();
        }

        // The isShowing check stops a second show call when failures arrive while the dialog is
        // already visible.
        if (!dialog.getDialog().isShowing()) {
            dialog.show();
        }
    }
}
