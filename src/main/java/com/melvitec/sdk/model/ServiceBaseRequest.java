package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Base request to service module
 */
public class ServiceBaseRequest implements Serializable {

	public ServiceBaseRequest() {}

	/**
	 * Only dateEnd, description, servicemanId and repairType may be null.
	 */
	public ServiceBaseRequest(@NonNull String dealerId, @NonNull String vehicleId, @NonNull ZonedDateTime dateStart, @Nullable ZonedDateTime dateEnd, @Nullable String description, @Nullable String servicemanId, @NonNull Boolean replacementCarOrdered, @NonNull Boolean taxiOrdered, @Nullable ServiceRepairType repairType) {
		this.dealerId = dealerId;
		this.vehicleId = vehicleId;
		this.dateStart = dateStart;
		this.dateEnd = dateEnd;
		this.description = description;
		this.servicemanId = servicemanId;
		this.replacementCarOrdered = replacementCarOrdered;
		this.taxiOrdered = taxiOrdered;
		this.repairType = repairType;
	}

	@SerializedName("dealerId")
	@NonNull
	private String dealerId;

	@SerializedName("vehicleId")
	@NonNull
	private String vehicleId;

	@SerializedName("dateStart")
	@NonNull
	private ZonedDateTime dateStart;

	@SerializedName("dateEnd")
	@Nullable
	private ZonedDateTime dateEnd;

	@SerializedName("description")
	@Nullable
	private String description;

	@SerializedName("servicemanId")
	@Nullable
	private String servicemanId;

	/**
	 * These flags are boxed. After the no-arg constructor they are null, and using
	 * isReplacementCarOrdered() or isTaxiOrdered() directly in a condition then throws
	 * NullPointerException.
	 */
	@SerializedName("replacementCarOrdered")
	@NonNull
	private Boolean replacementCarOrdered;

	@SerializedName("taxiOrdered")
	@NonNull
	private Boolean taxiOrdered;

	@SerializedName("repairType")
	@Nullable
	private ServiceRepairType repairType;

	/**
	 * Gets DealerId
	 *
	 * @return the dealerId
	 */
	@NonNull
	public String getDealerId() {
		return dealerId;
	}

	/**
	 * Sets DealerId
	 *
	 * @param dealerId the dealerId
	 */
	public void setDealerId(@NonNull String dealerId) {
		this.dealerId = dealerId;
	}

	/**
	 * Gets VehicleId
	 *
	 * @return the vehicleId
	 */
	@NonNull
	public String getVehicleId() {
		return vehicleId;
	}

	/**
	 * Sets VehicleId
	 *
	 * @param vehicleId the vehicleId
	 */
	public void setVehicleId(@NonNull String vehicleId) {
		this.vehicleId = vehicleId;
	}

	/**
	 * Gets DateStart
	 *
	 * @return the dateStart
	 */
	@NonNull
	public ZonedDateTime getDateStart() {
		return dateStart;
	}

	/**
	 * Sets DateStart
	 *
	 * @param dateStart the dateStart
	 */
	public void setDateStart(@NonNull ZonedDateTime dateStart) {
		this.dateStart = dateStart;
	}

	/**
	 * Gets DateEnd
	 *
	 * @return the dateEnd
	 */
	@Nullable
	public ZonedDateTime getDateEnd() {
		return dateEnd;
	}

	/**
	 * Sets DateEnd
	 *
	 * @param dateEnd the dateEnd
	 */
	public void setDateEnd(@Nullable ZonedDateTime dateEnd) {
		this.dateEnd = dateEnd;
	}

	/**
	 * Gets Description
	 *
	 * @return the description
	 */
	@Nullable
	public String getDescription() {
		return description;
	}

	/**
	 * Sets Description
	 *
	 * @param description the description
	 */
	public void setDescription(@Nullable String description) {
		this.description = description;
	}

	/**
	 * Gets ServicemanId
	 *
	 * @return the servicemanId
	 */
	@Nullable
	public String getServicemanId() {
		return servicemanId;
	}

	/**
	 * Sets ServicemanId
	 *
	 * @param servicemanId the servicemanId
	 */
	public void setServicemanId(@Nullable String servicemanId) {
		this.servicemanId = servicemanId;
	}

	/**
	 * Gets ReplacementCarOrdered
	 *
	 * @return the replacementCarOrdered
	 */
	@NonNull
	public Boolean isReplacementCarOrdered() {
		return replacementCarOrdered;
	}

	/**
	 * Sets ReplacementCarOrdered
	 *
	 * @param replacementCarOrdered the replacementCarOrdered
	 */
	public void setReplacementCarOrdered(@NonNull Boolean replacementCarOrdered) {
		this.replacementCarOrdered = replacementCarOrdered;
	}

	/**
	 * Gets TaxiOrdered
	 *
	 * @return the taxiOrdered
	 */
	@NonNull
	public Boolean isTaxiOrdered() {
		return taxiOrdered;
	}

	/**
	 * Sets TaxiOrdered
	 *
	 * @param taxiOrdered the taxiOrdered
	 */
	public void setTaxiOrdered(@NonNull Boolean taxiOrdered) {
		this.taxiOrdered = taxiOrdered;
	}

	/**
	 * Gets RepairType
	 *
	 * @return the repairType
	 */
	@Nullable
	public ServiceRepairType getRepairType() {
		return repairType;
	}

	/**
	 * Sets RepairType
	 *
	 * @param repairType the repairType
	 */
	public void setRepairType(@Nullable ServiceRepairType repairType) {
		this.repairType = repairType;
	}


	/**
	 * ServiceCreateRequest and ServiceRequest repeat this field list in their own toString, so a
	 * new field here must be added in all three.
	 */
	@Override
	public String toString() {
		return "ServiceBaseRequest {"
			+ "dealerId='" + getDealerId()
			+ "', vehicleId='" + getVehicleId()
			+ "', dateStart='" + getDateStart()
			+ "', dateEnd='" + getDateEnd()
			+ "', description='" + getDescription()
			+ "', servicemanId='" + getServicemanId()
			+ "', replacementCarOrdered='" + isReplacementCarOrdered()
			+ "', taxiOrdered='" + isTaxiOrdered()
			+ "', repairType='" + getRepairType()
			+ "'}";
	}
}
