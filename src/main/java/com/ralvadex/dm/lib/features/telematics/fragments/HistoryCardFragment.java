/*
 * Shows the detail card for one history item passed in as a serialized argument. newInstance packs
 * the item into the arguments bundle, and onViewCreated reads it back, closing the host activity
 * when it is absent. The item goes to HistoryUtils.getCardViewModel, which builds the view model
 * that is bound to the layout and drives the embedded map. Click events from that view model
 * expand the app bar, and share forwards to it. The map listener and initialization are set up
 * before setMap and init run, and an analytics event is logged for route, parking and towing
 * items.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentHistoryCardBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel;
import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

public class HistoryCardFragment extends BaseFragment
{
    /**
     * Bundle key under which newInstance stores the HistoryItem and onViewCreated reads it back.
     */
    public static final String PAYLOAD = "PAYLOAD";

    @Inject
    MapsController mapsController;
    @Inject
    AccessManager accessManager;
    @Inject
    ConnectedVehicleTelematicsRepository telematicsRepository;
    @Inject
    GeocodingApi geocodingApi;
    @Inject
    ValuesFormatter valuesFormatter;
    @Inject
    MainRouter router;

    /**
     * Set in onViewCreated only once a payload item has been found.
     */
    private HistoryCardViewModel historyCardViewModel;
    private FragmentHistoryCardBinding binding;

    /**
     * The item is stored with putSerializable and is the only entry in the fragment's arguments
     * bundle.
     */
    public static HistoryCardFragment newInstance(HistoryItem dto)
    {
        HistoryCardFragment newFragment = new HistoryCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAYLOAD, dto);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_history_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentHistoryCardBinding.bind(view);

        // Yields null when there are no arguments or the key is absent, so a fragment created
        // without newInstance ends the host activity instead of showing an empty card.
        HistoryItem historyItem = getArguments() != null && getArguments().containsKey(PAYLOAD)
                ? (HistoryItem) getArguments().getSerializable(PAYLOAD)
                : null;
        if (historyItem == null)
        {
            getBaseActivity().finish();
            return;
        }

        historyCardViewModel = HistoryUtils.getCardViewModel(getBaseActivity(),
                accessManager,
                telematicsRepository,
                geocodingApi,
                valuesFormatter,
                router,
                historyItem);
        // The view model becomes the map's initialization listener before initialize runs, so it
        // is already attached when the map reports it is ready.
        binding.map.setOnMapInitializedListener(historyCardViewModel);
        binding.map.initialize(getChildFragmentManager(), mapsController);
        historyCardViewModel.setMap(binding.map, mapsController);

        binding.setVm(historyCardViewModel);
        getBaseActivity().registerViewModel(historyCardViewModel);

        // Each event from the view model's click stream expands the app bar to reveal the map; the
        // subscription is handed to registerDisposable.
        registerDisposable(
                historyCardViewModel.getEventClickListener().subscribe(o -> expandMap())
        );

        // Only route, parking and towing items log the screen-opened event, each with its own Type
        // value; any other item type logs nothing.
        if (historyItem.getType() == HistoryItemType.ROUTE)
        {
            analytics.log(R.string.HistoryItem_Main_ScreenOpened,
                    new AnalyticParam(R.string.Type, R.string.Route));
        }
        else if (historyItem.getType() == HistoryItemType.PARKING)
        {
            analytics.log(R.string.HistoryItem_Main_ScreenOpened,
                    new AnalyticParam(R.string.Type, R.string.Parking));
        }
        else if (historyItem.getType() == HistoryItemType.TOWING)
        {
            analytics.log(R.string.HistoryItem_Main_ScreenOpened,
                    new AnalyticParam(R.string.Type, R.string.Towing));
        }

        // Disable scroll for appbar
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // A fresh behavior whose drag callback always returns false stops the user from dragging
        // the app bar; it still moves through setExpanded in expandMap.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback()
        {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout)
            {
                return false;
            }
        });
        params.setBehavior(behavior);
        // init runs only after the map, the binding, the click subscription and the app bar
        // behavior are in place.
        historyCardViewModel.init();

        // score_view is looked up on the root view directly rather than through the binding.
        view.findViewById(R.id.score_view).setOnClickListener(v -> historyCardViewModel.onScoreClicked());
    }

    private void expandMap()
    {
        binding.appBarLayout.setExpanded(true);
    }

    /**
     * Entry point for the host to start sharing; it relies on historyCardViewModel having been set
     * in onViewCreated.
     */
    public void share()
    {
        historyCardViewModel.share();
    }
}
