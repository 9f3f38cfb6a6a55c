/*
 * Runs a step-by-step service request flow. Subclasses supply an ordered list of ServiceStep
 * objects, and the wizard moves forward and back through them with stepIndex, turning each step's
 * state string into a router screen change. currentState holds the last state passed to goTo, and
 * back() and isViewOnly() both read it. steps is read but never assigned in this class, so a
 * subclass must fill it before goToNextStep or goToPrevStep is called. A separate view-only mode
 * opens a single request by id outside the step list.
 */
package com.ralvadex.dm.lib.features.services.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.services.interactors.SelectUserVehicleInteractor;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;

public abstract class BaseServiceWizard {

    protected MainRouter router;

    protected abstract List<ServiceStep> createSteps();

    protected List<ServiceStep> steps;
    /**
     * -1 means no step has been entered yet, so the first goToNextStep lands on index 0.
     */
    protected int stepIndex = -1;

    /**
     * Starts as LOADING until the first goTo or initViewer call changes it.
     */
    private String currentState = LOADING;

    public static final String DEALER = "dealer";
    public static final String DETAILS = "details";
    public static final String ADD_CAR = "add_car";
    public static final String SELECT_CAR = "select_car";
    public static final String SUCCESS = "success";
    public static final String LOADING = "loading";
    public static final String RESULT = "result";
    public static final String VIEWONLY = "viewonly";
    public static final String STOP = "stop";
    public static final String IMAGE_FILE = "image_file";
    public static final String IMAGE_ENTITY = "image_url";

    /**
     * Nothing runs until the Completable is subscribed. Results are observed on the main thread so
     * the router calls below happen on the UI thread. With exactly one vehicle it is selected and
     * the flow advances; zero or several vehicles send the user to the selection screen.
     * ignoreElement drops the list once these side effects have run.
     */
    protected Completable initVehicles(VanillaUserVehiclesRepositoryRx userVehiclesRepository, SelectUserVehicleInteractor vehicleInteractor) {
        return userVehiclesRepository.getVehicles()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(userVehicles -> {
                    if (userVehicles.size() == 1) {
                        vehicleInteractor.selectUserVehicle(userVehicles.get(0));
                        goToNextStep();
                    } else {
                        goTo(SELECT_CAR);
                    }
                })
                .ignoreElement();
    }

    public BaseServiceWizard(MainRouter router) {
        this.router = router;
    }

    public void init() {
        // Resets only the step position; currentState keeps whatever value it had.
        stepIndex = -1;
    }

    /**
     * An inner class, so run() drives the enclosing wizard's goTo. needRun lets a subclass skip a
     * step, and clear is called when the user steps back out of it.
     */
    public class ServiceStep {
        private String state;

        public ServiceStep(String state) {
            this.state = state;
        }

        public void run() {
            goTo(state);
        }

        public boolean needRun() { return true; }

        public void clear() {}

        public String getType() { return state; }
    }

    public void initViewer(@NonNull String requestId) {
        // The state is set before navigating so that back() and isViewOnly() already see view-only
        // mode.
        currentState = VIEWONLY;
        Bundle bundle = new Bundle();
        bundle.putString(ServiceScreens.KEY_SERVICE_ID, requestId);
        router.navigateTo(new ScreenStruct(ServiceScreens.KEY_VIEW_REQUEST, bundle));
    }

    /**
     * currentState is updated before the switch. An unmatched state therefore only changes
     * currentState, and a null state throws after currentState has been set to null.
     */
    public void goTo(String state) {
        currentState = state;
        switch (state) {
            case DEALER:
                router.replaceScreen(ServiceScreens.KEY_DEALER);
                break;
            case SUCCESS:
                router.replaceScreen(ServiceScreens.KEY_SUCCESS);
                break;
            case STOP:
                router.finishChain();
                break;
            case DETAILS:
                router.replaceScreen(ServiceScreens.KEY_DETAILS);
                break;
            case LOADING:
                router.replaceScreen(ServiceScreens.KEY_LOADING);
                break;
            case ADD_CAR:
                // Opens the add-by-VIN car screen for a result with request code 560; no step
                // state changes after it returns.
                router.navigateToWithResult(Screens.CAR_SCREENS.createAddByVinScreen(), 560);
                break;
            case VIEWONLY:
                router.replaceScreen(ServiceScreens.KEY_VIEW_REQUEST);
                break;
            case SELECT_CAR:
                router.replaceScreen(ServiceScreens.KEY_VEHICLES);
                break;
            case RESULT:
                router.replaceScreen(ServiceScreens.KEY_RESULT);
        }
    }

    public boolean isViewOnly() {
        return currentState.equals(VIEWONLY);
    }

    /**
     * Steps whose needRun is false are skipped by recursion. Example: steps [DEALER, SELECT_CAR,
     * DETAILS] at index 0 with SELECT_CAR not needed: index 1 is skipped and DETAILS runs at index
     * 2. Passing the last step stops the chain and leaves stepIndex equal to steps.size().
     */
    public void goToNextStep() {
        stepIndex++;
        if (stepIndex < steps.size()) {
            ServiceStep step = steps.get(stepIndex);
            if (step.needRun()) {
                step.run();
            } else {
                goToNextStep();
            }
        } else {
            goTo(STOP);
        }
    }

    /**
     * The step being left is cleared before moving back, then steps that are not needed are
     * skipped going backward. From index 0 this clears step 0, sets stepIndex to -1 and stops the
     * chain.
     */
    public void goToPrevStep() {
        if (stepIndex >= 0) {
            ServiceStep step = steps.get(stepIndex);
            step.clear();
        }
        stepIndex--;
        if (stepIndex >= 0) {
            ServiceStep step = steps.get(stepIndex);
            if (step.needRun()) {
                step.run();
            } else {
                goToPrevStep();
            }
        } else {
            goTo(STOP);
        }
    }

    /**
     * Back closes view-only mode, does nothing on the success screen, and otherwise returns to the
     * previous needed step.
     */
    public void back() {
        if (currentState.equals(VIEWONLY)) {
            stop();
        } else if (!currentState.equals(SUCCESS)) {
            goToPrevStep();
        }
    }

    public void stop() {
        goTo(STOP);
    }

    /**
     * False at index 0 and before the first step (-1).
     */
    public boolean notFirstStep() {
        return stepIndex > 0;
    }

    public void openPhoto(ImageInfo imageInfo) {
        // The viewer takes a list, so the single image is wrapped in a one-element list.
        router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(Collections.singletonList(imageInfo)));
    }

    public void openPhoto(File file) {
        router.navigateTo(Screens.UTILITY.createPhotoFileViewerScreen(Collections.singletonList(file)));
    }
}
