/*
 * Shows a ViewPager of car brands supplied by the view model, with a page indicator, and keeps the
 * view model's selected brand in step with the visible page. onViewCreated binds the layout to vm
 * and builds the toolbar. It waits for vm.init() to complete before installing the pager adapter
 * on the main thread. initPageAdapter opens on the brand stored in the interactor's search
 * parameters, or on the first page. Each selection then sets that brand on the view model and
 * starts a reload of its models.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.SimpleViewPagerIndicator;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CarsModelsShopFragment extends BaseFragment {

    @Inject CarsModelsShopViewModel vm;
    @Inject ShopInteractor shopInteractor;
    ViewPager viewPager;
    SimpleViewPagerIndicator pagerIndicator;

    public static CarsModelsShopFragment newInstance() {return new CarsModelsShopFragment();}

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cars_models_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting BR.vm lets the layout's binding expressions read from the injected view model.
        DataBindingUtil.bind(view).setVariable(BR.vm, vm);
        buildToolbar(view);

        registerViewModel(vm);

        viewPager = view.findViewById(R.id.viewPager);
        pagerIndicator = view.findViewById(R.id.pagerIndicator);

        // The pager and indicator fields are assigned above because the completion callback uses
        // them. The adapter is only attached after vm.init() completes, so vm.getPagerAdapter() is
        // read once the brands are loaded.
        registerDisposable(
                vm.init()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> initPageAdapter(vm.getPagerAdapter()))
        );
    }

    private void buildToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.new_cars_shop_title);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());
    }

    private void initPageAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);

        // Defaults to page 0 when no brand is stored or the stored brand is not in vm.getBrands().
        // For example, a stored brand equal to the third list entry gives position 2. Page i is
        // treated as brand i of that list.
        int position = 0;
        if(shopInteractor.getSearchParams().getBrand() != null) {
            for (int i = 0; i < vm.getBrands().size(); i++) {
                Brand item = vm.getBrands().get(i);
                if (item.equals(shopInteractor.getSearchParams().getBrand())) {
                    position = i;
                    break;
                }
            }
        }
        viewPager.setCurrentItem(position, false);
        // Called directly because setCurrentItem runs before the page listener below is added, so
        // no onPageSelected fires for the opening page.
        selectBrand(position);

        int modelsCount = adapter.getCount();
        // With one page or none, no listener is added and the indicator's visibility is left as
        // the layout sets it. The opening brand has still been selected above.
        if(modelsCount > 1){
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    pagerIndicator.setCurrentItem(viewPager.getCurrentItem());
                    selectBrand(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            pagerIndicator.setViewPager(viewPager);
            pagerIndicator.notifyDataSetChanged();
            pagerIndicator.setCurrentItem(position);
            pagerIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the selected index, shows the loading state, then subscribes to the models update.
     * Success does nothing further, and errors are only logged with Timber.
     */
    protected void selectBrand(int position) {
        vm.setSelectedBrand(position);
        vm.showModelsDownloadingProgress();
        registerDisposable(vm.updateModels().subscribe(() -> {
        }, Timber::e));
    }

}
