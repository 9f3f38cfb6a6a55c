/*
 * Lists inbox messages and offers a chat-with-dealer action. On first creation it initialises
 * InboxViewModel with the fragment arguments. Once the view exists, it binds the RecyclerView to
 * the view model's observable list and subscribes to four view-model streams: data state,
 * dealer-conflict error, special-offer error and chat visibility. The subscriptions drive the
 * container state, the dialogs and the buttons. Clicks on list items and on either chat button are
 * forwarded to the view model.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.inbox.ui.InboxRenderer;
import com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class InboxFragment extends BaseFragment {
    @Inject InboxViewModel viewModel;

    private DataContainer dataContainer;
    private RecyclerView recyclerView;
    private RendererViewAdapter adapter;

    @Override public Module createModule() {
        return getModulesProvider().getInboxModule(getBaseActivity());
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is initialised only on first creation. After a recreation that restores
        // saved state, init is skipped and the existing view model state is kept.
        if (savedInstanceState == null) {
            viewModel.init(getArguments());
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        registerViewModel(viewModel);

        Button chatBtn = view.findViewById(R.id.chat_btn);
        Button btnChat = view.findViewById(R.id.btn_chat);

        // Two separate buttons, chat_btn and btn_chat, trigger the same startChat call. Their
        // visibility is also toggled together below.
        btnChat.setOnClickListener(v -> viewModel.startChat());

        chatBtn.setOnClickListener(v -> viewModel.startChat());

        dataContainer = view.findViewById(R.id.data_container);

        recyclerView = view.findViewById(R.id.list_messages);
        initAdapter();
        // The four subscriptions are passed to registerDisposable together. Every error is logged
        // through Timber instead of being rethrown.
        registerDisposable(
                viewModel.dataState.getRxObservable()
                        .subscribe(dataState -> {
                            dataContainer.setDataState(dataState);
                        }, Timber::e),
                viewModel.getErrorDealer().subscribe(hasError -> {
                    if (hasError) showNscConflictDialog();
                }, Timber::e),
                viewModel.getErrorSpecialOffer().observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
                    handlerErrorSpecialOffer(v);
                }, Timber::e),
                viewModel.getShowChatWithDealer().subscribe(show -> {
                    chatBtn.setVisibility(show ? View.VISIBLE : View.GONE);
                    btnChat.setVisibility(show ? View.VISIBLE : View.GONE);
                }, Timber::e));
    }

    @Override public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    /**
     * The adapter draws its items from the view model's observable list rather than a copy. The
     * renderer's click callback casts each item to PushInboxMessageFull before passing it to
     * onItemClick.
     */
    protected void initAdapter() {
        adapter = new RendererViewAdapter();
        adapter.setItems(viewModel.getObservableList());
        adapter.addRenderer(new InboxRenderer(getContext(),
                (item, position) -> viewModel.onItemClick((PushInboxMessageFull) item)));

        // setHasFixedSize tells RecyclerView that changes to the list content do not change the
        // list's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerThinDecoration(getContext(), RecyclerView.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A false value is ignored, so only a true emission opens the special-offer dialog.
     */
    protected void handlerErrorSpecialOffer(boolean hasError) {
        if (hasError) showErrorSpecialOfferDialog();
    }

    /**
     * Builds and shows an alert dialog with a change-country icon and a single OK button.
     */
    protected void showNscConflictDialog() {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_change_country))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.dealer_chat_nsc_conflict_description))
                .positiveText(R.string.ok)
                .show();
    }

    protected void showErrorSpecialOfferDialog() {
        new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.special_offer_not_found))
                .positiveText(R.string.ok)
                .show();
    }
}
