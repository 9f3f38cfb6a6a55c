package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response containing service creation error
 */
public class ServiceCreateErrorResponse implements Serializable {

	/**
	 * Used by Gson. If the top-level error key is absent, error stays null.
	 */
	public ServiceCreateErrorResponse() {}

	public ServiceCreateErrorResponse(@NonNull ServiceCreateErrorInfo error) {
		this.error = error;
	}

	/**
	 * Mirrors the JSON shape, which nests the details under error, so callers read
	 * getError().getCode().
	 */
	@SerializedName("error")
	@NonNull
	private ServiceCreateErrorInfo error;

	/**
	 * Gets Error info
	 *
	 * @return The error
	 */
	@NonNull
	public ServiceCreateErrorInfo getError() {
		return error;
	}

	/**
	 * Sets Error info
	 *
	 * @param error The error
	 */
	public void setError(@NonNull ServiceCreateErrorInfo error) {
		this.error = error;
	}

	@Override
	public String toString() {
		return "ServiceCreateErrorResponse {"
			+ "error='" + getError()
			+ "'}";
	}
}
