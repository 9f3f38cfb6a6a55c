package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response with new report data
 */
public class SessionStartResponse implements Serializable {

	@SerializedName("reportId")
	@NonNull
	private String reportId;

	/**
	 * Used by Gson when reading the response.
	 */
	public SessionStartResponse() {

	}

	public SessionStartResponse(@NonNull String reportId) {
		this.reportId = reportId;
	}

	/**
	 * Gets Report id
	 *
	 * @return The reportId
	 */
	@NonNull
	public String getReportId() {
		return reportId;
	}

	/**
	 * Sets Report id
	 *
	 * @param reportId The reportId
	 */
	public void setReportId(@NonNull String reportId) {
		this.reportId = reportId;
	}

	@Override
	public String toString() {
		return "SessionStartResponse {"
			+ "reportId='" + getReportId()
			+ "'}";
	}
}
