/*
 * Shows the roadside assistance contacts and action items in one list. A single adapter holds
 * several item renderers, and each tappable kind forwards to a view-model action: calling a
 * contact, enabling location tracking, checking plans or proving ownership. The items are read
 * from the view model once, when the view is created.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemCheckPlansButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemInfoRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemLocationDisabledButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.ItemProveOwnershipButtonRenderer;
import com.ralvadex.dm.lib.features.roadassist.renderers.RoadAssistContactRenderer;
import com.ralvadex.dm.lib.features.roadassist.ui.RoadSideAssistanceDivider;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel;

import javax.inject.Inject;

public class ListFragment extends BaseFragment {

    @Inject ListViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rsa_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter picks a renderer for each item, so contacts, info rows, titles and action
        // buttons can share one list.
        RendererViewAdapter roadAssistPhonesAdapter = new RendererViewAdapter<>();
        // Each renderer gets the view's context, and the tappable ones also get a callback that
        // only forwards to the view model.
        roadAssistPhonesAdapter.addRenderer(new RoadAssistContactRenderer(view.getContext(),
                contact -> viewModel.makeCall(view.getContext(), contact)));
        roadAssistPhonesAdapter.addRenderer(new ItemInfoRenderer(view.getContext()));
        roadAssistPhonesAdapter.addRenderer(new TitleRenderer(view.getContext()));
        // Both listener arguments are ignored, so any trigger just turns location tracking on.
        roadAssistPhonesAdapter.addRenderer(new ItemLocationDisabledButtonRenderer(view.getContext(),
                (btn, e) -> viewModel.enableLocationTracking()));
        roadAssistPhonesAdapter.addRenderer(new ItemCheckPlansButtonRenderer(view.getContext(),
                button -> viewModel.onCheckPlansClick()));
        roadAssistPhonesAdapter.addRenderer(new ItemProveOwnershipButtonRenderer(view.getContext(),
                button -> viewModel.onProveTheOwnershipClicked()));
        // Items are set once here, and later changes in the view model's list are not observed by
        // this fragment.
        roadAssistPhonesAdapter.setItems(viewModel.getPhoneNumbersList());

        RecyclerView rvRsaContacts = view.findViewById(R.id.list_phones);
        rvRsaContacts.addItemDecoration(new RoadSideAssistanceDivider(view.getContext()));
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // item changes need not relayout it.
        rvRsaContacts.setHasFixedSize(true);
        rvRsaContacts.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvRsaContacts.setAdapter(roadAssistPhonesAdapter);
    }
}
