/*
 * Stateless helpers for strings: phone numbers are cleaned, validated and formatted with
 * libphonenumber, and text is parsed into an Optional Float.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.Locale;

public class TextUtils {
  public static String clearPhoneNumber(String phoneNumber) {
    // Keeps only digits and '+'; for example, "+1 (555) 010-2000" becomes "+15550102000".
    return phoneNumber.replaceAll("[^0-9\\+]", "");
  }

  public static boolean isValidPhoneNumber(PhoneNumberUtil phoneNumberUtil, String phoneNumber, String regionCode) {

    try {
      // regionCode is used to read numbers written without a leading '+'; text that cannot be
      // parsed yields false.
      PhoneNumber parsedNumber = phoneNumberUtil.parse(phoneNumber, regionCode);
      return phoneNumberUtil.isValidNumber(parsedNumber);
    } catch (NumberParseException e) {
      return false;
    }
  }

  public static String formatPhone(PhoneNumberUtil phoneNumberUtil, String phoneNumber) {
    // The formatter uses the device locale's country, and the string returned after the last input
    // character is the fully formatted number.
    AsYouTypeFormatter ayt = phoneNumberUtil.getAsYouTypeFormatter(Locale.getDefault().getCountry());
    String formatted = "";
    ayt.clear();
    for (int pos = 0; pos < phoneNumber.length(); ++pos) {
      formatted = ayt.inputDigit(phoneNumber.charAt(pos));
    }
    return formatted;
  }

  public static Optional<Float> toFloat(@Nullable CharSequence charSequence){
    return toFloat(charSequence != null ? charSequence.toString() : null);
  }

  public static Optional<Float> toFloat(@Nullable String str){
    try {
      // Null, empty or unparsable text gives an empty Optional; for example, "3.5" gives 3.5f and
      // "abc" gives empty.
      return str == null || str.isEmpty() ? Optional.empty() :Optional.of(Float.parseFloat(str));
    }catch (NumberFormatException e){
      return Optional.empty();
    }
  }
}
