/*
 * Shows the items of a menu resource as a vertical list inside a bottom sheet dialog, with an
 * optional header view placed in the layout's header container. The constructor inflates the menu
 * into MenuItem objects, builds the dialog and connects a RecyclerView adapter to that list, and
 * show then displays it. Tapping a row dismisses the dialog before passing the item to the
 * caller's listener, and the listener's return value is handed back. hideItem and updateMenuItem
 * change the list afterwards and notify the adapter so the rows redraw.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class BottomMenu {

    private BottomSheetDialog dialog;
    /**
     * Holds the same list object as the adapter; hideItem replaces both references together so
     * they stay in step.
     */
    private List<MenuItem> menuItems;
    private ViewGroup header;
    BottomSheetMenuAdapter adapter;

    private View content;

    public BottomMenu(Activity context, @MenuRes int menuID, @NonNull MenuItem.OnMenuItemClickListener callback) {

        //Content
        content     = LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu, null);
        // The content is inflated without a parent; it gets one on the next steps, when it becomes
        // the dialog's content.
        header      = content.findViewById(R.id.header);

        //Dialog
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(content);

        //Recycler
        RecyclerView recyclerView = content.findViewById(R.id.recycler_view);

        menuItems = createMenuItems(context, menuID);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        // Wraps the caller's listener so every row tap closes the sheet first, whatever the
        // listener returns.
        adapter = new BottomSheetMenuAdapter(menuItem -> {
            dialog.dismiss();
            return callback.onMenuItemClick(menuItem);
        }, menuItems);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Clears the container first, so at most one header view is present.
     */
    public void setHeader(View view) {
        header.removeAllViews();
        header.addView(view);
    }

    /**
     * Builds a filtered copy instead of removing in place. Every item with a matching id is
     * dropped, and an unknown id leaves the contents unchanged but still causes a full redraw.
     */
    public void hideItem(int itemId) {
        if(menuItems != null) {
            List<MenuItem> newMenuItems = new ArrayList<>();

            for (MenuItem menuItem : menuItems) {
                if(menuItem.getItemId() != itemId) {
                    newMenuItems.add(menuItem);
                }
            }

            menuItems = newMenuItems;
            adapter.setMenuItems(menuItems);
        }
    }

    /**
     * The icon and title are changed on the MenuItem objects themselves, so later binds keep
     * showing them.
     */
    public void updateMenuItem(int itemId, @DrawableRes int icon, @StringRes int title) {
        adapter.updateMenuItem(itemId, icon, title);
    }

    public void show() {
        if(dialog != null) {
            dialog.show();
        }
    }

    /**
     * A PopupMenu with no anchor serves only to supply a Menu the inflater can fill. Its items are
     * copied out in menu order, so a resource with three items gives a three-element list.
     */
    public static List<MenuItem> createMenuItems(Activity context, @MenuRes int menuID) {
        List<MenuItem> menuItems = new ArrayList<>();

        PopupMenu popupMenu = new PopupMenu(context, null);

        Menu menu = popupMenu.getMenu();
        context.getMenuInflater().inflate(menuID, menu);

        for (int i = 0; i < menu.size(); i++) {
            menuItems.add(menu.getItem(i));
        }

        return menuItems;
    }

    public static class BottomSheetMenuAdapter extends RecyclerView.Adapter<BottomSheetMenuAdapter.ViewHolder> {

        private MenuItem.OnMenuItemClickListener callback;
        private List<MenuItem> menuItems;

        public BottomSheetMenuAdapter(MenuItem.OnMenuItemClickListener callback, List<MenuItem> menuItems) {
            this.callback   = callback;
            this.menuItems  = menuItems;

        }

        public void setMenuItems(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MenuItem menuItem = menuItems.get(position);

            holder.title.setText(menuItem.getTitle());
            holder.icon.setImageDrawable(menuItem.getIcon());

            // A fresh listener is set on each bind, so a recycled row reports the item currently
            // bound to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callback != null) {
                        callback.onMenuItemClick(menuItem);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        /**
         * Scans the whole list and notifies each matching position, so items with duplicate ids
         * are all updated.
         */
        void updateMenuItem(int itemId, @DrawableRes int icon, @StringRes int title) {
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem menuItem = menuItems.get(i);

                if(menuItem.getItemId() == itemId) {
                    menuItem.setIcon(icon);
                    menuItem.setTitle(title);
                    notifyItemChanged(i);
                }
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView title;

            ViewHolder(View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.image_icon);
                title = itemView.findViewById(R.id.text_title);
            }
        }
    }
}
