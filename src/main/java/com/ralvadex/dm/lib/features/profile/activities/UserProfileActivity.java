/*
 * Shows the user profile by hosting one UserProfileFragment and forwards every activity result to
 * it. The fragment is found by its class-name tag on recreation, so a configuration change reuses
 * the existing instance instead of adding a second one.
 */
package com.ralvadex.dm.lib.features.profile.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment;

public class UserProfileActivity extends BaseActivity {

    private UserProfileFragment userProfileFragment;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        this.userProfileFragment = (UserProfileFragment) fragmentManager
                .findFragmentByTag(UserProfileFragment.class.getSimpleName());
        // Only the first creation adds the fragment, under the same tag the lookup uses.
        if (this.userProfileFragment == null) {
            this.userProfileFragment = UserProfileFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.container, this.userProfileFragment, UserProfileFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override protected int getContentLayoutResourceId() {
        return R.layout.activity_user_profile;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every request code unfiltered; the fragment decides which results matter.
        userProfileFragment.activityResult(requestCode, resultCode, data);
    }
}
