/*
 * Binds the injected brand-and-models view model and the used-stock filter view model to the
 * layout and sets up the toolbar. It then waits for vm.init() to finish before building the brand
 * pager. The pager opens on the brand already held in the shop search params, and every brand that
 * becomes current, first and then on each swipe, is passed to vm and its models are reloaded. The
 * page listener and the indicator are added only when there is more than one page.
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
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.FragmentUsedCarsModelsShopBinding;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Used cars shop: the brands pager above the used-stock filter (model, production year, price)
 * and its "show" button.
 */
public class UsedCarsModelsShopFragment extends BaseFragment {

    @Inject CarsModelsShopViewModel vm;
    @Inject UsedShopFilterViewModel filterVm;
    @Inject ShopInteractor shopInteractor;

    private FragmentUsedCarsModelsShopBinding binding;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_used_cars_models_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind returns the binding of the layout inflated in onCreateView; initPager later reads
        // the pager and indicator from this field.
        binding = DataBindingUtil.bind(view);
        binding.setVm(vm);
        binding.setFilterVm(filterVm);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.used_cars_shop_title);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());

        // The filter view model is the activity's: UsedCarsShopActivity registers and initialises it.
        registerViewModel(vm);

        // The pager is built only after init completes, on the main thread; an init error is only
        // logged and leaves the pager without an adapter.
        registerDisposable(
                vm.init()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::initPager, Timber::e));
    }

    private void initPager() {
        binding.viewPager.setAdapter(vm.getPagerAdapter());
        // Stays 0 when no brand is chosen or the chosen brand is not among vm.getBrands().
        int position = 0;
        Brand selected = shopInteractor.getSearchParams().getBrand();
        // A null selected brand skips the loop. The loop stops at the first equal brand; for
        // example, with brands [A, B, C] and B chosen, position becomes 1.
        for (int i = 0; selected != null && i < vm.getBrands().size(); i++) {
            if (vm.getBrands().get(i).equals(selected)) {
                position = i;
                break;
            }
        }
        // Jumps without animation. The page listener is attached only below, so the first brand is
        // selected by the direct call that follows instead of through onPageSelected.
        binding.viewPager.setCurrentItem(position, false);
        selectBrand(position);

        // With a single page there is no swiping, so neither the listener nor the indicator is set
        // up, and the indicator keeps its layout visibility.
        if (vm.getPagerAdapter().getCount() > 1) {
            binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    binding.pagerIndicator.setCurrentItem(page);
                    selectBrand(page);
                }
            });
            // The indicator is attached to the pager first; it is then refreshed and moved to the
            // starting page so it matches the page shown.
            binding.pagerIndicator.setViewPager(binding.viewPager);
            binding.pagerIndicator.notifyDataSetChanged();
            binding.pagerIndicator.setCurrentItem(position);
            binding.pagerIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void selectBrand(int position) {
        vm.setSelectedBrand(position);
        // The progress is shown before the request. Completion needs no action here, and errors
        // are only logged.
        vm.showModelsDownloadingProgress();
        registerDisposable(vm.updateModels().subscribe(() -> {
        }, Timber::e));
    }
}
