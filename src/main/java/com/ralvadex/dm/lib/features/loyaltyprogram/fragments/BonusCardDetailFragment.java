/*
 * Shows one loyalty card: a number row titled with the card level, a points balance, a barcode or
 * QR image drawn from the card content, and a paged list of card operations. Every value comes
 * from a view model observable subscribed in onViewCreated and observed on the main thread, while
 * user actions (info, contact dealer, pull-to-refresh, change or remove from the bottom menu,
 * load-more retry) go back to the view model. Change and remove take two steps: the menu click
 * asks the view model, which emits an event that opens a confirmation dialog, and its positive
 * button then calls onClickChange or onClickRemove. A local BehaviorSubject tracks whether the
 * points row is visible inside the scroll view; it is combined with the points amount to decide
 * whether the toolbar subtitle repeats the balance.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvitec.sdk.model.LoyaltyProgramDecodeType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.ZxingsUtils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.loyaltyprogram.model.CardContent;
import com.ralvadex.dm.lib.features.loyaltyprogram.ui.BonusCardOperationRenderer;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.BonusCardDetailViewModel;
import com.google.zxing.WriterException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class BonusCardDetailFragment extends BaseFragment implements LoadMoreViewRenderer.LoadMoreCallback {

    @Inject
    BonusCardDetailViewModel viewModel;

    /**
     * Starts as true so combineLatest can emit as soon as the points amount arrives, before any
     * scroll, and the subtitle starts empty.
     */
    private BehaviorSubject<Boolean> cardPointsOnScreenSubject = BehaviorSubject.createDefault(true);

    private Toolbar toolbarView;

    private View cardNumberContainerView;
    private TextView cardNumberTitleView;
    private TextView cardNumberValueView;
    private View cardNumberInfoButtonView;

    private View cardPointsContainerView;
    private View pointsDividerView;
    private TextView cardPointsTitleView;
    private TextView cardPointsValueView;

    private ImageView barcodeImageView;

    private SwipeRefreshLayout swipeRefreshView;
    private NestedScrollView scrollableContainerView;
    private RecyclerView listView;
    private Button contactDealerButtonView;
    private View emptyBonusCardHistoryContainerView;
    private View disabledBonusCardHistoryContainerView;
    private View cardHistoryLoadingProgressView;

    private RendererViewAdapter<Object> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged only on a fresh creation; a restore passes a non-null bundle and is skipped, so
        // the open event is not counted twice.
        if (savedInstanceState == null) {
            analytics.log(R.string.Loyalty_BonusCardScreenOpened);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus_card_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        toolbarView = rootView.findViewById(R.id.toolbar);

        cardNumberContainerView = rootView.findViewById(R.id.bonus_card_number_container);
        cardNumberTitleView = cardNumberContainerView.findViewById(R.id.detail_name);
        cardNumberValueView = cardNumberContainerView.findViewById(R.id.detail_value);
        cardNumberInfoButtonView = cardNumberContainerView.findViewById(R.id.info_button);
        // Shown by default here; setInfoAvailable hides it later when the view model reports no
        // card info.
        cardNumberInfoButtonView.setVisibility(View.VISIBLE);

        cardPointsContainerView = rootView.findViewById(R.id.bonus_card_points_container);
        cardPointsTitleView = cardPointsContainerView.findViewById(R.id.detail_name);
        cardPointsValueView = cardPointsContainerView.findViewById(R.id.detail_value);

        pointsDividerView = rootView.findViewById(R.id.points_divider);

        // Only the points title is fixed; the number row's title is set from the level in
        // setCardLevel.
        cardPointsTitleView.setText(R.string.bonus_card_user_points_title);

        barcodeImageView = rootView.findViewById(R.id.barcode_image);

        swipeRefreshView = rootView.findViewById(R.id.swipe_refresh);
        listView = rootView.findViewById(R.id.list);
        emptyBonusCardHistoryContainerView = rootView.findViewById(R.id.empty_bonus_card_history_container);
        disabledBonusCardHistoryContainerView = rootView.findViewById(R.id.disable_bonus_card_history_container);
        contactDealerButtonView = rootView.findViewById(R.id.contact_dealer_button);
        cardHistoryLoadingProgressView = rootView.findViewById(R.id.card_history_loading_progress);

        scrollableContainerView = rootView.findViewById(R.id.scrollable_container);
        scrollableContainerView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Reused across scroll callbacks so no Rect is allocated per scroll event.
            private final Rect hitRect = new Rect();

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getHitRect first fills hitRect with the scroll view's bounds, then
                // getLocalVisibleRect overwrites it with the visible part of the points row; only
                // its boolean result is used.
                v.getHitRect(hitRect);

                boolean onScreen = cardPointsContainerView.getLocalVisibleRect(hitRect);

                // Emits on every scroll change, even when the value has not changed, and each
                // emission re-runs setPoints through combineLatest.
                cardPointsOnScreenSubject.onNext(onScreen);
            }
        });

        cardNumberInfoButtonView.setOnClickListener(view -> viewModel.onCardInfoClick());
        contactDealerButtonView.setOnClickListener(view -> viewModel.contactDealer());
        swipeRefreshView.setOnRefreshListener(() -> viewModel.reload());

        adapter = createAdapter(getContext());
        // The history item list is taken from the view model and set on the adapter once here.
        adapter.setItems(viewModel.getCardHistory());
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        setupToolbar();

        registerDisposable(
                viewModel.getCardNumber()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardNumber, Timber::e),
                viewModel.getLevelName()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardLevel, Timber::e),
                viewModel.isCardInfoAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setInfoAvailable, Timber::e),
                Observable.combineLatest(viewModel.getCardPointsAmount(), cardPointsOnScreenSubject, Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPoints, Timber::e),
                viewModel.isCardContentAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardContentAvailable, Timber::e),
                viewModel.getLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLoadingProgress, Timber::e),
                viewModel.getCardContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCardContent, Timber::e),
                viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataState, Timber::e),
                viewModel.getChangeCardEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleChangeCardEvent, Timber::e),
                viewModel.getRemoveCardEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleRemoveCardEvent, Timber::e)
        );
    }

    protected void setupToolbar() {
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setTitle(R.string.bonus_card_nav_title);
        toolbarView.setNavigationOnClickListener(view -> viewModel.cancel());
        toolbarView.inflateMenu(R.menu.bonus_card_details);
        toolbarView.setOnMenuItemClickListener(this::onToolbarMenuItemClick);
    }

    protected boolean onToolbarMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_dots) {
            // Opens a bottom sheet built from a separate menu resource; its clicks go to
            // onBottomMenuItemClick.
            new BottomMenu(getBaseActivity(), R.menu.bonus_card_details_bottom, this::onBottomMenuItemClick)
                    .show();
            return true;
        }

        return false;
    }

    protected boolean onBottomMenuItemClick(final MenuItem item) {
        if (item.getItemId() == R.id.menu_change) {
            // This only sends a request; the dialog appears when the view model emits the change
            // event handled in handleChangeCardEvent, and removal works the same way.
            viewModel.onClickRequestChangeCard();
            return true;
        } else if (item.getItemId() == R.id.menu_remove) {
            viewModel.onClickRequestRemoveCard();
            return true;
        }

        return false;
    }

    /**
     * Registers three renderers for the mixed Object item list: card operations, section titles,
     * and the load-more row whose retry calls repeat().
     */
    protected RendererViewAdapter<Object> createAdapter(Context context) {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

        adapter.addRenderer(new BonusCardOperationRenderer(context));
        adapter.addRenderer(new TitleRenderer(context, false, true));
        adapter.addRenderer(new LoadMoreViewRenderer(R.layout.layout_news_load_more, context, this));

        return adapter;
    }

    protected void setCardNumber(String number) {
        cardNumberValueView.setText(number);
    }

    protected void setCardLevel(Optional<String> level) {
        if (level.isPresent()) {
            cardNumberTitleView.setText(level.get());
        } else {
            // With no level present, the row falls back to the generic card title.
            cardNumberTitleView.setText(R.string.bonus_card_nav_title);
        }
    }

    protected void setInfoAvailable(Boolean available) {
        cardNumberInfoButtonView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setPoints(final Pair<Optional<Double>, Boolean> points) {
        // A missing amount is shown as 0, formatted by NumberUtils.getDecimal.
        String decimal = NumberUtils.getDecimal(points.first.orElse(0d));
        boolean onScreen = points.second;

        cardPointsValueView.setText(decimal);

        // The subtitle repeats the balance only while the points row is scrolled out of view; an
        // empty string clears it when the row is visible.
        if (onScreen) {
            toolbarView.setSubtitle("");
        } else {
            toolbarView.setSubtitle(preparePointsForSubtitle(decimal));
        }
    }

    protected String preparePointsForSubtitle(String decimal) {
        String returnValue;

        // The order flips for right-to-left layouts, so with title T and value 12 the text is "T:
        // 12" in LTR and "12 :T" in RTL, which keeps the colon next to the title.
        if (!Utils.isRTL(getContext())) {
            returnValue = getString(R.string.bonus_card_user_points_title) + ": " + decimal;
        } else {
            returnValue = decimal + " :" + getString(R.string.bonus_card_user_points_title);
        }

        return returnValue;
    }

    protected void setCardContentAvailable(Boolean available) {
        barcodeImageView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setLoadingProgress(Boolean loading) {
        // Only the end of loading is applied; a true value is ignored, since SwipeRefreshLayout
        // shows its own spinner when the user pulls.
        if (!loading) {
            swipeRefreshView.setRefreshing(false);
        }
    }

    protected void setCardContent(CardContent content) {
        // Content without data leaves the image as it was.
        if (!content.hasContent()) {
            return;
        }

        Resources resources = getResources();
        // Vertical padding used only for the linear barcodes; the QR branch resets the padding to
        // zero.
        int padding = resources.getDimensionPixelSize(R.dimen.offset_32);

        try {
            // Each encoding uses its own dimension pair; a type that matches none of the three
            // leaves the bitmap unchanged, yet the view is still made visible below.
            if (content.type == LoyaltyProgramDecodeType.QE) {
                int width = resources.getDimensionPixelSize(R.dimen.qr_code_width);
                int height = resources.getDimensionPixelSize(R.dimen.qr_code_height);

                barcodeImageView.setImageBitmap(ZxingsUtils.generateQr(content.content, width, height));
                barcodeImageView.setPadding(0, 0, 0, 0);
            } else if (content.type == LoyaltyProgramDecodeType.EAN13) {
                int width = resources.getDimensionPixelSize(R.dimen.barcode_width);
                int height = resources.getDimensionPixelSize(R.dimen.barcode_height);

                barcodeImageView.setPadding(0, padding, 0, padding);
                barcodeImageView.setImageBitmap(ZxingsUtils.generateEAN13(content.content, width, height));
            } else if (content.type == LoyaltyProgramDecodeType.CODE128) {
                int width = resources.getDimensionPixelSize(R.dimen.barcode_width);
                int height = resources.getDimensionPixelSize(R.dimen.barcode_height);

                barcodeImageView.setPadding(0, padding, 0, padding);
                barcodeImageView.setImageBitmap(ZxingsUtils.generateCODE128(content.content, width, height));
            }

            // Reached after any branch, including when no type matched.
            barcodeImageView.setVisibility(View.VISIBLE);
        } catch (WriterException exception) {
            Timber.e(exception);
            barcodeImageView.setVisibility(View.GONE);
        }
    }

    protected void handleChangeCardEvent(Object ignored) {
        new MessageErrorDialog.Builder(getContext())
                .title(getString(R.string.bonus_card_alert_change_title))
                .description(getString(R.string.bonus_card_alert_change_desc))
                .positiveText(getString(R.string.bonus_card_alert_change_action_title))
                .positiveCallback((dialog, which) -> {
                    dialog.dismiss();

                    // The confirmation is logged before the view model acts; the cancel button
                    // only closes the dialog, with no log.
                    analytics.log(R.string.Loyalty_ChangeBonusCard_Confirm);

                    viewModel.onClickChange();
                })
                .negativeText(getString(R.string.cancel))
                .show();
    }

    protected void handleRemoveCardEvent(Object ignored) {
        new MessageErrorDialog.Builder(getContext())
                .title(getString(R.string.bonus_card_alert_remove_title))
                .description(getString(R.string.bonus_card_alert_remove_desc))
                .positiveText(getString(R.string.bonus_card_alert_remove_action_title))
                .positiveCallback((dialog, which) -> {
                    dialog.dismiss();

                    analytics.log(R.string.Loyalty_RemoveBonusCard_Confirm);

                    viewModel.onClickRemove();
                })
                .negativeText(getString(R.string.cancel))
                .show();
    }

    /**
     * Each handled state shows exactly one of progress, list, empty view or disabled view, and the
     * contact dealer button appears only for BLANK; any other state changes nothing.
     */
    public void setDataState(DataState state) {
        if (state == DataState.BLANK) {
            cardHistoryLoadingProgressView.setVisibility(View.GONE);

            listView.setVisibility(View.GONE);
            emptyBonusCardHistoryContainerView.setVisibility(View.GONE);
            disabledBonusCardHistoryContainerView.setVisibility(View.VISIBLE);
            contactDealerButtonView.setVisibility(View.VISIBLE);
        } else if (state == DataState.EMPTY) {
            cardHistoryLoadingProgressView.setVisibility(View.GONE);

            listView.setVisibility(View.GONE);
            emptyBonusCardHistoryContainerView.setVisibility(View.VISIBLE);
            disabledBonusCardHistoryContainerView.setVisibility(View.GONE);
            contactDealerButtonView.setVisibility(View.GONE);
        } else if (state == DataState.READY) {
            cardHistoryLoadingProgressView.setVisibility(View.GONE);

            listView.setVisibility(View.VISIBLE);
            emptyBonusCardHistoryContainerView.setVisibility(View.GONE);
            disabledBonusCardHistoryContainerView.setVisibility(View.GONE);
            contactDealerButtonView.setVisibility(View.GONE);
        } else if (state == DataState.LOADING) {
            cardHistoryLoadingProgressView.setVisibility(View.VISIBLE);

            listView.setVisibility(View.GONE);
            emptyBonusCardHistoryContainerView.setVisibility(View.GONE);
            disabledBonusCardHistoryContainerView.setVisibility(View.GONE);
            contactDealerButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Called back by LoadMoreViewRenderer's retry row and asks the view model for the next page.
     */
    @Override
    public void repeat() {
        viewModel.loadMore();
    }

}
