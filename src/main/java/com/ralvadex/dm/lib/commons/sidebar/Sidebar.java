package com.ralvadex.dm.lib.commons.sidebar;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import toothpick.Toothpick;

/**
 * The side menu of an activity with a drawer: the header (the user's car, or sign-in) and the
 * menu rows that SidebarViewModel builds for the user's role. A row opens its screen or web page
 * and closes the drawer.
 */
public class Sidebar {

    @Inject
    SidebarViewModel viewModel;

    private final BaseActivity activity;
    private final DrawerLayout drawer;
    private final MenuAdapter adapter = new MenuAdapter();
    // Menu items for the view model, which routes by MenuItem ids.
    private final Menu menu;

    @Inject
    public Sidebar(BaseActivity activity) {
        this.activity = activity;
        Toothpick.inject(this, activity.getCurrentScope());
        drawer = activity.findViewById(R.id.drawer_layout);

        RecyclerView list = activity.findViewById(R.id.nav_list);
        menu = new PopupMenu(activity, list).getMenu();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.findViewById(R.id.nav_header).setOnClickListener(v -> {
            close();
            viewModel.onHeaderClick();
        });

        activity.registerViewModel(viewModel);
        start();
    }

    private void start() {
        viewModel.init();
        viewModel.registerDisposable(viewModel.getMenuItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems, Timber::e));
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
        viewModel.onDestroy();
        start();
    }

    private void onItemClick(MenuItemViewData item) {
        close();
        if (item.getType() == MenuItemType.WEB_VIEW) {
            viewModel.openLink(item);
        } else if (item.getType() == MenuItemType.BASIC) {
            menu.clear();
            MenuItem menuItem = menu.add(Menu.NONE, item.getId(), item.getPosition(), item.getTitle());
            viewModel.onNavigationItemSelected(menuItem);
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MenuItemViewData> items = new ArrayList<>();
        private int selectedId = -1;

        void setItems(List<MenuItemViewData> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        void setSelectedId(int id) {
            selectedId = id;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType().ordinal();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.offset_16);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setCompoundDrawablePadding(padding);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MenuItemViewData item = items.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(item.getTitle());
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.txt_primary));
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconResId(), 0, 0, 0);
            view.setSelected(item.getId() != 0 && item.getId() == selectedId);
            if (item.getType() == MenuItemType.EMPTY) {
                view.setOnClickListener(null);
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(v -> onItemClick(item));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
