/*
 * Sits between the health screens and two repositories. It resolves the current vehicle's device
 * number and passes it to each telematics call: starting a health check, fetching one report,
 * listing reports, or listing a category's problems. It also holds mutable screen state set and
 * read by callers: the HealthData, the HealthCategoryData, an error flag and the history period.
 * Each call that needs the device id reads it with a blocking call at method-call time, not inside
 * the returned Single, so the vehicle is fixed when the method is invoked.
 */
package com.ralvadex.dm.lib.features.health;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.CategoryProblem;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.health.models.HealthCategoryData;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class HealthInteractor {

    private final VehicleTelematicsRepositoryRx vehicleTelematicsRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    /**
     * A BehaviorSubject replays the latest period to each new subscriber. It starts empty, so
     * subscribers receive nothing until setHistoryPeriod is first called.
     */
    private final BehaviorSubject<Period> historyPeriodSubject = BehaviorSubject.create();

    private HealthData healthData;
    private HealthCategoryData healthCategoryData;
    private boolean hasError;

    @Inject
    public HealthInteractor(VehicleTelematicsRepositoryRx vehicleTelematicsRepository,
                            VanillaUserVehiclesRepositoryRx userVehiclesRepository) {

        this.vehicleTelematicsRepository = vehicleTelematicsRepository;
        this.userVehiclesRepository = userVehiclesRepository;
    }

    /**
     * Blocks the calling thread until the current vehicle is read, and Optional::get assumes a
     * vehicle is present.
     */
    private String getDeviceId() {
        return userVehiclesRepository
                .getCurrentUserVehicle()
                .map(Optional::get)
                .blockingGet()
                .getDeviceNumber();
    }

    /**
     * When no vehicle is selected, this refreshes the list with getVehicles(true) and then reads
     * the current vehicle again, expecting the refresh to have set one. Only the access type is
     * emitted, on the main thread.
     */
    public Single<VehicleAccessType> getAccessType() {
        return userVehiclesRepository
                .getCurrentUserVehicle()
                .subscribeOn(Schedulers.io())
                .flatMap(userVehicleOptional -> {
                    if (userVehicleOptional.isPresent())
                        return Single.just(userVehicleOptional.get());
                    else
                        return userVehiclesRepository.getVehicles(true)
                                .subscribeOn(Schedulers.io())
                                .flatMap(vehiclesList -> userVehiclesRepository
                                        .getCurrentUserVehicle()
                                        .subscribeOn(Schedulers.io())
                                        .map(Optional::get)
                                );
                })
                .map(UserVehicle::getAccessType)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getDeviceId runs here on the caller's thread, before anyone subscribes to the returned
     * Single.
     */
    public Single<String> startScan(String targetDevice, SessionSource source) {
        return vehicleTelematicsRepository
                .startHealthCheck(getDeviceId(), source, targetDevice)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null reportId yields the first element of the unfiltered report list, or NotFoundException
     * when that list is empty. Only the id branch adds observeOn, so the null branch emits on
     * whatever thread the repository uses.
     */
    public Single<Report> getReport(String reportId) {
        if (reportId == null) {
            return getReports()
                    .flatMap(reports ->
                            reports.isEmpty()
                                    ? Single.error(new NotFoundException())
                                    : Single.just(reports.get(0))
                    );
        } else {
            return vehicleTelematicsRepository
                    .getHealthCheckReport(getDeviceId(), reportId)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Neither getReports overload switches to the main thread, unlike the other fetch methods
     * here.
     */
    public Single<List<Report>> getReports() {
        return vehicleTelematicsRepository.getHealthCheckReports(getDeviceId(), null, null);
    }

    public Single<List<Report>> getReports(ZonedDateTime dateTimeFrom, ZonedDateTime dateTimeTo) {
        return vehicleTelematicsRepository.getHealthCheckReports(getDeviceId(), dateTimeFrom, dateTimeTo);
    }

    public Single<List<CategoryProblem>> getCategoryProblems(String reportId, String categoryId) {
        return vehicleTelematicsRepository
                .getHealthCheckCategoryProblems(getDeviceId(), reportId, categoryId)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setHealthData(HealthData healthData) {
        this.healthData = healthData;
    }

    public HealthData getHealthData() {
        return healthData;
    }

    public HealthCategoryData getHealthCategoryData() {
        return healthCategoryData;
    }

    public void setHealthCategoryData(HealthCategoryData healthCategoryData) {
        this.healthCategoryData = healthCategoryData;
    }

    /**
     * Pushes the new Period to current subscribers and keeps it as the value replayed to later
     * ones.
     */
    public void setHistoryPeriod(LocalDate startDate, LocalDate endDate) {
        historyPeriodSubject.onNext(new Period(startDate, endDate));
    }

    /**
     * hide() keeps callers from casting back to the subject and emitting periods themselves.
     */
    public Observable<Period> getHistoryPeriodSubject() {
        return historyPeriodSubject.hide();
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    /**
     * Blocks on the current vehicle like getDeviceId and has the same assumption that one is
     * present.
     */
    public ZonedDateTime getCurrentUserVehicleCreatedDate() {
        return userVehiclesRepository
                .getCurrentUserVehicle()
                .map(Optional::get)
                .blockingGet()
                .getCreated();
    }
}
