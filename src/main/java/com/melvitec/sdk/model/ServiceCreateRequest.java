/*
 * Request body for creating a service booking. It inherits all the dealer, vehicle, date,
 * serviceman and ordering fields of ServiceBaseRequest and adds an optional list of photo strings,
 * mapped to the JSON key photoCollection.
 */
package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request for creating service support
 */
public class ServiceCreateRequest extends ServiceBaseRequest {

	@SerializedName("photoCollection")
	@Nullable
	private List<String> photoCollection;

	/**
	 * Gets PhotoCollection
	 *
	 * @return the photoCollection
	 */
	@Nullable
	public List<String> getPhotoCollection() {
		return photoCollection;
	}

	/**
	 * Sets PhotoCollection
	 *
	 * @param photoCollection the photoCollection
	 */
	public void setPhotoCollection(@Nullable List<String> photoCollection) {
		this.photoCollection = photoCollection;
	}

	@Override
	public String toString() {
		// The base fields are listed again here because ServiceBaseRequest.toString prints its own
		// class name, so a field added to the base class must also be added here.
		return "ServiceCreateRequest {"
			+ "dealerId='" + getDealerId()
			+ "', vehicleId='" + getVehicleId()
			+ "', dateStart='" + getDateStart()
			+ "', dateEnd='" + getDateEnd()
			+ "', description='" + getDescription()
			+ "', servicemanId='" + getServicemanId()
			+ "', replacementCarOrdered='" + isReplacementCarOrdered()
			+ "', taxiOrdered='" + isTaxiOrdered()
			+ "', repairType='" + getRepairType()
			+ "', photoCollection='" + getPhotoCollection()
			+ "'}";
	}
}
