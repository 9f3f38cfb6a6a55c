/*
 * Abstract base for service request flows in which the user picks one of their own vehicles,
 * layered on the dealer-based flow. Vehicle choice runs through registrationStateSubj:
 * initVehicles and the selection methods emit a state string, and showState turns it into
 * navigation. selectUserVehicle stores the chosen vehicle in the service record, publishes the
 * record and advances the step. While no vehicle is chosen, the vehicle list is narrowed to the
 * selected dealer's brands, and photo attachments are delegated to an AttachmentViewModel.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.model.DealerInitState;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class UserVehicleBasedServiceViewModel<I extends DealerInitState, S extends UserVehicleServiceRecord> extends DealerBasedServiceViewModel<I, S> {
	public static final String SELECT_CAR = "select_car";
	public static final String ADD_CAR = "add_car";
	public static final String UNPROOVED_NOTIFICATION = "unprooved_notification";

	private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

	private final AttachmentViewModel attachFilesViewModel;

	public UserVehicleBasedServiceViewModel(BaseActivity baseActivity, AccessManager accessManager, AttachmentViewModel attachFilesViewModel,
											VanillaUserVehiclesRepositoryRx userVehiclesRepository, ServicesStore store,
											VanillaDictionariesRepositoryRx dictionariesRepository) {
		super(baseActivity, accessManager, store, dictionariesRepository);
		this.userVehiclesRepository = userVehiclesRepository;
		this.attachFilesViewModel = attachFilesViewModel;
	}

	@Override
	protected void showState(String state) {
		switch (state) {
			case SELECT_CAR:
				router.navigateTo("KEY_VEHICLES");
				break;
			case ADD_CAR:
				router.navigateToWithResult(Screens.CAR_SCREENS.createAddByVinScreen(), 560);
				break;
			case UNPROOVED_NOTIFICATION:{
				// Only a present current vehicle opens the proof-of-ownership notice; an empty
				// Optional is dropped and nothing navigates. The request code 560 is the same one
				// used for adding a car.
				registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
						.filter(Optional::isPresent)
						.map(Optional::get)
						.subscribe(
							vehicle -> router.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(vehicle), 560),
							Timber::e)
				);
				break;
			}
			default:
				super.showState(state);
		}
	}


	/**
	 * With no vehicle on the record, a single matching vehicle is selected automatically (after
	 * emitting the unproven notice if its state is UNPROVEN), while zero or several vehicles ask
	 * the user to choose. If a vehicle is already set, the flow just advances. Results are handled
	 * on the main thread.
	 */
	protected void initVehicles() {
		registerDisposable(
						userVehiclesRepository.getVehicles()
								.map(this::filterVehiclesByDealer)
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(vehicles -> {
											if (serviceRecord.getUserVehicle() == null) {
												if (vehicles.size() == 1) {
													UserVehicle vehicle = vehicles.get(0);

													if (vehicle.getUserVehicleState() == UserVehicleState.UNPROVEN) {
														registrationStateSubj.onNext(UNPROOVED_NOTIFICATION);
													}

													selectUserVehicle(vehicle);
												} else {
													registrationStateSubj.onNext(SELECT_CAR);
												}
											} else {
												goToNextStep();
											}
										}
								)
		);
	}

	public void selectUserVehicle(UserVehicle vehicle) {
		// Picking a different vehicle whose brand the chosen dealer lacks, once past the first
		// step, clears the dealer id, rewinds stepIndex to -1 and starts a fresh record. For
		// example, a brand-A dealer at step 2 plus a brand-B vehicle resets the record before the
		// vehicle is set.
		if (!vehicle.equals(serviceRecord.getUserVehicle()) && serviceRecord.getDealer() != null &&
												!DealerExt.hasBrandById(serviceRecord.getDealer(), vehicle.getModel().getBrand().getId()) && stepIndex>0) {
			initState.setDealerId(null);
			stepIndex = -1;
			this.serviceRecord = getNewServiceRecord();
		}
		serviceRecord.setUserVehicle(vehicle);
		serviceRecordSubj.onNext(serviceRecord);
		onUserVehicleSelected();
	}

	public Observable<List<UserVehicle>> getUserVehicles() {
		return userVehiclesRepository.getVehicles().toObservable().map(this::filterVehiclesByDealer);
	}

	/**
	 * Filtering applies only when a dealer is chosen and no vehicle is set yet; for example, a
	 * dealer carrying brand A with vehicles of brands A and B yields just the A vehicle. Otherwise
	 * all vehicles are copied into a new list.
	 */
	protected List<UserVehicle> filterVehiclesByDealer(List<UserVehicle> vehicles) {
		Dealer dealer = serviceRecord.getDealer();
		UserVehicle currentUserVehicle = serviceRecord.getUserVehicle();
		List<UserVehicle> result = new ArrayList<>();

		if (dealer != null && currentUserVehicle == null) {
			for (UserVehicle userVehicle : vehicles) {
				if (DealerExt.hasBrandById(dealer, userVehicle.getModel().getBrand().getId())) {
					result.add(userVehicle);
				}
			}
		} else {
			result.addAll(vehicles);
		}
		return result;
	}

	/**
	 * Hook for subclasses; by default a chosen vehicle moves the flow to the next step.
	 */
	protected void onUserVehicleSelected() {
		goToNextStep();
	}

	public void openCarSelection() {
		registrationStateSubj.onNext(SELECT_CAR);
	}

	public AttachmentViewModel getAttachFileViewModel() {
		return attachFilesViewModel;
	}

	public void removeFile(AttachedPhoto attachedPhoto) {
		attachFilesViewModel.removeFile(attachedPhoto);
	}

	public void reAttachFile(AttachedPhoto attachedPhoto) {
		attachFilesViewModel.retryUpload(attachedPhoto);
	}

	/**
	 * Same effect as openCarSelection: both emit SELECT_CAR, which showState routes to the
	 * vehicles screen.
	 */
	public void selectCar(){
		registrationStateSubj.onNext(SELECT_CAR);
	}

	public String getVehicleImageUrl(){
		return UserVehicleExt.getVehicleImageUrl(serviceRecord.getUserVehicle());
	}
}
