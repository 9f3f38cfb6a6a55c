/*
 * Holds the auth feature's flow keys, screen keys, argument keys and result codes, and builds the
 * ScreenStruct for each screen with its arguments packed into a Bundle. Screens read the arguments
 * back with the same key strings; for example, the PIN entry view model reads
 * IS_FORGOT_PIN_ENABLED and IS_FINGERPRINT_ENABLED, which createPinCheckScreen writes. The string
 * keys are instance fields while the codes are static, so reading a key needs an instance.
 */
package com.ralvadex.dm.lib.features.auth.ui.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class AuthScreens {

    /**
     * Keys for whole flows; createAuthFlow and createPinChangeFlow build argument-less structs for
     * the first and third of these.
     */
    public final String KEY_AUTH_FLOW = "KEY_AUTH_FLOW";
    public final String KEY_PIN_CHECK_FLOW = "KEY_PIN_CHECK_FLOW";
    public final String KEY_PIN_CHANGE_FLOW = "KEY_PIN_CHANGE_FLOW";
    public final String KEY_PHONE_CHANGE_FLOW = "KEY_PHONE_CHANGE_FLOW";


    public final String KEY_NSC = "KEY_NSC";
    public final String KEY_NSC_LIST = "KEY_NSC_LIST";
    public final String KEY_PHONE = "KEY_PHONE";
    public final String KEY_PHONE_CHANGE = "KEY_PHONE_CHANGE";
    public final String KEY_PHONE_CHANGE_SUCCESS = "KEY_PHONE_CHANGE_SUCCESS";
    public final String KEY_COUNTRY = "KEY_COUNTRY";
    public final String KEY_OTP = "KEY_OTP";
    public final String KEY_PIN_ENTER = "KEY_PIN_ENTER";
    public final String KEY_PIN_CREATE = "KEY_PIN_CREATE";
    public final String KEY_PIN_CHANGE_SUCCESS = "KEY_PIN_CHANGE_SUCCESS";
    public final String KEY_VIN = "KEY_VIN";
    public final String KEY_NAME = "KEY_NAME";

    /**
     * The request and result codes are distinct: 123, 124 and 126 here, and 125 for
     * PIN_CHECK_RESULT_CODE below.
     */
    public final static int NSC_LIST_RESULT_CODE = 123;
    public final static int SELECT_COUNTRY_RESULT_CODE = 124;
    public final static int PHONE_CHANGE_REQUEST_CODE = 126;

    /**
     * Argument keys used in the Bundles built below; a reader must use the same key string to get
     * a value back.
     */
    public final String PHONE = "PHONE";
    public final String FIRST_NAME = "FIRST_NAME";
    public final String IS_FORGOT_PIN = "IS_FORGOT_PIN";
    public final String OTP_RETRY_AVAILABLE_IN = "OTP_RETRY_AVAILABLE_IN";
    public final String PHONE_NUMBER = "PHONE_NUMBER";
    public final String IS_FORGOT_PIN_ENABLED = "IS_FORGOT_PIN_ENABLED";
    public final String IS_FINGERPRINT_ENABLED = "IS_FINGERPRINT_ENABLED";
    public final String USER = "USER";
    public final String EMAIL_REQUIRED = "EMAIL_REQUIRED";

    public final String NATIONAL_SALES_COMPANY_ID = "NATIONAL_SALES_COMPANY_ID";

    public final static int PIN_CHECK_RESULT_CODE = 125;

    /**
     * The NSC and flow structs are built without a Bundle. The other screens get one, which is
     * empty when there is nothing to pass.
     */
    public ScreenStruct createNsc() {
        return new ScreenStruct(KEY_NSC);
    }

    public ScreenStruct createSelectCountry() {
        return new ScreenStruct(KEY_COUNTRY, new Bundle());
    }

    /**
     * The OTP screen gets whether it is on the forgot-PIN path, the retry delay passed through
     * unchanged, and the phone number.
     */
    public ScreenStruct createOtpScreen(boolean isForgotPin, int retryAvailableIn, String phoneNumber) {
        Bundle args = new Bundle();
        args.putBoolean(IS_FORGOT_PIN, isForgotPin);
        args.putInt(OTP_RETRY_AVAILABLE_IN, retryAvailableIn);
        args.putString(PHONE_NUMBER, phoneNumber);
        return new ScreenStruct(KEY_OTP, args);
    }

    public ScreenStruct createPinCreateScreen() {
        Bundle args = new Bundle();
        return new ScreenStruct(KEY_PIN_CREATE, args);
    }

    public ScreenStruct createPinChangedScreen() {
        Bundle args = new Bundle();
        return new ScreenStruct(KEY_PIN_CHANGE_SUCCESS, args);
    }

    /**
     * firstName may be null, and putString stores that null, so the reader gets null back for
     * FIRST_NAME. The two flags land under the keys the PIN entry view model reads in init.
     */
    public ScreenStruct createPinCheckScreen(@Nullable String firstName, boolean isForgotPinEnabled, boolean isFingerPrintEnabled) {
        Bundle args = new Bundle();
        args.putString(FIRST_NAME, firstName);
        args.putBoolean(IS_FORGOT_PIN_ENABLED, isForgotPinEnabled);
        args.putBoolean(IS_FINGERPRINT_ENABLED, isFingerPrintEnabled);

        return new ScreenStruct(KEY_PIN_ENTER, args);
    }

    /**
     * Only the forgot-PIN flag is passed, under the same IS_FORGOT_PIN key the OTP screen uses.
     */
    public ScreenStruct createVinScreen(boolean isForgotPin) {
        Bundle args = new Bundle();
        args.putBoolean(IS_FORGOT_PIN, isForgotPin);
        return new ScreenStruct(KEY_VIN, args);
    }

    public ScreenStruct createPhoneChange() {
        Bundle args = new Bundle();
        return new ScreenStruct(KEY_PHONE_CHANGE, args);
    }

    public ScreenStruct createPhoneChangeSuccess(String phone) {
        Bundle args = new Bundle();
        args.putString(PHONE, phone);
        return new ScreenStruct(KEY_PHONE_CHANGE_SUCCESS, args);
    }

    public ScreenStruct createAuthFlow() {
        return new ScreenStruct(KEY_AUTH_FLOW);
    }

    public ScreenStruct createPinChangeFlow() {
        return new ScreenStruct(KEY_PIN_CHANGE_FLOW);
    }

    /**
     * Both values go in through putSerializable, so the User must be Serializable, and
     * emailRequired is autoboxed and stored as a Boolean.
     */
    public ScreenStruct createEnterUserDataScreen(User user, boolean emailRequired) {
        Bundle args = new Bundle();
        args.putSerializable(USER, user);
        args.putSerializable(EMAIL_REQUIRED, emailRequired);
        return new ScreenStruct(KEY_NAME, args);
    }
}
