/*
 * Shows a lifestyle request summary: dealer name, dealer picture and three brand logos, plus the
 * bound request details and attachments. When the arguments carry a service id, the view model is
 * switched to view-only mode for that service. The fragment subscribes to the view model's streams
 * and pushes each value into the matching view. It also refreshes the menu whenever the completion
 * state emits. Back, delete and share actions from the base class are forwarded to the view model.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.databinding.FragmentLifestyleInfoBinding;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleRequestDetailsViewModel;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class LifestyleInfoFragment extends ServiceInfoFragment {

    @Inject
    LifestyleRequestDetailsViewModel viewModel;
    @Inject
    AttachmentViewModel attachFilesViewModel;
    @Inject
    LifestyleWizard wizard;

    private ImageView dealerImageView;
    private ImageView dealerBrand1View;
    private ImageView dealerBrand2View;
    private ImageView dealerBrand3View;
    private TextView dealerNameView;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_lifestyle_info;
    }

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are looked up before the subscriptions below start, because the setters write
        // to them as soon as values arrive.
        dealerImageView = view.findViewById(R.id.dealer_image);
        dealerBrand1View = view.findViewById(R.id.dealer_brand_1);
        dealerBrand2View = view.findViewById(R.id.dealer_brand_2);
        dealerBrand3View = view.findViewById(R.id.dealer_brand_3);
        dealerNameView = view.findViewById(R.id.dealer_name);

        final FragmentLifestyleInfoBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        registerViewModel(viewModel);

        binding.fileAttach.setVm(attachFilesViewModel);
        // Taps on an attachment go to the request view model, not to the attachment view model.
        binding.fileAttach.setOnAttachmentClickListener(viewModel::onImageClick);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            final String serviceId = arguments.getString("KEY_SERVICE_ID");
            // Without arguments or a service id, initViewOnly is not called.
            if (serviceId != null) {
                viewModel.initViewOnly(serviceId);
            }
        }

        // The menu state pairs the view-only flag, read at each emission, with the latest
        // completion value. The name and image streams send errors to Timber instead of leaving
        // them unhandled.
        registerDisposable(viewModel.isCompletedObservable()
                        .subscribe(isCompleted -> setMenuState(viewModel.isViewOnly.get(), isCompleted)),
                viewModel.dealerName.subscribe(this::setDealerName,
                        Timber::e),
                viewModel.dealerImage.subscribe(this::setDealerImage,
                        Timber::e),
                viewModel.brand1Image.subscribe(this::setBrand1Image,
                        Timber::e),
                viewModel.brand2Image.subscribe(this::setBrand2Image,
                        Timber::e),
                viewModel.brand3Image.subscribe(this::setBrand3Image,
                        Timber::e)
        );

    }

    @Override
    protected void onBack() {
        viewModel.back();
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected void share() {
        viewModel.share();
    }

    protected void setDealerName(String name) {
        dealerNameView.setText(name);
    }

    /**
     * An empty Optional leaves the dealer picture untouched. Otherwise its URL is loaded with a
     * placeholder drawable.
     */
    private void setDealerImage(Optional<ImageInfo> optional) {
        optional.map(ImageInfo::getUrl).ifPresent(s -> {
            ImageDownloadHelper.loadImageWithPlaceholder(dealerImageView, s, R.drawable.bg_icon_placeholder);
        });
    }

    /**
     * Brand logos load without a placeholder. An empty value likewise leaves the view as it was.
     */
    private void setBrand1Image(Optional<ImageInfo> optional) {
        optional.map(ImageInfo::getUrl).ifPresent(s -> ImageDownloadHelper.loadImage(dealerBrand1View, s));
    }

    private void setBrand2Image(Optional<ImageInfo> optional) {
        optional.map(ImageInfo::getUrl).ifPresent(s -> ImageDownloadHelper.loadImage(dealerBrand2View, s));
    }

    private void setBrand3Image(Optional<ImageInfo> optional) {
        optional.map(ImageInfo::getUrl).ifPresent(s -> ImageDownloadHelper.loadImage(dealerBrand3View, s));
    }
}
