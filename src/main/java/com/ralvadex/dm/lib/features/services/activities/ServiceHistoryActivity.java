/*
 * Shows the service request history in a list, where tapping a row opens the request and swiping a
 * row asks for confirmation before deletion. ServicesHistoryViewModel owns the items and publishes
 * loading and empty flags, which are observed on the main thread to switch between the progress,
 * list and empty views. Swipes reach onItemSwiped through SwipeToDeleteItemTouchHelper, and only
 * ServiceHistoryViewData rows can be swiped; title rows cannot. The view model is registered and
 * both subscriptions are in place before viewModel.init is called.
 */
package com.ralvadex.dm.lib.features.services.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.map.Locator;
import com.ralvadex.dm.lib.commons.ui.SwipeToDeleteItemTouchHelper;
import com.ralvadex.dm.lib.features.services.model.ServiceHistoryViewData;
import com.ralvadex.dm.lib.features.services.ui.history.ServiceHistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceHistoryActivity extends BaseActivity implements SwipeToDeleteItemTouchHelper.OnItemSwipedListener {
    @Inject
    ServicesHistoryViewModel viewModel;
    private RecyclerView listView;
    private SwipeToDeleteItemTouchHelper swipeHelper;
    private RendererViewAdapter<Object> adapter;
    private View progressView;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerViewModel(viewModel);
        setToolbarBackButton();

        listView = findViewById(R.id.list);
        progressView = findViewById(R.id.progress);
        View makeRequestButton = findViewById(R.id.make_request_button);
        emptyView = findViewById(R.id.empty);

        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RendererViewAdapter<>();
        // Request rows open the request on tap; title rows are drawn by TitleRenderer.
        adapter.addRenderer(new ServiceHistoryItemViewRenderer(this, viewModel::openRequest));
        adapter.addRenderer(new TitleRenderer(this, true, true));

        listView.setAdapter(adapter);
        listView.setHasFixedSize(true);
        adapter.setItems(viewModel.items);

        // The activity serves both as the context and as the listener that decides which rows can
        // be swiped and what a swipe does.
        swipeHelper = new SwipeToDeleteItemTouchHelper(this, this);
        swipeHelper.attachToRecyclerView(listView);

        makeRequestButton.setOnClickListener((v) -> {
            viewModel.makeRequest();
        });

        // Both flags touch views, so they are moved to the main thread; stream errors are logged
        // with Timber rather than crashing.
        registerDisposable(
                viewModel.isDataLoading
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataLoading, Timber::e),
                viewModel.isDataEmpty
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataEmpty, Timber::e)
        );

        // Called after the subscriptions so the first loading and empty values reach the views.
        viewModel.init();
    }

    protected void setDataLoading(boolean isDataLoading) {
        progressView.setVisibility(isDataLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The list and the empty view are set to opposite visibilities, so exactly one of them shows.
     */
    protected void setDataEmpty(boolean isDataEmpty) {
        listView.setVisibility(!isDataEmpty ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(isDataEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_service_history;
    }

    @Override
    public void onItemSwiped(int position) {
        Object item = adapter.getItemValue(position);

        // A defensive check: isItemCanBeSwiped already refuses rows of any other type.
        if (!(item instanceof ServiceHistoryViewData))
            return;

        ServiceHistoryViewData data = (ServiceHistoryViewData) item;

        new BaseDialog.Builder(this)
                .title(Locator.getContext().getString(R.string.cancel_and_delete_dialog_title))
                .description(getString(R.string.cancel_and_delete_dialog_description))
                .background(Locator.getContext().getResources().getColor(R.color.notify_alert))
                .icon(ContextCompat.getDrawable(Locator.getContext(), R.drawable.ic_72_cancel_light))
                .positiveText(R.string.cancel_and_delete_dialog_confirm_button)
                .positiveCallback((d, w) -> {
                    viewModel.deleteRequest(data);
                })
                .negativeText(R.string.cancel_and_delete_dialog_deny_button)
                .negativeCallback((d, w) -> {
                    // A full refresh rebinds the swiped row and undoes the swipe animation.
                    adapter.notifyDataSetChanged();
                })
                .cancelListener((d) -> {
                    // Dismissing the dialog without a choice restores the row in the same way as
                    // denying.
                    adapter.notifyDataSetChanged();
                })
                .show();
    }

    @Override
    public boolean isItemCanBeSwiped(int position) {
        return adapter.getItemValue(position) instanceof ServiceHistoryViewData;
    }
}
