/*
 * Advanced stock filter screen that binds ShopFilterViewModel to its layout and shows the
 * availability section only for new stock. The view model is initialised once the view exists. The
 * options menu then subscribes to two view model streams: one enables the reset item, the other
 * shows or hides the apply button. Reset clicks clear the filter through the view model, and the
 * close icon goes back through the activity.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.StockType;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.FragmentShopFilterBinding;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ShopFilterFragment extends BaseFragment {
    @Inject
    ShopFilterViewModel viewModel;
    @Inject
    StockType stockType;
    private Button applyButton;
    private MenuItem resetMenu;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requesting the menu here means onCreateOptionsMenu, and the subscriptions it makes, run
        // only after applyButton has been looked up.
        setHasOptionsMenu(true);

        FragmentShopFilterBinding binding = DataBindingUtil.bind(view);
        binding.setVariable(BR.vm, viewModel);

        // The availability section is visible for StockType.NEW and gone for every other type.
        view.findViewById(R.id.available_view).setVisibility(stockType == StockType.NEW ? View.VISIBLE : View.GONE);
        applyButton = view.findViewById(R.id.apply_btn);
        // Apply starts hidden until isApplyVisible emits true.
        applyButton.setVisibility(View.GONE);

        Toolbar toolbar = binding.toolbar;
        getBaseActivity().setToolbar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbar.setNavigationOnClickListener((v) -> getBaseActivity().onBackPressed());
        toolbar.setTitle(R.string.shop_advanced_filter);
        // init returns a disposable that is registered so the base class can release it with the
        // fragment.
        registerDisposable(viewModel.init());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.shop_advanced_search_filter, menu);
        resetMenu = menu.findItem(R.id.action_reset);

        // Reset-state updates are applied on whatever thread the stream uses. Apply visibility is
        // moved to the main thread, and its errors are logged through Timber.
        registerDisposable(viewModel.isResetEnabled().subscribe(this::handlerResetEnabled),
                viewModel.isApplyVisible().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerApplyVisible, Timber::e));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_reset) {
            viewModel.resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * resetMenu stays null until the options menu has been created, so earlier emissions are
     * ignored.
     */
    protected void handlerResetEnabled(boolean enabled) {
        if (resetMenu != null) {
            resetMenu.setEnabled(enabled);
        }
    }

    protected void handlerApplyVisible(boolean visible) {
        applyButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
