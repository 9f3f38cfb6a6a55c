package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SessionErrorInfo extends ErrorInfo {

	@SerializedName("code")
	@NonNull
	private SessionErrorCode code;

	/**
	 * Gets Code of session error
	 *
	 * @return The code
	 */
	@NonNull
	public SessionErrorCode getCode() {
		return code;
	}

	/**
	 * Sets Code of session error
	 *
	 * @param code The code
	 */
	public void setCode(@NonNull SessionErrorCode code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "SessionErrorInfo {"
			+ "message='" + getMessage()
			+ "', code='" + getCode()
			+ "'}";
	}
}
