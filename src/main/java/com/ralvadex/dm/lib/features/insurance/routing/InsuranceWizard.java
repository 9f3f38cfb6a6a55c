/*
 * Drives the insurance request flow on top of the base service wizard as an ordered list of steps:
 * dealer, details, result and success. startCreation shows the loading screen, rebuilds the steps,
 * then initialises the interactor from the given InitState before loading vehicles. The returned
 * Completable does nothing until it is subscribed. The wizard also reacts to the car-selection
 * screen's result through a router listener registered in the constructor, which clear removes.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InitState;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceWizard;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InsuranceWizard extends BaseServiceWizard {

    private final InsuranceInteractor insuranceInteractor;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    @Inject
    public InsuranceWizard(MainRouter router,
                           InsuranceInteractor insuranceInteractor,
                           VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(router);
        this.userVehiclesRepository = userVehiclesRepository;
        this.insuranceInteractor = insuranceInteractor;

        // result of the car selection screen
        router.setResultListener(560, data -> {
            if (data != null) {
                Bundle bundle = (Bundle) data;
                if (bundle.containsKey("car")) {
                    insuranceInteractor.selectUserVehicle((UserVehicle)bundle.getSerializable("car"));
                    onUserVehicleSelected();
                }
            }
        });
    }

    public void clear() {
        // Uses the same request code as the listener registered in the constructor.
        router.removeResultListener(560);
    }

    public Completable startCreation(@NonNull InitState initState) {
        goTo("loading");
        // Steps are rebuilt on every start, so a restarted flow works with fresh step objects.
        steps = createSteps();
        return insuranceInteractor.initCreator(initState)
                .andThen(initVehicles(userVehiclesRepository, insuranceInteractor));
    }

    @Override
    protected List<ServiceStep> createSteps() {
        List<ServiceStep> steps = new ArrayList<>();
        steps.add(createDealerStep());
        steps.add(createDetailsStep());
        steps.add(new ServiceStep("result"));
        steps.add(new ServiceStep("success"));
        return steps;
    }

    protected ServiceStep createDealerStep() {
        return new ServiceStep("dealer") {
            @Override
            public boolean needRun() {
                // The dealer step is skipped when the init state already carries a dealer id.
                return insuranceInteractor.getInitState().getDealerId() == null;
            }

            @Override
            public void clear() {
                // Clearing this step resets the interactor's chosen dealer to null.
                insuranceInteractor.selectDealer(null);
            }
        };
    }

    private ServiceStep createDetailsStep() {
        return new ServiceStep("details");
    }

    public void onUserVehicleSelected() {
        // If no dealer has been chosen yet, the wizard is initialised again before moving on.
        if (insuranceInteractor.getServiceRecord().getDealer() == null) {
            init();
        }
        // Past the first step the flow jumps straight to details, while at the first step it
        // simply advances to the next step.
        if (stepIndex > 0) {
            goTo("details");
        } else {
            goToNextStep();
        }
    }

    public void onDealerVehicleSelected() {
        goToNextStep();
    }

    public void openCarSelection() {
        goTo("select_car");
    }
}
