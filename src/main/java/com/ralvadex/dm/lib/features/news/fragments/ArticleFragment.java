/*
 * Displays one article, a plain news item or an offer, and passes every user action to an
 * ArticleViewModel. createModule picks the view model implementation from a fragment argument
 * before injection, onCreate initialises it, and onViewCreated binds views, wires listeners, fills
 * the two lists and subscribes to the view model's streams. Each stream is observed on the main
 * thread and feeds a setter that changes one view, so the view model decides visibility, text and
 * icons. Subscriptions are handed to the base class through registerDisposable, and the toolbar
 * menu items and adapters must exist before any stream emits.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.Comment;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.commons.widget.GalleryPreviewView;
import com.ralvadex.dm.lib.commons.widget.ItemTypeView;
import com.ralvadex.dm.lib.features.news.ui.CommentViewRenderer;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel;
import com.ralvadex.dm.lib.features.news.viewmodels.SpecialArticleViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;
import toothpick.config.Module;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public class ArticleFragment extends BaseFragment {

    /**
     * Bound in createModule to the news or special-offer implementation; the fragment reads all
     * state from it and sends all commands to it.
     */
    @Inject
    ArticleViewModel viewModel;
    @Inject
    AppConfig appConfig;

    private GalleryPreviewView previewGalleryView;
    private TextView titleView;
    private HtmlView descriptionView;
    private ItemTypeView typeView;
    private TextView timeView;

    private View offerActionsContainerView;
    private View callButtonView;
    private View callbackButtonView;
    private View requestButtonView;

    private View otherNewsContainerView;
    private RecyclerView otherNewsListView;

    private View commentsContainerView;
    private RecyclerView commentsListView;
    private View commentFieldContainerView;
    private EditText commentFieldView;

    private Toolbar toolbarView;
    /**
     * Holds the related-news list; its items are typed as Object and drawn by the one
     * NewsItemViewDataRenderer added in setupOtherNewsList.
     */
    private RendererViewAdapter<Object> otherNewsAdapter;
    private RendererViewAdapter<Comment> commentsAdapter;
    /**
     * Looked up from the toolbar menu in setupToolbar; the share and like streams toggle their
     * visibility and the like icon.
     */
    private MenuItem shareMenuItem;
    private MenuItem likeMenuItem;
    private NewsItemViewDataRenderer newsItemViewDataRenderer;

    /**
     * Starts from the base module and adds one binding for ArticleViewModel, so the type behind
     * the injected viewModel field is decided here for each fragment instance.
     */
    @Override
    public Module createModule() {
        final Module module = super.createModule();

        // Missing arguments and a missing key both count as false. For example, arguments with
        // IS_SPECIAL_DEAL_FEED_ITEM set to true bind SpecialArticleViewModel, while an empty
        // bundle binds NewsArticleViewModel.
        final boolean isSpecialDealFeedItem = getArguments() != null && getArguments().getBoolean("IS_SPECIAL_DEAL_FEED_ITEM", false);
        if (isSpecialDealFeedItem) {
            module.bind(ArticleViewModel.class).to(SpecialArticleViewModel.class);
        } else {
            module.bind(ArticleViewModel.class).to(NewsArticleViewModel.class);
        }
        return module;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialisation with the arguments runs only on a fresh creation and is skipped when a
        // saved state is present; getArguments() is passed as it is, even if null.
        if (savedInstanceState == null) {
            viewModel.init(getArguments());
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_article, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        registerViewModel(viewModel);

        toolbarView = view.findViewById(R.id.toolbar);

        previewGalleryView = view.findViewById(R.id.preview_gallery);
        typeView = view.findViewById(R.id.type);
        titleView = view.findViewById(R.id.title);
        timeView = view.findViewById(R.id.time);
        descriptionView = view.findViewById(R.id.description);

        offerActionsContainerView = view.findViewById(R.id.offer_actions_container);
        callButtonView = view.findViewById(R.id.call_button);
        callbackButtonView = view.findViewById(R.id.callback_button);
        requestButtonView = view.findViewById(R.id.request_button);

        otherNewsContainerView = view.findViewById(R.id.other_news_container);
        otherNewsListView = view.findViewById(R.id.other_news_list);
        commentsContainerView = view.findViewById(R.id.comments_container);
        commentsListView = view.findViewById(R.id.comments_list);
        commentFieldContainerView = view.findViewById(R.id.comment_field_container);
        commentFieldView = view.findViewById(R.id.comment_field);

        final Context context = view.getContext();

        // These must run before the adapters are filled and before any subscription, because
        // setItems and the setters use the menu items and adapters created here.
        setupToolbar();
        setupOtherNewsList(context);
        setupCommentsList(context);

        // Actions
        previewGalleryView.setImageClickListener(viewModel::onImageClick);

        // The call button invokes the view model with no argument; choosing a particular dealer
        // goes through showCallContactsDialog and call(String) instead.
        callButtonView.setOnClickListener(v -> viewModel.call());
        callbackButtonView.setOnClickListener(v -> viewModel.callback());
        requestButtonView.setOnClickListener(v -> viewModel.request());

        // Every edit, including the programmatic one in setCommentText, is pushed to the view
        // model as the field's full current text.
        commentFieldView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                viewModel.changeComment(s.toString());
            }
        });
        // Only the IME send action is consumed; see handleEditorAction.
        commentFieldView.setOnEditorActionListener(this::handleEditorAction);

        // Setup initial data
        otherNewsAdapter.setItems(viewModel.getOtherNews());
        // Both lists get the view model's current data synchronously here; no subscription below
        // calls setItems, so the streams only drive the visibility of the containers.
        commentsAdapter.setItems(viewModel.getComments());

        // Subscribe on data update events
        registerDisposable(
                viewModel.isShareAvailable().observeOn(mainThread()).subscribe(this::setShareAvailable, Timber::e),
                viewModel.isLikeAvailable().observeOn(mainThread()).subscribe(this::setLikeAvailable, Timber::e),
                viewModel.isLikedByUser().observeOn(mainThread()).subscribe(this::setLikedByUser, Timber::e)
        );
        // Each stream switches to the main thread before touching views; Timber::e logs an error,
        // after which RxJava ends that stream and the view it drives stops updating.
        registerDisposable(
                viewModel.getImages().observeOn(mainThread()).subscribe(this::setImages, Timber::e),
                viewModel.getTitle().observeOn(mainThread()).subscribe(this::setTitle, Timber::e),
                viewModel.getDescription().observeOn(mainThread()).subscribe(this::setDescription, Timber::e),
                viewModel.getArticleType().observeOn(mainThread()).subscribe(this::setLabel, Timber::e),
                viewModel.getDate().observeOn(mainThread()).subscribe(this::setDate, Timber::e),
                viewModel.getDaysLeft().observeOn(mainThread()).subscribe(this::setDaysLeft, Timber::e)
        );
        // Offer actions have one container switch plus one switch per button, so a button is on
        // screen only when both its own stream and the container stream last emitted true. Each
        // list from getCallContactsDialogEvents opens a dealer picker.
        registerDisposable(
                viewModel.isOfferActionsAvailable().observeOn(mainThread()).subscribe(this::setOfferActionsAvailable, Timber::e),
                viewModel.isCallDealerAvailable().observeOn(mainThread()).subscribe(this::setCallDealerAvailable, Timber::e),
                viewModel.isCallbackAvailable().observeOn(mainThread()).subscribe(this::setCallbackAvailable, Timber::e),
                viewModel.isRequestCreationAvailable().observeOn(mainThread()).subscribe(this::setRequestCreationAvailable, Timber::e),
                viewModel.getCallContactsDialogEvents().observeOn(mainThread()).subscribe(this::showCallContactsDialog, Timber::e)
        );
        // With the filter, a value equal to the field's current text is dropped, so setText, which
        // would fire the text watcher and call changeComment again, runs only when the texts
        // differ.
        registerDisposable(
                viewModel.isOtherNewsAvailable().observeOn(mainThread()).subscribe(this::setOtherNewsAvailable, Timber::e),
                viewModel.isCommentsAvailable().observeOn(mainThread()).subscribe(this::setCommentsAvailable, Timber::e),
                viewModel.isCommentListAvailable().observeOn(mainThread()).subscribe(this::setCommentsListAvailable, Timber::e),
                viewModel.getCommentText()
                        .filter(text -> !commentFieldView.getText().toString().equals(text)) // do not change value in case of user enter text manually
                        .observeOn(mainThread()).subscribe(this::setCommentText, Timber::e)
        );
        // Each emission opens an error dialog; the emitted value itself is not used.
        registerDisposable(
                viewModel.getNoSuchOfferErrorEvents().observeOn(mainThread()).subscribe(this::handleNoSuchOfferError, Timber::e)
        );
    }

    /**
     * The menu must be inflated first, since the two findItem lookups below read from it.
     */
    public void setupToolbar() {
        toolbarView.inflateMenu(R.menu.activity_article);
        toolbarView.setOnMenuItemClickListener(this::onOptionItemSelected);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        shareMenuItem = toolbarView.getMenu().findItem(R.id.menu_share);
        likeMenuItem = toolbarView.getMenu().findItem(R.id.menu_like);
    }

    public void setupOtherNewsList(final Context context) {
        otherNewsListView.setLayoutManager(new LinearLayoutManager(context));
        otherNewsAdapter = new RendererViewAdapter<>();

        // Tapping an item opens that news and tapping its like toggles the like, both through the
        // view model; the position argument is ignored in both cases.
        newsItemViewDataRenderer = new NewsItemViewDataRenderer(context,  (item, position) -> viewModel.openNews(item))
                .setDateEnabled(true)
                .setLikesEnabled(true)
                .setOnLikeClickListener((item, position) -> viewModel.toggleNewsLike(item));
        otherNewsAdapter.addRenderer(newsItemViewDataRenderer);
        otherNewsListView.setAdapter(otherNewsAdapter);
    }

    /**
     * Comments are drawn by one CommentViewRenderer, and no click handling is attached.
     */
    public void setupCommentsList(final Context context) {
        commentsListView.setLayoutManager(new LinearLayoutManager(context));
        commentsAdapter = new RendererViewAdapter<>();

        final CommentViewRenderer commentViewRenderer = new CommentViewRenderer(context);
        commentsAdapter.addRenderer(commentViewRenderer);
        commentsListView.setAdapter(commentsAdapter);
    }

    public void setShareAvailable(final Boolean availability) {
        shareMenuItem.setVisible(availability);
    }

    public void setLikeAvailable(final Boolean availability) {
        likeMenuItem.setVisible(availability);
    }

    /**
     * true shows the filled heart and false the outlined one; only the icon changes, while
     * visibility is left to setLikeAvailable.
     */
    public void setLikedByUser(final Boolean likedByUser) {
        if (likedByUser) {
            likeMenuItem.setIcon(R.drawable.ic_24_toolbar_heart_filled_alert);
        } else {
            likeMenuItem.setIcon(R.drawable.ic_24_toolbar_heart_outlined_brand);
        }
    }

    public void setImages(final List<GalleryPreviewView.Image> images) {
        previewGalleryView.setImages(images);
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }

    /**
     * NEWS_ARTICLE hides the label and the two offer types show it with their own string; any
     * other value leaves the view as it was.
     */
    private void setLabel(final ArticleViewModel.ArticleType article) {
        switch (article) {
            case NEWS_ARTICLE:
                typeView.setVisibility(View.GONE);
                break;
            case SPECIAL_OFFER:
                typeView.setVisibility(View.VISIBLE);
                typeView.setType(getString(R.string.news_special_offer));
                break;
            case PERSONAL_OFFER:
                typeView.setVisibility(View.VISIBLE);
                typeView.setType(getString(R.string.news_personal_offer));
                break;
            default: break;
        }
    }

    public void setDescription(final String html) {
        descriptionView.setHtml(html);
    }

    public void setDate(final ZonedDateTime date) {
        timeView.setText(DateFormatUtils.getDate(date));
    }

    /**
     * The flag and the count are forwarded separately, so data is passed on even when isAvailable
     * is false, and ItemTypeView decides what to show.
     */
    public void setDaysLeft(Property<Integer> daysLeftProp) {
        typeView.setDaysLeft(daysLeftProp.isAvailable, daysLeftProp.data);
    }

    /**
     * Hiding this container hides all three offer buttons at once, whatever their own streams say.
     */
    public void setOfferActionsAvailable(final Boolean visible) {
        offerActionsContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCallDealerAvailable(final Boolean visible) {
        callButtonView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCallbackAvailable(final Boolean visible) {
        callbackButtonView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRequestCreationAvailable(final Boolean visible) {
        requestButtonView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOtherNewsAvailable(final Boolean visible) {
        otherNewsContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This stream controls the input field's container, while setCommentsListAvailable controls
     * the list's container, so the field and the list can be shown independently.
     */
    public void setCommentsAvailable(final Boolean visible) {
        commentFieldContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCommentsListAvailable(final Boolean visible) {
        commentsContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting the text fires the watcher added in onViewCreated, so the view model gets this same
     * value back through changeComment.
     */
    public void setCommentText(final String comment) {
        commentFieldView.setText(comment);
    }

    /**
     * The parameter only marks the event. The dialog always shows the same not-found message, and
     * its OK button just dismisses it.
     */
    public void handleNoSuchOfferError(final Object object) {
        new MessageErrorDialog.Builder(getBaseActivity())
                .description(getString(R.string.special_offer_not_found))
                .positiveText(R.string.ok)
                .positiveCallback((dialogInterface, which) -> dialogInterface.dismiss())
                .build()
                .show();
    }

    /**
     * Shows the image URL in a short toast; the gallery's click listener set in onViewCreated goes
     * to viewModel::onImageClick instead.
     */
    public void handleImageClicked(GalleryPreviewView.Image image) {
        Toast.makeText(getContext(), "Image is clicked: " + image.url, Toast.LENGTH_SHORT).show();
    }

// Toolbar handlers

    public boolean onOptionItemSelected(final MenuItem item) {
        // Returns true only for like and share, which tells the toolbar the click was handled; any
        // other id returns false and is left to default handling.
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_like) {
            viewModel.toggleCurrentNewsLike();
        } else if (itemId == R.id.menu_share) {
            viewModel.shareNews();
        } else {
            return false;
        }
        return true;
    }

// Comment field handlers

    public boolean handleEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Submits only on the send action and returns true to consume it. The text is not read
        // here; submitComment relies on what changeComment already received, and other actions
        // return false so the editor applies its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            viewModel.submitComment();
            return true;
        }
        return false;
    }

// Calling dialog handler

    public void showCallContactsDialog(final List<CallContact> contacts) {
        // The adapter is built with null and the contacts reach the dialog as a single-emission
        // Observable. Each row is inflated fresh without reusing convertView and shows only the
        // dealer name.
        final DmBaseListDialog rentCarDialog = new DmBaseListDialog<>(getContext(),
                new BaseListAdapter<CallContact>(getContext(), null) {
                    @Override
                    public View getView(final int position, final View convertView, final ViewGroup parent) {
                        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_contact, parent, false);
                        final TextView textView = view.findViewById(R.id.text);
                        textView.setText(getItem(position).getDealerName());
                        return view;
                    }
                },
                Observable.just(contacts),
                getString(R.string.choose_dealer));
        rentCarDialog.setSelectCallback(new DmBaseListDialog.SelectCallback<CallContact>() {
            @Override
            public void onSelect(CallContact value) {
                // The chosen contact's phone number is passed straight to the view model.
                viewModel.call(value.getPhone());
            }

            // Dismissing the picker without a choice takes no action.
            @Override
            public void onCancel() {
            }
        });
        // A new dialog is built and shown for every emission of getCallContactsDialogEvents.
        rentCarDialog.show();
    }
}
