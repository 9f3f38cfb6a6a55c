/*
 * Shows one history item as a card. The activity builds a HistoryCardActViewModel from the
 * launching intent's extras and binds it to the layout. Once the view model emits the item, the
 * activity adds a HistoryCardFragment and configures the overflow menu from the item's flags.
 * Title and subtitle come from view model streams, and onStart asks the view model to initialize
 * each time the screen starts. Menu taps go either to the fragment (share) or to the view model
 * (delete, change category).
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.databinding.ActivityHistoryCardBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryCardFragment;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardActViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryCardActivity extends BaseActivity implements MenuItem.OnMenuItemClickListener {

    @Inject
    AccessManager accessManager;
    @Inject
    TelematicsNavigator navigator;
    @Inject
    ConnectedVehicleTelematicsRepository telematicsRepository;

    private ActivityHistoryCardBinding binding;

    private HistoryCardActViewModel historyCardActViewModel;

    private BottomMenu bottomMenu;

    private HistoryCardFragment cardFragment;

    /**
     * The dots button stays hidden until an item arrives, because sharing reads cardFragment,
     * which is only set once a fragment has been added.
     */
    @Override
    protected void setUpBaseLayout(Bundle savedInstanceState) {
        setNavigator(navigator);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_card);
        historyCardActViewModel = new HistoryCardActViewModel(this, accessManager,
                getIntent().getExtras(), getRouter(), telematicsRepository);
        bottomMenu = new BottomMenu(this, R.menu.activity_history_card, this);
        binding.setVm(historyCardActViewModel);
        registerViewModel(historyCardActViewModel);

        buildToolbar();
        registerDisposable(historyCardActViewModel.getTitleSubj()
                .subscribe(this::setTitle));
        registerDisposable(historyCardActViewModel.getSubTitleSubj()
                .subscribe(this::setSubTitle));
        // Items are handled on the main thread because they touch fragments and views; each
        // emission adds another card fragment to the container and reapplies the menu flags.
        registerDisposable(historyCardActViewModel.getHistoryItem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(historyItem -> {
                    addFragment(historyItem);
                    setMenuVisibility(true);
                    setCanBeRemoved(historyItem.isCanBeRemoved());
                    setCanSetCategory(historyItem);
                }));
    }

    /**
     * init runs on every start, including a return from another screen, and relies on
     * setUpBaseLayout having created the view model.
     */
    @Override
    protected void onStart() {
        super.onStart();
        historyCardActViewModel.init();
    }

    /**
     * The toolbar's close icon logs an analytics event and finishes the activity; the dots button
     * opens the bottom menu and starts hidden.
     */
    private void buildToolbar() {
        ((Toolbar) binding.toolbar).inflateMenu(R.menu.dots_only_menu);
        ((Toolbar) binding.toolbar).setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(view -> {
            analytics.log(R.string.HistoryItem_Main_BackButtonPushed);
            finish();
        });
        binding.toolbar.findViewById(R.id.dots)
                .setOnClickListener(v -> bottomMenu.show());
        setMenuVisibility(false);
    }

    private void setTitle(String title) {
        ((Toolbar) binding.toolbar).setTitle(title);
    }

    private void setSubTitle(String subTitle) {
        ((Toolbar) binding.toolbar).setSubtitle(subTitle);
    }

    /**
     * This only hides the delete entry; nothing here shows it again.
     */
    private void setCanBeRemoved(boolean canBeRemoved) {
        if (!canBeRemoved) {
            bottomMenu.hideItem(R.id.delete);
        }
    }

    /**
     * For items that can be categorized, the menu offers the opposite category: a business item
     * shows the person icon with "make personal", and any other item shows the business icon with
     * "make business". Otherwise the categorize entry is hidden.
     */
    protected void setCanSetCategory(HistoryItem historyItem) {
        if (historyItem.isCanSetCategory()) {
            boolean business = historyItem.getCategory() == HistoryItemCategory.BUSINESS;
            int iconResId = business ?
                    R.drawable.ic_24_menu_person_secondary : R.drawable.ic_24_menu_business_secondary;
            int textResId = business ? R.string.make_personal : R.string.make_business;
            bottomMenu.updateMenuItem(R.id.categorize, iconResId, textResId);
        } else {
            bottomMenu.hideItem(R.id.categorize);
        }
    }

    private void setMenuVisibility(boolean visible) {
        binding.toolbar.findViewById(R.id.dots).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null item only logs a debug message and leaves the container empty.
     */
    private void addFragment(HistoryItem historyItem) {
        if (historyItem != null) {
            cardFragment = HistoryCardFragment.newInstance(historyItem);
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, cardFragment);
            transaction.commit();
        } else {
            Timber.d("Id or payload null");
        }
    }

    /**
     * Returning false leaves the click unconsumed. Share assumes a card fragment has been added,
     * which holds once the dots button is visible.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            cardFragment.share();
        } else if (id == R.id.delete) {
            historyCardActViewModel.deleteItem();
        } else if (id == R.id.categorize) {
            historyCardActViewModel.changeCategory();
        }
        return false;
    }

}
