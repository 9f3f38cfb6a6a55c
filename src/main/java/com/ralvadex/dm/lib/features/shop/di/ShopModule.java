/*
 * Configures the Toothpick bindings for the shop screens of one activity and picks the filter and
 * interactor implementations from the StockType passed to the constructor. Nested providers build
 * anonymous view model subclasses; their member injectors set the injected fields before get()
 * runs. The scope's ShopInteractor is the shared state. The dealer and region pickers write the
 * user's choice into it and then close the screen with onBackPressed, and dealer lists are loaded
 * through it. The two named dealer bindings serve a contact flow, where picking a dealer opens a
 * call or callback menu instead of storing a selection.
 */
package com.ralvadex.dm.lib.features.shop.di;

import android.os.Bundle;
import android.util.Pair;

import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.repo.shop.ShopRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.viewmodels.CityViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;
import com.ralvadex.dm.lib.features.shop.interactors.ShopInteractor;
import com.ralvadex.dm.lib.features.shop.interactors.UsedShopInteractor;
import com.ralvadex.dm.lib.features.shop.routing.ShopNavigator;
import com.ralvadex.dm.lib.features.shop.routing.ShopScreens;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModelsShopViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.CarsModificationsShopViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.SelectDealersShopViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.SelectModelStatisticViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopFilterViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopRegionViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.ShopSelectModelStatisticViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.StockVehicleInfoViewModel;
import com.ralvadex.dm.lib.features.shop.viewmodels.UsedShopFilterViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ShopModule extends ActivityModule {

	/**
	 * Passed with 0 and true to getDealersForNewCar for the second list of the contact-with-dealer
	 * view model. The first list passes COUNT_UNDEFINED for both counts, with false.
	 */
	private static final int FIX_COUNT_FAVORITE = 3;
	/**
	 * Names for the two extra SelectDealerBaseViewModel bindings. A lookup must give the type
	 * together with the same string to get a contact variant instead of the unnamed dealer picker.
	 */
	public static final String CONTACT_WITH_DEALER = "CONTACT_WITH_DEALER";
	public static final String CONTACT_WITH_FAVOURITE_DEALER = "CONTACT_WITH_FAVOURITE_DEALER";

	/**
	 * Each instance sets up one scope's bindings. The stockType argument fixes, for that scope,
	 * which filter view model and interactor are used and what every provider's StockType field
	 * holds.
	 */
	public ShopModule(BaseActivity activity, StockType stockType) {
		super(activity);

		// Bound as an instance so that every provider below can inject the exact StockType this
		// module was created with.
		bind(StockType.class).toInstance(stockType);
		bind(ShopNavigator.class).singletonInScope();

		bind(CarsModelsShopViewModel.class).singletonInScope();
		bind(CarsModificationsShopViewModel.class).singletonInScope();
		// No scope is set, so each injection of StockVehicleInfoViewModel gets a new object,
		// unlike the singletonInScope view models above.
		bind(StockVehicleInfoViewModel.class);
		// Only NEW takes this branch. USED and any other value go to the else branch, where
		// ShopFilterViewModel requests are answered with the UsedShopFilterViewModel singleton
		// through ShopFilterViewModelUsedProvider.
		if (stockType == StockType.NEW) {
			bind(ShopFilterViewModel.class).singletonInScope();
		} else {
			bind(UsedShopFilterViewModel.class).singletonInScope();
			// providesSingletonInScope caches what the provider returns, so ShopFilterViewModel
			// and UsedShopFilterViewModel lookups in this scope yield the same instance.
			bind(ShopFilterViewModel.class).toProvider(ShopFilterViewModelUsedProvider.class).providesSingletonInScope();
		}

		// Three bindings share one type. The unnamed one serves the dealer picker and the two
		// named ones serve the contact screens, and each caches its own instance in the scope.
		bind(SelectDealerBaseViewModel.class).toProvider(SelectDealerBaseViewModelProvider.class).providesSingletonInScope();
		bind(SelectDealerBaseViewModel.class).withName(CONTACT_WITH_DEALER).toProvider(ContactWithDealerViewModelProvider.class).providesSingletonInScope();
		bind(SelectDealerBaseViewModel.class).withName(CONTACT_WITH_FAVOURITE_DEALER)
				.toProvider(ContactWithFavouriteDealerViewModelProvider.class).providesSingletonInScope();
		bind(ShopRegionViewModel.class);
		// Lookups of SelectModelStatisticViewModel get a single ShopSelectModelStatisticViewModel
		// per scope.
		bind(SelectModelStatisticViewModel.class).to(ShopSelectModelStatisticViewModel.class).singletonInScope();

		// For USED, ShopInteractor lookups return the UsedShopInteractor singleton; every other
		// StockType gets the interactor built by ShopInteractorProvider.
		if (stockType == StockType.USED) {
			bind(UsedShopInteractor.class).singletonInScope();
			bind(ShopInteractor.class).toProvider(UsedShopInteractorProvider.class).providesSingletonInScope();
		} else {
			bind(ShopInteractor.class).toProvider(ShopInteractorProvider.class).providesSingletonInScope();
		}

	}

	/**
	 * Hands out the injected UsedShopFilterViewModel as a ShopFilterViewModel. get() creates
	 * nothing, so each call returns the object that the member injector set.
	 */
	static class ShopFilterViewModelUsedProvider implements Provider<ShopFilterViewModel> {
		@Inject
		UsedShopFilterViewModel usedShopFilterViewModel;

		@Override
		public ShopFilterViewModel get() {
			return usedShopFilterViewModel;
		}
	}

	/**
	 * get() returns the injected UsedShopInteractor, so ShopInteractor and UsedShopInteractor
	 * lookups in a USED scope share one object.
	 */
	static class UsedShopInteractorProvider implements Provider<ShopInteractor> {
		@Inject
		UsedShopInteractor usedShopInteractor;

		@Override
		public ShopInteractor get() {
			return usedShopInteractor;
		}
	}

	/**
	 * Builds the ShopInteractor for stock other than USED. StockType is not a constructor
	 * argument, so the injected value is supplied by overriding getStockType.
	 */
	static class ShopInteractorProvider implements Provider<ShopInteractor> {
		@Inject
		AccessManager accessManager;
		@Inject
		StockType stockType;
		@Inject
		ShopRepositoryRx shopRepository;
		@Inject
		VanillaDealersRepository dealersRepository;
		@Inject
		VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
		@Inject
		NscIdProvider nscIdProvider;


		@Override
		public ShopInteractor get() {
			// Each get() call creates a new interactor; the module's providesSingletonInScope
			// binding keeps the first one for the scope.
			return new ShopInteractor(accessManager, shopRepository, dealersRepository, vanillaDictionariesRepository, nscIdProvider) {
				@Override
				public StockType getStockType() {
					return stockType;
				}
			};
		}
	}

	/**
	 * Backs the unnamed SelectDealerBaseViewModel binding with a SelectDealersShopViewModel that
	 * writes the chosen dealer into the shared ShopInteractor instead of acting on it.
	 */
	static class SelectDealerBaseViewModelProvider implements Provider<SelectDealerBaseViewModel> {
		@Inject
		BaseActivity baseActivity;
		@Inject
		AccessManager accessManager;
		@Inject
		LocationRepository locationRepository;
		@Inject
		ShopInteractor shopInteractor;
		@Inject
		ValuesFormatter valuesFormatter;
		@Inject
		VanillaDictionariesRepositoryRx dictionariesRepository;
		@Inject
		MainRouter mainRouter;

		@Override
		public SelectDealerBaseViewModel get() {

			return new SelectDealersShopViewModel(baseActivity, accessManager, valuesFormatter, locationRepository, dictionariesRepository,
					mainRouter) {

				@Override
				public void selectData(Dealer data) {
					shopInteractor.selectDealer(data);
					baseActivity.onBackPressed();
				}

				@Override
				public Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData() {
					RxPermissions rxPermissions = new RxPermissions (getBaseActivity());
					return Single.zip(
							locationRepository.getUpdatesWithPermissions(rxPermissions).onErrorReturn(throwable -> GenericLocation.EMPTY)
									.map(GenericLocation::toGeoLocation)
									.flatMap((Function<GeoLocation, SingleSource<DealerSearchResponse>>)
											geoLocation -> shopInteractor.getDealers(geoLocation,
													ShopInteractor.COUNT_UNDEFINED, ShopInteractor.COUNT_UNDEFINED, false)),
							Single.just(new DealerSearchResponse(0, new ArrayList<>())),
							Pair::new);
				}

				@Override
				public String getSelectedDealerId() {
					String currentDealerId = null;
					if (shopInteractor.getSearchParams().getDealer() != null) {
						currentDealerId = shopInteractor.getSearchParams().getDealer().getId();
					}
					return currentDealerId;
				}

				@Override
				public void navigateBack() {
					baseActivity.onBackPressed();
				}

				@Override
				public BaseSelectDataViewModel.NavigationState getNavigationState() {
					return BaseSelectDataViewModel.NavigationState.CLOSE;
				}
			};
		}
	}

	/**
	 * Backs the CONTACT_WITH_DEALER binding. Picking a dealer opens a call and callback bottom
	 * menu instead of storing a selection, and two dealer lists are loaded for the dealer ids in
	 * the screen's arguments.
	 */
	static class ContactWithDealerViewModelProvider implements Provider<SelectDealerBaseViewModel> {

		@Inject
		BaseActivity baseActivity;
		@Inject
		AccessManager accessManager;
		@Inject
		LocationRepository locationRepository;
		@Inject
		ShopInteractor shopInteractor;
		@Inject
		ValuesFormatter valuesFormatter;
		@Inject
		VanillaDictionariesRepositoryRx dictionariesRepository;
		@Inject
		VanillaDealersRepository dealersRepository;
		@Inject
		MainRouter mainRouter;
		@Inject
		StockType stockType;
		@Inject
		Analytics analytics;

		@Override
		public SelectDealerBaseViewModel get() {
			return new SelectDealerBaseViewModel(baseActivity, accessManager, valuesFormatter, locationRepository, dictionariesRepository,
					mainRouter) {
				// Set in init from the screen arguments. A missing key leaves them null, and
				// getData, the callback command and onShowAllClick pass them on without checking.
				private String vehicleId;
				private ArrayList<String> dealerIds;

				@Override
				public void init(Bundle args) {
					vehicleId = args.getString("VEHICLE_ID");
					dealerIds = args.getStringArrayList("DEALERS_IDS");
					super.init(args);
				}

				@Override
				public void selectData(Dealer dealer) {
					// The menu listener returns true for every item, including items it ignores;
					// any item other than call or callback does nothing.
					new BottomMenu(getActivity(), R.menu.shop_contact_with_dealer, menuItem -> {

						int itemId = menuItem.getItemId();
						if (itemId == R.id.menu_call) {
							// For a dealer without phones, the call item does nothing and logs no
							// analytics event; otherwise the first phone number is dialed.
							if (dealer.getPhones() != null && !dealer.getPhones().isEmpty()) {
								UserRole userRole = accessManager.getUserRole();
								// Example: a TELEMATICS_RCC_USER makes carTelematics true, so
								// TrueValue is logged; any other role apart from TELEMATICS_USER
								// logs FalseValue.
								boolean carTelematics = userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER;

								// Only NEW and USED stock log a Call event, tagged with the screen
								// it came from; the number is dialed either way.
								if (stockType == StockType.NEW) {
									analytics.log(R.string.Call, new AnalyticParam(R.string.FromScreen, R.string.New_cars),
											new AnalyticParam(R.string.CarTelematics,
													carTelematics ? R.string.TrueValue : R.string.FalseValue));
								} else if (stockType == StockType.USED) {
									analytics.log(R.string.Call, new AnalyticParam(R.string.FromScreen, R.string.Used_cars),
											new AnalyticParam(R.string.CarTelematics,
													carTelematics ? R.string.TrueValue : R.string.FalseValue));
								}

								Utils.callPhone(getBaseActivity(), dealer.getPhones().get(0), null);
							}

						} else {
							if (itemId == R.id.menu_callback) {
								// Users with the ANY_USER role are sent to registration instead of
								// getting a callback.
								if (accessManager.getUserRole() == UserRole.ANY_USER) {
									AuthUtils.startAuthRegistration(baseActivity);
								} else {
									// For NEW stock the vehicle id goes in the fifth
									// CallbackCommand argument; for any other stock it goes in the
									// sixth, and the unused one is null.
									if (stockType == StockType.NEW) {
										new CallbackCommand(getBaseActivity(), accessManager, dealersRepository, dealer.getId(), vehicleId, null)
												.execute();
									} else {
										new CallbackCommand(getBaseActivity(), accessManager, dealersRepository, dealer.getId(), null,
												vehicleId)
												.execute();
									}
								}
							}
						}
						return true;
					}).show();
				}

				@Override
				public Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData() {
					RxPermissions rxPermissions = new RxPermissions (getBaseActivity());
					Single<GeoLocation> locationSingle =
							locationRepository.getUpdatesWithPermissions(rxPermissions).onErrorReturn(throwable -> GenericLocation.EMPTY)
									.map(GenericLocation::toGeoLocation);

					return Single.zip(
							locationSingle.flatMap((Function<GeoLocation, SingleSource<DealerSearchResponse>>) geoLocation -> {
								return shopInteractor.getDealersForNewCar(geoLocation, dealerIds, ShopInteractor.COUNT_UNDEFINED,
										ShopInteractor.COUNT_UNDEFINED, false);
							}),
							locationSingle.flatMap((Function<GeoLocation, SingleSource<DealerSearchResponse>>) geoLocation -> {
								return shopInteractor.getDealersForNewCar(geoLocation, dealerIds, 0, FIX_COUNT_FAVORITE, true);
							}),
							Pair::new);
				}

				@Override
				public void onShowAllClick() {
					// Opens the favourite-dealer contact screen with the same vehicle id and
					// dealer ids.
					mainRouter.navigateTo(ShopScreens.createContactFavouriteDealerScreen(vehicleId, dealerIds));
				}

				@Override
				public void navigateBack() {
					baseActivity.onBackPressed();
				}

				@Override
				public BaseSelectDataViewModel.NavigationState getNavigationState() {
					return BaseSelectDataViewModel.NavigationState.CLOSE;
				}
			};
		}
	}

	/**
	 * Backs the CONTACT_WITH_FAVOURITE_DEALER binding. Its argument handling, menu and navigation
	 * repeat the contact-with-dealer view model. It differs only in loading one dealer list and in
	 * building the shown items from that list alone.
	 */
	public static class ContactWithFavouriteDealerViewModelProvider implements Provider<SelectDealerBaseViewModel> {

		@Inject
		BaseActivity baseActivity;
		@Inject
		AccessManager accessManager;
		@Inject
		LocationRepository locationRepository;
		@Inject
		ShopInteractor shopInteractor;
		@Inject
		ValuesFormatter valuesFormatter;
		@Inject
		VanillaDictionariesRepositoryRx dictionariesRepository;
		@Inject
		VanillaDealersRepository dealersRepository;
		@Inject
		MainRouter mainRouter;
		@Inject
		StockType stockType;
		@Inject
		Analytics analytics;

		@Override
		public SelectDealerBaseViewModel get() {
			return new SelectDealerBaseViewModel(baseActivity, accessManager, valuesFormatter, locationRepository, dictionariesRepository,
					mainRouter) {
				private String vehicleId;
				private ArrayList<String> dealerIds;

				@Override
				public void init(Bundle args) {
					vehicleId = args.getString("VEHICLE_ID");
					dealerIds = args.getStringArrayList("DEALERS_IDS");
					super.init(args);
				}

				@Override
				public void selectData(Dealer dealer) {
					new BottomMenu(getActivity(), R.menu.shop_contact_with_dealer, menuItem -> {

						int itemId = menuItem.getItemId();
						if (itemId == R.id.menu_call) {
							if (dealer.getPhones() != null && !dealer.getPhones().isEmpty()) {
								UserRole userRole = accessManager.getUserRole();
								boolean carTelematics = userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER;

								if (stockType == StockType.NEW) {
									analytics.log(R.string.Call, new AnalyticParam(R.string.FromScreen, R.string.New_cars),
											new AnalyticParam(R.string.CarTelematics,
													carTelematics ? R.string.TrueValue : R.string.FalseValue));
								} else if (stockType == StockType.USED) {
									analytics.log(R.string.Call, new AnalyticParam(R.string.FromScreen, R.string.Used_cars),
											new AnalyticParam(R.string.CarTelematics,
													carTelematics ? R.string.TrueValue : R.string.FalseValue));
								}

								Utils.callPhone(getBaseActivity(), dealer.getPhones().get(0), null);
							}

						} else {
							if (itemId == R.id.menu_callback) {
								if (accessManager.getUserRole() == UserRole.ANY_USER) {
									AuthUtils.startAuthRegistration(baseActivity);
								} else {
									if (stockType == StockType.NEW) {
										new CallbackCommand(getBaseActivity(), accessManager, dealersRepository, dealer.getId(), vehicleId, null)
												.execute();
									} else {
										new CallbackCommand(getBaseActivity(), accessManager, dealersRepository, dealer.getId(), null,
												vehicleId)
												.execute();
									}
								}
							}
						}
						return true;
					}).show();
				}

				@Override
				public Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData() {
					RxPermissions rxPermissions = new RxPermissions (getBaseActivity());
					Single<GeoLocation> locationSingle =
							locationRepository.getUpdatesWithPermissions(rxPermissions).onErrorReturn(throwable -> GenericLocation.EMPTY)
									.map(GenericLocation::toGeoLocation);

					// only favourite dealers are loaded, the second list stays empty
					return Single.zip(
							locationSingle.flatMap((Function<GeoLocation, SingleSource<DealerSearchResponse>>) geoLocation -> {
								// Both counts are COUNT_UNDEFINED here and the flag is true, while
								// the non-favourite screen's second list passes 0 and
								// FIX_COUNT_FAVORITE.
								return shopInteractor.getDealersForNewCar(geoLocation, dealerIds, ShopInteractor.COUNT_UNDEFINED,
										ShopInteractor.COUNT_UNDEFINED, true);
							}),
							Single.just(new DealerSearchResponse(0, new ArrayList<>())),
							Pair::new);
				}

				@Override
				protected List<Object> prepareList(Pair<DealerSearchResponse, DealerSearchResponse> dealerSearchResponse,
												   GenericLocation location, boolean groupedLocByType) {
					List<Dealer> favourites = new ArrayList<>(dealerSearchResponse.first.getResult());

					if (location.getLatLng() != null) {
						DealerExt.sortDealersByDistance(favourites, location.getLatLng());
					}

					// The converted rows are copied into a new ArrayList, which gives the
					// List<Object> return type.
					return new ArrayList<>(convertToListViewData(favourites, groupedLocByType));
				}

				@Override
				public void navigateBack() {
					baseActivity.onBackPressed();
				}

				@Override
				public BaseSelectDataViewModel.NavigationState getNavigationState() {
					return BaseSelectDataViewModel.NavigationState.CLOSE;
				}
			};
		}
	}

	/**
	 * Supplies a CityViewModel that reads its regions from the shared ShopInteractor and writes
	 * the chosen region back to it before the screen closes.
	 */
	static class RegionsViewModelProvider implements Provider<CityViewModel> {
		@Inject
		BaseActivity baseActivity;
		@Inject
		ShopInteractor shopInteractor;
		@Inject
		AccessManager accessManager;
		@Inject
		VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
		@Inject
		NscIdProvider nscIdProvider;

		@Override
		public CityViewModel get() {
			return new CityViewModel(baseActivity, accessManager, vanillaDictionariesRepository, nscIdProvider) {
				@Override
				public void navigateBack() {
					baseActivity.onBackPressed();
				}

				@Override
				public void selectData(City city) {
					// Stored before onBackPressed so that the previous screen finds the region
					// already set in the interactor.
					shopInteractor.selectRegion(city);
					baseActivity.onBackPressed();
				}

				@Override
				public Observable<List<City>> getData() {
					// Regions are read straight from the interactor, the same object that
					// selectData writes to.
					return shopInteractor.getRegions();
				}

			};
		}
	}
}
