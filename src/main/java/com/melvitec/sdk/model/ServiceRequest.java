package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Data about service support request
 */
public class ServiceRequest extends ServiceBaseRequest {

	/**
	 * This is the only identity key, since equals and hashCode use nothing else. Changing it with
	 * setId while the object is in a HashSet or used as a HashMap key makes it unreachable there.
	 */
	@SerializedName("id")
	@NonNull
	private String id;

	@SerializedName("dealerName")
	@NonNull
	private String dealerName;

	@SerializedName("dealer")
	@Nullable
	private DealerShort dealer;

	@SerializedName("status")
	@NonNull
	private RequestState status;

	@SerializedName("created")
	@NonNull
	private ZonedDateTime created;

	@SerializedName("images")
	@Nullable
	private List<NamedImageInfo> images;

	@SerializedName("deletedByUser")
	@NonNull
	private Boolean deletedByUser;

	@SerializedName("showType")
	@NonNull
	private TimeSlotsShowType showType;

	/**
	 * Gets Id
	 *
	 * @return the id
	 */
	@NonNull
	public String getId() {
		return id;
	}

	/**
	 * Sets Id
	 *
	 * @param id the id
	 */
	public void setId(@NonNull String id) {
		this.id = id;
	}

	/**
	 * Gets DealerName
	 *
	 * @return the dealerName
	 */
	@NonNull
	public String getDealerName() {
		return dealerName;
	}

	/**
	 * Sets DealerName
	 *
	 * @param dealerName the dealerName
	 */
	public void setDealerName(@NonNull String dealerName) {
		this.dealerName = dealerName;
	}

	/**
	 * Gets Dealer
	 *
	 * @return the dealer
	 */
	@Nullable
	public DealerShort getDealer() {
		return dealer;
	}

	/**
	 * Sets Dealer
	 *
	 * @param dealer the dealer
	 */
	public void setDealer(@Nullable DealerShort dealer) {
		this.dealer = dealer;
	}

	/**
	 * Gets Status
	 *
	 * @return the status
	 */
	@NonNull
	public RequestState getStatus() {
		return status;
	}

	/**
	 * Sets Status
	 *
	 * @param status the status
	 */
	public void setStatus(@NonNull RequestState status) {
		this.status = status;
	}

	/**
	 * Gets Created
	 *
	 * @return the created
	 */
	@NonNull
	public ZonedDateTime getCreated() {
		return created;
	}

	/**
	 * Sets Created
	 *
	 * @param created the created
	 */
	public void setCreated(@NonNull ZonedDateTime created) {
		this.created = created;
	}

	/**
	 * Gets Images
	 *
	 * @return the images
	 */
	@Nullable
	public List<NamedImageInfo> getImages() {
		return images;
	}

	/**
	 * Sets Images
	 *
	 * @param images the images
	 */
	public void setImages(@Nullable List<NamedImageInfo> images) {
		this.images = images;
	}

	/**
	 * Gets DeletedByUser
	 *
	 * @return the deletedByUser
	 */
	@NonNull
	public Boolean getDeletedByUser() {
		return deletedByUser;
	}

	/**
	 * Sets DeletedByUser
	 *
	 * @param deletedByUser the deletedByUser
	 */
	public void setDeletedByUser(@NonNull Boolean deletedByUser) {
		this.deletedByUser = deletedByUser;
	}

	/**
	 * Gets showType
	 *
	 * @return the showType
	 */
	@NonNull
	public TimeSlotsShowType getShowType() {
		return showType;
	}

	/**
	 * Sets showType
	 *
	 * @param showType the showType
	 */
	public void setShowType(@NonNull TimeSlotsShowType showType) {
		this.showType = showType;
	}

	/**
	 * Dealer, status, dates and images are ignored, so an updated copy of the same request equals
	 * the old one.
	 */
	@Override
	public boolean equals(@Nullable final Object o) {
		if (this == o) {
			return true;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals a
		// ServiceRequest and equals stays symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final ServiceRequest request = (ServiceRequest) o;
		// Objects.equals accepts null, so two requests that both have a null id count as equal.
		return Objects.equals(getId(), request.getId());
	}

	/**
	 * Must match equals. Every request with a null id hashes to Objects.hash(null), which is 31.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

	/**
	 * Repeats the base fields by hand, so a new ServiceBaseRequest field must be added here too.
	 */
	@Override
	public String toString() {
		return "ServiceRequest {"
			+ "dealerId='" + getDealerId()
			+ "', vehicleId='" + getVehicleId()
			+ "', dateStart='" + getDateStart()
			+ "', dateEnd='" + getDateEnd()
			+ "', description='" + getDescription()
			+ "', servicemanId='" + getServicemanId()
			+ "', replacementCarOrdered='" + isReplacementCarOrdered()
			+ "', taxiOrdered='" + isTaxiOrdered()
			+ "', repairType='" + getRepairType()
			+ "', id='" + getId()
			+ "', dealerName='" + getDealerName()
			+ "', dealer='" + getDealer()
			+ "', status='" + getStatus()
			+ "', created='" + getCreated()
			+ "', images='" + getImages()
			+ "', showType='" + getShowType()
			+ "', deletedByUser='" + getDeletedByUser()
			+ "'}";
	}
}
