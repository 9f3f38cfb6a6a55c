/*
 * Renders one service history record. The view model, initialised from the fragment arguments,
 * exposes a separate stream for each part of the screen. Each stream is observed on the main
 * thread and sent to a setter that writes a single view or section. Service and part lines are
 * shown by two list adapters, which are filled once from the view model. onViewCreated fixes the
 * order: bind views, init, build adapters, then subscribe, because the setters and setItems need
 * the views and adapters to exist.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemAttributeViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryDetailFragment extends BaseFragment {
    @Inject
    ServiceHistoryDetailViewModel viewModel;
    @Inject
    PriceFormatter priceFormatter;
    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    ValuesConverter valuesConverter;
    /**
     * Created in onViewCreated before onBindViewModel fills them, and null until then.
     */
    private RendererViewAdapter servicesAdapter;
    private RendererViewAdapter partsAdapter;
    private Toolbar toolbarView;
    private LinearLayout headerContainerView;
    private TextView dateView;
    private ConstraintLayout dealerContainerView;
    private ImageView dealerImageView;
    private TextView dealerNameView;
    private Button dealerDistanceButtonView;
    private ListTitleView servicesTitleView;
    private TextView servicesTotalSumView;
    private RecyclerView servicesListView;
    private ListTitleView partsTitleView;
    private TextView partsTotalSumView;
    private RecyclerView partsListView;
    private ViewGroup mileageContainerView;
    private TextView mileageTitleView;
    private TextView mileageValueView;
    private ListTitleView recommendationsTitleView;
    private TextView recommendationsView;
    private LinearLayout vehicleStateContainerView;
    private ListTitleView vehicleStateTitleView;
    private LinearLayout recommendationsContainerView;
    private LinearLayout bodyContainerView;
    private LinearLayout itemBaseInfoContainerView;
    private LinearLayout servicesContainerView;
    private LinearLayout partsContainerView;
    private ProgressBar progressView;
    private TextView totalSumView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        analytics.log(R.string.ServiceHistory_ItemScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_detail, container, false);
    }

    /**
     * Looks up every view once per created view, and must run before onBindViewModel because each
     * setter writes to these fields. The mileage title and value are found inside
     * mileageContainerView, so the shared ids title and tv_value resolve within that block only.
     */
    protected void onBindViews(View view) {
        toolbarView = view.findViewById(R.id.toolbar);
        headerContainerView = view.findViewById(R.id.header_container);
        itemBaseInfoContainerView = view.findViewById(R.id.item_base_info_container);
        totalSumView = view.findViewById(R.id.total_sum);
        dateView = view.findViewById(R.id.date);
        dealerContainerView = view.findViewById(R.id.dealer_container);
        dealerImageView = view.findViewById(R.id.dealer_image);
        dealerDistanceButtonView = view.findViewById(R.id.dealer_distance_button);
        dealerNameView = view.findViewById(R.id.dealer_name);
        bodyContainerView = view.findViewById(R.id.body_container);
        servicesContainerView = view.findViewById(R.id.services_container);
        servicesTitleView = view.findViewById(R.id.services_title);
        servicesTotalSumView = view.findViewById(R.id.services_total_sum);
        servicesListView = view.findViewById(R.id.services_list);
        partsContainerView = view.findViewById(R.id.parts_container);
        partsTitleView = view.findViewById(R.id.parts_title);
        partsTotalSumView = view.findViewById(R.id.parts_total_sum);
        partsListView = view.findViewById(R.id.parts_list);
        vehicleStateContainerView = view.findViewById(R.id.vehicle_state_container);
        vehicleStateTitleView = view.findViewById(R.id.vehicle_state_title);
        mileageContainerView = view.findViewById(R.id.mileage_container);
        mileageTitleView = mileageContainerView.findViewById(R.id.title);
        mileageValueView = mileageContainerView.findViewById(R.id.tv_value);
        recommendationsContainerView = view.findViewById(R.id.recommendations_container);
        recommendationsTitleView = view.findViewById(R.id.recommendations_title);
        recommendationsView = view.findViewById(R.id.recommendations);
        progressView = view.findViewById(R.id.progress);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        onBindViews(view);
        // init receives the fragment arguments before onBindViewModel asks the view model for
        // streams and item lists.
        viewModel.init(getArguments());
        servicesAdapter = createServicesAdapter();
        servicesListView.setLayoutManager(new LinearLayoutManager(getContext()));
        servicesListView.setAdapter(servicesAdapter);
        // The services list is given a fixed size and taken out of nested scrolling, so it does
        // not take part in the enclosing layout's nested scroll. The parts list keeps the
        // RecyclerView defaults.
        servicesListView.setHasFixedSize(true);
        servicesListView.setNestedScrollingEnabled(false);
        partsAdapter = createPartsAdapter();
        partsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        partsListView.setAdapter(partsAdapter);
        // Must follow adapter creation: onBindViewModel calls setItems on both adapters, which
        // would throw a NullPointerException on a null adapter.
        onBindViewModel(viewModel);
        // The toolbar arrow goes through the activity's back handling rather than straight to the
        // view model.
        toolbarView.setNavigationOnClickListener(it -> getActivity().onBackPressed());
        dealerContainerView.setOnClickListener(it -> viewModel.onDealerClick());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new RxPermissions bound to the base activity is passed on every start, so the view
        // model gets a fresh helper each time the screen becomes visible.
        viewModel.onStart(new RxPermissions(getBaseActivity()));
    }

    /**
     * Protected and non-final, so a subclass can supply a different adapter. Both lists use the
     * same item attribute renderer, with the price formatter and a null third argument.
     */
    protected RendererViewAdapter createServicesAdapter() {
        RendererViewAdapter result = new RendererViewAdapter();
        result.addRenderer(new ServiceHistoryItemAttributeViewRenderer(getContext(), priceFormatter, null));
        return result;
    }

    protected RendererViewAdapter createPartsAdapter() {
        RendererViewAdapter result = new RendererViewAdapter();
        result.addRenderer(new ServiceHistoryItemAttributeViewRenderer(getContext(), priceFormatter, null));
        return result;
    }

    /**
     * Every subscription observes on the main thread because the setters touch views. Each one
     * logs errors with Timber without rethrowing, so a failing stream leaves its views as they
     * were while the others keep updating.
     */
    protected void onBindViewModel(ServiceHistoryDetailViewModel viewModel) {
        // The subtitle from combineLatest emits only after both model and year have produced a
        // value, then again whenever either one changes.
        registerDisposable(
                viewModel
                        .getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTitle, Timber::e),

                Observable
                        .combineLatest(viewModel.getModel(), viewModel.getYear(), this::formatSubTitle)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSubTitle, Timber::e),

                viewModel
                        .getTotalSum()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTotalSum, Timber::e),

                viewModel
                        .getDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDate, Timber::e),

                viewModel
                        .getDealer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDealer, Timber::e),

                viewModel
                        .getLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLoading, Timber::e),

                viewModel
                        .getServicesAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServicesAvailable, Timber::e),

                viewModel
                        .getServicesTotalSum()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServicesTotalSum, Timber::e),

                viewModel
                        .getPartsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPartsAvailable, Timber::e),

                viewModel
                        .getPartsTotalSum()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPartsTotalSum, Timber::e),

                viewModel
                        .getVehicleStateAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehicleStateAvailable, Timber::e),

                viewModel
                        .getMileage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMileage, Timber::e),

                viewModel
                        .getRecommendationsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRecommendationsAvailable, Timber::e),

                viewModel
                        .getRecommendations()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRecommendations, Timber::e)
        );

        // The item lists are handed to the adapters once here, not through a stream.
        servicesAdapter.setItems(viewModel.getServicesItems());
        partsAdapter.setItems(viewModel.getPartsItems());
    }

    /**
     * Prefixes the record's title with a hash sign: a title of 1234 shows as #1234.
     */
    protected void setTitle(String title) {
        toolbarView.setTitle("#" + title);
    }

    /**
     * With a year present, the model and the year as text go into the car_profile_title string;
     * for example, model X with year 2019 passes X and 2019. With an empty Optional the bare model
     * is used.
     */
    protected String formatSubTitle(String model, Optional<Integer> year) {
        if (year.isPresent()) {
            return getString(R.string.car_profile_title, model, String.valueOf(year.get()));
        } else {
            return model;
        }
    }

    protected void setSubTitle(String title) {
        toolbarView.setSubtitle(title);
    }

    /**
     * Amount and currency code come straight from the Money value and are formatted together by
     * the price formatter. The services and parts subtotals use the same pattern.
     */
    protected void setTotalSum(ServiceHistoryDetailViewModel.Money money) {
        totalSumView.setText(priceFormatter.formatPrice(money.amount, money.currencyCode));
    }

    /**
     * Only the date part is formatted, then inserted into the order-date string.
     */
    protected void setDate(ZonedDateTime date) {
        dateView.setText(getString(R.string.service_history_detail_order_date, DateFormatUtils.getDate(date)));
    }

    /**
     * When the dealer has no image, the image view is left untouched and no placeholder is set.
     * With an image, the placeholder is passed to the full-width loader. The distance button is
     * shown only when a distance exists, formatted from meters, and is removed from layout
     * otherwise.
     */
    protected void setDealer(ServiceHistoryDetailViewModel.ServiceHistoryDealerViewData dealer) {
        ImageInfo image = dealer.getImage();
        if (image != null) {
            ImageDownloadHelper.loadFullWidthImage(
                    dealerImageView,
                    image,
                    getResources().getDrawable(R.drawable.dealer_placeholder)
            );
        }
        dealerNameView.setText(dealer.getName());
        if (dealer.getDistance() != null) {
            dealerDistanceButtonView.setVisibility(View.VISIBLE);
            dealerDistanceButtonView.setText(valuesFormatter.formatDistanceInMeters(dealer.getDistance()));
        } else {
            dealerDistanceButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Progress and body are always in opposite states: loading hides the whole body, and finishing
     * shows it again.
     */
    protected void setLoading(Boolean loading) {
        if (loading) {
            progressView.setVisibility(View.VISIBLE);
            bodyContainerView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            bodyContainerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each availability flag removes its section from layout (GONE) when false, so the sections
     * below it move up.
     */
    protected void setServicesAvailable(Boolean available) {
        servicesContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setServicesTotalSum(ServiceHistoryDetailViewModel.Money money) {
        servicesTotalSumView.setText(priceFormatter.formatPrice(money.amount, money.currencyCode));
    }

    protected void setPartsAvailable(Boolean available) {
        partsContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setPartsTotalSum(ServiceHistoryDetailViewModel.Money money) {
        partsTotalSumView.setText(priceFormatter.formatPrice(money.amount, money.currencyCode));
    }

    protected void setVehicleStateAvailable(Boolean available) {
        vehicleStateContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    /**
     * The title is the mileage string formatted with the current distance unit label. The value is
     * converted by valuesConverter.fromKm, rounded to a whole number, capped at
     * ValuesConverter.MAX_MILEAGE and formatted with no decimals; a converted 1234.6 shows as
     * 1235. A null mileage sets the value text to null while the title is still updated.
     */
    protected void setMileage(Integer mileage) {
        String title = String.format(
                getString(R.string.profile_car_text_mileage),
                getString(valuesFormatter.getDistanceUnitRes())
        );

        String text = null;

        if (mileage != null) {
            Integer kilometers = Math.round(valuesConverter.fromKm(mileage).floatValue());
            text = NumberUtils.getNumber(kilometers > ValuesConverter.MAX_MILEAGE ? ValuesConverter.MAX_MILEAGE : kilometers, 0);
        }

        mileageTitleView.setText(title);
        mileageValueView.setText(text);
    }

    protected void setRecommendationsAvailable(Boolean available) {
        recommendationsContainerView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setRecommendations(String recommendations) {
        recommendationsView.setText(recommendations);
    }
}
