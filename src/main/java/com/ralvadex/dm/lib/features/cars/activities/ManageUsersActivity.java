/*
 * Shows the users who have access to one vehicle and lets them be removed or new ones added. The
 * vehicle id comes from the intent and is given to the data-bound view model. Each delete event
 * from the view model opens a confirmation dialog. Confirming calls removeUser and cancelling
 * calls dismissRemoving. The toolbar add item asks the view model to show the add-user screen, and
 * an OK result from that screen reloads the list for the same vehicle.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.UserVehicleAccess;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.databinding.ActivityManageUsersBinding;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

public class ManageUsersActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * The vehicle id is kept so onActivityResult can reload the list. It stays null when no extra
     * was given.
     */
    private String vehicleId;

    public static final String VEHICLE_ID = "vehicle_id";

    @Inject
    ManageUsersViewModel manageUsersViewModel;

    /**
     * Dependencies come from the module used for car creation.
     */
    @Override
    protected Module createModule() {
        return getModulesProvider().getCreateCarModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout from getContentLayoutResourceId is bound to the view model before the toolbar
        // is built and any events are subscribed.
        ActivityManageUsersBinding.bind(getContentView()).setVm(manageUsersViewModel);
        buildToolbar();
        registerViewModel(manageUsersViewModel);
        registerDisposable(
                manageUsersViewModel.getDeleteEvent().subscribe(this::showRemoveUserDialog)
        );
        Intent intent = getIntent();
        // Without the extra, init is never called and the list is not loaded.
        if(intent != null && intent.hasExtra(VEHICLE_ID)) {
            vehicleId = getIntent().getStringExtra(VEHICLE_ID);
            manageUsersViewModel.init(vehicleId);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_manage_users;
    }


    protected void showRemoveUserDialog(UserVehicleAccess user) {
        String phone = user.getPhone();
        // The name counts as present when either the first or last name still passes
        // Utils.isNotNullAndEmpty after its spaces are removed. For example, a first name of "A"
        // with a null last name gives "A " trimmed to "A". A first name of "  " with a null last
        // name falls back to the phone number.
        boolean isHasLastName = user.getName() != null && Utils.isNotNullAndEmpty(user.getName().replace(" ", "")) || user.getLastName() != null && Utils.isNotNullAndEmpty(user.getLastName().replace(" ", ""));
        String firstName = user.getName() != null ? user.getName() : "";
        String lastName = user.getLastName() != null ? user.getLastName() : "";
        // trim removes the joining space when one part is empty.
        String name = isHasLastName ? (firstName + " " + lastName).trim() : phone;
        new BaseDialog.Builder(ManageUsersActivity.this)
                .icon(ContextCompat.getDrawable(this, R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(this, R.color.notify_alert))
                .title(getString(R.string.remove_user))
                .description(String.format(getString(R.string.remove_user_desc), name))
                .positiveText(R.string.remove)
                .positiveCallback((dialog, which) -> {
                    analytics.log(R.string.CarProfile_ManageUsers_RemoveUserButtonPushed);
                    manageUsersViewModel.removeUser(user); })
                .negativeText(R.string.cancel)
                .negativeCallback((dialog, which) -> manageUsersViewModel.dismissRemoving(user))
                .show();
    }

    protected void buildToolbar() {
        getToolbar().setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        getToolbar().setNavigationOnClickListener(v -> finish());
        getToolbar().setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_manage_users, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            manageUsersViewModel.showAddUser();
        }
        // false is returned for every item, including the add action.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from adding a user reloads the list, but only when a vehicle id was
        // received at start.
        if (requestCode == CarScreens.CAR_ADD_USER_REQUEST_CODE && resultCode == Activity.RESULT_OK &&
                !TextUtils.isEmpty(vehicleId)) {
            manageUsersViewModel.init(vehicleId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
