package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request to start report
 */
public class SessionStartRequest implements Serializable {

	@SerializedName("source")
	@NonNull
	private SessionSource source;
	@SerializedName("requestId")
	@Nullable
	private String requestId;

	public SessionStartRequest() {

	}

	/**
	 * Only requestId may be null. Both values are stored as given.
	 */
	public SessionStartRequest(@NonNull SessionSource source, @Nullable String requestId) {
		this.source = source;
		this.requestId = requestId;
	}

	/**
	 * Gets Source from user action
	 *
	 * @return The source
	 */
	@NonNull
	public SessionSource getSource() {
		return source;
	}

	/**
	 * Sets Source from user action
	 *
	 * @param source The source
	 */
	public void setSource(@NonNull SessionSource source) {
		this.source = source;
	}

	/**
	 * Gets Report request id
	 *
	 * @return The requestId
	 */
	@Nullable
	public String getRequestId() {
		return requestId;
	}

	/**
	 * Sets Report request id
	 *
	 * @param requestId The requestId
	 */
	public void setRequestId(@Nullable String requestId) {
		this.requestId = requestId;
	}

	@Override
	public String toString() {
		return "SessionStartRequest {"
			+ "source='" + getSource()
			+ "', requestId='" + getRequestId()
			+ "'}";
	}
}
