/*
 * Backs the shop filter screen: each filter is shown as a text field the layout binds to, and user
 * picks are handed to ShopInteractor. The constructor subscribes to the interactor's result
 * counter and selected search params, which rewrite the apply-button text and the filter labels on
 * the main thread. The selection methods read the current choice from the interactor, open a list
 * dialog, a year dialog or another screen, and pass the pick back to the interactor, whose
 * selected-filter stream feeds the labels. The price and mileage sliders edit a local params
 * object on each move and commit it to the interactor only on release.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.StockCarAvailability;
import com.melvitec.sdk.model.StockCarSortType;
import com.melvitec.sdk.model.StockMileagesParams;
import com.melvitec.sdk.model.StockPriceParams;
import com.melvitec.sdk.model.StockSearchParams;
import com.melvitec.sdk.model.TransmissionType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.RangeSeekBar;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.fragments.ProductionYearDialog;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.routing.ShopScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ShopFilterViewModel extends BaseViewModel implements RangeSeekBar.OnThumbValueChangeListener {
    @Inject
    MainRouter router;

    @Inject
    PriceFormatter priceFormatter;

    @Inject
    ValuesFormatter valuesFormatter;

    @Inject
    ValuesConverter valuesConverter;

    public ObservableField<String> sortBy = new ObservableField<>();

    /**
     * These display labels hold the "all" string while their filter is unset in the search params.
     */
    public ObservableField<String> brand = new ObservableField<>();

    public ObservableField<String> model = new ObservableField<>();

    public ObservableField<String> engineType = new ObservableField<>();

    public ObservableField<String> transmission = new ObservableField<>();

    public ObservableField<String> prodYear = new ObservableField<>();

    /**
     * Range text and title for the price slider; they are set only from slider callbacks, not from
     * setSearchParams.
     */
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> priceCurrency = new ObservableField<>();
    /**
     * Working copy of the price range: setSearchParams replaces it on each emission, and the
     * slider callbacks edit it until release commits it.
     */
    public ObservableField<StockPriceParams> priceParams = new ObservableField<>();

    /**
     * Same split for mileage: mileage and mileageUnit are set while dragging, and mileageParams
     * holds the working range.
     */
    public ObservableField<String> mileage = new ObservableField<>();
    public ObservableField<String> mileageUnit = new ObservableField<>();
    public ObservableField<StockMileagesParams> mileageParams = new ObservableField<>();

    public ObservableField<String> region = new ObservableField<>();

    public ObservableField<String> dealer = new ObservableField<>();

    public ObservableField<String> availability = new ObservableField<>();

    /**
     * Apply button label; it always carries a result count, see setCounter.
     */
    public ObservableField<String> applyButtonText = new ObservableField<>();

    private ShopInteractor interactor;

    @Inject
    public ShopFilterViewModel(BaseActivity context, AccessManager accessManager, ShopInteractor interactor) {
        super(context, accessManager);
        this.interactor = interactor;

        // Gives the apply button a zero-count label before the counter stream first delivers.
        setCounter(0); // default

        // Both subscriptions are handed to registerDisposable for the base class to manage; an
        // error is only logged and ends that subscription, leaving the last shown values in place.
        registerDisposable(
                interactor
                        .getFilterCounter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCounter, Timber::e),

                interactor
                        .getSelectedSearchFilter()
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(this::setSearchParams, Timber::e)
        );
    }

    /**
     * Loads the search form once: firstOrError takes the first emission, or fails if the stream
     * completes empty. dataState moves to LOADING, then to READY or ERROR, and ignoreElement drops
     * the form itself. Failures also reach DefaultCompletableObserver, and the caller owns the
     * returned Disposable.
     */
    public Disposable init() {
        return interactor
                .loadSearchForm()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    dataState.set(DataState.LOADING);
                })
                .doOnSuccess(stockSearchForm -> {
                    dataState.set(DataState.READY);
                })
                .doOnError(throwable -> {
                    dataState.set(DataState.ERROR);
                })
                .ignoreElement()
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()));
    }

    public void applySearch() {
        // Replaces the current screen with the one registered under this key rather than pushing a
        // new one.
        router.replaceScreen("KEY_SHOP_CARS_MODIFICATIONS");
    }

    public void resetFilter() {
        // Only asks the interactor to reset; the labels change if its selected-filter stream then
        // emits new params.
        interactor.resetFilter();
    }

    public Observable<Boolean> isResetEnabled() {
        return interactor.isFiltered();
    }

    public Observable<Boolean> isApplyVisible() {
        // hide() wraps the interactor's stream, so callers get a plain Observable and cannot cast
        // it back to its source type to push values.
        return interactor.getApplyVisible().hide();
    }

    private void setCounter(Integer counter) {
        // Null, zero and negative counts all render as 0; e.g. 12 yields the apply text formatted
        // with 12, while -3 yields it with 0.
        if (counter != null && counter > 0) {
            applyButtonText.set(getContext().getString(R.string.shop_filter_apply_cars, counter));
        } else {
            applyButtonText.set(getContext().getString(R.string.shop_filter_apply_cars, 0));
        }
    }

    /**
     * Brand, engine, transmission, region and dealer show their name, or "all" when null. Models
     * show the selected-count string, so a non-null empty list shows a count of 0 rather than
     * "all".
     */
    private void setSearchParams(StockSearchParams params) {
        brand.set(params.getBrand() != null ? params.getBrand().getName() : getString(R.string.shop_filter_all));
        model.set(params.getModels() != null ?
                String.format(getString(R.string.shop_filter_selected), params.getModels().size()) :
                getString(R.string.shop_filter_all)
        );

        sortBy.set(getStringForSortType(params.getSortType()));
        engineType.set(params.getEngineType() != null ? params.getEngineType().getName() : getString(R.string.shop_filter_all));
        transmission.set(params.getTransmission() != null ? params.getTransmission().getName() : getString(R.string.shop_filter_all));

        // Years show as a range only when both ends are set; e.g. 2015 and 2020 give "2015 -
        // 2020", and a missing end gives "all".
        if (params.getStartYear() != null && params.getEndYear() != null) {
            prodYear.set(String.format(Locale.getDefault(), "%d - %d", params.getStartYear(), params.getEndYear()));
        } else {
            prodYear.set(getString(R.string.shop_filter_all));
        }

        // The range objects are stored as they are for the sliders; their text labels are not
        // touched here.
        priceParams.set(params.getPriceParams());
        mileageParams.set(params.getMileagesParams());

        region.set(params.getRegion() != null ? params.getRegion().getName() : getString(R.string.shop_filter_all));
        dealer.set(params.getDealer() != null ? params.getDealer().getName() : getString(R.string.shop_filter_all));

        availability.set(getStringForAvailability(params.getAvailability()));
    }

    protected String getStringForSortType(StockCarSortType sortType) {
        switch (sortType) {
            case DEFAULT:
                return getString(R.string.shop_sort_by_default);
            case CHEAP_FIRST:
                return getString(R.string.shop_sort_by_cheap_first);
            case NEWEST_FIRST:
                return getString(R.string.shop_sort_by_newest_first);
            case POPULAR_FIRST:
                return getString(R.string.shop_sort_by_popular_first);
            case EXPENSIVE_FIRST:
                return getString(R.string.shop_sort_by_expensive_first);
            // Any sort type not listed above falls back to the default label.
            default:
                return getString(R.string.shop_sort_by_default);
        }
    }

    protected String getStringForAvailability(@Nullable StockCarAvailability availability) {
        // Null means no availability filter and maps to "all"; any other unlisted value falls back
        // to the plain available label.
        if (availability != null) {
            switch (availability) {
                case AVAILABLE:
                    return getString(R.string.shop_available);
                case AVAILABLE_ON_BACKORDER:
                    return getString(R.string.shop_available_for_order);
                default:
                    return getString(R.string.shop_available);
            }
        }
        return getString(R.string.shop_filter_all);
    }

    public void openSortBySelection() {
        // blockingFirst blocks the calling thread until the sort-type stream emits. Labels are
        // built in the same order, so the dialog's index maps straight back into typesList.
        // selection stays -1, meaning no preselected item, when the current sort type is not in
        // the list.
        List<StockCarSortType> typesList = interactor.getStockCarSortTypes().blockingFirst();
        String[] items = new String[typesList.size()];
        int selection = -1;
        for (int i = 0; i < typesList.size(); i++) {
            if (typesList.get(i) == interactor.getSearchParams().getSortType()) {
                selection = i;
            }
            items[i] = getStringForSortType(typesList.get(i));
        }

        new MaterialDialog.Builder(getContext())
                .items(items)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .itemsColorRes(R.color.txt_primary)
                .itemsCallbackSingleChoice(selection, (dialog, itemView, which, text) -> {
                    interactor.selectSortBy(typesList.get(which));
                    dialog.dismiss();
                    return true;
                })
                .title(R.string.shop_filter_sort_by)
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Same pattern as the sort dialog, but a null list entry stands for "all". Entries are
     * compared with ==, so the null entry is preselected when no engine type is set.
     */
    public void openEngineTypeSelection() {
        List<EngineType> itemsList = interactor.getEngineTypes().blockingFirst();
        String[] items = new String[itemsList.size()];
        int selection = -1;
        for (int i = 0; i < itemsList.size(); i++) {
            EngineType engineType = itemsList.get(i);
            if (engineType == interactor.getSearchParams().getEngineType()) {
                selection = i;
            }
            items[i] = engineType == null ? getString(R.string.shop_filter_all) : engineType.getName();
        }

        new MaterialDialog.Builder(getContext())
                .items(items)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .itemsColorRes(R.color.txt_primary)

                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(selection, (dialog, itemView, which, text) -> {
                    interactor.selectEngineType(itemsList.get(which));
                    dialog.dismiss();
                    return true;
                })
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .title(R.string.shop_engine_type)
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Mirrors the engine dialog for transmission types, including the null "all" entry and
     * tap-to-apply.
     */
    public void openTransmissionSelection() {
        List<TransmissionType> itemsList = interactor.getTransmissionTypes().blockingFirst();
        String[] items = new String[itemsList.size()];
        int selection = -1;
        for (int i = 0; i < itemsList.size(); i++) {
            TransmissionType transmissionType = itemsList.get(i);
            if (transmissionType == interactor.getSearchParams().getTransmission()) {
                selection = i;
            }
            items[i] = transmissionType == null ? getString(R.string.shop_filter_all) : transmissionType.getName();
        }

        new MaterialDialog.Builder(getContext())
                .items(items)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .itemsColorRes(R.color.txt_primary)

                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(selection, (dialog, itemView, which, text) -> {
                    interactor.selectTransmission(itemsList.get(which));
                    dialog.dismiss();
                    return true;
                })
                .title(R.string.shop_transmission)
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .positiveText(R.string.ok)
                .show();
    }

    public void openProductionYearSelection() {
        // Does nothing until the interactor knows both year bounds. The dialog gets the full range
        // and the current start and end; its callback sets the chosen years on the current year
        // params via setStartEndYears and passes the result to selectProductionYears.
        if (interactor.getSearchMinYear() == null || interactor.getSearchMaxYear() == null) return;

        new ProductionYearDialog(getContext())
                .setProductionYearsRange(interactor.getSearchMinYear(), interactor.getSearchMaxYear())
                .setProductionYears(interactor.getSearchParams().getStartYear(), interactor.getSearchParams().getEndYear())
                .setProductionYearCallback((startYear, endYear) ->
                        interactor.selectProductionYears(interactor.getSearchParams().getYearParams().setStartEndYears(startYear, endYear)))
                .build()
                .show();
    }

    public void openRegionSelection() {
        // Passes the current region id, or null when none is set, to the region selector screen
        // factory.
        City region = interactor.getSearchParams().getRegion();
        final String regionID = region != null ? region.getId() : null;
        router.navigateTo(ShopScreens.createRegionSelector(regionID));
    }

    public void openDealersSelection() {
        router.navigateTo("KEY_SHOP_DEALERS");
    }

    /**
     * Same tap-to-apply list for availabilities; labels come from getStringForAvailability, so a
     * null entry reads "all".
     */
    public void openAvailabilitySelection() {
        List<StockCarAvailability> itemsList = interactor.getAvailabilities().blockingFirst();
        String[] items = new String[itemsList.size()];
        int selection = -1;
        for (int i = 0; i < itemsList.size(); ++i) {
            if (itemsList.get(i) == interactor.getSearchParams().getAvailability()) {
                selection = i;
            }
            items[i] = getStringForAvailability(itemsList.get(i));
        }

        new MaterialDialog.Builder(getContext())
                .items(items)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .itemsColorRes(R.color.txt_primary)

                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(selection, (dialog, itemView, which, text) -> {
                    interactor.selectAvailability(itemsList.get(which));
                    dialog.dismiss();
                    return true;
                })
                .title(R.string.shop_availability)
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .positiveText(R.string.ok)
                .show();
    }

    public void openModelSelection() {
        router.navigateTo("KEY_SHOP_MODELS");
    }

    private void showSelectedPrice(StockPriceParams priceParams) {
        // Values go through intValue before the float cast, so any fractional part is dropped;
        // e.g. a start of 1499.9 would be formatted as 1499.
        String result = priceFormatter.formatPriceRange((float) priceParams.startPrice.intValue(), (float) priceParams.endPrice.intValue());
        price.set(result);
    }

    private void showSelectedMileage(StockMileagesParams mileages) {
        // Missing params or bounds count as 0. Each bound is converted with fromKm and rounded,
        // e.g. a converted 1234.6 becomes 1235. A result above MAX_MILEAGE is replaced by null
        // before it reaches formatRange.
        Integer startMileage = 0;
        Integer endMileage = 0;
        if (mileages != null){
            if (mileages.startMileage != null) {
                startMileage = Math.round(valuesConverter.fromKm(mileages.startMileage).floatValue());
                if (startMileage > ValuesConverter.MAX_MILEAGE) startMileage = null;
            }

            if (mileages.endMileage != null) {
                endMileage = Math.round(valuesConverter.fromKm(mileages.endMileage).floatValue());
                if (endMileage > ValuesConverter.MAX_MILEAGE) endMileage = null;
            }
        }
        mileage.set(valuesFormatter.formatRange(startMileage, endMileage, null));
        // The unit label comes from the formatter's distance-unit resource and is inserted into
        // the mileage title.
        String unit = getString(valuesFormatter.getDistanceUnitRes());
        mileageUnit.set(String.format(getString(R.string.shop_filters_mileage), unit));
    }

    @Override
    public void onValueChanged(RangeSeekBar view, RangeSeekBar.Thumb thumb, int index, int value) {
        // One listener serves both sliders, told apart by view id; index 0 moves the start and any
        // other index moves the end. Each move updates only the local params and the labels, and
        // nothing reaches the interactor until release. Null params, before any search params have
        // arrived, are ignored.
        if (view.getId() == R.id.price_seek) {
            StockPriceParams priceParams = this.priceParams.get();
            if (priceParams == null) return;
            if (index == 0) {
                this.priceParams.set(priceParams.setStartPrice(value));
            } else {
                this.priceParams.set(priceParams.setEndPrice(value));
            }
            showSelectedPrice(priceParams);
            priceCurrency.set(priceFormatter.format(getString(R.string.shop_filters_price), interactor.getCurrencyCode()));
        } else if (view.getId() == R.id.mileage_seek) {
            StockMileagesParams mileageParams = this.mileageParams.get();
            if (mileageParams == null) return;
            if (index == 0) {
                this.mileageParams.set(mileageParams.setStartMileage(value));
            } else {
                this.mileageParams.set(mileageParams.setEndMileage(value));
            }
            showSelectedMileage(mileageParams);
        }
    }

    @Override
    public void onValueStopChanged(RangeSeekBar view) {
        // On release the range is committed unless priceEquals() or mileageEquals() returns true,
        // so the interactor gets one update per drag rather than one per step.
        if (view.getId() == R.id.price_seek) {
            StockPriceParams priceParams = this.priceParams.get();
            if (priceParams == null) return;
            if (!priceParams.priceEquals()) interactor.selectPriceRange(priceParams);
        } else if (view.getId() == R.id.mileage_seek) {
            StockMileagesParams mileageParams = this.mileageParams.get();
            if (mileageParams == null) return;
            if (!mileageParams.mileageEquals()) interactor.selectMileageRange(mileageParams);

        }
    }

    /**
     * Both getters return this, which works because the callbacks tell the sliders apart by view
     * id.
     */
    public RangeSeekBar.OnThumbValueChangeListener getMileageValueChangeListener() {
        return this;
    }
    public RangeSeekBar.OnThumbValueChangeListener getPriceValueChangeListener() {
        return this;
    }

}
