/*
 * Enum declaring no constants; a field of this type holds only null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PreliminaryErrorCodeV1 {

}
