/*
 * Shows the privacy policies the user has accepted as a scrolling list. The layout is inflated
 * first. Once the view exists, the fragment finds its container and list views, connects the list
 * to the injected view model's policy list through a renderer adapter, and mirrors the view
 * model's data state in the container. The view model also acts as the click listener for the
 * rows, so a tap opens that policy's page.
 */
package com.ralvadex.dm.lib.features.agreement.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.agreement.ui.AcceptedPrivacyPolicyRenderer;
import com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel;

import javax.inject.Inject;

public class PrivacyPolicyListFragment extends BaseFragment {
    /**
     * Field-injected, so it must be set before onViewCreated runs, because both initAdapter and
     * the state subscription read it.
     */
    @Inject
    PrivacyPolicyViewModel viewModel;
    private DataContainer dataContainer;
    private RecyclerView recyclerView;
    private RendererViewAdapter adapter;

    public PrivacyPolicyListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here (attachToRoot is false); the fragment manager adds it to
        // the container itself.
        return inflater.inflate(R.layout.fragment_privacypolicy_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are looked up before initAdapter, which needs recyclerView to be non-null.
        dataContainer = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.list);
        initAdapter();
        // Each data state the view model emits (loading, ready or error) is pushed into the
        // container, and registerDisposable keeps the subscription.
        registerDisposable(viewModel.dataState.getRxObservable()
                .subscribe(dataContainer::setDataState));
    }

    /**
     * The adapter is given the view model's ObservableList object itself, not a snapshot of its
     * contents.
     */
    protected void initAdapter() {
        adapter = new RendererViewAdapter<>();
        adapter.setItems(viewModel.getPrivacyPolicyList());
        // Only one renderer is added, keyed to AcceptedPrivacyPolicy, and the view model is passed
        // as its click listener.
        adapter.addRenderer(new AcceptedPrivacyPolicyRenderer(AcceptedPrivacyPolicy.class, getContext(), viewModel
        ));
        // Tells RecyclerView that content changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
