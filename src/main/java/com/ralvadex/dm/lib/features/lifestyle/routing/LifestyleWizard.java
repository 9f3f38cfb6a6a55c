/*
 * Runs the lifestyle request flow as a list of steps: a dealer step that runs only when no dealer
 * was preset, then details, result and success. startCreation shows loading, rebuilds the steps,
 * starts the interactor and advances only after that start completes.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.lifestyle.interactors.LifestyleInteractor;
import com.ralvadex.dm.lib.features.lifestyle.model.InitState;
import com.ralvadex.dm.lib.features.services.routing.BaseServiceWizard;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LifestyleWizard extends BaseServiceWizard {
	private final LifestyleInteractor lifestyleInteractor;

	@Inject
	public LifestyleWizard(MainRouter router,
						   LifestyleInteractor serviceInteractor) {
		super(router);
		this.lifestyleInteractor = serviceInteractor;
	}

	public Completable startCreation(@NonNull InitState initState) {
		goTo("loading");
		// Steps are rebuilt on every start, so the dealer step from an earlier run is replaced.
		steps = createSteps();
		return lifestyleInteractor.initCreator(initState)
				.andThen(Completable.fromAction(this::goToNextStep));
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
				LifestyleInteractor interactor = LifestyleWizard.this.lifestyleInteractor;
				// Skipped when the init state already carries a dealer id.
				return interactor.getInitState().getDealerId() == null;
			}

			@Override
			public void clear() {
				// Clearing this step removes the chosen dealer from the record, so isRequestFilled
				// returns false again.
				lifestyleInteractor.selectDealer(null);
			}
		};
	}

	private ServiceStep createDetailsStep() {
		return new ServiceStep("details");
	}

	public void onDealerVehicleSelected() {
		// A dealer pick moves the wizard straight to the next step, and the selection is not
		// checked here.
		goToNextStep();
	}
}
