package com.melvitec.sdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * The UserUpdateInfo model
 */
public class UserUpdateInfo implements Serializable {

    /**
     * name
     */
    @SerializedName(value = "name")
    @Nullable
    private String name;
    /**
     * last name
     */
    @SerializedName(value = "lastName")
    @Nullable
    private String lastName;
    /**
     * image identifier
     */
    @SerializedName(value = "image")
    @Nullable
    private String image;
    /**
     * city identifier (be null)
     */
    @SerializedName(value = "cityId")
    @Nullable
    private String cityId;
    /**
     * email
     */
    @SerializedName(value = "email")
    @Nullable
    private String email;
    /**
     * birth date
     */
    @SerializedName(value = "birthDate")
    @Nullable
    private ZonedDateTime birthDate;
    /**
     * sex
     */
    @SerializedName(value = "sex")
    @Nullable
    private Boolean sex;
    /**
     * inn
     */
    @SerializedName(value = "inn")
    @Nullable
    private String inn;
    /**
     * driver's licence
     */
    @SerializedName(value = "driverLicence")
    @Nullable
    private String driverLicence;
    /**
     * national sales company identifier
     */
    @SerializedName(value = "nationalSalesCompanyId")
    @Nullable
    private String nationalSalesCompanyId;
    /**
     * title identifier (be null)
     */
    @SerializedName(value = "titleId")
    @Nullable
    private String titleId;

    /**
     * Constructor
     */
    public UserUpdateInfo() {
        // Every field starts null.
        super();
    }

    /**
     * Constructor with parameters
     *
     * @param name                    name (be null)
     * @param lastName                last name (be null)
     * @param image                   image identifier (be null)
     * @param cityId                  city identifier (be null)
     * @param email                   email (be null)
     * @param birthDate               birth date (be null)
     * @param sex                     sex (be null)
     * @param inn                     inn (be null)
     * @param driverLicence           driver's licence (be null)
     * @param nationalSalesCompanyId  national sales company identifier (be null)
     * @param titleId                 title identifier (be null)
     */
    public UserUpdateInfo(@Nullable String name, @Nullable String lastName, @Nullable String image,
                          @Nullable String cityId, @Nullable String email,
                          @Nullable ZonedDateTime birthDate, @Nullable Boolean sex,
                          @Nullable String inn, @Nullable String driverLicence,
                          @Nullable String nationalSalesCompanyId, @Nullable String titleId) {
        // Nine of the eleven arguments are Strings, so swapping two of them, for example name and
        // lastName, still compiles and stores the values in the wrong fields.
        super();
        this.name = name;
        this.lastName = lastName;
        this.image = image;
        this.cityId = cityId;
        this.email = email;
        // ZonedDateTime here comes from the ThreeTenBP library, not from java.time.
        this.birthDate = birthDate;
        this.sex = sex;
        this.inn = inn;
        this.driverLicence = driverLicence;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.titleId = titleId;
    }

    /**
     * Constructor with parameters
     *
     * @param user user model
     */
    public UserUpdateInfo(User user) {
        // Copies a User, reducing the nested city, image, national sales company and title objects
        // to their ids. user must not be null, or this first call throws NullPointerException.
        // Values go through the setters, so a subclass that overrides a setter runs its override
        // here, before its own fields are initialised.
        setBirthDate(user.getBirthDate());
        City cityInfo = user.getCity();
        // A user without a city gives a null cityId instead of throwing.
        setCityId(cityInfo != null ? cityInfo.getId() : null);
        setDriverLicence(user.getDriverLicence());
        setEmail(user.getEmail());
        ImageInfo imageInfo = user.getImage();
        // Only the image id is sent, not the whole ImageInfo; no image gives null.
        setImage(imageInfo != null ? imageInfo.getId() : null);
        setInn(user.getInn());
        setLastName(user.getLastName());
        setName(user.getName());
        NationalSalesCompany nationalSalesCompanyInfo = user.getNationalSalesCompany();
        setNationalSalesCompanyId(nationalSalesCompanyInfo != null ?
                nationalSalesCompanyInfo.getId() : null);
        setSex(user.isSex());
        // A null title gives a null titleId.
        setTitleId(user.getTitle() != null ? user.getTitle().getId() : null);
    }

    /**
     * @return name (be null)
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * @param name name (be null)
     */
    public void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * @return last name (be null)
     */
    @Nullable
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName last name (be null)
     */
    public void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return image identifier (be null)
     */
    @Nullable
    public String getImage() {
        return image;
    }

    /**
     * @param image image identifier (be null)
     */
    public void setImage(@Nullable String image) {
        this.image = image;
    }

    /**
     * @return city identifier (be null)
     */
    @Nullable
    public String getCityId() {
        return cityId;
    }

    /**
     * @param cityId city identifier (be null)
     */
    public void setCityId(@Nullable String cityId) {
        this.cityId = cityId;
    }

    /**
     * @return email (be null)
     */
    @Nullable
    public String getEmail() {
        return email;
    }

    /**
     * @param email email (be null)
     */
    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    /**
     * @return birth date (be null)
     */
    @Nullable
    public ZonedDateTime getBirthDate() {
        return birthDate;
    }

    /**
     * @param birthDate birth date (be null)
     */
    public void setBirthDate(@Nullable ZonedDateTime birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * @return sex (be null)
     */
    @Nullable
    public Boolean isSex() {
        // May return null; unboxing it, for example in an if, throws NullPointerException, so
        // compare with Boolean.TRUE.equals instead.
        return sex;
    }

    /**
     * @param sex sex (be null)
     */
    public void setSex(@Nullable Boolean sex) {
        this.sex = sex;
    }

    /**
     * @return inn (be null)
     */
    @Nullable
    public String getInn() {
        return inn;
    }

    /**
     * @param inn inn (be null)
     */
    public void setInn(@Nullable String inn) {
        this.inn = inn;
    }

    /**
     * @return driver's licence (be null)
     */
    @Nullable
    public String getDriverLicence() {
        return driverLicence;
    }

    /**
     * @param driverLicence driver's licence (be null)
     */
    public void setDriverLicence(@Nullable String driverLicence) {
        this.driverLicence = driverLicence;
    }

    /**
     * @return national sales company identifier (be null)
     */
    @Nullable
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    /**
     * @param nationalSalesCompanyId national sales company identifier (be null)
     */
    public void setNationalSalesCompanyId(@Nullable String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * @return title identifier (be null)
     */
    @Nullable
    public String getTitleId() {
        return titleId;
    }

    /**
     * @param titleId title identifier (be null)
     */
    public void setTitleId(@Nullable String titleId) {
        this.titleId = titleId;
    }


    @Override
    public String toString() {
        // UserUpdateByIdInfo.toString repeats this same field list in this order and adds phone.
        return "UserUpdateInfo {name='" + getName() + "', lastName='" + getLastName() +
                "', image='" + getImage() + "', cityId='" + getCityId() + "', email='" +
                getEmail() + "', birthDate='" + getBirthDate() + "', sex='" + isSex() +
                "', inn='" + getInn() + "', driverLicence='" + getDriverLicence() +
                "', nationalSalesCompanyId='" + getNationalSalesCompanyId() +
                "', titleId='" + getTitleId() + "'}";
    }

}
