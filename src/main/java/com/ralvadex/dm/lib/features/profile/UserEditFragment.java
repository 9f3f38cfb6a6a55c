package com.ralvadex.dm.lib.features.profile;

import android.app.Activity;
import android.content.Intent;

import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

/**
 * A fragment that edits part of the user inside EditActivity.
 */
public abstract class UserEditFragment extends BaseFragment {

    protected UserEditHandler userEditHandler;

    public void setUserEditHandler(UserEditHandler userEditHandler) {
        this.userEditHandler = userEditHandler;
    }

    /**
     * Called once the host has inflated its menu, so the save item can be driven.
     */
    public void onOptionsMenuCreated() {
    }

    /**
     * Returns the edited user to the profile screen under EditActivity.UPDATED_USER.
     */
    protected void save(User user) {
        Intent data = new Intent();
        data.putExtra(EditActivity.UPDATED_USER, user);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }
}
