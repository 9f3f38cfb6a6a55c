/*
 * Turns the current user vehicle's membership into the content of a membership-state screen and
 * handles its two buttons. The constructor records today as the last notification date and
 * subscribes to the current vehicle. Each value goes into a subject that getData maps to view data
 * and that onCheckPlansClick reads. Until the repository emits, the subject holds
 * UserVehicle.NULL.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.model.local.MembershipStateViewData;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class MembershipStateViewModel extends BaseViewModel {
  private final BehaviorSubject<UserVehicle> userVehicleSubject = BehaviorSubject.createDefault(UserVehicle.NULL);

  private final MainRouter router;
  private final ResourcesProvider resourceProvider;

  @Inject
  public MembershipStateViewModel(BaseActivity baseActivity,
      AccessManager accessManager,
      VanillaUserVehiclesRepositoryRx userVehiclesRepository,
      MainRouter router,
      MembershipStorage storage,
      ResourcesProvider resourceProvider) {
    super(baseActivity, accessManager);
    this.router = router;
    this.resourceProvider = resourceProvider;
    // This runs on every construction, so the stored date becomes today each time this view model
    // is created.
    storage.setLastNotificationDate(LocalDate.now());
    // Each emitted Optional is unwrapped with get before it reaches the subject. Repository errors
    // are only logged through Timber and leave the subject at its last value.
    registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
        .map(Optional::get)
        .subscribe(userVehicleSubject::onNext, Timber::e));
  }

  public Observable<MembershipStateViewData> getData() {
    return userVehicleSubject.hide()
        .map(userVehicle -> {
          Membership membership = userVehicle.getMembership();
          // Only a MASTER access type counts as the owner; any other access type gets the guest
          // texts and has check-plans turned off.
          boolean isMaster = userVehicle.getAccessType() == VehicleAccessType.MASTER;

          MembershipStateViewData data = new MembershipStateViewData();

          // EXPIRED and ABSENT share the locked illustration and texts. Any state other than these
          // three returns the view data with no fields set.
          if (membership.getState() == MembershipState.EXPIRED || membership.getState() == MembershipState.ABSENT) {
            data.setIconResource(R.drawable.ic_illustration_locked);
            data.setTitle(resourceProvider.getString(isMaster ? R.string.locked_membership_title : R.string.locked_membership_guest_title));
            data.setDescription(resourceProvider.getString(isMaster ? R.string.locked_membership_description : R.string.locked_membership_guest_description));
            data.setCheckPlansEnabled(isMaster);
          } else if (membership.getState() == MembershipState.PROLONGATION) {
            // Days left are whole days truncated toward zero: a finish date 36 hours away gives 1,
            // and one 20 hours away gives 0. A null finish date also gives 0.
            int days = (membership.getFinishDate() == null)
                ? 0
                : (int) Duration.between(ZonedDateTime.now(ZoneId.systemDefault()), membership.getFinishDate())
                .toDays();

            data.setIconResource(R.drawable.ic_88_membership);
            // A positive count fills the prolongation title with the pluralised day count. Zero or
            // a negative count, such as a finish date already passed, uses the expires-soon title.
            data.setTitle(days > 0
                ? resourceProvider.getString(R.string.membership_prolongation_notification_title,
                resourceProvider.getResources()
                    .getQuantityString(R.plurals.days_count, days, String.valueOf(days)))
                : resourceProvider.getString(R.string.membership_expiries_soon_title));
            data.setDescription(resourceProvider.getString(R.string.membership_prolongation_notification_description));
            data.setCheckPlansEnabled(isMaster);
          }

          return data;
        });
  }

  public void onCheckPlansClick() {
    // Passes the vehicle held now, which is UserVehicle.NULL if the repository has not emitted
    // yet. It also passes a flag that is true for every vehicle state except UNPROVEN.
    router.navigateToWithResult(Screens.MEMBERSHIP.createMembership(userVehicleSubject.getValue(),
        userVehicleSubject.getValue()
            .getUserVehicleState() != UserVehicleState.UNPROVEN), Screens.MEMBERSHIP.getRequestCode());
  }

  public void onLaterClick() {
    router.exit();
  }
}
