/*
 * Drives the shop's stock-vehicle listing. init reads the current search parameters from
 * ShopInteractor to publish a model count and a brand name, then loads the first page of stock
 * cars, converts each result into StockVehicleViewData and fills the bound items list. onLoadMore
 * fetches later pages, offset by how many vehicles are already held, and keeps a LoadMoreViewModel
 * at the end of items while full pages keep coming back. The view observes three BehaviorSubjects
 * for the header and the layout mode, and the click handlers route to the filter, to vehicle
 * details or back.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.melvitec.sdk.model.ModelStatistics;
import com.melvitec.sdk.model.StockVehicleSearch;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.routing.ShopScreens;
import com.ralvadex.dm.lib.features.shop.viewdata.StockVehicleViewData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarsModificationsShopViewModel extends BaseViewModel {

    /**
     * Header value: count is the number of selected models, and modelName is set only when exactly
     * one model is chosen. Integer.MAX_VALUE marks that no model filter is set.
     */
    public static class ModelsCount {
        public final int count;
        public final String modelName;

        public ModelsCount(int count, String modelName) {
            this.count = count;
            this.modelName = modelName;
        }
    }

    public enum DisplayType {
        LIST, GRID
    }

    private static final int PAGE_SIZE = 10;

    /**
     * Starts at the no-model-filter value so subscribers get a value before init runs, since a
     * BehaviorSubject replays its latest value to each new subscriber.
     */
    private final BehaviorSubject<ModelsCount> modelsCountSubject = BehaviorSubject.createDefault(new ModelsCount(Integer.MAX_VALUE, null));
    private final BehaviorSubject<String> brandNameSubject = BehaviorSubject.createDefault("");
    private final BehaviorSubject<DisplayType> displayTypeSubject = BehaviorSubject.createDefault(DisplayType.LIST);

    /**
     * Bound list for the adapter: vehicle view data, plus a trailing LoadMoreViewModel when
     * another page may exist.
     */
    private final ObservableList<Object> items = new ObservableList<>();

    /**
     * Holds only vehicles, never the load-more marker, so its size is the offset for the next
     * page.
     */
    private final List<StockVehicleViewData> stockVehicles = new ArrayList<>();

    private final ShopInteractor shopInteractor;

    private final ValuesFormatter valuesFormatter;
    private final PriceFormatter priceFormatter;

    private final MainRouter router;

    /**
     * Blocks a second page request while one is in flight. doFinally resets it on success, on
     * error or on disposal.
     */
    private boolean isLoadingMore = false;

    @Inject
    CarsModificationsShopViewModel(BaseActivity activity, AccessManager accessManager,
                                   ShopInteractor shopInteractor, ValuesFormatter valuesFormatter,
                                   PriceFormatter priceFormatter, MainRouter router) {
        super(activity, accessManager);
        this.shopInteractor = shopInteractor;
        this.valuesFormatter = valuesFormatter;
        this.priceFormatter = priceFormatter;
        this.router = router;
    }

    public Observable<ModelsCount> getModelsCount() {
        // hide() returns a read-only view, so callers cannot push values into the subject.
        return modelsCountSubject.hide();
    }

    public Observable<String> getBrandName() {
        return brandNameSubject.hide();
    }

    public Observable<DisplayType> getDisplayType() {
        return displayTypeSubject.hide();
    }

    public Observable<Boolean> getIsFilterFilled() {
        return shopInteractor.isFiltered();
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    public void init() {
        dataState.set(DataState.LOADING);

        // Example: two selected models give ModelsCount(2, null), one model named X gives
        // ModelsCount(1, X), and a null or empty list falls back to the MAX_VALUE default.
        List<ModelStatistics> models = shopInteractor.getSearchParams().getModels();
        if (models != null && models.size() > 0) {
            if (models.size() == 1) {
                modelsCountSubject.onNext(new ModelsCount(1, models.get(0).getName()));
            } else {
                modelsCountSubject.onNext(new ModelsCount(models.size(), null));
            }
        } else {
            modelsCountSubject.onNext(new ModelsCount(Integer.MAX_VALUE, null));
        }

        // Publishes an empty string rather than null, because an RxJava 2 subject cannot emit
        // null.
        if (shopInteractor.getSearchParams().getBrand() != null) {
            brandNameSubject.onNext(shopInteractor.getSearchParams().getBrand().getName());
        } else {
            brandNameSubject.onNext("");
        }

        // First page uses offset 0 and PAGE_SIZE. Conversion happens before the switch to the main
        // thread, and the results replace both lists, so a repeated init starts over.
        registerDisposable(shopInteractor.getStockCars(0, PAGE_SIZE)
                .map(this::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<StockVehicleViewData>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<StockVehicleViewData> values) {
                        super.onSuccess(values);
                        stockVehicles.clear();
                        stockVehicles.addAll(values);
                        items.clear();
                        items.addAll(values);
                        // A full page of 10 means more may exist, so the load-more row is
                        // appended; 7 results mean the end was reached. When the total is an exact
                        // multiple of 10 the row still shows, and the next empty page removes it.
                        if (values.size() >= PAGE_SIZE) {
                            items.add(new LoadMoreViewModel());
                        }
                        dataState.set(DataState.READY);
                    }
                }));
    }

    public void onLoadMore() {
        if (!isLoadingMore) {
            isLoadingMore = true;
            // Offset is the number of vehicles already loaded. After 20 vehicles, for example, the
            // request is getStockCars(20, 10).
            registerDisposable(shopInteractor.getStockCars(stockVehicles.size(), PAGE_SIZE)
                    .map(this::convert)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> isLoadingMore = false)
                    .subscribeWith(new DefaultDisposableSingleObserver<List<StockVehicleViewData>>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(List<StockVehicleViewData> values) {
                            super.onSuccess(values);
                            stockVehicles.addAll(values);
                            // Drops the old load-more row before appending the new vehicles, so
                            // the row moves to the end of the list.
                            if (items.get(items.size() - 1) instanceof LoadMoreViewModel) {
                                items.remove(items.size() - 1);
                            }
                            if (values.size() > 0) {
                                items.addAll(values);
                            }
                            if (values.size() >= PAGE_SIZE) {
                                items.add(new LoadMoreViewModel());
                            }
                        }
                    }));
        }
    }

    /**
     * Toggles between LIST and GRID; any value other than LIST switches back to LIST.
     */
    public void onDisplayTypeClick() {
        DisplayType newType = DisplayType.LIST;
        if (displayTypeSubject.getValue() == DisplayType.LIST) {
            newType = DisplayType.GRID;
        }
        displayTypeSubject.onNext(newType);
    }

    public void onFilterClick() {
        router.replaceScreen("KEY_SHOP_FILTER");
    }

    public void onBackClick() {
        getBaseActivity().onBackPressed();
    }

    public void onStockVehicleClick(StockVehicleViewData stockVehicleViewData) {
        router.navigateTo(ShopScreens.createVehicleDetailsScreen(stockVehicleViewData.getStockVehicle()));
    }

    /**
     * Wraps each search result with the shared formatters and keeps the input order; an empty
     * input yields an empty list.
     */
    protected List<StockVehicleViewData> convert(List<StockVehicleSearch> stockVehicleSearches) {
        List<StockVehicleViewData> stockVehicleViewDatas = new ArrayList<>();
        for (StockVehicleSearch stockVehicleSearch : stockVehicleSearches) {
            stockVehicleViewDatas.add(new StockVehicleViewData(valuesFormatter, priceFormatter, stockVehicleSearch));
        }
        return stockVehicleViewDatas;
    }
}
