/*
 * Base screen whose toolbar close icon and hardware back both call cancel(), while the save menu
 * item calls save(). The save item starts disabled once the menu is inflated, and subclasses
 * switch it with setSaveEnable.
 */
package com.ralvadex.dm.lib.commons.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

public abstract class AcceptOrNotActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, DoneCallback {

    /**
     * Stays null until onCreateOptionsMenu runs.
     */
    private MenuItem saveItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToolbar();
    }

    private void buildToolbar() {
        getToolbar().setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        getToolbar().setNavigationOnClickListener(v -> cancel());
        getToolbar().setOnMenuItemClickListener(this);
    }

    protected void setSaveEnable(boolean enable) {
        // Calls made before the menu exists are dropped, not remembered, so enabling save from
        // onCreate has no effect.
        if (saveItem == null) {
            return;
        }
        saveItem.setEnabled(enable);
        // The state is shown by color as well: nav_icon when enabled, nav_icon_disabled when not.
        UIUtils.changeMenuItemColor(saveItem,
                ContextCompat.getColor(this, enable ? R.color.nav_icon : R.color.nav_icon_disabled));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit, menu);
        saveItem = getToolbar().getMenu().findItem(R.id.action_save);
        setSaveEnable(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
        }
        // Returns false even after handling save.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back leads to cancel() alone, as the close icon does, so cancel() decides whether and
        // how the screen closes.
        cancel();
    }

}
