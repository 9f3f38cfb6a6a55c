/*
 * A Toothpick module for the credit request flow. It maps generic screen view models to
 * credit-specific anonymous subclasses produced by nested providers. CreditViewModel and
 * CreditNavigator are singletons in the scope, so every screen reports to one shared
 * CreditViewModel: brand choice, vehicle choice, accepting the vehicle, the payment entry and
 * finishing. Each provider receives its dependencies through field injection, so get() is only
 * valid after Toothpick has injected it.
 */
package com.ralvadex.dm.lib.features.credit.di;

import android.content.Context;
import android.text.InputType;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.commons.viewmodels.EditAndSaveViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.credit.routing.CreditNavigator;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectDealerViewModel;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class CreditModule extends ActivityModule {

    public CreditModule(BaseActivity activity) {
        super(activity);

        // A single shared instance carries the flow state between screens; without it, each screen
        // would see a separate, empty flow.
        bind(CreditViewModel.class).singletonInScope();
        // Requests for a generic view model type resolve through the provider's get(), which
        // returns the credit variant instead of the base class.
        bind(SelectBrandBaseViewModel.class).toProvider(SelectBrandBaseViewModelProvider.class);
        bind(SelectCatalogVehiclesBaseViewModel.class).toProvider(SelectCatalogVehiclesViewModelProvider.class);
        bind(CatalogVehicleViewModel.class).toProvider(CatalogVehicleViewModelProvider.class);
        bind(SelectDealerViewModel.class).to(CreditSelectDealerViewModel.class);
        bind(EditAndSaveViewModel.class).toProvider(InputPaymentViewModel.class);
        bind(ServiceRequestResultViewModel.class).toProvider(ServiceRequestResultViewModelProvider.class);

        // Binding the class to itself makes PriceFormatter injectable into the providers below.
        bind(PriceFormatter.class);

        bind(CreditNavigator.class).singletonInScope();
    }

    /**
     * Builds the brand selection screen for credit. Brands come from the repository, and a chosen
     * brand is handed to CreditViewModel.
     */
    static class SelectBrandBaseViewModelProvider implements Provider<SelectBrandBaseViewModel> {

        @Inject
        BaseActivity baseActivity;
        @Inject
        VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
        @Inject
        CreditViewModel viewModel;
        @Inject
        Analytics analytics;
        @Inject
        AccessManager accessManager;

        @Override
        public SelectBrandBaseViewModel get() {
            return new SelectBrandBaseViewModel(baseActivity, accessManager) {
                {
                    // This instance initializer runs once per created view model, so the
                    // screen-opened event is logged each time get() is called.
                    analytics.log(R.string.Credit_SelectBrand_ScreenOpened);
                }

                @Override
                public void selectData(Brand data) {
                    analytics.log(R.string.Credit_SelectBrand_BrandSelected);
                    viewModel.selectBrand(data);
                }

                @Override
                public Observable<List<Brand>> getData() {
                    // The dealer id is sent only when both the service record and its dealer are
                    // present; otherwise null is passed. The request is subscribed on the io
                    // scheduler.
                    return vanillaDictionariesRepository.getBrandsForSpecifiedTypeCatalogVehicle(CatalogType.CREDIT,
                            viewModel.getServiceRecord() != null && viewModel.getServiceRecord().getDealer() != null
                                    ? viewModel.getServiceRecord().getDealer().getId()
                                    : null).subscribeOn(Schedulers.io()).toObservable();
                }

                @Override
                public void navigateBack() {
                    viewModel.onBack();
                }
            };
        }
    }

    /**
     * Builds the vehicle list screen for credit, backed by the vehicles CreditViewModel already
     * holds rather than a new repository query.
     */
    static class SelectCatalogVehiclesViewModelProvider implements Provider<SelectCatalogVehiclesBaseViewModel> {

        @Inject
        BaseActivity baseActivity;
        @Inject
        AccessManager accessManager;
        @Inject
        CreditViewModel viewModel;
        @Inject
        PriceFormatter priceFormatter;
        @Inject
        Analytics analytics;

        @Override
        public SelectCatalogVehiclesBaseViewModel get() {
            return new SelectCatalogVehiclesBaseViewModel(baseActivity, accessManager, priceFormatter) {
                {
                    analytics.log(R.string.Credit_AvailableCars_ScreenOpened);
                }

                @Override
                public void selectData(CatalogVehicle data) {
                    analytics.log(R.string.Credit_AvailableCars_CarSelected);
                    // The analytics event is logged before the selection is forwarded, so it is
                    // recorded even if the flow moves on to another screen.
                    viewModel.selectCatalogVehicle(data);
                }

                @Override
                public Observable<List<CatalogVehicle>> getData() {
                    return viewModel.getCatalogVehicles();
                }

                @Override
                public void navigateBack() {
                    analytics.log(R.string.Credit_AvailableCars_BackButtonPushed);
                    viewModel.onBack();
                }

                @Override
                public BaseSelectDataViewModel.NavigationState getNavigationState() {
                    // Overrides the navigation state so this screen always reports CLOSE.
                    return BaseSelectDataViewModel.NavigationState.CLOSE;
                }
            };
        }
    }

    /**
     * Builds the vehicle detail screen for credit. Full vehicle data is loaded from the credit
     * catalog, and acceptance advances the flow.
     */
    static class CatalogVehicleViewModelProvider implements Provider<CatalogVehicleViewModel> {

        @Inject
        BaseActivity baseActivity;
        @Inject
        AccessManager accessManager;
        @Inject
        PriceFormatter priceFormatter;
        @Inject
        ResourcesProvider resourcesProvider;
        @Inject
        CreditViewModel viewModel;
        @Inject
        VanillaDictionariesRepositoryRx vanillaDictionariesRepository;

        @Override
        public CatalogVehicleViewModel get() {
            return new CatalogVehicleViewModel(baseActivity, accessManager, priceFormatter, resourcesProvider) {
                {
                    // The initializer sets the action button title to the credit request label as
                    // soon as the view model exists.
                    buttonTitleSubject.onNext(R.string.request_credit);
                }

                @Override
                protected Observable<CatalogVehicleFull> getCatalogVehicleFull(CatalogVehicle catalogVehicle) {
                    // The full vehicle data is fetched by id from the CREDIT catalog type on the
                    // io scheduler.
                    return vanillaDictionariesRepository
                            .getCatalogVehicleInfo(CatalogType.CREDIT, catalogVehicle.getId())
                            .subscribeOn(Schedulers.io()).toObservable();
                }

                @Override
                public void acceptCatalogVehicle() {
                    // Accepting a vehicle moves CreditViewModel to its next step instead of
                    // finishing here.
                    viewModel.next();
                }

                @Override
                public boolean isShareEnabled() {
                    return false;
                }
            };
        }
    }

    /**
     * Despite its name, this is a provider. It builds the initial payment entry screen, which
     * writes the typed amount into CreditViewModel.
     */
    static class InputPaymentViewModel implements Provider<EditAndSaveViewModel> {

        @Inject
        Context context;
        @Inject
        BaseActivity baseActivity;
        @Inject
        AccessManager accessManager;
        @Inject
        CreditViewModel viewModel;

        @Override
        public EditAndSaveViewModel get() {
            return new EditAndSaveViewModel(baseActivity, accessManager) {

                @Override
                public void save() {
                    // The edited text is stored before showDetails is called. cancel only calls
                    // showDetails and leaves the stored payment unchanged.
                    viewModel.setPayment(getEditedText());
                    viewModel.showDetails();
                }

                @Override
                public void cancel() {
                    viewModel.showDetails();
                }

                @Override
                public int getTitleRes() {
                    return R.string.credit_initial_payment;
                }

                @Override
                public String getTextEditHint() {
                    // The hint is formatted with CreditViewModel's currency code, so it follows
                    // the currency of the current request.
                    return context.getString(R.string.credit_initial_payment_amount, viewModel.getCurrencyCode());
                }

                @Override
                public int getTextEditMaxLength() {
                    // The maximum length is read from an integer resource, so it can be changed
                    // without touching code.
                    return context.getResources().getInteger(R.integer.credit_max_length);
                }

                @Override
                public int getInputType() {
                    // TYPE_CLASS_NUMBER with no extra flags requests plain digit entry, without
                    // decimal or sign variations.
                    return InputType.TYPE_CLASS_NUMBER;
                }
            };
        }
    }

    /**
     * Builds the success screen shown after a credit request is sent, with its own image and an OK
     * action.
     */
    static class ServiceRequestResultViewModelProvider implements Provider<ServiceRequestResultViewModel> {

        @Inject
        AccessManager accessManager;
        @Inject
        Analytics analytics;
        @Inject
        BaseActivity baseActivity;
        @Inject
        CreditViewModel viewModel;

        @Override
        public ServiceRequestResultViewModel get() {
            return new ServiceRequestResultViewModel(baseActivity, accessManager) {

                {
                    analytics.log(R.string.Credit_Success_ScreenOpened);
                }

                @Override
                public int getImage() {
                    return R.drawable.ic_big_credit_sent;
                }

                @Override
                public void accept() {
                    analytics.log(R.string.Credit_Success_OKButtonPushed);
                    // The OK event is logged first, and then stop ends the credit flow in
                    // CreditViewModel.
                    viewModel.stop();
                }
            };
        }
    }
}
