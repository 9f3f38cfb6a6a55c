/*
 * Shows the profile of one user car and forwards the user's taps to a view model. The car comes
 * from the "car" intent extra and is stored as the current car in the shared vehicle store; push
 * extras in the same intent can trigger guest-access handling. After the views are found, each
 * view-model stream is subscribed to a setter that fills in text or shows or hides a row. Each
 * click stream calls the matching view-model handler. Results from the membership and
 * proof-of-ownership screens make the view model reload the vehicle.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.push.model.PushNotificationType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarProfileViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class CarProfileActivity extends BaseActivity {

    /**
     * View references filled by onBindViews from the content layout; the per-row title and value
     * views further down are not, because they are looked up inside their row containers in
     * onCreate.
     */
    private ImageView carImageView;
    private ImageView overlayView;
    private CustomTextView usersCountView;
    private AppBarLayout appBarView;
    private Toolbar toolbarView;
    private LinearLayout membershipContainerView;
    private RelativeLayout membershipItemView;
    private ImageView membershipIconView;
    private TextView membershipTitleView;
    private TextView membershipStateView;
    private TextView editCarTitleView;
    private TextView carNameView;
    private CustomTextView carStateView;
    private ImageView brandImageView;
    private LinearLayout switchCarContainerView;
    private Button switchToThisCarButtonView;
    private LinearLayout connectTelematicsContainerView;
    private Button connectButtonView;
    private LinearLayout proveOwnershipContainerView;
    private Button proveOwnershipButtonView;
    private LinearLayout vinContainerView;
    /**
     * Set in onCreate, not onBindViews: each row container reuses the same child ids (title,
     * tv_value), so these must be found within their own container.
     */
    private TextView vinTitleView;
    private TextView vinValueView;
    private LinearLayout mileageContainerView;
    private TextView mileageTitleView;
    private TextView mileageValueView;
    private LinearLayout transmissionContainerView;
    private TextView transmissionTitleView;
    private TextView transmissionValueView;
    private LinearLayout engineContainerView;
    private TextView engineTitleView;
    private TextView engineValueView;
    private LinearLayout plateNumberContainerView;
    private TextView plateNumberTitleView;
    private TextView plateNumberValueView;
    private LinearLayout startDateContainerView;
    private TextView startDateTitleView;
    private TextView startDateValueView;
    private LinearLayout editCarButtonView;
    private LinearLayout serviceHistoryButtonView;
    private LinearLayout manageCarUsersButtonView;
    private LinearLayout myCarsButtonView;
    private LinearLayout ownerManualContainerView;
    private LinearLayout ownerManualButtonView;
    private LinearLayout removeCarContainerView;
    private LinearLayout removeCarButtonView;

    /**
     * Taken from the store's shared instance in the constructor, so it is ready when handleIntent
     * runs from onCreate or onNewIntent.
     */
    private UserVehiclesStore userVehiclesStore;

    /**
     * Injected field. handleIntent calls into it for push-notification extras, so it must already
     * be injected by the time handleIntent first runs.
     */
    @Inject
    CarProfileViewModel vm;

    /**
     * Used only by setMileage to turn the raw mileage into a distance string.
     */
    @Inject
    ValuesFormatter valuesFormatter;

    public CarProfileActivity() {
        userVehiclesStore = UserVehiclesStore.getInstance();
    }

    /**
     * Processes the new intent's extras directly, so a car or notification sent to a running
     * instance is handled just like one sent at creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_new_profile_car;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_24_toolbar_burger_light;
    }

    /**
     * Finds every view held by a field except the title/value pairs inside the info rows. It must
     * run before any subscription in onCreate, since every setter and click stream uses these
     * fields.
     */
    protected void onBindViews(View contentView) {
        carImageView = contentView.findViewById(R.id.car_image);
        overlayView = contentView.findViewById(R.id.overlay);
        usersCountView = contentView.findViewById(R.id.users_count);
        appBarView = contentView.findViewById(R.id.app_bar);
        toolbarView = contentView.findViewById(R.id.toolbar);
        membershipContainerView = contentView.findViewById(R.id.membership_container);
        membershipItemView = contentView.findViewById(R.id.membership_item);
        membershipIconView = contentView.findViewById(R.id.membership_icon);
        membershipTitleView = contentView.findViewById(R.id.membership_title);
        membershipStateView = contentView.findViewById(R.id.membership_state);
        editCarTitleView = contentView.findViewById(R.id.edit_car_title);
        carNameView = contentView.findViewById(R.id.car_name);
        carStateView = contentView.findViewById(R.id.car_state);
        brandImageView = contentView.findViewById(R.id.brand_image);
        switchCarContainerView = contentView.findViewById(R.id.switch_car_container);
        switchToThisCarButtonView = contentView.findViewById(R.id.switch_to_this_car_button);
        connectTelematicsContainerView = contentView.findViewById(R.id.connect_telematics_container);
        connectButtonView = contentView.findViewById(R.id.connect_button);
        proveOwnershipContainerView = contentView.findViewById(R.id.prove_ownership_container);
        proveOwnershipButtonView = contentView.findViewById(R.id.prove_ownership_button);
        vinContainerView = contentView.findViewById(R.id.vin_container);
        mileageContainerView = contentView.findViewById(R.id.mileage_container);
        transmissionContainerView = contentView.findViewById(R.id.transmission_container);
        engineContainerView = contentView.findViewById(R.id.engine_container);
        plateNumberContainerView = contentView.findViewById(R.id.plate_number_container);
        startDateContainerView = contentView.findViewById(R.id.start_date_container);
        editCarButtonView = contentView.findViewById(R.id.edit_car_button);
        serviceHistoryButtonView = contentView.findViewById(R.id.service_history_button);
        manageCarUsersButtonView = contentView.findViewById(R.id.manage_car_users_button);
        myCarsButtonView = contentView.findViewById(R.id.my_cars_button);
        ownerManualContainerView = contentView.findViewById(R.id.owner_manual_container);
        ownerManualButtonView = contentView.findViewById(R.id.owner_manual_button);
        removeCarContainerView = contentView.findViewById(R.id.remove_car_container);
        removeCarButtonView = contentView.findViewById(R.id.remove_car_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // handleIntent runs before the views are bound and before the view model is registered. It
        // touches only the vehicle store and the view model, never a view.
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        onBindViews(getContentView());

        // A null bundle means a fresh open, not a recreation such as after rotation, so the
        // screen-opened event is logged once per real opening.
        if (savedInstanceState == null) {
            analytics.log(R.string.CarProfile_Main_ScreenOpened);
        }

        toolbarView.setTitle(R.string.car_car_profile);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_burger_light);
        // The navigation icon in this layout's own toolbar toggles the sidebar.
        toolbarView.setNavigationOnClickListener(view -> getSidebar().toggle());

        // Sizes the app bar from its width using the shared default ratio, so the car photo area
        // keeps its proportions on any screen width.
        UIUtils.applyHeightFromWidthDefaultRatio(appBarView);

        registerViewModel(vm);
        // These lookups must finish before the subscriptions below: setVin, setMileage and the
        // other row setters write to these title and value views.
        vinTitleView = vinContainerView.findViewById(R.id.title);
        vinValueView = vinContainerView.findViewById(R.id.tv_value);
        mileageTitleView = mileageContainerView.findViewById(R.id.title);
        mileageValueView = mileageContainerView.findViewById(R.id.tv_value);
        transmissionTitleView = transmissionContainerView.findViewById(R.id.title);
        transmissionValueView = transmissionContainerView.findViewById(R.id.tv_value);
        engineTitleView = engineContainerView.findViewById(R.id.title);
        engineValueView = engineContainerView.findViewById(R.id.tv_value);
        plateNumberTitleView = plateNumberContainerView.findViewById(R.id.title);
        plateNumberValueView = plateNumberContainerView.findViewById(R.id.tv_value);
        startDateTitleView = startDateContainerView.findViewById(R.id.title);
        startDateValueView = startDateContainerView.findViewById(R.id.tv_value);
        // Each view-model stream is tied to its setter, and each click stream to its handler;
        // every subscription is passed to registerDisposable. combineLatest emits a car name only
        // after both the name and the year streams have emitted, and again whenever either
        // changes. Only the plate-number and service-history visibility streams are given an error
        // handler (Timber::e).
        registerDisposable(
            vm.getCarPhoto().subscribe(this::setCarPhoto),
            vm.getUsersCount().subscribe(this::setUsersCount),
            Observable.combineLatest(vm.getName(), vm.getYear(), this::formatCarName).subscribe(this::setName),
            vm.getBrand().subscribe(this::setBrand),
            vm.getUserVehicleState().subscribe(this::setUserVehicleState),
            vm.getIsConnectTelematicsEnabled().subscribe(this::setConnectTelematicsEnabled),
            vm.getIsProveTheOwnerShipEnabled().subscribe(this::setProveTheOwnerShipEnabled),
            vm.getIsSwitchCarEnabled().subscribe(this::setSwitchCarEnabled),
            vm.getVin().subscribe(this::setVin),
            vm.getMileage().subscribe(this::setMileage),
            vm.getTransmissionType().subscribe(this::setTransmissionType),
            vm.getPlateNumber().subscribe(this::setPlateNumber),
            vm.getEngineType().subscribe(this::setEngineType),
            vm.getStartDate().subscribe(this::setStartDate),
            vm.getIsEditCarEnabled().subscribe(this::setIsEditCarEnabled),
            vm.canShowEditCarAdditionalDialogAlert().subscribe(this::setCanShowEditCarAdditionalDialogAlert),
            vm.getIsManageCarUsersEnabled().subscribe(this::setIsManageCarUsersEnabled),
            vm.getIsMyCarsEnabled().subscribe(this::setIsMyCarsEnabled),
            vm.getIsOwnerManualEnabled().subscribe(this::setIsOwnerManualEnabled),
            vm.getIsRemoveCarEnabled().subscribe(this::setIsRemoveCarEnabled),
            vm.isMembershipEnabled().subscribe(this::isMembershipEnabled),
            vm.getMembershipState().subscribe(this::setMembershipState),
            vm.getPlateNumberVisibility().subscribe(this::setPlateNumberVisibility, Timber::e),
            vm.getServiceHistoryVisibility().subscribe(this::setServiceHistoryVisibility, Timber::e),

            RxView.clicks(connectButtonView).subscribe(aVoid -> vm.onConnectClick()),
            RxView.clicks(proveOwnershipButtonView).subscribe(aVoid -> vm.onProveTheOwnerShipClick()),
            RxView.clicks(switchToThisCarButtonView).subscribe(aVoid -> vm.onSwitchCarClick()),
            RxView.clicks(serviceHistoryButtonView).subscribe(aVoid -> vm.onServiceHistoryClick()),
            RxView.clicks(manageCarUsersButtonView).subscribe(aVoid -> vm.onManageCarUsersClick()),
            RxView.clicks(myCarsButtonView).subscribe(aVoid -> vm.onMyCarsClick()),
            RxView.clicks(ownerManualButtonView).subscribe(aVoid -> vm.onOwnerManualClick()),
            RxView.clicks(removeCarButtonView).subscribe(aVoid -> vm.onRemoveCarClick()),
            RxView.clicks(membershipItemView).subscribe(aVoid -> vm.onMembershipClick()),
            RxView.clicks(editCarButtonView).subscribe(aVoid -> vm.onEditCarClick())
        );
    }

    /**
     * Returning false here pairs with the layout's own toolbarView, which onCreate configures by
     * hand.
     */
    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    /**
     * An empty value does nothing, so any photo already loaded stays on screen.
     */
    protected void setCarPhoto(Optional<ImageInfo> carPhotoOptional) {
        carPhotoOptional.ifPresent(image -> ImageDownloadHelper.loadFullWidthImage(carImageView, image));
    }

    /**
     * The count is shown only when the property says it is available. For example, data 3 is
     * passed as the string "3" into the users_count format.
     */
    protected void setUsersCount(Property<Integer> usersCountProperty) {
        if (usersCountProperty.isAvailable) {
            usersCountView.setVisibility(View.VISIBLE);
            usersCountView.setText(getString(R.string.users_count, String.valueOf(usersCountProperty.data)));
        } else {
            usersCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the name stream's value and the optional year. For example, "Model X" with a year of
     * 2020 is formatted as car_profile_title("Model X", "2020"). With no year, the name is
     * returned unchanged.
     */
    protected String formatCarName(String moduleNumber, Optional<Integer> year) {
        if (year.isPresent()) {
            return getString(R.string.car_profile_title, moduleNumber, String.valueOf(year.get()));
        }
        return moduleNumber;
    }

    protected void setName(String name) {
        carNameView.setText(name);
    }

    /**
     * The brand logo image comes from BrandExt. The empty branch is a no-op, so a missing brand
     * leaves the logo view as it was.
     */
    protected void setBrand(Optional<Brand> brandOptional) {
        brandOptional.ifPresentOrElse(brand -> ImageDownloadHelper.loadFullWidthImage(brandImageView, BrandExt.getBrandImage(brand)), () -> {
        });
    }

    /**
     * NOT_CONNECTED hides the state label. Any other state shows the label with the text and start
     * icon that the state enum supplies through its resource ids.
     */
    private void setUserVehicleState(UserVehicleState userVehicleState) {
        if (userVehicleState == UserVehicleState.NOT_CONNECTED) {
            carStateView.setVisibility(View.GONE);
        } else {
            carStateView.setVisibility(View.VISIBLE);
            carStateView.setText(userVehicleState.getNameResId());
            carStateView.setDrawableStartCompat(AppCompatResources.getDrawable(this, userVehicleState.getIconResId()));
        }

    }

    protected void setConnectTelematicsEnabled(Boolean isEnabled) {
        connectTelematicsContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    protected void setProveTheOwnerShipEnabled(Boolean isEnabled) {
        proveOwnershipContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    protected void setSwitchCarEnabled(Boolean isEnabled) {
        switchCarContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The title is set on every emission, even when the row is then hidden. The row is visible
     * only while a VIN is present.
     */
    protected void setVin(Optional<String> vinOptional) {
        vinTitleView.setText(R.string.profile_car_text_vin);
        if (vinOptional.isPresent()) {
            vinContainerView.setVisibility(View.VISIBLE);
            vinValueView.setText(vinOptional.get());
        } else {
            vinContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Mileage is shown only when available, formatted as a distance in kilometres by the injected
     * formatter.
     */
    protected void setMileage(Property<Integer> mileageProperty) {
        mileageTitleView.setText(R.string.mileage_hint);
        if (mileageProperty.isAvailable) {
            mileageContainerView.setVisibility(View.VISIBLE);
            mileageValueView.setText(valuesFormatter.formatDistanceInKm(mileageProperty.data));
        } else {
            mileageContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * A present transmission type shows the row with the type's name; an empty one hides the row.
     */
    protected void setTransmissionType(Optional<TransmissionType> transmissionTypeOptional) {
        transmissionTitleView.setText(R.string.profile_car_text_gearbox);
        transmissionTypeOptional.ifPresentOrElse(transmissionType -> {
            transmissionContainerView.setVisibility(View.VISIBLE);
            transmissionValueView.setText(transmissionType.getName());
        }, () -> transmissionContainerView.setVisibility(View.GONE));
    }

    /**
     * Only updates the text. Showing or hiding the row is left to setPlateNumberVisibility, so an
     * empty value keeps whatever number was shown before.
     */
    private void setPlateNumber(Optional<String> plateNumberOptional) {
        plateNumberTitleView.setText(R.string.profile_car_text_number);
        if (plateNumberOptional.isPresent()) {
            plateNumberValueView.setText(plateNumberOptional.get());
        }
    }

    /**
     * Driven by its own view-model stream, separate from the plate-number value.
     */
    protected void setPlateNumberVisibility(boolean isVisible) {
        plateNumberContainerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same show/hide rule as transmission: present shows the engine name, empty hides the row.
     */
    protected void setEngineType(Optional<EngineType> engineTypeOptional) {
        engineTitleView.setText(R.string.profile_car_text_engine);
        engineTypeOptional.ifPresentOrElse(engineType -> {
            engineContainerView.setVisibility(View.VISIBLE);
            engineValueView.setText(engineType.getName());
        }, () -> engineContainerView.setVisibility(View.GONE));
    }

    /**
     * A present date is shown through DateFormatUtils.getDate; an empty one hides the row.
     */
    protected void setStartDate(Optional<ZonedDateTime> zonedDateTimeOptional) {
        startDateTitleView.setText(R.string.profile_car_start_date);
        zonedDateTimeOptional.ifPresentOrElse(zonedDateTime -> {
            startDateContainerView.setVisibility(View.VISIBLE);
            startDateValueView.setText(DateFormatUtils.getDate(zonedDateTime));
        }, () -> startDateContainerView.setVisibility(View.GONE));
    }

    protected void setIsEditCarEnabled(Boolean isEnabled) {
        editCarButtonView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The third argument of setCompoundDrawablesWithIntrinsicBounds is the right-hand drawable, so
     * the attention icon appears after the edit-car title. Passing 0 in every position clears all
     * drawables.
     */
    private void setCanShowEditCarAdditionalDialogAlert(Boolean canShow) {
        if (canShow) {
            editCarTitleView
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_24_attention_alert, 0);
        } else {
            editCarTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    protected void setIsManageCarUsersEnabled(Boolean isEnabled) {
        manageCarUsersButtonView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    protected void setIsMyCarsEnabled(Boolean isEnabled) {
        myCarsButtonView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    protected void setIsOwnerManualEnabled(Boolean isEnabled) {
        ownerManualContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    protected void setIsRemoveCarEnabled(Boolean isEnabled) {
        removeCarContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the whole membership block. The state text inside it is set separately by
     * setMembershipState.
     */
    protected void isMembershipEnabled(Boolean isEnabled) {
        membershipContainerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The enum is turned into display text by getMembershipState.
     */
    protected void setMembershipState(MembershipState membershipState) {
        membershipStateView.setText(getMembershipState(membershipState));
    }

    protected void setServiceHistoryVisibility(boolean isVisible) {
        serviceHistoryButtonView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the car passed in the intent as current and handles push notification extras.
     */
    private void handleIntent(Intent intent) {
        // An intent with no extras, or with extras but no "car", does nothing. The current car and
        // any notification state stay as they were.
        final Bundle dataBundle = intent.getExtras();
        if (dataBundle == null) {
            return;
        }

        if (!dataBundle.containsKey("car")) {
            return;
        }

        // The "car" extra is cast to UserVehicle and stored as the current car before any
        // notification handling, so the view model sees this car when the handlers below run.
        final UserVehicle car = (UserVehicle) dataBundle.getSerializable("car");
        Timber.d("CarActivity handler %s", car);

        userVehiclesStore.setCurrentCar(car);


        // Stays null when there is no "guest" extra. The phone-change case below still passes it
        // to the view model as is.
        UserResponseItem guest = null;
        if (dataBundle.containsKey("guest")) {
            guest = (UserResponseItem) dataBundle.getSerializable("guest");
        }

        // Notification handling runs only when "dialog_state" is present. The "alert" text is read
        // for every type but is used only by the granted and removed cases.
        if (dataBundle.containsKey("dialog_state")) {
            final PushNotificationType notificationType = (PushNotificationType) dataBundle.getSerializable("dialog_state");
            final String alert = dataBundle.getString("alert");

            // Only three notification types are handled; any other type falls through the switch
            // with no effect.
            switch (notificationType) {
                case GUEST_ACCESS_GRANTED:
                    vm.onGuestAccessGranted(car, alert);
                    break;

                case GUEST_ACCESS_GUEST_REMOVED:
                    vm.onGuestAccessGuestRemoved(alert);
                    break;

                case GUEST_ACCESS_GUEST_CHANGE_PHONE:
                    final String new_phone = dataBundle.getString("new_phone");
                    final String old_phone = dataBundle.getString("old_phone");

                    // The phone-change handler runs only when both numbers are present; if either
                    // extra is missing, the notification is dropped.
                    if (new_phone != null && old_phone != null) {
                        vm.onGuestAccessPhoneChanged(guest, new_phone, old_phone);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the membership and proof-of-ownership request codes, only RESULT_OK reloads the
        // vehicle. Cancelled or other results for these codes are ignored and not passed to super.
        // Every other request code goes to the base class.
        if (requestCode == Screens.MEMBERSHIP.getRequestCode()
            || requestCode == Screens.PROOF_OF_OWNERSHIP.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                vm.reloadUserVehicle();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The enum is compared with ==, so a null state does not throw. It falls through to the empty
     * string, as does any state not listed here. PROLONGATION maps to the "expires soon" text.
     */
    protected String getMembershipState(MembershipState membershipState) {
        if (membershipState == MembershipState.ACTIVE) {
            return getString(R.string.membership_status_active);
        } else if (membershipState == MembershipState.PROLONGATION) {
            return getString(R.string.membership_status_expires_soon);
        } else if (membershipState == MembershipState.EXPIRED) {
            return getString(R.string.membership_status_expired);
        } else if (membershipState == MembershipState.ABSENT) {
            return getString(R.string.membership_status_absent);
        }

        return "";
    }
}
