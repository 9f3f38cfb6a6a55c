/*
 * Holds the state for entering a new phone number: the validity of the typed text and the country
 * prefix and flag, each as a BehaviorSubject. The default country is loaded at construction from
 * the national sales company id. The picker's result arrives through a router listener that is
 * registered in the constructor and removed in onDestroy. Submitting sends the stored phone
 * through PhoneConsumer and navigates to the returned screen, or shows a dialog for two known
 * errors.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.UserChangePhoneErrorCode;
import com.melvitec.sdk.model.UserChangePhoneResponseError;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.countries.CountriesUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneChangeViewModel extends BaseViewModel {

    protected final MainRouter router;
    protected final PhoneConsumer phoneConsumer;
    protected final Analytics analytics;
    protected final NscIdProvider nscIdProvider;

    /**
     * libphonenumber instance used by setPhone validation.
     */
    protected final PhoneNumberUtil phoneNumberUtil;

    protected final BehaviorSubject<String> countryCodeSubject = BehaviorSubject.create();
    protected final BehaviorSubject<Integer> countryFlagSubject = BehaviorSubject.create();
    /**
     * Starts false, so a save action bound to it is off before any input.
     */
    protected final BehaviorSubject<Boolean> phoneValidSubject = BehaviorSubject.createDefault(false);

    /**
     * The last text given to setPhone; submitPhone sends this value, which is null if setPhone was
     * never called.
     */
    protected String phone;

    @Inject
    public PhoneChangeViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router,
                                PhoneConsumer phoneConsumer, Analytics analytics,
                                VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx,
                                NscIdProvider nscIdProvider) {
        super(activity, accessManager);
        phoneNumberUtil = PhoneNumberUtil.getInstance();

        this.router = router;
        this.phoneConsumer = phoneConsumer;
        this.analytics = analytics;
        this.nscIdProvider = nscIdProvider;

        // The listener shares its result code with changeCountry's navigation and lives until
        // onDestroy removes it.
        router.setResultListener(Screens.AUTH.SELECT_COUNTRY_RESULT_CODE, this::onCountryResult);

        //default country
        registerDisposable(vanillaDictionariesRepositoryRx.getNationalSalesCompanyById(nscIdProvider.getNationalSalesCompanyId())
                .map(nsc -> CountriesUtils.findCountryByNsc(activity, nsc))
                .subscribe(this::handleAuthCountry, Timber::e));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        router.removeResultListener(Screens.AUTH.SELECT_COUNTRY_RESULT_CODE);
    }

    public void setPhone(String phone) {
        // The region for validation comes from the device locale's country, not from the selected
        // AuthCountry.
        boolean isValid = TextUtils.isValidPhoneNumber(phoneNumberUtil, phone, Locale.getDefault().getCountry());
        this.phone = phone;
        phoneValidSubject.onNext(isValid);
    }

    public Observable<String> getCountryCode() {
        return countryCodeSubject;
    }

    public Observable<Integer> getCountryFlag() {
        return countryFlagSubject;
    }

    public Observable<Boolean> isPhoneValid() {
        return phoneValidSubject;
    }

    public void submitPhone() {
        registerDisposable(phoneConsumer.submitPhone(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<ScreenStruct>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(@NonNull ScreenStruct next) {
                        super.onSuccess(next);
                        onSubmitPhoneSuccess(next);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        onSubmitPhoneError(throwable);
                    }
                }));
    }

    public void close() {
        analytics.log(R.string.PhoneInput_Main_BackButtonPushed);
        router.exit();
    }

    public void changeCountry() {
        // Analytics events here and in onCountryResult are logged only when the consumer is the
        // full auth flow.
        if (phoneConsumer instanceof AuthFullFlow) {
            analytics.log(R.string.PhoneInput_Main_PrefixButtonPushed);
        }
        router.navigateToWithResult(Screens.AUTH.createSelectCountry(), Screens.AUTH.SELECT_COUNTRY_RESULT_CODE);
    }

    /**
     * Only a Bundle holding an AuthCountry under "selected_country" is used; any other result is
     * ignored. On a match the prefix and flag update, and setPhone("") clears the stored number
     * and re-emits validity for empty text.
     */
    protected void onCountryResult(Object result) {
        if (result instanceof Bundle) {
            Bundle bundle = (Bundle) result;
            Serializable serialize = bundle.getSerializable("selected_country");
            if (serialize instanceof AuthCountry) {
                if (phoneConsumer instanceof AuthFullFlow) {
                    analytics.log(R.string.PhoneInput_PrefixSelection_PrefixSelected);
                }
                AuthCountry country = (AuthCountry) serialize;
                handleAuthCountry(country);
                setPhone("");
            }
        }
    }

    protected void handleAuthCountry(@NonNull AuthCountry authCountry) {
        countryCodeSubject.onNext(authCountry.getPhoneCode());
        countryFlagSubject.onNext(CountriesUtils.getFlagResID(authCountry.getNameCode()));
    }

    protected void onSubmitPhoneSuccess(ScreenStruct next) {
        router.navigateTo(next);
    }

    /**
     * Only two error codes show a dialog here; every other error gets only the base observer's
     * handling, which runs first.
     */
    protected void onSubmitPhoneError(Throwable throwable) {
        if (throwable instanceof UserChangePhoneResponseError) {
            UserChangePhoneErrorCode errorCode = ((UserChangePhoneResponseError) throwable).getCode();

            if (errorCode == UserChangePhoneErrorCode.PHONE_MUST_BE_DIFFERENT) {
                new MessageErrorDialog(getBaseActivity(), R.string.same_phone).show();
            } else if (errorCode == UserChangePhoneErrorCode.PHONE_EXISTS) {
                new MessageErrorDialog(getBaseActivity(), R.string.phone_exists).show();
            }
        }
    }

}
