package com.ralvadex.dm.lib.features.health.viewmodels;

import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.models.HealthData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Finds out what the health screen opens on when the intent did not say: the latest report of the
 * car, or the first start when it has none yet.
 */
public class HealthLoadingViewModel extends BaseViewModel {

    private final HealthInteractor interactor;

    @Inject
    public HealthLoadingViewModel(BaseActivity activity, AccessManager accessManager, HealthInteractor interactor) {
        super(activity, accessManager);
        this.interactor = interactor;
    }

    public void setPreviousRequestHasError(boolean hasError) {
        interactor.setHasError(hasError);
    }

    public Single<VehicleAccessType> getAccessType() {
        return interactor.getAccessType();
    }

    /**
     * The reports come newest first. The result is also stored in the interactor for the screens
     * the wizard opens.
     */
    public Single<HealthData> getHealthData() {
        return Single.defer(interactor::getReports)
                .subscribeOn(Schedulers.io())
                .map(reports -> {
                    if (!reports.isEmpty()) return HealthData.createReport(reports.get(0).getReportId());
                    return interactor.isHasError() ? HealthData.createFirstStartError() : HealthData.createFirstStart();
                })
                .doOnSuccess(interactor::setHealthData)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
