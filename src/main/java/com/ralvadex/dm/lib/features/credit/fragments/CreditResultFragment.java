/*
 * Shows the result of a credit request: a header with status, the financed vehicle, the dealer and
 * its address, the offer's initial payment and duration, a request history list and a send-request
 * block. onViewCreated first binds every view through onBindViews, then subscribes to the
 * CreditViewModel's streams. Each subscription writes one part of the screen on the main thread.
 * Enroll visibility is written by both setIsLoaded and setSendRequestActive, so whichever of the
 * two emits last decides it. The inherited delete and back actions are delegated to the view
 * model, and back is also logged to analytics.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.credit.models.CreditServiceRecord;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder;
import com.ralvadex.dm.lib.features.services.RequestUtils;
import com.ralvadex.dm.lib.features.services.fragments.ServiceInfoFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CreditResultFragment extends ServiceInfoFragment {

    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    CreditViewModel viewModel;

    //content
    private NestedScrollView contentContainerView;
    //request header
    private ViewGroup headerContainerView;
    private ImageView headerImageView;
    private TextView headerTitleView;
    private TextView headerDetailsView;
    //car at loan
    private ViewGroup carContainerView;
    private ImageView carImageView;
    private TextView carTitleView;
    private TextView carSubtitleView;
    //dealer
    private LinearLayout dealerContainerView;
    private ListTitleView dealerTitleView;
    private ViewGroup dealerItemView;
    private ViewGroup dealerAddressContainerView;
    private TextView dealerAddressTitleView;
    private TextView dealerAddressValueView;
    //offer details
    private LinearLayout detailsContainerView;
    private ListTitleView detailsTitleView;

    private ViewGroup detailsPaymentContainerView;
    private TextView detailsPaymentTitleView;
    private TextView detailsPaymentValueView;

    private View detailsDurationDividerView;
    private ViewGroup detailsDurationContainerView;
    private TextView detailsDurationTitleView;
    private TextView detailsDurationValueView;
    //requests history
    private RecyclerView historyListView;
    //loading
    private ProgressBar progressView;
    //enroll
    private ViewGroup enrollContainerView;
    private TextView enrollDescView;
    private Button enrollButtonView;

    //dealer item view holder
    private DealerViewHolder dealerViewHolder;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_credit_result;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before any subscription or setter below, since every callback writes
        // into these fields.
        onBindViews(view);

        // The history list is configured once from the view model's ListConfig rather than through
        // a stream.
        setHistory(viewModel.getHistoryListConfig());

        // Each stream delivers through observeOn on the Android main thread, which posts to the
        // main looper. The callbacks therefore run after this method returns, so the header icon
        // set below acts as a default until setIsCompleted replaces it.
        registerDisposable(
                viewModel
                        .getServiceRecordObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServiceRecordUpdated, Timber::e),
                RxUtils.toFlowable(viewModel.getIsLoaded())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsLoaded, Timber::e),
                viewModel.isCompletedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setIsCompleted, Timber::e),
                RxUtils.toFlowable(viewModel.getStatus())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setStatus, Timber::e),
                RxUtils.toFlowable(viewModel.getSendRequestActive())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSendRequestActive, Timber::e),
                viewModel.isCompletedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isCompleted ->
                                setMenuState(viewModel.isViewOnly(), isCompleted)
                        ),
                viewModel.getDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealer, Timber::e)
        );

        headerImageView.setImageResource(R.drawable.ic_req_credit_big);
        enrollDescView.setText(R.string.enroll_agreement);
        enrollButtonView.setText(R.string.send_request);
        // The click only asks the view model to send. Whether this button's container is shown
        // follows the loaded and send-request streams.
        enrollButtonView.setOnClickListener(view2 -> viewModel.sendRequest());

        analytics.log(R.string.Credit_CheckDetails_ScreenOpened);
    }

    /**
     * The payment, duration, dealer address and car rows reuse the same inner ids, such as title
     * and tv_value, so those lookups are scoped to their own container to reach the right
     * instance.
     */
    protected void onBindViews(View view) {
        contentContainerView = view.findViewById(R.id.content_container);
        //header
        headerContainerView = view.findViewById(R.id.header_container);
        headerImageView = headerContainerView.findViewById(R.id.service_img);
        headerTitleView = headerContainerView.findViewById(R.id.service_title);
        headerDetailsView = headerContainerView.findViewById(R.id.check_details);
        //car at loan
        carContainerView = view.findViewById(R.id.car_container);
        carImageView = carContainerView.findViewById(R.id.img);
        carTitleView = carContainerView.findViewById(R.id.title);
        carSubtitleView = carContainerView.findViewById(R.id.subtitle);
        //dealer
        dealerContainerView = view.findViewById(R.id.dealer_container);
        dealerTitleView = view.findViewById(R.id.dealer_title);
        dealerItemView = view.findViewById(R.id.dealer_item);
        dealerAddressContainerView = view.findViewById(R.id.dealer_address_container);
        dealerAddressTitleView = dealerAddressContainerView.findViewById(R.id.title);
        dealerAddressValueView = dealerAddressContainerView.findViewById(R.id.tv_value);
        //details
        detailsContainerView = view.findViewById(R.id.details_container);
        detailsTitleView = view.findViewById(R.id.details_title);
        detailsPaymentContainerView = view.findViewById(R.id.details_payment_container);
        detailsPaymentTitleView = detailsPaymentContainerView.findViewById(R.id.title);
        detailsPaymentValueView = detailsPaymentContainerView.findViewById(R.id.tv_value);
        detailsDurationDividerView = view.findViewById(R.id.details_duration_divider);
        detailsDurationContainerView = view.findViewById(R.id.details_duration_container);
        detailsDurationTitleView = detailsDurationContainerView.findViewById(R.id.title);
        detailsDurationValueView = detailsDurationContainerView.findViewById(R.id.tv_value);
        //requests history
        historyListView = view.findViewById(R.id.history_list);
        //enroll
        enrollContainerView = view.findViewById(R.id.enroll_container);
        enrollDescView = enrollContainerView.findViewById(R.id.desc);
        enrollButtonView = enrollContainerView.findViewById(R.id.accept);
        //progress
        progressView = view.findViewById(R.id.progress);
        //dealer holder init
        dealerViewHolder = new DealerViewHolder(dealerItemView, valuesFormatter);
    }

    /**
     * Payment and duration are read from the view model rather than from the record passed in; the
     * record only supplies the vehicle.
     */
    protected void setServiceRecordUpdated(CreditServiceRecord request) {
        setPayment(viewModel.getPayment());
        setDuration(viewModel.getDuration());
        //car at loan
        final CatalogVehicle catalogVehicle = request.getCatalogVehicle();
        // Without a vehicle the whole car row is hidden. With one, the name is set and the
        // thumbnail is loaded as a round image, with a vehicle placeholder drawable.
        if (catalogVehicle != null) {
            carContainerView.setVisibility(View.VISIBLE);
            carTitleView.setText(catalogVehicle.getName());
            // When the vehicle has no thumbnail, the image view is not touched and keeps whatever
            // it showed before.
            if (catalogVehicle.getThumbnail() != null) {
                ImageDownloadHelper.loadRoundImage(carImageView, catalogVehicle.getThumbnail().getUrl(),
                        getResources().getDrawable(R.drawable.ic_placeholder_vehicle_list));
            }
        } else {
            carContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * The holder fills the dealer item itself, while the address row beside it is filled here from
     * the dealer inside the view data.
     */
    protected void setDealer(@NonNull DealerViewData viewData) {
        dealerViewHolder.bind(viewData);
        dealerAddressTitleView.setText(R.string.address);
        dealerAddressValueView.setText(viewData.getDealer().getAddress());
    }

    /**
     * Progress and content are always shown one at a time. Enroll is shown only when loaded and
     * not view-only. Loaded true with view-only false gives VISIBLE, while view-only true keeps it
     * GONE whatever the load state.
     */
    protected void setIsLoaded(boolean isLoaded) {
        if (isLoaded) {
            progressView.setVisibility(View.GONE);
            contentContainerView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.VISIBLE);
            contentContainerView.setVisibility(View.GONE);
        }

        setEnrollContainerEnabled(!viewModel.isViewOnly() && isLoaded);
    }

    protected void setEnrollContainerEnabled(boolean isEnabled) {
        enrollContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * RequestUtils picks both the big credit icon and the title colour from the completion flag,
     * so the header's icon and colour switch together when completion changes.
     */
    protected void setIsCompleted(boolean isCompleted) {
        headerImageView.setImageResource(RequestUtils.getCreditBigIcon(isCompleted));
        headerTitleView.setText(R.string.service_credit);
        headerTitleView.setTextColor(getResources().getColor(RequestUtils.getRequestTypeColor(isCompleted)));
    }

    protected void setStatus(CharSequence status) {
        headerDetailsView.setText(status);
    }

    /**
     * LTR text direction keeps the formatted amount in left-to-right order even when the
     * surrounding layout is right-to-left.
     */
    protected void setPayment(String payment) {
        detailsPaymentTitleView.setText(R.string.credit_initial_payment);
        detailsPaymentValueView.setTextDirection(View.TEXT_DIRECTION_LTR);
        detailsPaymentValueView.setText(payment);
    }

    protected void setDuration(String duration) {
        detailsDurationTitleView.setText(R.string.credit_duration);
        detailsDurationValueView.setText(duration);
    }

    /**
     * Writes the same container as setEnrollContainerEnabled but without the view-only check, so a
     * later emission here can override what setIsLoaded chose.
     */
    private void setSendRequestActive(boolean isActive) {
        enrollContainerView.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    /**
     * The config applies its own settings to the RecyclerView using the fragment's context, so it
     * must run only after onBindViews has set historyListView.
     */
    protected void setHistory(ListConfig config){
        config.applyConfig(getContext(), historyListView);
    }

    @Override
    protected void delete() {
        viewModel.delete();
    }

    @Override
    protected void share() {

    }

    /**
     * Logs the back press before handing navigation to the view model.
     */
    @Override
    protected void onBack() {
        analytics.log(R.string.Credit_CheckDetails_BackButtonPushed);
        viewModel.onBack();
    }
}
