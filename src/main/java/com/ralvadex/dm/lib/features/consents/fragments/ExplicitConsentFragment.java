/*
 * Shows the explicit-consent list. The injected view model is registered on create. Once the view
 * exists, its data-state and loading streams are subscribed, and an adapter is built over the view
 * model's observable list. That adapter draws title, user, device and communication-channel
 * consent rows and an accept button, picking a renderer for each row by the item's class. Loading
 * toggles the host activity's progress dialog, data state drives the data container view, and
 * button clicks go back to the view model.
 */
package com.ralvadex.dm.lib.features.consents.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonTitle;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button.ButtonViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.consents.models.DeviceExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.ui.CommunicationConsentViewRenderer;
import com.ralvadex.dm.lib.features.consents.ui.DeviceConsentViewRenderer;
import com.ralvadex.dm.lib.features.consents.ui.UserConsentViewRenderer;
import com.ralvadex.dm.lib.features.consents.viewmodels.ExplicitConsentViewModel;
import com.ralvadex.dm.lib.features.news.ui.FeedDivider;

import javax.inject.Inject;

public class ExplicitConsentFragment extends BaseFragment {

    /**
     * Must already be injected when onCreate runs, since it is registered there and read again in
     * onViewCreated and initAdapter.
     */
    @Inject
    ExplicitConsentViewModel viewModel;

    private DataContainer dataContainerView;
    private RecyclerView consentListView;

    /**
     * Created in initAdapter during onViewCreated; onResume uses it, which works because
     * onViewCreated always comes before onResume in the fragment lifecycle.
     */
    private RendererViewAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explicit_consent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up before the subscriptions below, because a data-state emission calls
        // changeDataState, which writes to this view.
        dataContainerView = view.findViewById(R.id.data_container);

        // Both subscriptions are handed to the base fragment's disposable registry; each emission
        // goes straight to changeDataState or handleLoading.
        registerDisposable(
                viewModel.getDataState().subscribe(this::changeDataState),
                viewModel.getLoading().subscribe(this::handleLoading)
        );
        consentListView = view.findViewById(R.id.consentsList);

        // initAdapter attaches the adapter to consentListView, so it must run after the lookup
        // above.
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the adapter is told about the list each
        // time the fragment comes back into view.
        adapter.onListChanged();
    }

    /**
     * Does nothing when the fragment has no base activity or the activity has no progress dialog;
     * otherwise true shows the dialog and false hides it.
     */
    protected void handleLoading(Boolean isLoading) {
        if (getBaseActivity() == null) {
            return;
        }
        DealerMobilityProgressDialog progressDialog = getBaseActivity().getProgressDialog();
        if (progressDialog == null) {
            return;
        }
        if (isLoading) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    /**
     * Each renderer except the title renderer is registered with an item class, which the adapter
     * uses to match rows to renderers. The items are the view model's observable list itself. Rows
     * vary in height, so fixed size is off, and they are laid out vertically with a divider
     * between them.
     */
    protected void initAdapter() {
        adapter = new RendererViewAdapter();
        adapter.setItems(viewModel.getObservableList());
        adapter.addRenderer(new TitleRenderer(getContext()));
        adapter.addRenderer(new UserConsentViewRenderer(ExplicitConsentItem.class, getContext()));
        adapter.addRenderer(new DeviceConsentViewRenderer(DeviceExplicitConsentItem.class, getContext()));
        adapter.addRenderer(new CommunicationConsentViewRenderer(CommunicationChannelConsent.class, getContext()));
        // The accept button only forwards its click; the view model decides what acceptance does.
        adapter.addRenderer(new ButtonViewRenderer(ButtonTitle.class, getContext(),
                () -> viewModel.onAcceptButtonClick()));

        consentListView.setHasFixedSize(false);
        consentListView.setLayoutManager(new LinearLayoutManager(getContext()));
        consentListView.addItemDecoration(new FeedDivider(getContext()));
        consentListView.setAdapter(adapter);
    }

    /**
     * Passes the view model's state straight to the container view, which chooses what to display
     * for it.
     */
    protected void changeDataState(DataState newDataState) {
        dataContainerView.setDataState(newDataState);
    }
}
