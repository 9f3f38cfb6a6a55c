/*
 * Flattens a UserVehicle into strings and flags for data binding. All values are copied once in
 * the constructor, so later changes to the source vehicle are not reflected. Only the thumbnail,
 * mileage and access type can be replaced afterwards. The static binding adapter loads an image
 * sized from the view's context and a ratio.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import java.io.File;

public class UserVehicleVM {
    private String id;
    private String brandName;
    private String modelName;
    private String engineType;
    private String transmissionType;
    private String year;
    private String mileage;
    private File imageFile;
    private String thumbnail;
    private String brandUrl;
    private String plateNumber;
    private String vin;
    private String registrationNumber;
    private boolean isEditable;
    private VehicleAccessType accessType;
    private boolean isProofOfOwnershipExpired;

    public UserVehicleVM(@NonNull UserVehicle currentUserVehicle, boolean isEditable) {
        id = currentUserVehicle.getId();
        // Numbers become text and missing values stay null; a mileage of 12000 becomes "12000".
        mileage = currentUserVehicle.getMileage() != null ? String.valueOf(currentUserVehicle.getMileage()) : null;
        year = currentUserVehicle.getYear() != null ? String.valueOf(currentUserVehicle.getYear()) : null;
        plateNumber = currentUserVehicle.getLicenseNumber();
        registrationNumber = currentUserVehicle.getRegCertNumber();
        vin = currentUserVehicle.getVin();
        thumbnail = currentUserVehicle.getImage() != null ? currentUserVehicle.getImage().getUrl() : null;
        // If the model is missing, modelName, brandName and brandUrl all stay null; if only the
        // brand is missing, just the two brand fields stay null.
        if (currentUserVehicle.getModel() != null){
            modelName = currentUserVehicle.getModel().getName();

            if (currentUserVehicle.getModel().getBrand() != null) {
                brandName = currentUserVehicle.getModel().getBrand().getName();
                // brandUrl is set only when BrandExt finds a brand image.
                if (BrandExt.getBrandImage(currentUserVehicle.getModel().getBrand()) != null) {
                    brandUrl = BrandExt.getBrandImageUrl(currentUserVehicle.getModel().getBrand());
                }
            }
        }
        engineType = currentUserVehicle.getEngineType() != null ? currentUserVehicle.getEngineType().getName() : null;
        transmissionType = currentUserVehicle.getTransmissionType() != null ? currentUserVehicle.getTransmissionType().getName() : null;

        accessType = currentUserVehicle.getAccessType();
        this.isEditable = isEditable;
        // True only for the REQUESTED status; any other status gives false.
        isProofOfOwnershipExpired = currentUserVehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.REQUESTED;
    }

    public String getId() {
        return id;
    }

    public String getMileage() {
        return mileage;
    }

    public String getYear() {
        return year;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getVin() {
        return vin;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail){ this.thumbnail = thumbnail;}

    public String getModelName() {
        return modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public boolean getIsEditable(){
        return isEditable;
    }

    /**
     * True when either a local file or a remote thumbnail is present.
     */
    public boolean getHasSomeImage(){
        return imageFile != null || thumbnail != null;
    }

    public VehicleAccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(VehicleAccessType accessType) {
        this.accessType = accessType;
    }

    /**
     * True only for MASTER access; a null access type gives false.
     */
    public boolean isOwner(){
        return accessType == VehicleAccessType.MASTER;
    }

    public boolean isProofOfOwnershipExpired() {
        return isProofOfOwnershipExpired;
    }

    /**
     * The target size is computed from the context and the ratio, and the image at originalUrl is
     * loaded at that size.
     */
    @BindingAdapter({"originalUrl", "imageRatioForFullWidth"})
    public static void setResizedUrl(ImageView imageView, String originalUrl, double ratio){
        Context context = imageView.getContext();
        ImageDownloadHelper.loadImage(imageView, originalUrl, ImageUtils.getImageSizeByFullWidth(context, ratio));
    }
}
