/*
 * Region picker for the shop filter, built on the CityViewModel list screen. getData supplies
 * regions from ShopInteractor, and picking one stores it through selectRegion, hides the keyboard
 * and goes back. showItems puts the preselected region in a headed block above the full list. The
 * id must be set with setPreselectedItemId before the list is shown, or no such block is added.
 */
package com.ralvadex.dm.lib.features.shop.viewmodels;

import com.melvitec.sdk.model.City;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopRegionViewModel extends CityViewModel {
    final private ShopInteractor shopInteractor;
    private String preselectedItemId;


    @Inject
    public ShopRegionViewModel(
            BaseActivity context,
            AccessManager accessManager,
            ShopInteractor shopInteractor,
            VanillaDictionariesRepositoryRx dictionaryRepository,
            NscIdProvider dealerIdProvider
    ) {
        super(context, accessManager, dictionaryRepository, dealerIdProvider);
        this.shopInteractor = shopInteractor;
        // Lets the adapter draw the ListTitle header rows that showItems inserts.
        adapter.registerRenderer(new TitleRenderer(getContext()));
    }

    /**
     * Read only by showItems; a null or unmatched id leaves the list without the current-region
     * block.
     */
    public void setPreselectedItemId(String preselectedItemId) {
        this.preselectedItemId = preselectedItemId;
    }


    @Override
    public void navigateBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void selectData(City data) {
        shopInteractor.selectRegion(data);
        // Hides the keyboard for the activity's focused view before leaving the screen.
        UIUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
        getActivity().onBackPressed();
    }

    @Override
    public Observable<List<City>> getData() {
        return shopInteractor.getRegions();
    }

    @Override
    protected void showItems(List<City> items) {
        List<Object> itemsList = new ArrayList<>();

        // The matched city appears twice: under the current heading and again in the full list.
        // E.g. items A, B, C with B's id preselected give: current title, B, region title, A, B,
        // C. With no match the list is just A, B, C.
        for (City city : items) {
            if (city.getId().equals(preselectedItemId)) {
                itemsList.add(new ListTitle(getActivity().getString(R.string.shop_region_current)));
                itemsList.add(city);
                itemsList.add(new ListTitle(getActivity().getString(R.string.shop_region)));
            }
        }

        itemsList.addAll(items);
        adapter.setItems(itemsList);
        // notifyDataSetChanged redraws every row, since the whole list is replaced.
        adapter.notifyDataSetChanged();
    }

}
