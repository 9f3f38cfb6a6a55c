/*
 * Runs the membership purchase flow for one user vehicle: listing payments and plans, starting a
 * payment for a chosen plan, polling its status and reloading the vehicle after success. Calls
 * must follow a fixed order. setCurrentPlan comes before startPayment, and startPayment, which
 * stores its response, comes before checkPaymentStatus, which polls that payment's id. On success,
 * the notification date is written to storage and userVehicle is replaced by a freshly loaded
 * copy. It also reports whether support is configured, whether it is open now, and orders working
 * days from the locale's first weekday.
 */
package com.ralvadex.dm.lib.features.membership;

import android.accounts.NetworkErrorException;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.Payment;
import com.melvitec.sdk.model.PaymentList;
import com.melvitec.sdk.model.PaymentStartRequest;
import com.melvitec.sdk.model.PaymentStartResponse;
import com.melvitec.sdk.model.PaymentStatus;
import com.melvitec.sdk.model.PlanSelection;
import com.melvitec.sdk.model.PlanSelectionList;
import com.melvitec.sdk.model.SupportSettings;
import com.melvitec.sdk.model.WorkingDay;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.membership.MembershipRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.membership.data.exceptions.MembershipIllegalStateException;
import com.ralvadex.dm.lib.features.membership.data.storage.MembershipStorage;
import com.ralvadex.dm.lib.features.model.ext.WorkingDayExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.ZoneOffset;

public class MembershipInteractor {

    /**
     * The delay, in seconds, between repeated status requests in checkPaymentStatus.
     */
    public static final int REQUEST_REPEAT_DELAY_SECS = 7;

    private final MembershipStorage storage;
    private final MembershipRepositoryRx repository;
    private final ApplicationRepositoryRx appRepository;
    private final ConsentsRepositoryRx consentRepository;
    private final NscIdProvider nscIdProvider;
    private final ResourcesProvider resources;
    private final Boolean checkConsents;
    /**
     * This field is not final because updateVehicle swaps in the reloaded vehicle with the same
     * id.
     */
    private UserVehicle userVehicle;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Both fields stay null until their setters run. startPayment needs currentPlan, and
     * checkPaymentStatus needs currentPayment.
     */
    private PlanSelection currentPlan;
    private PaymentStartResponse currentPayment;

    public UserVehicle getUserVehicle() {
        return userVehicle;
    }

    @Inject
    public MembershipInteractor(MembershipStorage storage,
                                MembershipRepositoryRx repository,
                                UserVehicle userVehicle,
                                ApplicationRepositoryRx appRepository,
                                @Named("ckeckConsents") Boolean checkConsents,
                                ConsentsRepositoryRx consentRepository,
                                VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                ResourcesProvider resources,
                                NscIdProvider nscIdProvider) {
        this.storage = storage;
        this.repository = repository;
        this.userVehicle = userVehicle;
        this.appRepository = appRepository;
        this.consentRepository = consentRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.checkConsents = checkConsents;
        this.resources = resources;
        this.nscIdProvider = nscIdProvider;
    }

    public Single<List<Payment>> getPayments(PaymentStatus type) {
        // Filters by one status only; the remaining four parameters are passed as null.
        return repository.getPayments(
                        userVehicle.getId(),
                        Arrays.asList(type),
                        null, null, null, null)
                .subscribeOn(Schedulers.io())
                .map(PaymentList::getItems);
    }

    public Single<PlanSelectionList> getPlansForVehicle() {
        return repository.getPlansForVehicle(userVehicle.getId())
                .subscribeOn(Schedulers.io())
                .flatMap(plans -> {
                            // When membership is disabled, the vehicle is still reloaded, with
                            // reload errors dropped. The caller then receives a
                            // MembershipIllegalStateException error instead of the plans.
                            if (!plans.getIsMembershipEnabled()) {
                                //returns illegal state
                                return updateVehicle()
                                        .onErrorComplete()
                                        .andThen(Single.error(new MembershipIllegalStateException()));
                            } else {
                                return Single.just(plans);
                            }
                        }
                );
    }

    public Single<PaymentStartResponse> startPayment() {
        // Without a vehicle or a selected plan, no request is made and the result is a
        // NetworkErrorException error.
        if (userVehicle != null && currentPlan != null) {
            PaymentStartRequest startRequest = new PaymentStartRequest();
            startRequest.setVehicleId(userVehicle.getId());
            startRequest.setPlanId(currentPlan.getId());
            startRequest.setLinkScheme(resources.getString(R.string.membership_scheme));

            return repository.startPayments(startRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(this::setCurrentPayment)
                    .flatMap(paymentResponse -> {
                        // An immediate SUCCEEDED saves today's date and reloads the vehicle.
                        // onErrorComplete drops a reload failure, so the payment response still
                        // reaches the caller.
                        if (paymentResponse.getStatus() == PaymentStatus.SUCCEEDED) {
                            storage.setLastNotificationDate(LocalDate.now());
                            return updateVehicle()
                                    .onErrorComplete()
                                    .andThen(Single.just(paymentResponse));
                        }
                        return Single.just(paymentResponse);
                    });
        }

        return Single.error(new NetworkErrorException());
    }

    public Observable<Payment> checkPaymentStatus() {
        // currentPayment is read when this method is called, not on subscribe, so startPayment
        // must have stored a response first. Each response is re-requested 7 seconds after it
        // arrives, and polling stops with the first status other than IN_PROCESS, inclusive. For
        // example, IN_PROCESS, IN_PROCESS, SUCCEEDED emits three items with two 7-second waits
        // between them.
        return repository.getPaymentState(currentPayment.getId())
                .subscribeOn(Schedulers.io())
                .repeatWhen(observable -> observable.delay(
                        REQUEST_REPEAT_DELAY_SECS, TimeUnit.SECONDS
                ))
                .takeUntil(payment -> payment.getStatus() != PaymentStatus.IN_PROCESS)
                .toObservable()
                .flatMap(paymentResponse -> {
                    // Only a SUCCEEDED item triggers the date save and vehicle reload. IN_PROCESS
                    // and other statuses pass straight through.
                    if (paymentResponse.getStatus() == PaymentStatus.SUCCEEDED) {
                        storage.setLastNotificationDate(LocalDate.now());
                        return updateVehicle()
                                .onErrorComplete()
                                .andThen(Observable.just(paymentResponse));
                    }
                    return Observable.just(paymentResponse);
                });
    }

    public Single<Boolean> hasUnconfirmedConsents() {
        return consentRepository.hasNonConsented(true);
    }

    public Boolean needCheckConsents() {
        return checkConsents;
    }

    public Single<AppInfo> getSupport() {
        // App settings are requested for the national sales company id supplied by NscIdProvider.
        return appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId());
    }

    public void setCurrentPlan(@NonNull PlanSelection currentPlan) {
        this.currentPlan = currentPlan;
    }

    public void setCurrentPayment(@NonNull PaymentStartResponse currentPayment) {
        this.currentPayment = currentPayment;
    }

    public boolean isSupportEnabled(AppInfo appInfo) {
        // && binds tighter than ||, so support counts as enabled when it exists and has either a
        // non-empty phone or a non-null, non-empty result from getWorkDays.
        return appInfo != null
                && appInfo.getSupport() != null
                && (!Utils.isNullOrEmpty(appInfo.getSupport().getPhone())
                || WorkingDayExt.getWorkDays(appInfo.getSupport().getWorkingDays()) != null
                && !WorkingDayExt.getWorkDays(appInfo.getSupport().getWorkingDays()).isEmpty());
    }

    public boolean isSupportActive(@NonNull SupportSettings supportSettings) {
        // The offset is taken from the first day that has a start time, or otherwise an end time.
        // That one offset is then applied to every day.
        ZoneOffset offset = null;
        boolean result = false;
        for (WorkingDay workingDay : supportSettings.getWorkingDays()) {
            if (workingDay.getStartTime() != null) {
                offset = workingDay.getStartTime().getOffset();
                break;
            } else if (workingDay.getEndTime() != null) {
                offset = workingDay.getEndTime().getOffset();
                break;
            }
        }

        // When no day has any time, offset stays null and the result is false.
        if (offset != null) {
            // Viewing the current instant at that offset gives both today's weekday and the time
            // of day to compare against.
            OffsetDateTime serverDate = Instant.now().atOffset(offset);
            OffsetTime serverTime = serverDate.toOffsetTime();
            DayOfWeek today = serverDate.getDayOfWeek();
            for (WorkingDay workingDay : supportSettings.getWorkingDays()) {
                if (workingDay != null && today.equals(workingDay.getDayOfWeek())) {
                    // Both bounds are inclusive. With hours 09:00–18:00, exactly 18:00 still
                    // counts as active, and a day missing either time counts as closed. Only the
                    // first entry for today is checked.
                    result = workingDay.getStartTime() != null && workingDay.getEndTime() != null &&
                            !serverTime.isBefore(workingDay.getStartTime()) &&
                            !serverTime.isAfter(workingDay.getEndTime());
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Sort list of day of week for choosen first day of week in locale
     *
     * @param days list of WorkingDays for sorting, max size 7
     * @return sorted workDays or null if days == null
     */
    public List<WorkingDay> prepareWeekFirstDay(List<WorkingDay> days) {
        // Besides null, any list with more than seven entries is returned unchanged and unsorted.
        if (days == null || days.size() > 7)
            return days;

        // Sorting a copy leaves the caller's list untouched. The order is the ISO weekday value,
        // Monday 1 to Sunday 7.
        List<WorkingDay> sortedWorkDays = new ArrayList<>(days);
        Collections.sort(sortedWorkDays, (workingDay, otherWorkingDay) ->
                Integer.compare(workingDay.getDayOfWeek().getValue(), otherWorkingDay.getDayOfWeek().getValue())
        );

        // Each pass tests the day numbered 8 minus shiftDays and, if that day is present, moves
        // the last element to the front. With a shift of 1 and a full week, Sunday (7) is present,
        // so one rotation gives Sunday through Saturday. With a shift of 2, the passes test
        // Saturday (6) and then Sunday (7), giving Saturday, Sunday, Monday and onward.
        for (int shiftDays = Utils.getFirstWeekDayShift(); shiftDays > 0; shiftDays--) {
            boolean isNeedRotate = false;
            int dayShift = 7 - shiftDays + 1;
            //check if need rotate workdays
            for (WorkingDay workingDay : sortedWorkDays) {
                if (workingDay.getDayOfWeek().getValue() == dayShift) {
                    isNeedRotate = true;
                }
            }
            if (isNeedRotate) {
                Collections.rotate(sortedWorkDays, 1);
            }
        }

        return sortedWorkDays;
    }

    protected Completable updateVehicle() {
        // Reloads the vehicle list and swaps userVehicle for the entry with the same id. If no
        // entry matches, the field is left as it is. Callers append onErrorComplete, so a failed
        // reload keeps the old vehicle.
        return userVehiclesRepository.getVehicles(true)
                .doOnSuccess(vehicles -> {
                    for (UserVehicle vehicle : vehicles) {
                        // equals is called on each loaded vehicle's id, so those ids must be
                        // non-null.
                        if (vehicle.getId().equals(userVehicle.getId())) {
                            userVehicle = vehicle;
                        }
                    }
                })
                .ignoreElement();
    }

}
