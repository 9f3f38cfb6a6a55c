/*
 * Extends UserBase with a user's contact, profile, consent, PIN, title and card data, each field
 * mapped by Gson to the JSON key of the same name. Identity rests on the id alone: equals and
 * hashCode read only getId from UserBase, so two instances with the same id are equal however
 * their other fields differ. copy builds a new instance field by field, cloning image, city and
 * national sales company through their own copy methods while sharing lists and other references.
 * toString reads inherited and local fields through getters.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * No constructor is declared, so only the implicit no-arg one exists, and every field, including
 * those marked NonNull, starts null until a setter or Gson fills it.
 */
public class User extends UserBase {

    @Nullable
    @SerializedName("city")
    private City city;

    @Nullable
    @SerializedName("email")
    private String email;

    @NonNull
    @SerializedName("phone")
    private String phone;

    @Nullable
    @SerializedName("inn")
    private String inn;

    @Nullable
    @SerializedName("driverLicence")
    private String driverLicence;

    @Nullable
    @SerializedName("birthDate")
    private ZonedDateTime birthDate;

    /**
     * A nullable Boolean allows three states: true, false and unset. isSex returns the box, and
     * unboxing a null throws NullPointerException.
     */
    @Nullable
    @SerializedName("sex")
    private Boolean sex;

    @Nullable
    @SerializedName("favoriteServiceMen")
    private List<EmployeeBase> favoriteServiceMen;

    @Nullable
    @SerializedName("favoriteSalesMen")
    private List<EmployeeBase> favoriteSalesMen;

    /**
     * A boxed Integer with no unit or range fixed in this class; it is copied and printed as it
     * stands.
     */
    @NonNull
    @SerializedName("utcDiff")
    private Integer utcDiff;

    @NonNull
    @SerializedName("locale")
    private String locale;

    @Nullable
    @SerializedName("nationalSalesCompany")
    private NationalSalesCompany nationalSalesCompany;

    /**
     * This flag, isPrivacyPolicyAccepted and hasPin are boxed Booleans marked NonNull. A fresh
     * User holds null in each, so a condition such as if (user.isEulaAccepted()) throws
     * NullPointerException until the value is set.
     */
    @NonNull
    @SerializedName("isEulaAccepted")
    private Boolean isEulaAccepted;

    @NonNull
    @SerializedName("isPrivacyPolicyAccepted")
    private Boolean isPrivacyPolicyAccepted;

    @Nullable
    @SerializedName("actualEulaId")
    private String actualEulaId;

    @Nullable
    @SerializedName("actualPrivacyPolicyId")
    private String actualPrivacyPolicyId;

    @NonNull
    @SerializedName("hasPin")
    private Boolean hasPin;

    @Nullable
    @SerializedName("registrationDate")
    private ZonedDateTime registrationDate;

    @NonNull
    @SerializedName("cards")
    private List<BonusCard> cards;

    /**
     * title holds one UserTitle and titles holds a list of them; the class stores the two
     * separately and never checks that title appears in titles.
     */
    @Nullable
    @SerializedName("title")
    private UserTitle title;

    @Nullable
    @SerializedName("titles")
    private List<UserTitle> titles;

    @Nullable
    public City getCity() {
        return city;
    }

    public void setCity(@Nullable City city) {
        this.city = city;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    @Nullable
    public String getInn() {
        return inn;
    }

    public void setInn(@Nullable String inn) {
        this.inn = inn;
    }

    @Nullable
    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(@Nullable String driverLicence) {
        this.driverLicence = driverLicence;
    }

    @Nullable
    public ZonedDateTime getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(@Nullable ZonedDateTime birthDate) {
        this.birthDate = birthDate;
    }

    @Nullable
    public Boolean isSex() {
        return sex;
    }

    public void setSex(@Nullable Boolean sex) {
        this.sex = sex;
    }

    @Nullable
    public List<EmployeeBase> getFavoriteServiceMen() {
        return favoriteServiceMen;
    }

    public void setFavoriteServiceMen(@Nullable List<EmployeeBase> favoriteServiceMen) {
        this.favoriteServiceMen = favoriteServiceMen;
    }

    @Nullable
    public List<EmployeeBase> getFavoriteSalesMen() {
        return favoriteSalesMen;
    }

    public void setFavoriteSalesMen(@Nullable List<EmployeeBase> favoriteSalesMen) {
        this.favoriteSalesMen = favoriteSalesMen;
    }

    @NonNull
    public Integer getUtcDiff() {
        return utcDiff;
    }

    public void setUtcDiff(@NonNull Integer utcDiff) {
        this.utcDiff = utcDiff;
    }

    @NonNull
    public String getLocale() {
        return locale;
    }

    public void setLocale(@NonNull String locale) {
        this.locale = locale;
    }

    @Nullable
    public NationalSalesCompany getNationalSalesCompany() {
        return nationalSalesCompany;
    }

    public void setNationalSalesCompany(@Nullable NationalSalesCompany nationalSalesCompany) {
        this.nationalSalesCompany = nationalSalesCompany;
    }

    @NonNull
    public Boolean isEulaAccepted() {
        return isEulaAccepted;
    }

    public void setIsEulaAccepted(@NonNull Boolean isEulaAccepted) {
        this.isEulaAccepted = isEulaAccepted;
    }

    @NonNull
    public Boolean isPrivacyPolicyAccepted() {
        return isPrivacyPolicyAccepted;
    }

    public void setIsPrivacyPolicyAccepted(@NonNull Boolean isPrivacyPolicyAccepted) {
        this.isPrivacyPolicyAccepted = isPrivacyPolicyAccepted;
    }

    @Nullable
    public String getActualEulaId() {
        return actualEulaId;
    }

    public void setActualEulaId(@Nullable String actualEulaId) {
        this.actualEulaId = actualEulaId;
    }

    @Nullable
    public String getActualPrivacyPolicyId() {
        return actualPrivacyPolicyId;
    }

    public void setActualPrivacyPolicyId(@Nullable String actualPrivacyPolicyId) {
        this.actualPrivacyPolicyId = actualPrivacyPolicyId;
    }

    @NonNull
    public Boolean isHasPin() {
        return hasPin;
    }

    public void setHasPin(@NonNull Boolean hasPin) {
        this.hasPin = hasPin;
    }

    @Nullable
    public ZonedDateTime getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(@Nullable ZonedDateTime registrationDate) {
        this.registrationDate = registrationDate;
    }

    @NonNull
    public List<BonusCard> getCards() {
        return cards;
    }

    public void setCards(@NonNull List<BonusCard> cards) {
        this.cards = cards;
    }

    @Nullable
    public UserTitle getTitle() {
        return title;
    }

    public void setTitle(@Nullable UserTitle title) {
        this.title = title;
    }

    @Nullable
    public List<UserTitle> getTitles() {
        return titles;
    }

    public void setTitles(@Nullable List<UserTitle> titles) {
        this.titles = titles;
    }

    /**
     * Only the id decides equality: two Users with the same id but different emails are equal, and
     * so are two Users whose ids are both null, since Objects.equals treats two nulls as equal.
     * The getClass check makes an instance of a subclass unequal to a plain User, which keeps the
     * relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return Objects.equals(getId(), user.getId());
    }

    /**
     * Hashes the id only, matching equals. Changing the id of a User already stored in a HashSet
     * or HashMap key leaves it in the old bucket, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * The inherited id, name, lastName and image come through UserBase getters, nested objects and
     * lists print through their own toString, and nulls print as the word null.
     */
    @Override
    public String toString() {
        return "User {" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                ", lastName='" + getLastName() + '\'' +
                ", image='" + getImage() + '\'' +
                ", city='" + getCity() + '\'' +
                ", email='" + getEmail() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", inn='" + getInn() + '\'' +
                ", driverLicence='" + getDriverLicence() + '\'' +
                ", birthDate='" + getBirthDate() + '\'' +
                ", sex='" + isSex() + '\'' +
                ", favoriteServiceMen='" + getFavoriteServiceMen() + '\'' +
                ", favoriteSalesMen='" + getFavoriteSalesMen() + '\'' +
                ", utcDiff='" + getUtcDiff() + '\'' +
                ", locale='" + getLocale() + '\'' +
                ", nationalSalesCompany='" + getNationalSalesCompany() + '\'' +
                ", isEulaAccepted='" + isEulaAccepted() + '\'' +
                ", isPrivacyPolicyAccepted='" + isPrivacyPolicyAccepted() + '\'' +
                ", actualEulaId='" + getActualEulaId() + '\'' +
                ", actualPrivacyPolicyId='" + getActualPrivacyPolicyId() + '\'' +
                ", hasPin='" + isHasPin() + '\'' +
                ", registrationDate='" + getRegistrationDate() + "" +
                ", cards=" + getCards() +
                "'}";
    }

    /**
     * The copy gets the same id, so it equals the original and hashes alike. Image, city and
     * nationalSalesCompany are replaced by fresh copies when non-null, and every other field
     * shares the original's reference.
     */
    public User copy() {
        User user = new User();
        user.setId(this.getId());
        // The null check is needed because copy is called on the nested object; a null image stays
        // null.
        user.setImage(this.getImage() != null ? this.getImage().copy() : null);
        user.setLastName(this.getLastName());
        user.setName(this.getName());
        user.setActualEulaId(this.getActualEulaId());
        user.setActualPrivacyPolicyId(this.getActualPrivacyPolicyId());
        // ZonedDateTime and String values are immutable, so a shared reference cannot let one User
        // change the other's value.
        user.setBirthDate(this.getBirthDate());
        user.setCity(this.getCity() != null ? this.getCity().copy() : null);
        user.setDriverLicence(this.getDriverLicence());
        user.setEmail(this.getEmail());
        // The employee lists, title, titles and cards are passed by reference, so adding to or
        // removing from such a list on the copy changes the original too.
        user.setFavoriteSalesMen(this.getFavoriteSalesMen());
        user.setFavoriteServiceMen(this.getFavoriteServiceMen());
        user.setHasPin(this.isHasPin());
        user.setInn(this.getInn());
        user.setIsEulaAccepted(this.isEulaAccepted());
        user.setIsPrivacyPolicyAccepted(this.isPrivacyPolicyAccepted());
        user.setLocale(this.getLocale());
        user.setNationalSalesCompany(this.getNationalSalesCompany() != null ? this.getNationalSalesCompany().copy() : null);
        user.setPhone(this.getPhone());
        user.setRegistrationDate(this.getRegistrationDate());
        user.setSex(this.isSex());
        user.setUtcDiff(this.getUtcDiff());
        user.setTitle(this.getTitle());
        user.setTitles(this.getTitles());
        user.setCards(this.getCards());
        // Each field declared in User is set above. A field added to the class stays null in the
        // copy unless a matching line is added here.
        return user;
    }
}
