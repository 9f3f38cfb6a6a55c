package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Service submission error info
 */
public class ServiceCreateErrorInfo extends ErrorInfo {

	@SerializedName("code")
	@NonNull
	private ServiceCreateErrorCode code;

	/**
	 * Gets Code of service submission error
	 *
	 * @return The code
	 */
	@NonNull
	public ServiceCreateErrorCode getCode() {
		return code;
	}

	/**
	 * Sets Code of service submission error
	 *
	 * @param code The code
	 */
	public void setCode(@NonNull ServiceCreateErrorCode code) {
		this.code = code;
	}

	/**
	 * The message shown here is inherited from ErrorInfo.
	 */
	@Override
	public String toString() {
		return "ServiceCreateErrorInfo {"
			+ "message='" + getMessage()
			+ "', code='" + getCode()
			+ "'}";
	}
}
