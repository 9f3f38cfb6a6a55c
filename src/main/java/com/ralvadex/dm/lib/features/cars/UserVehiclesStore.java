/*
 * Holds the vehicle the user is viewing and a separate, editable deep copy of it, and forwards
 * vehicle and dictionary requests to injected repositories. setCurrentCar fills both data sources.
 * Screens change the edited copy, then updateCar saves it and copies it back into the current car,
 * while addCar creates a new vehicle from it. Brand, model, engine and transmission lookups add
 * the national sales company ID from the provider.
 */
package com.ralvadex.dm.lib.features.cars;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.Store;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import toothpick.Scope;
import toothpick.Toothpick;

@Singleton
public class UserVehiclesStore extends Store {
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository;
    private final NscIdProvider nscIdProvider;
    /**
     * Starts as UserVehicle.NULL, so getCurrentCar returns that placeholder instead of null before
     * any car is set.
     */
    private final ObservableDataSource<UserVehicle> currentCar = new ObservableDataSource<>(UserVehicle.NULL);
    /**
     * Has no initial value. It gets one only through setCurrentCar or clearStore, so the edit
     * methods expect one of them to have run first.
     */
    private final ObservableDataSource<UserVehicle> editedCurrentCar = new ObservableDataSource<>();
    /**
     * Nothing in this class sets the flag to true. Callers set it, and clearStore resets it.
     */
    private boolean isUserVehicleChanged = false;

    @Inject
    public UserVehiclesStore(VanillaDictionariesRepositoryRx dictionariesRepository, VehicleUsersRepositoryRx vehicleUsersRepository, VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository, NscIdProvider nscIdProvider) {
        this.dictionariesRepository = dictionariesRepository;
        this.vanillaUserVehiclesRepository = vanillaUserVehiclesRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.nscIdProvider = nscIdProvider;
    }

    public synchronized static UserVehiclesStore getInstance() {
        Scope scope = Toothpick.openScope(DmApplication.getApp());
        return scope.getInstance(UserVehiclesStore.class);
    }

    public void uploadVehicleImage(AttachedPhoto attachedPhoto) {
        // setImage changes the edited car in place, so the no-argument updateValue is called next
        // to let observers of the edited source see the change.
        getEditedCurrentCar().setImage(attachedPhoto.getImage());
        getEditedCurrentCarDataSource().updateValue();
    }

    public void clearStore() {
        setCurrentCar(UserVehicle.NULL);
        isUserVehicleChanged = false;
    }

    public UserVehicle getCurrentCar() {
        return currentCar.value;
    }

    public ObservableDataSource<UserVehicle> getCurrentCarDataSource() { return currentCar; }

    /**
     * The edited source gets a deep copy, so edits never reach the object in currentCar until
     * updateCar copies them back.
     */
    public void setCurrentCar(@NonNull UserVehicle vehicle) {
        currentCar.updateValue(vehicle);
        editedCurrentCar.updateValue(vehicle.getDeepCopy());
    }

    public boolean isUserVehicleChanged() {
        return isUserVehicleChanged;
    }

    public void setUserVehicleChanged(boolean userVehicleChanged) {
        isUserVehicleChanged = userVehicleChanged;
    }

    public ObservableDataSource<UserVehicle> getEditedCurrentCarDataSource() {
        return editedCurrentCar;
    }

    public UserVehicle getEditedCurrentCar() {
        return editedCurrentCar.getValue();
    }

    public Observable<List<Brand>> getBrands() {
        return dictionariesRepository.getBrands(getNscId()).toObservable();
    }

    public Observable<List<Brand>> getBrands(String nscId) {
        return dictionariesRepository.getBrands(nscId).toObservable();
    }

    /**
     * The request uses the edited car as it is when updateCar is called. The success handler reads
     * it again on the main thread and stores a fresh deep copy, so edits made while the request
     * runs are kept as well. The vehicle the server returns is ignored.
     */
    public Completable updateCar() {
        return vanillaUserVehiclesRepository.updateVehicle(editedCurrentCar.value)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(vehicle -> currentCar.updateValue(editedCurrentCar.value.getDeepCopy()))
                .ignoreElement();
    }

    /**
     * Neither data source changes here. Because of zip, an error while reloading the list fails
     * the returned Single even after the vehicle was created.
     */
    public Single<UserVehicle> addCar() {
        // Reload the vehicle list after creation, then emit the created vehicle
        return vanillaUserVehiclesRepository.addVehicle(editedCurrentCar.getValue().toVehicleCreateForm())
                .flatMap(vehicle -> Single.zip(Single.just(vehicle), vanillaUserVehiclesRepository.getVehicles(true), (v, list) -> v));
    }

    /**
     * The provider's NSC ID is passed as the repository's second argument, and the list is emitted
     * once as an Observable.
     */
    public Observable<List<Model>> getModelsObservable(String brandId) {
        return dictionariesRepository.getModelsByBrand(brandId, getNscId()).toObservable();
    }

    public Observable<List<EngineType>> getEngineTypesObservable(String brandId) {
        return dictionariesRepository.getEngineTypesByBrand(brandId, getNscId()).toObservable();
    }

    public Observable<List<TransmissionType>> getTransmissionTypesObservable(String brandId) {
        return dictionariesRepository.getTransmissionTypesByBrand(brandId, getNscId()).toObservable();
    }

    /**
     * Unlike the dictionary lookups, this adds no NSC ID and returns the repository's Observable
     * unchanged.
     */
    public Observable<List<UserVehicleAccess>> getVehicleUsers(String vehicleId) {
        return vehicleUsersRepository.observeVehicleUsers(vehicleId);
    }

    private String getNscId() {
        return nscIdProvider.getNationalSalesCompanyId();
    }
}
