/*
 * Builds the list for the roadside assistance list screen. Phone numbers arrive from the
 * interactor on the main thread, and each emission rebuilds phoneNumbersList from scratch in this
 * order: an optional status notice, an optional action button, a section title when numbers exist,
 * then the numbers. The notice and the button depend on the vehicle's access type and on the
 * interactor's membership, ownership, connection and location-tracking flags. The click handlers
 * route to the membership and proof-of-ownership screens with a request code.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import android.content.Context;

import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.models.ItemCheckPlansButton;
import com.ralvadex.dm.lib.features.roadassist.models.ItemInfo;
import com.ralvadex.dm.lib.features.roadassist.models.ItemLocationDisabledButton;
import com.ralvadex.dm.lib.features.roadassist.models.ItemProveOwnershipButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ListViewModel extends BaseViewModel {

    private final RoadSideAssistanceInteractor interactor;

    private final MainRouter router;
    private final LocalInfoStorage localInfoStorage;

    /**
     * Holds mixed item types (notices, buttons, ListTitle and RoadAssistanceItem) so that one
     * adapter renders them in order.
     */
    private final ObservableList<Object> phoneNumbersList = new ObservableList<>();

    @Inject
    public ListViewModel(BaseActivity activity,
                         AccessManager accessManager,
                         RoadSideAssistanceInteractor interactor,
                         MainRouter router,
                         LocalInfoStorage localInfoStorage) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.router = router;

        this.localInfoStorage = localInfoStorage;

        // Errors are only logged, so the list stays as it was last built.
        registerDisposable(
                interactor.getPhoneNumbersObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPhoneNumbersList, Timber::e)
        );

        // If a device connection is already underway when the screen opens, waiting starts here,
        // and getItemInfo then shows the connecting notice with progress.
        if (interactor.getConnectingToDevice()) {
            interactor.startWaitingForConnectionToDevice();
        }
    }

    public ObservableList<Object> getPhoneNumbersList() {
        return phoneNumbersList;
    }

    public void makeCall(Context context, RoadAssistanceItem number) {
        interactor.makeCall(context, number);
    }

    public void enableLocationTracking() {
        localInfoStorage.setHideLocationTrackingMessage(false);
        registerDisposable(interactor.enableLocationTracking());
    }

    /**
     * Example: a non-guest with an expired membership and three numbers gets six entries: the
     * notice, the check-plans button, the title and the three numbers.
     */
    protected void setPhoneNumbersList(List<RoadAssistanceItem> data) {
        phoneNumbersList.clear();

        // A missing vehicle counts as a guest, so the membership, ownership and tracking checks
        // are skipped and only the connecting notice can appear.
        boolean isGuest = interactor.getVehicle() == null || interactor.getVehicle().getAccessType() == VehicleAccessType.GUEST;
        ItemInfo notification = getItemInfo(isGuest);
        if (notification != null) {
            phoneNumbersList.add(notification);
        }

        ModelAbstract button = getItemButton(isGuest);
        if (button != null) {
            phoneNumbersList.add(button);
        }

        // With no numbers the title is left out, so a guest with no connection in progress sees an
        // empty list.
        if (!data.isEmpty()) {
            phoneNumbersList.add(new ListTitle(R.string.roadassist_call_section));
        }

        phoneNumbersList.addAll(data);
    }

    /**
     * The checks run in a fixed order and the first match wins, so an expired membership hides an
     * expired ownership. The connecting check is the only one that also applies to guests.
     */
    protected ItemInfo getItemInfo(boolean isGuest) {
        if (!isGuest && interactor.getMembershipExpired()) {
            return new ItemInfo(R.drawable.ic_88_membership, R.string.membership_notification_title, R.string.membership_notification_subtitle);
        }

        if (!isGuest && interactor.getIsOwnershipExpired()) {
            return new ItemInfo(R.drawable.ic_88_proof_of_ownership, R.string.proof_of_ownership_notification_title_expired, 0);
        }

        if (interactor.getConnectingToDevice()) {
            ItemInfo connectingNotification = new ItemInfo(R.drawable.ic_88_dongle_connection, R.string.opt_out_connecting_notification_title, R.string.opt_out_connecting_notification_subtitle);
            connectingNotification.setShowProgress(true);
            return connectingNotification;
        }

        if (!isGuest && interactor.getTrackingLocationDisabled()) {
            return new ItemInfo(R.drawable.ic_88_location_no, R.string.opt_out_disabled_notification_title, R.string.opt_out_disabled_notification_subtitle);
        }

        return null;
    }

    /**
     * Follows the same order as getItemInfo but has no connecting case. While connecting, a
     * non-guest with tracking disabled gets the connecting notice together with the location
     * button.
     */
    protected ModelAbstract getItemButton(boolean isGuest) {
        if (!isGuest && interactor.getMembershipExpired()) {
            return new ItemCheckPlansButton();
        }

        if (!isGuest && interactor.getIsOwnershipExpired()) {
            return new ItemProveOwnershipButton();
        }

        if (!isGuest && interactor.getTrackingLocationDisabled()) {
            return new ItemLocationDisabledButton();
        }

        return null;
    }

    public void onProveTheOwnershipClicked() {
        router.navigateToWithResult(
                Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(interactor.getVehicle(), false),
                Screens.PROOF_OF_OWNERSHIP.getRequestCode()
        );
    }

    public void onCheckPlansClick() {
        router.navigateToWithResult(
                Screens.MEMBERSHIP.createMembership(interactor.getVehicle(), false),
                Screens.MEMBERSHIP.getRequestCode()
        );
    }
}
