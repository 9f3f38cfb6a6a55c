/*
 * Shows a selectable list through SelectDataFragment, backed by an injected
 * ShopSelectModelStatisticViewModel that also serves as the base class's view model. The toolbar
 * takes its back action, title and optional subtitle from the view model and adds a reset menu
 * item. Two view model streams drive the view: selected-state changes show or hide the apply
 * button, and has-selected changes enable or disable reset. Clicks on apply, reset and back go
 * straight to the view model.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.shop.ShopUtils;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectModelStatisticsFragment extends SelectDataFragment {
    @Inject
    ShopSelectModelStatisticViewModel viewModel;
    private MenuItem actionReset;
    private Button applyButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_shop_select_models, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.bg_container);
        applyButton = view.findViewById(R.id.apply);
        applyButton.setOnClickListener((v) -> viewModel.apply());

        // Both subscriptions pass through registerDisposable and log errors with Timber. No
        // observeOn is applied, so these view updates expect the streams to emit on the main
        // thread.
        registerDisposable( viewModel.getSelectedStateChangedObservable().subscribe(this::setApplyButtonState, Timber::e),
                viewModel.getHasSelectedObservable().subscribe(this::setResetButtonState, Timber::e) );
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener((view) -> viewModel.navigateBack());

        toolbar.setTitle(viewModel.getTitleRes());
        if (viewModel.getSubTitle() != null) {
            toolbar.setSubtitle(viewModel.getSubTitle());
        }

        toolbar.inflateMenu(R.menu.filter_reset);
        actionReset = toolbar.getMenu().findItem(R.id.action_reset);
        // Reset starts disabled and is styled as disabled until the view model reports a
        // selection.
        setResetButtonState(false);

        // Only the reset item is consumed (true); any other item returns false and stays unhandled
        // here.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_reset) {
                viewModel.resetSelected();
                return true;
            }
            return false;
        });
    }

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return viewModel;
    }

    private void setApplyButtonState(boolean visible) {
        applyButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Relies on actionReset having been set in setUpToolbar. The current title text is restyled
     * through ShopUtils on each call, so the label stays the same and only its style and enabled
     * state follow the flag.
     */
    private void setResetButtonState(boolean enabled) {
        actionReset.setTitle(ShopUtils.getMenuItemTextStyle(getActivity(), actionReset.getTitle().toString(), enabled));
        actionReset.setEnabled(enabled);
    }
}
