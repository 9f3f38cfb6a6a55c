/*
 * Backs the add-guest screen: it collects a phone number and a country prefix, sends the phone to
 * the vehicle-users repository for the injected car ID, and on success returns that car ID to the
 * calling activity and finishes it. At construction it loads the current user to pick the default
 * country, pushing the flag and phone code into behavior subjects that the view observes. The view
 * can later override them through setCountryCode. The view must feed setCurrentPhone as the text
 * changes, because addUser sends whatever userPhone holds at that moment.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;
import com.ralvadex.dm.lib.features.countries.CountriesUtils;
import com.ralvadex.dm.lib.features.profile.ManageUsersNetworkErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Named;

public class AddGuestViewModel extends BaseViewModel {

    /**
     * Starts empty, so calling addUser before any setCurrentPhone sends an empty phone string.
     */
    private String userPhone = "";
    /**
     * Carries one-shot UI commands. As a PublishSubject it drops any event emitted while the view
     * is not subscribed.
     */
    private final PublishSubject<AddGuestEvent> eventsSubj = PublishSubject.create();
    /**
     * These behavior subjects replay their latest value, so a view that subscribes after the user
     * load still receives the flag, the code and the link.
     */
    private final BehaviorSubject<Integer> countryFlag = BehaviorSubject.create();
    private final BehaviorSubject<String> fixedCountryPart = BehaviorSubject.create();
    private final BehaviorSubject<String> eulaLinkSubject = BehaviorSubject.create();

    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final UserRepositoryRx userRepository;
    private final MainRouter mainRouter;
    private final String carID;
    private final String eulaLink;

    @Inject
    AddGuestViewModel(BaseActivity context,
                      AccessManager manager,
                      VehicleUsersRepositoryRx vehicleUsersRepository,
                      UserRepositoryRx userRepository,
                      MainRouter mainRouter,
                      @Named("carId") String carID,
                      @Named("eulaLink") String eulaLink) {
        super(context, manager);
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.userRepository = userRepository;
        this.mainRouter = mainRouter;
        this.carID = carID;
        this.eulaLink = eulaLink;

        // Emitted once here so that subscribers to getEulaLink receive the injected link straight
        // away.
        eulaLinkSubject.onNext(eulaLink);

        registerDisposable(
                userRepository.getUser()
                        .map(User::getNationalSalesCompany)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<NationalSalesCompany>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(NationalSalesCompany nationalSalesCompany) {
                                super.onSuccess(nationalSalesCompany);
                                // A company with no matching entry yields null, which falls back
                                // to the first master country. get(0) needs the master list to be
                                // non-empty here.
                                AuthCountry country = CountriesUtils.findCountryByNsc(context, nationalSalesCompany);
                                if (country == null) {
                                    //If the country of the user is not found in the countries list, the first master country is used
                                    country = CountriesUtils.getLibraryMasterCountriesEnglish(context).get(0);
                                }
                                setCountryCode(country);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                //If the user is not loaded, the first master country is used
                                AuthCountry country = CountriesUtils.getLibraryMasterCountriesEnglish(context).get(0);
                                setCountryCode(country);
                            }
                        })
        );
    }

    public Observable<Integer> getCountryFlag() {
        return countryFlag.hide();
    }

    public Observable<String> getCodeCountry() {
        return fixedCountryPart.hide();
    }

    public Observable<String> getEulaLink() {
        return eulaLinkSubject.hide();
    }

    public Observable<AddGuestEvent> getEvents() {
        return eventsSubj;
    }

    public void addUser() {
        // The repository result is discarded and only completion matters; failures go to
        // ManageUsersNetworkErrorHandler through the progress observer.
        registerDisposable(
                vehicleUsersRepository
                        .addVehicleUser(carID, userPhone)
                        .ignoreElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), new ManageUsersNetworkErrorHandler(getBaseActivity(), getAccessManager())) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // close runs only on completion, after the base observer's own
                                // onComplete.
                                AddGuestViewModel.this.close();
                            }
                        })
        );
    }

    public void openCountries() {
        eventsSubj.onNext(AddGuestEvent.OPEN_COUNTRIES);
    }

    public void setCountryCode(@NonNull AuthCountry country) {
        // The flag resource is looked up from the country's name code and the prefix comes from
        // its phone code. Both subjects update together, so the view's flag and prefix stay in
        // step.
        countryFlag.onNext(CountriesUtils.getFlagResID(country.getNameCode()));
        fixedCountryPart.onNext(country.getPhoneCode());
    }

    public void setCurrentPhone(CharSequence phone) {
        // phone must be non-null because toString is called on it. An unchanged value leaves the
        // field as it is.
        if (!userPhone.equals(phone.toString())) {
            userPhone = phone.toString();
        }
    }

    public void openEula() {
        // Navigates with the injected link field, the same string that was pushed into
        // eulaLinkSubject.
        mainRouter.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(eulaLink));
    }

    protected void close() {
        // The caller reads the car ID back from the "car_id" extra of an OK result. setResult runs
        // before finish so that the result is delivered with it.
        final Intent res = new Intent();
        res.putExtra("car_id", carID);
        getActivity().setResult(Activity.RESULT_OK, res);
        getActivity().finish();
    }

    public enum AddGuestEvent {
        OPEN_COUNTRIES
    }

}
