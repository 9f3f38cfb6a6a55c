/*
 * Shows a chat with a dealer. The screen has a toolbar titled with the dealer's name, a message
 * list stacked from the bottom, and a text field whose text is kept in sync with
 * DealerChatViewModel in both directions. The view model is injected and initialised from the
 * fragment arguments in onCreate. onViewCreated then wires the views: it must find them before the
 * setup methods use them, and it must create the adapter before giving it the messages. Three view
 * model streams, each observed on the main thread, drive scrolling, the container's data state and
 * the field text.
 */
package com.ralvadex.dm.lib.features.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.chat.models.MessageViewData;
import com.ralvadex.dm.lib.features.chat.renderers.MessageViewRenderer;
import com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class DealerChatFragment extends BaseFragment {

    private Toolbar toolbarView;
    private DataContainer chatContainerView;
    private EditText chatFieldView;
    private RecyclerView chatListView;

    @Inject
    DealerChatViewModel viewModel;

    private RendererViewAdapter<MessageViewData> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // When no arguments are passed, init is skipped and the view model is used exactly as
        // injected.
        if (getArguments() != null) {
            viewModel.init(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        chatFieldView = view.findViewById(R.id.chat_field);
        chatContainerView = view.findViewById(R.id.chat_container);
        chatListView = view.findViewById(R.id.chat_list);
        toolbarView = view.findViewById(R.id.toolbar);

        // Order matters here: the views must already be found, and setupList creates the adapter
        // that the next line fills.
        setupChatField();
        setupToolbar();
        setupList(view.getContext());
        adapter.setItems(viewModel.getMessages());

        // Each stream logs its errors with Timber instead of throwing, and switches to the main
        // thread before touching views.
        registerDisposable(
                viewModel.getDataLoadedSub()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                o -> scrollToBottom(),
                                Timber::e
                        ),
                viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setDataState,
                                Timber::e
                        ),
                viewModel.getMessage()
                        .filter(this::isChatMessageField)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::setMessage,
                                Timber::e
                        )
        );
    }

    /**
     * Returns true only when the incoming text differs from what the field already shows. The text
     * watcher pushes every edit to the view model, and the view model echoes it back. Without this
     * filter, each keystroke would come back as a setText call.
     */
    private boolean isChatMessageField(String newMessage) {
        String messageFieldText = chatFieldView.getText().toString();
        return !messageFieldText.equals(newMessage);
    }

    protected void setupToolbar() {
        toolbarView.setTitle(viewModel.dealer.getName());

        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        toolbarView.inflateMenu(R.menu.fragment_dealer_chat);
        toolbarView.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    protected void setupChatField() {
        chatFieldView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // setRawInputType changes only the keyboard's input type, so the keyboard offers the Send
        // action configured above. The editor action listener then hands that action to the view
        // model.
        chatFieldView.setRawInputType(InputType.TYPE_CLASS_TEXT);

        chatFieldView.setOnEditorActionListener(this.viewModel);
        chatFieldView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is pushed to the view model, including text set by setMessage; the
                // echo that comes back is dropped by isChatMessageField.
                viewModel.setMessage(s);
            }
        });
    }

    protected void setupList(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end keeps the newest messages against the bottom edge, even when the
        // list is shorter than the screen.
        layoutManager.setStackFromEnd(true);
        chatListView.setLayoutManager(layoutManager);

        adapter = createAdapter(context);
        chatListView.setAdapter(adapter);
    }

    @NonNull
    protected RendererViewAdapter<MessageViewData> createAdapter(Context context) {
        RendererViewAdapter<MessageViewData> adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new MessageViewRenderer(context));
        return adapter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the info item is handled here; any other item falls through to the base
        // implementation. Toolbar menu clicks are routed to this method as well.
        if (itemId == R.id.action_info) {
            viewModel.showDealerInfo();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded on every start, so the view model sees each return to the screen and not only
        // the first one.
        viewModel.onStart();
    }

    protected void scrollToBottom() {
        // Posted so the scroll runs after the RecyclerView has processed pending updates, once the
        // adapter holds the loaded messages.
        chatListView.post(() -> chatListView.scrollToPosition(adapter.getItemCount() - 1));
    }

    protected void setDataState(DataState dataState) {
        chatContainerView.setDataState(dataState);
    }

    protected void setMessage(String message) {
        chatFieldView.setText(message);
    }
}
