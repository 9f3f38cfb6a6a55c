/*
 * Holds the phone screen's state in BehaviorSubjects that the fragment observes, validates the
 * typed number, and gates submission on a valid phone plus the required consents. The constructor
 * loads the selected national sales company. That company decides whether privacy-policy consent
 * is required and sets the initial country. Submit, skip, close, country selection and the legal
 * documents all go through MainRouter. The country picker answers through a result listener
 * registered in the constructor and removed in onDestroy.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.countries.CountriesUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneViewModel extends BaseViewModel {

    protected final LocalInfoStorage localInfoStorage;
    protected final PhoneConsumer phoneConsumer;
    protected final SkipAuthConsumer skipAuthConsumer;
    protected final MainRouter router;
    protected final Analytics analytics;
    /**
     * Shared libphonenumber instance handed to TextUtils for every validation.
     */
    protected final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    /**
     * Code and flag have no default, so subscribers receive nothing until handleAuthCountry runs.
     */
    protected final BehaviorSubject<String> countryCodeSubject = BehaviorSubject.create();
    protected final BehaviorSubject<Integer> countryFlagSubject = BehaviorSubject.create();
    /**
     * Starts false, so Go stays disabled until setPhone sees a valid number.
     */
    protected final BehaviorSubject<Boolean> phoneValidSubject = BehaviorSubject.createDefault(false);

    /**
     * False until the loaded company turns out to have a privacy policy, so at first the privacy
     * checkbox is not required.
     */
    protected final BehaviorSubject<Boolean> privacyPolicyAvailableSubject = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> skipEnabledSubject = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> eulaCheckedSubject = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<Boolean> privacyPolicyCheckedSubject = BehaviorSubject.createDefault(false);

    /**
     * Null until the company lookup succeeds; openEula and openPrivacyPolicy check for this.
     */
    protected NationalSalesCompany nationalSalesCompany;

    /**
     * Last text passed to setPhone, valid or not; null before the first edit.
     */
    protected String phone;

    @Inject
    public PhoneViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, PhoneConsumer phoneConsumer, SkipAuthConsumer skipAuthConsumer, Analytics analytics, AppConfig appConfig, VanillaDictionariesRepositoryRx nscRepository, LocalInfoStorage localInfoStorage) {
        super(activity, accessManager);

        this.phoneConsumer = phoneConsumer;
        this.skipAuthConsumer = skipAuthConsumer;
        this.router = router;
        this.analytics = analytics;
        this.localInfoStorage = localInfoStorage;

        // doOnSuccess stores the company and publishes privacy availability before the map step
        // turns it into an AuthCountry. That country then seeds the code and flag through
        // handleAuthCountry. A failed lookup is only logged, leaving the country empty.
        registerDisposable(
                nscRepository
                        .getNationalSalesCompanyById(localInfoStorage.getSelectedNationalSalesCompanyId())
                        .doOnSuccess(nsc -> {
                            this.nationalSalesCompany = nsc;
                            this.privacyPolicyAvailableSubject.onNext(this.nationalSalesCompany.getActualPrivacyPolicy() != null);
                        })
                        .map(nsc -> CountriesUtils.findCountryByNsc(activity, nsc))
                        .subscribe(this::handleAuthCountry, Timber::e));

        // The listener is keyed by the select-country result code, so onDestroy must remove the
        // same key.
        router.setResultListener(Screens.AUTH.SELECT_COUNTRY_RESULT_CODE, this::onCountryResult);

        this.skipEnabledSubject.onNext(appConfig.isUserCanSkipAuth());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        router.removeResultListener(Screens.AUTH.SELECT_COUNTRY_RESULT_CODE);
    }

    public Observable<Boolean> getGoButtonEnable() {
        // combineLatest emits at once because all four sources have defaults. For example, a valid
        // phone with EULA checked and no privacy policy gives true. If a privacy policy exists but
        // is unchecked, it gives false.
        return Flowable.combineLatest(
                this.phoneValidSubject.toFlowable(BackpressureStrategy.LATEST),
                this.eulaCheckedSubject.toFlowable(BackpressureStrategy.LATEST),
                this.privacyPolicyCheckedSubject.toFlowable(BackpressureStrategy.LATEST),
                this.privacyPolicyAvailableSubject.toFlowable(BackpressureStrategy.LATEST),
                (validPhone, eulaChecked, privacyPolicyChecked, privacyPolicyAvailable) -> {
                        return validPhone && eulaChecked && (!privacyPolicyAvailable || privacyPolicyChecked);
                    }
        ).toObservable();
    }

    /**
     * Sends the stored phone to the consumer. The progress observer's own onSuccess or onError
     * runs first, then the hook methods below.
     */
    public void submitPhone() {
        registerDisposable(
                phoneConsumer.submitPhone(phone)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(ScreenStruct screenStruct) {
                                super.onSuccess(screenStruct);
                                onSubmitPhoneSuccess(screenStruct);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                onSubmitPhoneError(e);
                            }
                        })
        );
    }

    /**
     * The consumer decides the next screen; this only navigates to it.
     */
    protected void onSubmitPhoneSuccess(ScreenStruct screenStruct) {
        this.router.navigateTo(screenStruct);
    }

    /**
     * Empty; the base observer's onError has already run by the time this is called.
     */
    protected void onSubmitPhoneError(Throwable e) {

    }

    /**
     * The region used for validation comes from the device locale, not from the selected country.
     * The text is stored even when invalid, because only the Go state depends on validity.
     */
    public void setPhone(String phone) {
        boolean validPhone = TextUtils.isValidPhoneNumber(this.phoneNumberUtil, phone, Locale.getDefault().getCountry());
        this.phone = phone;
        phoneValidSubject.onNext(validPhone);
    }

    public void skip() {
        analytics.log(R.string.PhoneInput_Main_SkipButtonPushed);

        // The skip consumer decides the destination screen; errors are logged without navigating.
        registerDisposable(
                skipAuthConsumer.consumeAuthSkip()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(router::navigateTo, Timber::e)
        );
    }

    public void changeCountry() {
        // The prefix-tap event is logged only when the phone consumer is an AuthFullFlow.
        if (phoneConsumer instanceof AuthFullFlow) {
            analytics.log(R.string.PhoneInput_Main_PrefixButtonPushed);
        }

        router.navigateToWithResult(Screens.AUTH.createSelectCountry(), Screens.AUTH.SELECT_COUNTRY_RESULT_CODE);
    }

    /**
     * Accepts only a Bundle holding an AuthCountry under "selected_country"; any other result is
     * silently ignored.
     */
    protected void onCountryResult(Object data) {
        if (data instanceof Bundle) {
            Bundle countryBundle = (Bundle) data;

            Serializable serializable = countryBundle.getSerializable("selected_country");

            if (serializable instanceof AuthCountry) {
                if (phoneConsumer instanceof AuthFullFlow) {
                    analytics.log(R.string.PhoneInput_PrefixSelection_PrefixSelected);
                }

                handleAuthCountry(((AuthCountry) serializable));

                // After a country change, the stored phone is reset and revalidated with an empty
                // string.
                setPhone("");
            }
        }
    }

    protected void handleAuthCountry(@NonNull AuthCountry authCountry) {
        // The phone code feeds the input prefix and the name code picks the flag drawable.
        this.countryCodeSubject.onNext(authCountry.getPhoneCode());
        this.countryFlagSubject.onNext(CountriesUtils.getFlagResID(authCountry.getNameCode()));
    }

    public Observable<Boolean> isPrivacyPolicyAvailable() {
        return this.privacyPolicyAvailableSubject;
    }

    public Observable<Boolean> isSkipEnabled() {
        return this.skipEnabledSubject;
    }

    public void setEulaChecked(boolean checked) {
        this.eulaCheckedSubject.onNext(checked);
    }

    public void setPrivacyPolicyChecked(boolean checked) {
        this.privacyPolicyCheckedSubject.onNext(checked);
    }

    public void close() {
        analytics.log(R.string.PhoneInput_Main_BackButtonPushed);

        this.router.exit();
    }

    public void openEula() {
        // Does nothing if the company has not loaded or has no current EULA.
        if (this.nationalSalesCompany != null && this.nationalSalesCompany.getActualEula() != null) {
            router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(this.nationalSalesCompany.getActualEula().getLink()));
        }
    }

    public void openPrivacyPolicy() {
        if (this.nationalSalesCompany != null && this.nationalSalesCompany.getActualPrivacyPolicy() != null) {
            router.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(this.nationalSalesCompany.getActualPrivacyPolicy().getLink()));
        }
    }

    public Observable<String> getCountryCode() {
        return this.countryCodeSubject;
    }

    public Observable<Integer> getCountryFlag() {
        return this.countryFlagSubject;
    }

    public Observable<Boolean> isPhoneValid() {
        return this.phoneValidSubject;
    }
}
