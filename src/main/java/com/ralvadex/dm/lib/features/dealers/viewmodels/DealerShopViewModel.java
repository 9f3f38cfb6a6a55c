/*
 * Drives the dealer shop menu. init fetches stock statistics and app settings in parallel, merges
 * them into a list of stock categories and an optional section of shop web links, and hands that
 * list to a recycler adapter whose renderers route taps back here. The stocks field keeps the last
 * statistics list, and the count and click handlers read it again. A tapped category opens its
 * stock URL in the embedded browser when its source is WEB_VIEW. Otherwise it navigates to the
 * matching native screen.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.StockSource;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockStatisticsResponseItem;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.WebView;
import com.melvitec.sdk.model.WebViewType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.dealers.data.model.local.Link;
import com.ralvadex.dm.lib.features.dealers.renderers.LinkTextRenderer;
import com.ralvadex.dm.lib.features.shop.data.ShopListItem;
import com.ralvadex.dm.lib.features.shop.routing.ShopScreens;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DealerShopViewModel extends BaseViewModel {
    private final ShopRepositoryRx shopRepository;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;
    private final MainRouter mainRouter;

    private ListConfig config;
    private RendererRecyclerViewAdapter menuAdapter;

    private List<ShopListItem> configShopItems;
    private List<Object> menuItems;
    private List<Link> webViewShopItems;

    /**
     * Raw statistics from the last load. getStockByType iterates over this field, so it must be
     * set before setCountInStocks or any click handler reads it.
     */
    private ObservableField<List<StockStatisticsResponseItem>> stocks = new ObservableField<>();

    @Inject
    DealerShopViewModel(BaseActivity baseActivity,
                        AccessManager accessManager,
                        ShopRepositoryRx shopRepository,
                        ApplicationRepositoryRx appRepository,
                        NscIdProvider nscIdProvider,
                        MainRouter mainRouter) {
        super(baseActivity, accessManager);
        this.shopRepository = shopRepository;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;
        this.mainRouter = mainRouter;

        // Each renderer covers one kind of object placed in menuItems: ShopListItem rows call
        // onItemClicked, ListTitle headers carry no click handler, and Link rows call
        // onShopLinkClicked.
        menuAdapter = new RendererRecyclerViewAdapter();
        menuAdapter.registerRenderer(new DataBindingRenderer<>(ShopListItem.class, baseActivity, R.layout.item_stocks_list, this::onItemClicked));
        menuAdapter.registerRenderer(new TitleRenderer(baseActivity, false, false));
        menuAdapter.registerRenderer(new LinkTextRenderer(baseActivity, this::onShopLinkClicked));
        config = new ListConfig.Builder(menuAdapter).build(baseActivity);
    }

    public void init() {
        loadStocks();
    }

    private void loadStocks() {
        // Only LOADING and, in onSuccess, READY are set here; the failure path is left to
        // DefaultDisposableSingleObserver.
        dataState.set(DataState.LOADING);
        // zip waits for both requests and calls the combiner once with both results. If either
        // request fails, the combiner is skipped and the error goes straight to the observer.
        registerDisposable(
                Single.zip(
                        shopRepository.getStockStatistics(nscIdProvider.getNationalSalesCompanyId()).map(StockStatisticsResponse::getResult),
                        appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId()),
                        (list, appInfo) -> {
                            // stocks is set before the helpers below because setCountInStocks
                            // looks counts up through this field rather than through the list
                            // argument.
                            stocks.set(list);

                            configShopItems = readShopItemsFromStockStatistics(list);
                            setCountInStocks(configShopItems);

                            webViewShopItems = new ArrayList<>();
                            // A web view becomes a shop link only when it has an id, its type is
                            // SHOP and its name is non-empty; for example, a SHOP entry with a
                            // blank name is dropped. The URL itself is not checked.
                            for (WebView webView : appInfo.getWebViews()) {
                                if (webView.getId() != null && webView.getWebViewType() != null && webView.getWebViewType() == WebViewType.SHOP && !Utils.isNullOrEmpty(webView.getName())) {
                                    webViewShopItems.add(new Link(webView.getName(), webView.getUrl()));
                                }
                            }
                            // The built menu pieces travel to onSuccess through the
                            // configShopItems and webViewShopItems fields; only the raw list is
                            // passed as the result.
                            return list;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<List<StockStatisticsResponseItem>>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(List<StockStatisticsResponseItem> list) {
                                super.onSuccess(list);

                                // Stock categories come first. The title row and the links follow
                                // only when at least one shop link exists, so an empty link
                                // section never shows a bare header.
                                menuItems = new ArrayList<>();
                                menuItems.addAll(configShopItems);
                                if (!webViewShopItems.isEmpty()) {
                                    menuItems.add(new ListTitle(R.string.official_link_shop_section_title));
                                    menuItems.addAll(webViewShopItems);
                                }
                                menuAdapter.setItems(menuItems);
                                menuAdapter.notifyDataSetChanged();

                                dataState.set(DataState.READY);
                            }
                        }));
    }

    /**
     * Keeps server order. An item is dropped when its source is UNAVAILABLE or its type has no
     * menu entry. For example, NEW/NATIVE, USED/UNAVAILABLE and LIFESTYLE/WEB_VIEW yield rows for
     * NEW and LIFESTYLE only.
     */
    private List<ShopListItem> readShopItemsFromStockStatistics(
            List<StockStatisticsResponseItem> list) {
        List<ShopListItem> result = new ArrayList<>();

        for (StockStatisticsResponseItem item : list) {
            if (item.getSource() != StockSource.UNAVAILABLE) {
                ShopListItem configItem = getItemForFeature(item, getContext());
                if (configItem != null) {
                    result.add(configItem);
                }
            }
        }
        return result;
    }

    @Nullable
    private ShopListItem getItemForFeature(StockStatisticsResponseItem statItem, Context context) {
        // Only these four types produce a row; any other StockType falls through to null, and the
        // caller skips it.
        switch (statItem.getType()) {
            case NEW:
                return new ShopListItem(R.drawable.ic_24_car_new_brand, context.getString(R.string.new_cars_shop_title), StockType.NEW);
            case USED:
                return new ShopListItem(R.drawable.ic_24_car_brand, context.getString(R.string.used_cars_shop_title), StockType.USED);
            case LIFESTYLE:
                return new ShopListItem(R.drawable.ic_24_lifestyle_brand, getString(R.string.accessories_shop_title), StockType.LIFESTYLE);
            case AUTOPARTS:
                return new ShopListItem(R.drawable.ic_24_accessories_brand, getString(R.string.autoparts_shop_title), StockType.AUTOPARTS);
        }

        return null;
    }

    /**
     * Only NATIVE sources get a count copied onto the row; WEB_VIEW rows keep whatever count
     * ShopListItem starts with. The lookup is by type, so if two statistics share a type, both
     * rows get the first one's count.
     */
    private void setCountInStocks(List<ShopListItem> configShopItems) {
        for (ShopListItem configItem : configShopItems) {
            StockStatisticsResponseItem statItem = getStockByType(configItem.getType());
            if (statItem != null && statItem.getSource() == StockSource.NATIVE) {
                configItem.setCount(statItem.getCount());
            }
        }
    }

    @Nullable
    private StockStatisticsResponseItem getStockByType(StockType stockType) {
        // Linear scan that returns the first item with a matching type, or null when none matches.
        for (StockStatisticsResponseItem item : stocks.get()) {
            if (item.getType() == stockType) {
                return item;
            }
        }

        return null;
    }

    protected void onItemClicked(ShopListItem item) {
        // Types outside these four cases do nothing when tapped.
        switch (item.getType()) {
            case NEW:
                showNewCars();
                break;
            case USED:
                showOldCars();
                break;
            case LIFESTYLE:
                showLifestyle();
                break;
            case AUTOPARTS:
                showAutoparts();
                break;
        }
    }

    private void onShopLinkClicked(Link link, int i) {
        // The position argument is not used; only the link's URL is opened, with the activity as
        // context.
        mainRouter.openEmbeddedBrowser(getBaseActivity(), link.getLink());
    }

    public ListConfig getListConfig() {
        return config;
    }

    /**
     * A WEB_VIEW source opens that stock's URL in the embedded browser. A missing statistic or any
     * other source falls back to the native screen. The three show methods below follow the same
     * rule.
     */
    private void showNewCars() {
        StockStatisticsResponseItem stockStatisticsResponseItem = getStockByType(StockType.NEW);
        if (stockStatisticsResponseItem != null && stockStatisticsResponseItem.getSource() == StockSource.WEB_VIEW) {
            mainRouter.openEmbeddedBrowser(getContext(), stockStatisticsResponseItem.getUrl());
        } else {
            mainRouter.navigateTo(ShopScreens.createNewCarsShopScreen());
        }
    }

    private void showOldCars() {
        StockStatisticsResponseItem stockStatisticsResponseItem = getStockByType(StockType.USED);
        if (stockStatisticsResponseItem != null && stockStatisticsResponseItem.getSource() == StockSource.WEB_VIEW) {
            mainRouter.openEmbeddedBrowser(getContext(), stockStatisticsResponseItem.getUrl());
        } else {
            mainRouter.navigateTo(ShopScreens.createOldCarsShopScreen());
        }
    }

    private void showLifestyle() {
        StockStatisticsResponseItem stockStatisticsResponseItem = getStockByType(StockType.LIFESTYLE);
        if (stockStatisticsResponseItem != null && stockStatisticsResponseItem.getSource() == StockSource.WEB_VIEW) {
            mainRouter.openEmbeddedBrowser(getContext(), stockStatisticsResponseItem.getUrl());
        } else {
            mainRouter.navigateTo(ShopScreens.createLifestyleShopScreen());
        }
    }

    /**
     * Unlike the other three categories, AUTOPARTS falls back to the spare parts screen rather
     * than a shop screen.
     */
    private void showAutoparts() {
        StockStatisticsResponseItem stockStatisticsResponseItem = getStockByType(StockType.AUTOPARTS);
        if (stockStatisticsResponseItem != null && stockStatisticsResponseItem.getSource() == StockSource.WEB_VIEW) {
            mainRouter.openEmbeddedBrowser(getContext(), stockStatisticsResponseItem.getUrl());
        } else {
            mainRouter.navigateTo(SparePartsScreens.createSparePartsScreen());
        }
    }
}
