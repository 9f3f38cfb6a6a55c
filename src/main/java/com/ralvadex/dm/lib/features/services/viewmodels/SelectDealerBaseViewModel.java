/*
 * A dealer picker that builds one mixed list of ListTitle headers and DealerViewData rows. init
 * zips three sources into prepareList: the subclass's getData pair, a location obtained after a
 * permission request, and the single-brand flag. It subscribes on the IO scheduler and shows the
 * result on the main thread. getListConfig lazily registers a title renderer and a dealer
 * renderer. The title's show-all action calls onShowAllClick, and dealer taps call the abstract
 * selectData. isListSelected is a flag set by selectList and exposed both as a binding field and
 * as an Rx stream.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.dealers.renderers.DealerViewHolder;
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public abstract class SelectDealerBaseViewModel extends BaseSelectDataViewModel {

    /**
     * The most favourite dealers shown, and the total above which the favourites header offers its
     * show-all action.
     */
    private static final int FIX_COUNT_FAVORITE = 3;
    /**
     * Id given to the favourites header; the title callback receives an id but calls
     * onShowAllClick for any header.
     */
    private static final String FAVOURITES_ID = "FAVOURITES_ID";

    /**
     * Built once by getListConfig and then reused.
     */
    protected ListConfig listConfig;

    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final MainRouter mainRouter;
    protected LocationRepository locationRepository;
    protected ValuesFormatter valuesFormatter;
    private RxPermissions rxPermissions;

    /**
     * Starts as true until selectList changes it.
     */
    private ObservableBoolean isListSelected = new ObservableBoolean(true);
    private ZonedDateTime now;

    public SelectDealerBaseViewModel(final BaseActivity baseActivity,
                                     final AccessManager accessManager,
                                     final ValuesFormatter valuesFormatter,
                                     final LocationRepository locationRepository,
                                     final VanillaDictionariesRepositoryRx dictionariesRepository,
                                     final MainRouter mainRouter) {
        super(baseActivity, accessManager);

        this.locationRepository = locationRepository;
        // Tied to the activity so that the location repository can request permission through it
        // in init.
        this.rxPermissions = new RxPermissions(baseActivity);
        this.valuesFormatter = valuesFormatter;
        this.dictionariesRepository = dictionariesRepository;
        this.mainRouter = mainRouter;
        this.now = ZonedDateTime.now();
    }

    @Override
    public ListConfig getListConfig() {
        // The null check makes renderer registration and config building happen only on the first
        // call, so later calls do not register the same renderers on the adapter again.
        if (listConfig == null) {
            registerRenderers();
            listConfig = createBuilder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .setHasFixedSize(true)
                .addItemDecoration(new DividerThinDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL))
                .build(getBaseActivity());
        }
        return listConfig;
    }

    /**
     * Overridable so subclasses can supply a differently configured builder.
     */
    protected ListConfig.Builder createBuilder(final RendererRecyclerViewAdapter adapter) {
        return new ListConfig.Builder(adapter);
    }

    protected void registerRenderers() {
        adapter.registerRenderer(
            new TitleRenderer(getContext(), titleId -> this.onShowAllClick()));

        adapter.registerRenderer(new DealersViewRenderer(getContext(), valuesFormatter,
            new DealersViewRenderer.FavoriteListener() {
                @Override
                public void onShowMap(Object item, int position) {
                    selectData((Dealer) item);
                }

                @Override
                public void onItemClick(Object item, int position) {
                    selectData((Dealer) item);
                }

                @Override
                public void onFavoriteClick(Object item, int position) {
                }
            }) {
            @Override
            public void onBindView(@NonNull DealerViewData item, DealerViewHolder holder) {
                super.onBindView(item, holder);
                // The favourite button is hidden on every dealer row on this screen.
                holder.favouriteButtonView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void init(Bundle bundle) {
        // Stays false until the zipped result arrives in onNext.
        setIsDataLoaded(false);

        // zip waits for all three sources and calls prepareList once with their values; if any
        // source fails, onError runs instead and no items are shown.
        Disposable disposable = Single.zip(getData(), locationRepository.getUpdatesWithPermissions(rxPermissions),
            dictionariesRepository.isSingleBrand(), this::prepareList)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DefaultDisposable<List<Object>>(getBaseActivity(), getAccessManager()) {
                @Override
                public void onNext(List<Object> items) {
                    super.onNext(items);
                    SelectDealerBaseViewModel.this.showItems(items);
                    SelectDealerBaseViewModel.this.setIsDataLoaded(true);
                    // The empty flag comes from the prepared list, which prepareList makes empty
                    // whenever the first response has no dealers.
                    SelectDealerBaseViewModel.this.setIsDataEmpty(items.isEmpty());
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // On failure the error state is set and the loaded flag stays false.
                    SelectDealerBaseViewModel.this.dataState.set(DataState.ERROR);
                }
            });

        // The subscription is handed to the base class instead of being kept in a field here.
        registerDisposable(disposable);
    }

    protected List<Object> prepareList(Pair<DealerSearchResponse, DealerSearchResponse> favoritesAndNoFavorites,
                                       GenericLocation location, boolean isSingleBrand) {
        // An empty first response yields an empty list even when favourites exist; for example, 0
        // dealers and 2 favourites give no items.
        if (favoritesAndNoFavorites.first.getResult().isEmpty()) return new ArrayList<>();

        List<Object> items = new ArrayList<>();
        List<Dealer> dealersCopy = new ArrayList<>();
        dealersCopy.addAll(favoritesAndNoFavorites.first.getResult());

        List<Dealer> favoritesDealer = favoritesAndNoFavorites.second.getResult();
        if (favoritesDealer.size() > 0) {
            // The show-all flag uses the reported total, not the list size; for example, a total
            // of 5 gives true and a total of 3 gives false.
            items.add(new ListTitle(FAVOURITES_ID, R.string.dealers_favourites,
                R.string.dealer_show_all, favoritesAndNoFavorites.second.getTotal() > FIX_COUNT_FAVORITE));
            // The end index is min(size, 3): 2 favourites show both, and 7 favourites show the
            // first 3.
            items.addAll(convertToListViewData(favoritesDealer.subList(0,
                favoritesDealer.size() > FIX_COUNT_FAVORITE ? FIX_COUNT_FAVORITE : favoritesDealer.size()), isSingleBrand));
        }

        if (dealersCopy.size() > 0) {
            // Location must be non-null; the header reads "nearby" when it has coordinates and
            // "alphabetically" when it has none.
            boolean isWithLocation = location.getLatLng() != null;
            if (isWithLocation) {
                items.add(new ListTitle(R.string.dealers_nearby));
            }else {
                items.add(new ListTitle(R.string.dealers_alphabetically));
            }
            items.addAll(convertToListViewData(dealersCopy, isSingleBrand));
        }
        return items;
    }

    /**
     * Each dealer is wrapped together with the single-brand flag; an empty input returns an empty
     * list.
     */
    protected List<DealerViewData> convertToListViewData(List<Dealer> dealers, boolean isSingleBrand) {
        List<DealerViewData> items = new ArrayList<>();
        if (!dealers.isEmpty()) {
            for (Dealer dealer : dealers) {
                items.add(new DealerViewData(dealer, isSingleBrand));
            }
        }
        return items;
    }

    protected void showItems(List<Object> items) {
        // An empty result leaves the adapter's previous items in place; the empty case is reported
        // only through setIsDataEmpty.
        if(!items.isEmpty()) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the title renderer's action; it does nothing unless a subclass overrides it.
     */
    protected void onShowAllClick() {

    }

    @Override
    public NavigationState getNavigationState() {
        return NavigationState.CLOSE;
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_dealer;
    }

    /**
     * The first response supplies the main dealer section and gates the whole list; the second
     * supplies the favourites and their total.
     */
    public abstract Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData();

    public abstract void selectData(Dealer dealer);

    public void selectList(boolean isListSelected) {
        this.isListSelected.set(isListSelected);
    }

    public ObservableBoolean getIsListSelected() {
        return isListSelected;
    }

    /**
     * Converts the observable field into an Rx stream through RxUtils, so subscribers see changes
     * made by selectList.
     */
    public Observable<Boolean> getState() {
        return RxUtils.toFlowable(isListSelected).toObservable();
    }

}
