/*
 * Holds a single optional enabled flag for service mode, mapped from the JSON key enabled.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceModeSettings implements Serializable {

	/**
	 * This is a Boolean rather than a boolean, so isEnabled can return null, and a caller that
	 * unboxes it without a check throws NullPointerException.
	 */
	@SerializedName("enabled")
	@Nullable
	private Boolean enabled;

	public ServiceModeSettings() {}
	public ServiceModeSettings(@Nullable Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Gets Enabled
	 *
	 * @return the enabled
	 */
	@Nullable
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets Enabled
	 *
	 * @param enabled the enabled
	 */
	public void setEnabled(@Nullable Boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		return "ServiceModeSettings {"
			+ "enabled='" + isEnabled()
			+ "'}";
	}
}
