/*
 * Shows the summary of an insurance request: the details, the attached photos and the chosen
 * dealer. When the arguments carry a service id, the view model is switched to view-only for that
 * request. Subscriptions keep the menu in step with completion state, hide the photo section when
 * nothing is attached and fill the dealer block. Back, delete and share are passed straight to the
 * view model.
 */
package com.ralvadex.dm.lib.features.insurance.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentInsuranceInfoBinding;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class InsuranceInfoFragment extends ServiceInfoFragment {

    @Inject
    InsuranceWizard wizard;

    @Inject
    ValuesFormatter valuesFormatter;

    @Inject
    InsuranceRequestDetailsViewModel viewModel;

    @Inject
    AttachmentViewModel attachmentViewModel;
    private View attachmentContainer;

    DealerViewHolder dealerViewHolder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dealer holder must exist before the dealer subscription below calls setDealer.
        dealerViewHolder = new DealerViewHolder(view.findViewById(R.id.repair_dealer_container), valuesFormatter);

        FragmentInsuranceInfoBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        registerViewModel(viewModel);

        binding.fileAttach.setVm(attachmentViewModel);
        // Taps on an attached image are forwarded to the view model's onImageClick.
        binding.fileAttach.setOnAttachmentClickListener(viewModel::onImageClick);
        attachmentContainer = binding.attachmentContainer;

        // Without arguments or without a service id, the view model is left in whatever mode it
        // already has.
        if (getArguments() != null) {
            final String serviceId = getArguments().getString("KEY_SERVICE_ID");
            if (serviceId != null) {
                viewModel.initViewOnly(serviceId);
            }
        }

        registerDisposable(
                viewModel.isCompletedObservable()
                        .subscribe(isCompleted -> {
                            // isViewOnly is read fresh on each completion emission, so the menu
                            // reflects both flags at that moment.
                            setMenuState(viewModel.isViewOnly.get(), isCompleted);
                        }),
                attachmentViewModel.attachedPhotos.getObservable().map(images -> !images.isEmpty())
                        .subscribe(this::setAttachmentAvailable, Timber::e),

                viewModel.getDealer().subscribe(this::setDealer, Timber::e)
        );
    }

    protected void setDealer(DealerViewData dealerViewData) {
        dealerViewHolder.bind(dealerViewData);
    }

    protected void setAttachmentAvailable(boolean isAvailable) {
        attachmentContainer.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_insurance_info;
    }

    @Override
    protected int getTitleRes() {
        return R.string.service_insurance;
    }

    @Override
    protected void onBack() {
        viewModel.back();
    }

    protected void delete() {
        viewModel.delete();
    }

    protected void share() {
        viewModel.share();
    }
}
