/*
 * Maps only PinTicketIncorrect; Gson reads any other string as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum UserDeletingErrorCode {
    @SerializedName("PinTicketIncorrect")
    PIN_TICKET_INCORRECT
}
