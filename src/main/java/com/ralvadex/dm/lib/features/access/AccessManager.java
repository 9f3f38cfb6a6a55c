package com.ralvadex.dm.lib.features.access;

import com.melvitec.sdk.model.NationalSalesCompany;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The app-wide user role: how the user signed in (or not), and what that grants.
 */
public interface AccessManager {

    Single<UserRole> init(boolean useCache);

    Single<UserRole> loginAsAny(NationalSalesCompany company);

    Single<UserRole> loginAsRegistered(NationalSalesCompany company);

    Single<UserRole> logout();

    Single<AuthLostAction> onAuthLost();

    UserRole getUserRole();

    Observable<UserRole> observeUserRole();

    String getNationalSalesCompanyId();
}
