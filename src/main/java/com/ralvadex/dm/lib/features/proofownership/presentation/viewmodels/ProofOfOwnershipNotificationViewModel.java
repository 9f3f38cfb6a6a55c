/*
 * Backs the proof-of-ownership notification screen for the current user vehicle. The constructor
 * stores today as the notification show date and pushes each current vehicle from the repository
 * into a behavior subject. Every screen stream (title, description, button availability) is mapped
 * from that subject, so all of them refresh together when the vehicle changes. Click handlers
 * navigate through the router, start the proof process for the held vehicle, or raise a one-shot
 * event asking the screen to confirm removal. removeCar then deletes the vehicle, reloads the list
 * and replaces the screen with the dealers list.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class ProofOfOwnershipNotificationViewModel extends BaseViewModel {

    /**
     * Starts with UserVehicle.NULL so subscribers get a value at once, before the repository
     * emits; getValue() in the click handlers also returns this placeholder until then.
     */
    private final BehaviorSubject<UserVehicle> userVehicleSubject = BehaviorSubject.createDefault(UserVehicle.NULL);

    /**
     * A publish subject does not replay, so only screens subscribed at click time receive the
     * remove-car prompt.
     */
    private final PublishSubject<Object> showRemoveCarEventSubject = PublishSubject.create();

    private final MainRouter router;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    @Inject
    public ProofOfOwnershipNotificationViewModel(BaseActivity activity,
                                                 AccessManager accessManager,
                                                 MainRouter router,
                                                 ProofOfOwnershipStorage proofOfOwnershipStorage,
                                                 VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(activity, accessManager);
        this.router = router;
        this.userVehiclesRepository = userVehiclesRepository;
        // Recorded on construction, so opening the notification screen alone counts as showing it
        // today.
        proofOfOwnershipStorage.setNotificationShowDate(LocalDate.now());
        // Errors from the vehicle stream are only logged; the subject then keeps its last vehicle.
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
            .map(Optional::get)
            .subscribe(userVehicleSubject::onNext, Timber::e));
    }

    /**
     * Owners (MASTER access) get one of three titles: the expired text when the status is EXPIRED,
     * the not-confirmed text when there is no expiry date, and otherwise the title formatted with
     * the expiry date. Every other access type gets the not-owner title. EXPIRED is checked first,
     * so an expired proof never shows its date.
     */
    public Observable<String> getTitle() {
        return userVehicleSubject.hide()
                                 .map(userVehicle -> {
                                     if (userVehicle.getAccessType() == VehicleAccessType.MASTER) {
                                         final String title;
                                         if (userVehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
                                             title = this.getString(R.string.proof_of_ownership_notification_title_expired);
                                         } else if (userVehicle.getProofExpiry() == null) {
                                             title = this.getString(R.string.proof_of_ownership_not_confirmed);
                                         } else {
                                             title = this.getContext().getString(R.string.proof_of_ownership_notification_title,
                                                 DateFormatUtils.getDate(userVehicle.getProofExpiry()));
                                         }
                                         return title;
                                     }
                                     return this.getString(R.string.proof_ownership_title_not_owner);
                                 });
    }

    /**
     * False only for EXPIRED, so the later option is hidden once the proof has expired and shown
     * for every other status.
     */
    public Observable<Boolean> getIsLaterAvailable() {
        return userVehicleSubject.hide()
                                 .map(UserVehicle::getProofOfOwnershipStatus)
                                 .map(status -> status != ProofOfOwnershipUserStatus.EXPIRED);
    }

    public Observable<Object> getShowRemoveCarEvent() {
        return showRemoveCarEventSubject.hide();
    }

    public Observable<String> getDescription() {
        return userVehicleSubject.hide()
                                 .map(userVehicle -> {
                                     if (userVehicle.getAccessType() == VehicleAccessType.MASTER) {
                                         return this.getString(R.string.proof_ownership_description);
                                     }
                                     return this.getString(R.string.proof_ownership_description_not_owner);
                                 });
    }

    /**
     * True only for MASTER access.
     */
    public Observable<Boolean> getIsProveItAvailable() {
        return userVehicleSubject.hide()
            .map(UserVehicle::getAccessType)
            .map(accessType -> accessType == VehicleAccessType.MASTER);
    }

    /**
     * Uses the same MASTER test as getIsProveItAvailable, so both buttons show or hide together.
     */
    public Observable<Boolean> getIsNotOwnerAvailable() {
        return userVehicleSubject.hide()
            .map(UserVehicle::getAccessType)
            .map(accessType -> accessType == VehicleAccessType.MASTER);
    }

    public void onInfoClick() {
        router.navigateTo("KEY_PROOF_OF_OWNERSHIP_INFO");
    }

    public void onLaterClick() {
        router.exit();
    }

    public void onProveItClick() {
        // The held vehicle is passed with false as the second argument, and the screen is opened
        // for a result so the process outcome returns to this flow.
        ScreenStruct struct = Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(userVehicleSubject.getValue(), false);
        // 4352 is the request code of the proof process result
        router.navigateToWithResult(struct, Screens.PROOF_OF_OWNERSHIP.getRequestCode());
    }

    public void onNotOwnerClick() {
        showRemoveCarEventSubject.onNext(new Object());
    }

    public void removeCar() {
        // Steps run in order: remove the held vehicle by id, fetch the vehicle list again, and
        // drop its value to get a completion. Only on success is the current screen replaced with
        // the dealers list, on the main thread; a ProgressCompletableObserver is the final
        // subscriber.
        registerDisposable(userVehiclesRepository.removeVehicle(userVehicleSubject.getValue().getId(), true)
            .andThen(userVehiclesRepository.getVehicles(true))
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(() -> router.replaceScreen(Screens.DEALERS.createDealers()))
            .subscribeWith(new ProgressCompletableObserver(this.getBaseActivity(), this.getAccessManager())));
    }
}
