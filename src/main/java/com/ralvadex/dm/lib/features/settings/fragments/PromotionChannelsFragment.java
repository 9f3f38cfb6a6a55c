/*
 * Shows promotion channel consents as a list of switches. onViewCreated finds the views, then
 * calls the protected hooks onToolbarInit and onCreateAdapter, which subclasses may replace. The
 * renderer sends each toggle to viewModel.changeChannelState. Items are read once from the view
 * model when the view is created, and nothing in this fragment refreshes them later.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel;

import javax.inject.Inject;

public class PromotionChannelsFragment extends BaseFragment {

    @Inject
    PromotionChannelsViewModel viewModel;

    Toolbar toolbar;
    RecyclerView rvItems;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promotion_channels, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        toolbar = view.findViewById(R.id.toolbar);
        rvItems = view.findViewById(R.id.rv_items);

        // Must come after the toolbar lookup above, because the hook uses the toolbar field.
        onToolbarInit();

        // The layout manager is set before the adapter and items, so the list can lay out as soon
        // as items arrive.
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        RendererViewAdapter adapter = onCreateAdapter();
        rvItems.setAdapter(adapter);
        // A one-time read: later changes to the view model's items do not reach the list unless
        // the view is created again.
        adapter.setItems(viewModel.getItems());
    }

    protected void onToolbarInit() {
        toolbar.setTitle(R.string.settings_promotion_channels_title);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().onBackPressed());
    }

    protected RendererViewAdapter onCreateAdapter() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        // The method reference passes each switch change for a CommunicationChannelSetting row
        // straight to the view model. No other renderer is added, so this adapter handles only
        // that item type.
        adapter.addRenderer(new CommunicationChannelSettingRenderer(getBaseActivity(), viewModel::changeChannelState));
        return adapter;
    }
}
