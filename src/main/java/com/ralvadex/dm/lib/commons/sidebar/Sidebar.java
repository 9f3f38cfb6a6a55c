/*
 * Connects the drawer's side menu to SidebarViewModel. The constructor injects the view model from
 * the activity's Toothpick scope, finds the drawer views, hooks up the header and footer clicks,
 * registers the view model with the activity and calls start. start subscribes to the view model's
 * streams on the main thread: rows, unread count and settings alert go to MenuAdapter, the car
 * goes to the header binding, and RSA availability goes to the footer. A row click closes the
 * drawer and reaches the view model either as a link or as a single MenuItem.
 */
package com.ralvadex.dm.lib.commons.sidebar;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.databinding.NavHeaderMainBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Toothpick;

/**
 * The side menu of an activity with a drawer: the header (the user's car, or the call to add
 * one), the menu rows that SidebarViewModel builds for the user's role, with the inbox's unread
 * count and the settings' alert, and the roadside-assistance footer where it is available. A row
 * opens its screen or web page and closes the drawer.
 */
public class Sidebar {

    @Inject
    SidebarViewModel viewModel;

    private final BaseActivity activity;
    private final DrawerLayout drawer;
    private final MenuAdapter adapter = new MenuAdapter();
    // Menu items for the view model, which routes by MenuItem ids.
    private final Menu menu;
    private final NavHeaderMainBinding header;
    private final View footer;

    @Inject
    public Sidebar(BaseActivity activity) {
        this.activity = activity;
        // Has to come before any use of viewModel, because the field stays null until Toothpick
        // fills it from the activity's scope.
        Toothpick.inject(this, activity.getCurrentScope());
        drawer = activity.findViewById(R.id.drawer_layout);

        RecyclerView list = activity.findViewById(R.id.nav_list);
        // This PopupMenu is never shown; it only supplies a Menu object that onItemClick uses to
        // create MenuItems.
        menu = new PopupMenu(activity, list).getMenu();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.findViewById(R.id.nav_header).setOnClickListener(v -> {
            close();
            viewModel.onHeaderClick();
        });
        // The same header view gets both the click listener above and this binding; setVm lets the
        // layout read its values from the view model.
        header = NavHeaderMainBinding.bind(activity.findViewById(R.id.nav_header));
        header.setVm(viewModel);
        footer = activity.findViewById(R.id.nav_footer);
        footer.setOnClickListener(v -> {
            close();
            viewModel.onFooterClick();
        });

        activity.registerViewModel(viewModel);
        // start is called again from onSuccessAuth, so it holds every stream subscription the
        // sidebar makes.
        start();
    }

    private void start() {
        viewModel.init();
        viewModel.registerDisposable(viewModel.getMenuItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems, Timber::e));
        viewModel.registerDisposable(viewModel.getUserVehicle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(header::setCar, Timber::e));
        // This is the only stream subscribed on the io scheduler. Every stream is observed on the
        // main thread, because the adapter and the views are changed there.
        viewModel.registerDisposable(viewModel.getUnreadMessagesCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setUnreadCount, Timber::e));
        viewModel.registerDisposable(viewModel.isSettingsAlert()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setSettingsAlert, Timber::e));
        viewModel.registerDisposable(viewModel.isRsaAvailable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(available -> footer.setVisibility(available && !viewModel.appConfig.isHideRsaButton()
                        ? View.VISIBLE : View.GONE), Timber::e));
    }

    public void toggle() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            close();
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    private void close() {
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Marks the row of the screen that is showing.
     */
    public void onResume() {
        adapter.setSelectedId(activity.getNavigationDrawerItemID());
    }

    /**
     * The role changed: the menu is built anew.
     */
    public void onSuccessAuth() {
        // onDestroy runs first; start then repeats init and every subscription on the same view
        // model instance.
        viewModel.onDestroy();
        start();
    }

    private void onItemClick(MenuItemViewData item) {
        close();
        if (item.getType() == MenuItemType.WEB_VIEW) {
            viewModel.openLink(item);
        } else if (item.getType() == MenuItemType.BASIC) {
            // The menu is cleared so that it holds only the item made from the clicked row;
            // onNavigationItemSelected sees that row's id, its position as the order, and its
            // title.
            menu.clear();
            MenuItem menuItem = menu.add(Menu.NONE, item.getId(), item.getPosition(), item.getTitle());
            viewModel.onNavigationItemSelected(menuItem);
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MenuItemViewData> items = new ArrayList<>();
        /**
         * Stays -1 until onResume passes in the activity's current drawer item id.
         */
        private int selectedId = -1;
        private int unreadCount;
        private boolean settingsAlert;

        /**
         * Replaces every row and redraws the whole list; it runs on each emission of getMenuItems.
         */
        void setItems(List<MenuItemViewData> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        void setUnreadCount(int count) {
            unreadCount = count;
            notifyDataSetChanged();
        }

        void setSettingsAlert(boolean alert) {
            settingsAlert = alert;
            notifyDataSetChanged();
        }

        void setSelectedId(int id) {
            selectedId = id;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the MenuItemType ordinal, but onCreateViewHolder builds the same
            // row layout for every type.
            return items.get(position).getType().ordinal();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code, and onBindViewHolder reads the children by index: child 0 is
            // the title with its icon and child 1 is the badge, so this order must stay.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.offset_16);
            row.setPadding(padding, padding, padding, padding);
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setCompoundDrawablePadding(padding);
            // Width 0 with weight 1 gives the title all the leftover width, which keeps the badge
            // at the end of the row.
            row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // the row's badge: the inbox's unread count, the settings' alert
            TextView badge = new TextView(parent.getContext());
            badge.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.alert));
            badge.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.txt_light));
            badge.setPadding(padding / 2, 0, padding / 2, 0);
            row.addView(badge);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MenuItemViewData item = items.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            TextView view = (TextView) row.getChildAt(0);
            TextView badge = (TextView) row.getChildAt(1);
            view.setText(item.getTitle());
            // The inbox row shows the count when it is above zero and the settings row shows "!"
            // while the alert is on; any other case gives null and hides the badge. For example,
            // unreadCount 3 on nav_inbox gives "3", and 0 gives no badge.
            String badgeText = item.getId() == R.id.nav_inbox && unreadCount > 0 ? String.valueOf(unreadCount)
                    : item.getId() == R.id.nav_settings && settingsAlert ? "!" : null;
            badge.setText(badgeText);
            badge.setVisibility(badgeText == null ? View.GONE : View.VISIBLE);
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.txt_primary));
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
            row.setSelected(item.getId() != 0 && item.getId() == selectedId);
            // Rows are recycled, so both branches set visibility and the listener. An EMPTY row
            // keeps its space but is invisible and cannot be clicked.
            if (item.getType() == MenuItemType.EMPTY) {
                row.setOnClickListener(null);
                row.setVisibility(View.INVISIBLE);
            } else {
                row.setVisibility(View.VISIBLE);
                row.setOnClickListener(v -> onItemClick(item));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
