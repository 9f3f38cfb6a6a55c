/*
 * Shows a repair request for checking or viewing, with a dealer card and read-only attachment
 * previews bound to the shared RepairServiceViewModel. The dealer stream fills the card on the
 * main thread, and the completion stream sets the menu from the completion flag and the view
 * model's view-only flag. Delete and back go straight to the view model, and back is logged to
 * analytics first.
 */
package com.ralvadex.dm.lib.features.repair.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentRepairEnrollBinding;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class RepairEnrollFragment extends ServiceInfoFragment {
    @Inject
    RepairServiceViewModel viewModel;

    DealerViewHolder dealerViewHolder;

    @Inject
    ValuesFormatter valuesFormatter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The holder must exist before the dealer subscription below, because setDealer writes
        // into it as soon as a dealer is emitted.
        dealerViewHolder = new DealerViewHolder(view.findViewById(R.id.repair_dealer_container), valuesFormatter);
        FragmentRepairEnrollBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        binding.fileAttach.setVm(viewModel.getAttachFileViewModel());
        // Tapping an attachment is handed to the view model instead of being handled in the
        // fragment.
        binding.fileAttach.setOnAttachmentClickListener(viewModel::onImageClicked);

        // isViewOnly is read again on every completion emission, so the menu reflects both flags
        // as they are at that moment; failed dealer loads are only logged through Timber.
        registerDisposable(viewModel.isCompletedObservable()
                        .subscribe(isCompleted -> setMenuState(viewModel.isViewOnly(), isCompleted)),
                viewModel.getDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealer, Timber::e));
        analytics.log(R.string.Repair_CheckDetails_ScreenOpened);
    }

    /**
     * Protected so a subclass can change how a dealer is shown.
     */
    protected void setDealer(DealerViewData dealer) {
        dealerViewHolder.bind(dealer);
    }

    @Override
    protected void share() {
        //Not needed
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_repair_enroll;
    }

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }

    @Override
    protected void onBack() {
        analytics.log(R.string.Repair_CheckDetails_BackButtonPushed);
        viewModel.onBack();
    }
}
