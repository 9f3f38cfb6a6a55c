/*
 * Hosts a single profile edit screen whose form is either a name editor or an email editor, chosen
 * from the launching intent. The activity owns the toolbar and its save item, while the hosted
 * fragment owns the form. The two talk through UserEditHandler: the fragment registers a
 * DoneCallback and pushes the screen title and the save-enabled state. The toolbar's close and
 * save taps are forwarded to that callback. The handler is attached before the fragment is
 * committed, so it is in place before the fragment's onViewCreated runs.
 */
package com.ralvadex.dm.lib.features.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.features.profile.fragments.UserEmailEditFragment;
import com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment;

public class EditActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, UserEditHandler {

    /**
     * Intent extra key read by getFragment; its value should be EDIT_NAME or EDIT_EMAIL.
     */
    public static final String EDIT_TYPE = "editType";
    public static final int EDIT_NAME = 1;
    public static final int EDIT_EMAIL = 2;
    public static final String UPDATED_USER = "updated_user";

    /**
     * Set in onCreate and never null after it; onCreateOptionsMenu relies on that.
     */
    private UserEditFragment editFragment;
    /**
     * Supplied by the fragment through setDoneCallback and replaced whenever the fragment calls it
     * again.
     */
    private DoneCallback doneCallback;
    /**
     * Stays null until the menu is inflated; setSaveEnable ignores calls made before then.
     */
    private MenuItem saveItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a configuration change the fragment manager has already recreated the fragment in
        // the container, so it is looked up rather than created again; adding a new one would
        // stack a second form.
        editFragment = savedInstanceState == null ? null
                : (UserEditFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        boolean restored = editFragment != null;
        if (!restored) {
            editFragment = getFragment();
        }
        // Runs on both paths because a recreated fragment is a new instance and needs the handler
        // set again.
        editFragment.setUserEditHandler(this);
        if (!restored) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, editFragment).commit();
        }

        buildToolbar();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_user_profile_edit;
    }

    private UserEditFragment getFragment() {
        // A missing extra falls back to EDIT_NAME, and any value other than EDIT_NAME opens the
        // email form. For example, 1 or no extra gives the name fragment, while 2 or 7 gives the
        // email fragment.
        int editType = getIntent().getIntExtra(EDIT_TYPE, EDIT_NAME);
        if (editType == EDIT_NAME) {
            return UserNameEditFragment.newInstance();
        } else {
            return UserEmailEditFragment.newInstance();
        }
    }

    private void buildToolbar() {
        getToolbar().setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        getToolbar().setNavigationOnClickListener(v -> doneCallback.cancel());

        getToolbar().setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit, menu);
        // The save item is disabled first. Only then is the fragment told the menu exists, so any
        // state it pushes afterwards lands on a real item.
        saveItem = getToolbar().getMenu().findItem(R.id.action_save);
        setSaveEnable(false);
        editFragment.onOptionsMenuCreated();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            doneCallback.save();
        }
        // Returns false in every case, including after a save tap.
        return false;
    }

    /**
     * Sets the enabled flag and also recolours the icon, using nav_icon when enabled and
     * nav_icon_disabled when not.
     */
    public void setSaveEnable(boolean enable) {
        if (saveItem == null) {
            return;
        }

        saveItem.setEnabled(enable);
        UIUtils.changeMenuItemColor(saveItem, ContextCompat.getColor(this,
                enable ? R.color.nav_icon : R.color.nav_icon_disabled));
    }

    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setSaveMenuItemEnable(boolean enable) {
        setSaveEnable(enable);
    }

    @Override
    public void setDoneCallback(DoneCallback doneCallback) {
        this.doneCallback = doneCallback;
    }
}
