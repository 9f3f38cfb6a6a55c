/*
 * Error info that adds a lockTime number to the message inherited from ErrorInfo.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ServiceHistoryForbiddenErrorInfo extends ErrorInfo {

	/**
	 * This is a primitive int, so it reads as 0 when the JSON omits lockTime, despite the Nullable
	 * mark.
	 */
	@SerializedName("lockTime")
	@Nullable
	private int lockTime;

	public int getLockTime() {
		return lockTime;
	}

	public void setLockTime(int lockTime) {
		this.lockTime = lockTime;
	}

	@Override
	public String toString() {
		return "ServiceHistoryForbiddenErrorInfo {"
			+ "message='" + getMessage()
			+ "', lockTime='" + getLockTime()
			+ "'}";
	}
}
