/*
 * Shows a spare-parts request for review: it binds the shared SparePartsViewModel and its
 * attachment view model into the layout, and subscribes to the view model's dealer name, dealer
 * image and three brand-logo streams, writing each value into a view looked up once in
 * onViewCreated. Back and delete from the ServiceInfoFragment base go to the view model, with back
 * also logged to analytics. The menu state is recomputed from the view-only flag each time the
 * completed state emits.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.databinding.FragmentSparePartsResultBinding;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class SparePartsResultFragment extends ServiceInfoFragment {

    @Inject
    SparePartsViewModel viewModel;

    private ImageView dealerImageView;
    private ImageView dealerBrand1View;
    private ImageView dealerBrand2View;
    private ImageView dealerBrand3View;
    private TextView dealerNameView;

    @Override
    protected void share() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are looked up before the subscriptions below because the setters write into
        // these fields; a stream that emits on subscribe would otherwise reach a null field.
        dealerImageView = view.findViewById(R.id.dealer_image);
        dealerBrand1View = view.findViewById(R.id.dealer_brand_1);
        dealerBrand2View = view.findViewById(R.id.dealer_brand_2);
        dealerBrand3View = view.findViewById(R.id.dealer_brand_3);
        dealerNameView = view.findViewById(R.id.dealer_name);

        FragmentSparePartsResultBinding binding = DataBindingUtil.bind(getContent());
        binding.setVm(viewModel);
        binding.fileAttach.setVm(viewModel.getAttachFileViewModel());
        // Taps on an attachment in the result screen are handed to the view model's
        // onImageClicked.
        binding.fileAttach.setOnAttachmentClickListener(viewModel::onImageClicked);

        // The five dealer streams pass Timber::e as their error handler, so a failed stream is
        // logged; isViewOnly() is read again on every completed-state emission rather than
        // captured once.
        registerDisposable(viewModel.isCompletedObservable().subscribe(b -> setMenuState(viewModel.isViewOnly(), b)),
                viewModel.dealerName.subscribe(this::setDealerName, Timber::e),
                viewModel.dealerImage.subscribe(this::setDealerImage, Timber::e),
                viewModel.brand1Image.subscribe(this::setBrand1Image, Timber::e),
                viewModel.brand2Image.subscribe(this::setBrand2Image, Timber::e),
                viewModel.brand3Image.subscribe(this::setBrand3Image, Timber::e)
        );

        analytics.log(R.string.SpareParts_CheckDetails_ScreenOpened);
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_spare_parts_result;
    }

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }

    @Override
    protected void onBack() {
        analytics.log(R.string.SpareParts_CheckDetails_BackButtonPushed);
        viewModel.onBack();
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    protected void setDealerName(String name) {
        dealerNameView.setText(name);
    }

    private void setDealerImage(Optional<ImageInfo> dealerImage) {
        // An empty Optional skips loading and leaves whatever the view already shows; the dealer
        // image gets a placeholder while it loads, unlike the three brand logos below.
        dealerImage
                .map(ImageInfo::getUrl)
                .ifPresent(url -> ImageDownloadHelper.loadImageWithPlaceholder(dealerImageView, url, R.drawable.bg_icon_placeholder));
    }

    private void setBrand1Image(Optional<ImageInfo> imageInfo) {
        imageInfo
                .map(ImageInfo::getUrl)
                .ifPresent(url -> ImageDownloadHelper.loadImage(dealerBrand1View, url));
    }

    private void setBrand2Image(Optional<ImageInfo> imageInfo) {
        imageInfo
                .map(ImageInfo::getUrl)
                .ifPresent(url -> ImageDownloadHelper.loadImage(dealerBrand2View, url));
    }

    private void setBrand3Image(Optional<ImageInfo> imageInfo) {
        imageInfo
                .map(ImageInfo::getUrl)
                .ifPresent(url -> ImageDownloadHelper.loadImage(dealerBrand3View, url));
    }
}
