/*
 * Checks whether call contacts carry a dealer id. The list variant returns on the first contact
 * that does.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CallContact;

import java.util.List;

/**
 * Class represents helper methods for CallContact class
 */
public class CallContactExt {

    public static boolean hasDealerId(@Nullable CallContact callContact) {
        return callContact != null && callContact.getDealerId() != null;
    }

    public static boolean hasDealerIds(@Nullable List<CallContact> callContacts) {
        // A null or empty list counts as having no dealer ids.
        if (callContacts == null || callContacts.isEmpty()) {
            return false;
        }

        for (CallContact callContact : callContacts) {
            // hasDealerId accepts null elements and returns false for them, so a list with null
            // entries doesn't throw.
            if (hasDealerId(callContact)) {
                return true;
            }
        }
        return false;
    }
}
