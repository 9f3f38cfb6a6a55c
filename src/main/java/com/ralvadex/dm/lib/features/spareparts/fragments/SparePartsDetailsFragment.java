/*
 * Details step of the spare-parts request: binds the fragment's content layout to the shared
 * SparePartsViewModel, gives the embedded attachment view its view model, and turns the view
 * model's request-filled state into the enabled state of the save action. Save and cancel coming
 * from the AcceptOrNotFragment base are forwarded to the view model's acceptDetails and onBack.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fileattach.AttachmentViewHelper;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.commons.ui.FileAttachView;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsDetailsBinding;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SparePartsDetailsFragment extends AcceptOrNotFragment {

    @Inject
    SparePartsViewModel viewModel;

    private BaseDialog errorAttachDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getContent() has to be the inflated spare-parts details layout, since the result is
        // assigned to that layout's generated binding type.
        FragmentSparePartsDetailsBinding binding = DataBindingUtil.bind(getContent());
        binding.setVariable(BR.vm, viewModel);

        analytics.log(R.string.Repair_RepairDetails_ScreenOpened);

        FileAttachView fileAttachView = binding.getRoot().findViewById(R.id.attach_file_view);
        fileAttachView.setVm(viewModel.getAttachFileViewModel());

        // Both subscriptions go to registerDisposable together; each change of the request-filled
        // flag is observed on the main thread before setSaveEnable updates the save control, since
        // views may only be touched from that thread.
        registerDisposable(new AttachmentViewHelper(viewModel.getAttachFileViewModel(), getActivity()).attach(),
                RxUtils.toFlowable(viewModel.getIsRequestFilled()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSaveEnable));
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_spare_parts_details;
    }

    @Override
    protected int getTitleRes() {
        return R.string.service_spareparts;
    }

    @Override
    public void save() {
        viewModel.acceptDetails();
    }

    @Override
    public void cancel() {
        // Cancel leaves the details step through the shared view model instead of acting on the
        // fragment directly, so the flow state decides where back leads.
        viewModel.onBack();
    }

    private void showRetryOrDeleteFileDialog(AttachedPhoto attachment) {
        new BottomMenu(getActivity(), R.menu.retry_or_delete, item -> {
            if (item.getItemId() == R.id.retry) {
                viewModel.reAttachFile(attachment);
            } else if (item.getItemId() == R.id.delete) {
                viewModel.removeFile(attachment);
            }
            return false;
        }).show();

    }

    private void showFailLoadDialog() {
        if (errorAttachDialog == null) {
            errorAttachDialog = new BaseDialog.Builder(getContext())
                    .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_sad_light))
                    .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                    .title(getContext().getString(R.string.couldnt_attach_file))
                    .description(getContext().getString(R.string.attach_file_try_again))
                    .positiveText(R.string.ok)
                    .build();
        }

        if (!errorAttachDialog.getDialog().isShowing()) {
            errorAttachDialog.show();
        }
    }

}
