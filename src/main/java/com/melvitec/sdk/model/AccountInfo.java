/*
 * Carries a user's email, first and last name, locale and a list of AccountClaim entries, each
 * bound to the JSON key named in its @SerializedName. @NonNull is only an annotation here: after
 * the no-argument constructor every field is null until Gson or the setters fill it, and the
 * getters can then return null. The five-argument constructor sets all fields in one step.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountInfo implements Serializable {

    @SerializedName("email")
    @NonNull
    private String email;

    @SerializedName("firstname")
    @NonNull
    private String firstname;

    @SerializedName("lastname")
    @NonNull
    private String lastname;

    @SerializedName("locale")
    @NonNull
    private String locale;

    @SerializedName("claims")
    @NonNull
    private List<AccountClaim> claims;

    public AccountInfo() {

    }

    public AccountInfo(@NonNull String email, @NonNull String firstname, @NonNull String lastname, @NonNull String locale, @NonNull List<AccountClaim> claims) {
        this.email = email;
        this.firstname = firstname;
        this.lastname = lastname;
        this.locale = locale;
        this.claims = claims;
    }

    @NonNull
    public String getEmail() {
        return this.email;
    }

    public void setEmail(@NonNull String email) {
        this.email = email;
    }

    @NonNull
    public String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(@NonNull String firstname) {
        this.firstname = firstname;
    }

    @NonNull
    public String getLastname() {
        return this.lastname;
    }

    public void setLastname(@NonNull String lastname) {
        this.lastname = lastname;
    }

    @NonNull
    public String getLocale() {
        return this.locale;
    }

    public void setLocale(@NonNull String locale) {
        this.locale = locale;
    }

    @NonNull
    public List<AccountClaim> getClaims() {
        // Returns the held list itself, so changes made through it show up in this object and in
        // its toString.
        return this.claims;
    }

    public void setClaims(@NonNull List<AccountClaim> claims) {
        this.claims = claims;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes. A null field prints as 'null', and claims print
        // through the list's own toString and each AccountClaim's toString.
        return "AccountInfo {email='" + getEmail() + "', firstname='" + getFirstname() + "', lastname='" + getLastname() + "', locale='" + getLocale() + "', claims='" + getClaims() + "'}";
    }
}
