/*
 * Wires the repair request flow into the activity's Toothpick scope. The constructor binds one
 * RepairServiceViewModel per scope and points each step's generic view model type at a nested
 * provider. Each provider gets its fields by injection, and its get() returns an anonymous
 * subclass whose callbacks forward user actions to the shared RepairServiceViewModel and log
 * analytics events. Flow state therefore lives in RepairServiceViewModel, while the step view
 * models only translate between screens and it.
 */
package com.ralvadex.dm.lib.features.repair.di;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairSelectedDealerViewModel;
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairServiceViewModel;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectEmployeeBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectTimeslotBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;

public class RepairModule extends ActivityModule {
	public RepairModule(BaseActivity activity) {
		super(activity);

		// One instance per scope means every step view model built below reads and updates the
		// same repair state. Without the singleton flag, each injected provider would receive its
		// own copy.
		bind(RepairServiceViewModel.class).singletonInScope();
		bind(SelectDealerViewModel.class).to(RepairSelectedDealerViewModel.class);
		// These four bindings carry no singleton flag, so each request gets a fresh view model
		// from get(). That re-runs any initializer and logs another screen-opened event.
		bind(SelectEmployeeBaseViewModel.class).toProvider(SelectEmployeeBaseViewModelProvider.class);
		bind(SelectUserVehicleBaseViewModel.class).toProvider(SelectUserVehicleBaseViewModelProvider.class);
		bind(SelectTimeslotBaseViewModel.class).toProvider(SelectTimeslotBaseViewModelProvider.class);
		bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);
		// The trailing singletonInScope makes Toothpick call get() once per scope and reuse the
		// result, so all consumers share one AttachmentViewModel and its photo list.
		bind(AttachmentViewModel.class).toProvider(AttachmentViewModelProvider.class).singletonInScope();

		bind(RepairNavigator.class).singletonInScope();

	}

	/**
	 * Adapts the generic employee picker to the repair flow. Picks go to
	 * RepairServiceViewModel.selectEmployee, the list comes from its employees observable, and
	 * skipping is always offered.
	 */
	static class SelectEmployeeBaseViewModelProvider implements Provider<SelectEmployeeBaseViewModel> {
		@Inject
		Analytics analytics;
		@Inject
		BaseActivity baseActivity;
		@Inject
		RepairServiceViewModel viewModel;
		@Inject
		AccessManager accessManager;

		@Override
		public SelectEmployeeBaseViewModel get() {
			return new SelectEmployeeBaseViewModel(baseActivity, accessManager) {
				{
					// The instance initializer runs right after the superclass constructor, so one
					// screen-opened event is logged per created view model. analytics is already
					// set because injection precedes get().
					analytics.log(R.string.Repair_SelectServiceman_ScreenOpened);
				}

				@Override
				public void selectData(EmployeeSearchItem data) {
					analytics.log(R.string.Repair_SelectServiceman_ServicemanSelected);
					viewModel.selectEmployee(data);
				}

				@Override
				public Observable<List<EmployeeSearchItem>> getData() {
					return viewModel.getEmployeesObservable();
				}

				@Override
				public void navigateBack() {
					analytics.log(R.string.Repair_SelectServiceman_BackButtonPushed);
					viewModel.onBack();
				}

				@Override
				public void onSkip() {
					analytics.log(R.string.Repair_SelectServiceman_SkipButtonPushed);
					// Skipping records a null employee, so selectEmployee must accept null here.
					viewModel.selectEmployee(null);
				}

				@Override
				public boolean showSkip() {
					return true;
				}
			};
		}
	}

	/**
	 * The vehicle picker stores the choice in RepairServiceViewModel and overrides getData to
	 * return that view model's vehicle list.
	 */
	static class SelectUserVehicleBaseViewModelProvider implements Provider<SelectUserVehicleBaseViewModel> {
		@Inject
		BaseActivity baseActivity;
		@Inject
		RepairServiceViewModel viewModel;
		@Inject
		MainRouter router;
		@Inject
		AccessManager accessManager;
		@Inject
		VanillaUserVehiclesRepositoryRx userVehiclesRepository;

		@Override
		public SelectUserVehicleBaseViewModel get() {
			return new SelectUserVehicleBaseViewModel(baseActivity, accessManager,userVehiclesRepository,router) {
				@Override
				protected void onUserVehicleSelected(UserVehicle vehicle) {
					viewModel.selectUserVehicle(vehicle);
				}

				@Override
				public Observable<List<UserVehicle>> getData() {
					return viewModel.getUserVehicles();
				}

				@Override
				public void navigateBack() {
					viewModel.onBack();
				}

				public BaseSelectDataViewModel.NavigationState getNavigationState() {
					// Shows back when the flow has earlier steps and close when vehicle selection
					// comes first. For example, notFirstStep() returning false yields CLOSE.
					if (viewModel.notFirstStep()) {
						return BaseSelectDataViewModel.NavigationState.BACK;
					}else {
						return BaseSelectDataViewModel.NavigationState.CLOSE;
					}
				}
			};
		}
	}

	static class SelectTimeslotBaseViewModelProvider implements Provider<SelectTimeslotBaseViewModel> {
		@Inject
		BaseActivity baseActivity;
		@Inject
		RepairServiceViewModel viewModel;
		@Inject
		AccessManager accessManager;
		@Inject
		TimeslotsRepository timeslotsRepository;
		@Inject
		ValuesFormatter valuesFormatter;

		@Override
		public SelectTimeslotBaseViewModel get() {
			// The dealer is read from the service record when get() runs, so getServiceRecord()
			// must return a record by then, or getDealer() throws. ZonedDateTime.now() is likewise
			// fixed once, at creation.
			SelectTimeslotBaseViewModel selectTimeslotBaseViewModel =
					new SelectTimeslotBaseViewModel(baseActivity, accessManager, RequestType.SERVICE,
							timeslotsRepository, viewModel.getServiceRecord().getDealer(),
							ZonedDateTime.now(), valuesFormatter, null) {
				@Override
				public void selectTimeslot(OffsetDateTime startTime, OffsetDateTime endTime, TimeSlotsShowType showType) {
					viewModel.selectTimeslot(startTime, endTime, showType);
				}

				@Override
				public void onBack() {
					// Back from the timeslot step returns to the details screen via showDetails,
					// rather than the onBack used by the other steps.
					viewModel.showDetails();
				}
			};
			return selectTimeslotBaseViewModel;
		}
	}

	static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {
		@Inject
		RepairServiceViewModel viewModel;

		@Inject
		Analytics analytics;

		@Inject
		BaseActivity baseActivity;

		@Inject
		AccessManager accessManager;


		@Override
		public ServiceRequestResultViewModel get() {
			return new ServiceRequestResultViewModel(baseActivity, accessManager) {

				{
					analytics.log(R.string.Repair_Success_ScreenOpened);
				}

				@Override
				public int getImage() {
					return R.drawable.ic_big_repair_sent;
				}

				@Override
				public void accept() {
					analytics.log(R.string.Repair_Success_OKButtonPushed);
					// Confirming the result logs the OK press and then ends the flow through
					// RepairServiceViewModel.stop.
					viewModel.stop();
				}

			};
		}
	}

	static class AttachmentViewModelProvider implements Provider<AttachmentViewModel> {
		@Inject
		ApplicationRepositoryRx appRepo;
		@Inject
		AccessManager accessManager;
		@Inject
		MainRouter router;
		@Inject
		BaseActivity activity;

		@Override
		public AttachmentViewModel get() {
			// A new AttachPhotoObservableList is built on each get(). The singleton binding above
			// limits this to one call per scope.
			return new AttachmentViewModel(activity, accessManager, router, appRepo, new AttachPhotoObservableList());
		}
	}
}
