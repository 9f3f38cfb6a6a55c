/*
 * Holds an editable copy of one user vehicle's fields as observable properties, each carrying a
 * value and an availability flag fixed at construction. Setters go through updateProperty, which
 * ignores writes to unavailable fields and to unchanged values. isCanSave combines a per-field
 * comparison against the vehicle with a VIN format check. Brand and model picks are staged in
 * tempBrand and tempModel, which getModels and getYears use for dictionary lookups, and they are
 * committed only by setYear. save copies the edited values into the vehicle, sends it to the
 * repository, and on success makes the returned vehicle the current car in the store.
 */
package com.ralvadex.dm.lib.features.vehicle.interactor;

import android.text.TextUtils;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.CarProfileFeatureToggle;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.ReadOnlyValue;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.threeten.bp.Year;

public class VehicleEditInteractor {

    /**
     * getYears falls back to DEFAULT_YEAR_FROM when a model's start year is 0, and setMileage uses
     * MAX_MILEAGE as its inclusive upper bound.
     */
    public static final int DEFAULT_YEAR_FROM = 1970;
    public static final int MAX_MILEAGE = 999999;

    private final ReadWriteValue<Property<ImageInfo>> imageInfo;
    private final ReadWriteValue<Property<String>> vin;
    private final ReadWriteValue<Property<Brand>> brand;
    private final ReadWriteValue<Property<Model>> model;
    private final ReadWriteValue<Property<Integer>> year;
    private final ReadWriteValue<Property<Integer>> mileage;
    private final ReadWriteValue<Property<EngineType>> engineType;
    private final ReadWriteValue<Property<TransmissionType>> transmission;
    private final ReadWriteValue<Property<String>> regNumber;
    private final ReadWriteValue<Property<String>> plateNumber;

    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final UserVehiclesRepositoryRx vehiclesRepository;
    private final UserVehiclesStore userVehiclesStore;
    private final NscIdProvider nscIdProvider;
    private final UserVehicle vehicle;

    /**
     * tempModel and tempBrand are selections that are not yet visible through the model and brand
     * properties, and setYear clears both after committing them.
     */
    private Model tempModel;
    private Brand tempBrand;
    /**
     * Starts with the vehicle's own flag. While it is true, setYear swaps in the staged model's
     * image and save leaves the vehicle's image untouched. setImage clears it.
     */
    private boolean isImageFromModel;

    @Inject
    public VehicleEditInteractor(UserVehiclesRepositoryRx vehiclesRepository, UserVehicle vehicle, UserVehiclesStore userVehiclesStore,
            AppConfig config, NscIdProvider nscIdProvider, VanillaDictionariesRepositoryRx dictionariesRepository) {
        this.vehiclesRepository = vehiclesRepository;
        this.userVehiclesStore = userVehiclesStore;
        this.vehicle = vehicle;
        this.nscIdProvider = nscIdProvider;
        this.dictionariesRepository = dictionariesRepository;

        CarProfileFeatureToggle carProfileFeatureToggle = config.getVehicleFeatureToggle().getCarProfileFeatureToggle();

        // A vehicle with a device number counts as scanner-read, so its VIN, brand, model and year
        // become unavailable and updateProperty ignores edits to them. Mileage stays editable for
        // such a vehicle only if the vehicle reports it as editable.
        boolean isScannerReadVehicle = vehicle.getDeviceNumber() != null;
        boolean isMileageAvailable = !isScannerReadVehicle || vehicle.isMileageEditable();
        isImageFromModel = vehicle.isImageFromModel();

        // Image, engine, transmission and plate number are always available, while availability of
        // the reg number follows the feature toggle.
        imageInfo = new ReadWriteValue<>(new Property<>(vehicle.getImage(), true));
        vin = new ReadWriteValue<>(new Property<>(vehicle.getVin(), !isScannerReadVehicle));
        // There is no separate brand field on the vehicle, so the brand is taken from its model,
        // and a missing model gives a null brand.
        if (vehicle.getModel() != null) {
            brand = new ReadWriteValue<>(new Property<>(vehicle.getModel().getBrand(), !isScannerReadVehicle));
        } else {
            brand = new ReadWriteValue<>(new Property<>(null, !isScannerReadVehicle));
        }
        model = new ReadWriteValue<>(new Property<>(vehicle.getModel(), !isScannerReadVehicle));
        year = new ReadWriteValue<>(new Property<>(vehicle.getYear(), !isScannerReadVehicle));
        mileage = new ReadWriteValue<>(new Property<>(vehicle.getMileage(), isMileageAvailable));
        engineType = new ReadWriteValue<>(new Property<>(vehicle.getEngineType(), true));
        transmission = new ReadWriteValue<>(new Property<>(vehicle.getTransmissionType(), true));
        regNumber = new ReadWriteValue<>(new Property<>(vehicle.getRegCertNumber(), carProfileFeatureToggle.isShowRegNumber()));
        plateNumber = new ReadWriteValue<>(new Property<>(vehicle.getLicenseNumber(), true));
    }

    /**
     * Emits true only when some field differs from the vehicle and the VIN is either empty or
     * exactly 17 characters of digits and letters other than I, O and Q in either case. For
     * example, a 16-character VIN gives false. As with any combineLatest, nothing is emitted until
     * both sources have emitted.
     */
    public Observable<Boolean> isCanSave() {
        return Observable.combineLatest(
                isSomePropertyChanged(),
                vin.map(vinProperty -> TextUtils.isEmpty(vinProperty.data)
                        || vinProperty.data.matches("^[0-9a-hj-npr-zA-HJ-NPR-Z]{17}$")),
                (someChanged, vinValid) -> someChanged && vinValid);

    }

    /**
     * Each lambda reads the vehicle's getters every time a value arrives rather than capturing
     * them once. The brand is compared with the brand of the vehicle's model.
     */
    private Observable<Boolean> isSomePropertyChanged() {
        return Observable.combineLatest(
                Arrays.asList(
                        vin.map(vinProperty -> !Objects.equals(vinProperty.data, vehicle.getVin())),
                        model.map(modelProperty -> !Objects.equals(modelProperty.data, vehicle.getModel())),
                        brand.map(brandProperty -> !Objects.equals(brandProperty.data,
                                vehicle.getModel() != null ? vehicle.getModel().getBrand() : null)),
                        year.map(yearProperty -> !Objects.equals(yearProperty.data, vehicle.getYear())),
                        engineType.map(engineTypeProperty -> !Objects.equals(engineTypeProperty.data, vehicle.getEngineType())),
                        transmission.map(transmissionProperty -> !Objects.equals(transmissionProperty.data,
                                vehicle.getTransmissionType())),
                        regNumber.map(regNumberProperty -> !Objects.equals(regNumberProperty.data, vehicle.getRegCertNumber())),
                        plateNumber.map(plateNumberProperty -> !Objects.equals(plateNumberProperty.data, vehicle.getLicenseNumber())),
                        imageInfo.map(imageInfoProperty -> !Objects.equals(imageInfoProperty.data, vehicle.getImage())),
                        mileage.map(mileageProperty -> !Objects.equals(mileageProperty.data, vehicle.getMileage()))),
                this::checkSomePropertyChanged);
    }

    /**
     * combineLatest over a list hands the latest values over as an Object[]. The method returns
     * true at the first true entry and returns false when the array is empty or every entry is
     * false.
     */
    private boolean checkSomePropertyChanged(Object[] changes) {
        for (Object change : changes) {
            if (change instanceof Boolean) {
                Boolean isChanged = (Boolean) change;
                if (isChanged) {
                    return true;
                }
            }
        }
        return false;
    }

    public ReadOnlyValue<Property<ImageInfo>> getImageInfo() {
        return imageInfo;
    }

    public ReadOnlyValue<Property<String>> getVin() {
        return vin;
    }

    public ReadOnlyValue<Property<Brand>> getBrand() {
        return brand;
    }

    public ReadOnlyValue<Property<Model>> getModel() {
        return model;
    }

    public ReadOnlyValue<Property<Integer>> getYear() {
        return year;
    }

    public ReadOnlyValue<Property<Integer>> getMileage() {
        return mileage;
    }

    public ReadOnlyValue<Property<EngineType>> getEngineType() {
        return engineType;
    }

    public ReadOnlyValue<Property<TransmissionType>> getTransmission() {
        return transmission;
    }

    public ReadOnlyValue<Property<String>> getRegNumber() {
        return regNumber;
    }

    public ReadOnlyValue<Property<String>> getPlateNumber() {
        return plateNumber;
    }

    public Single<List<Brand>> getBrands() {
        return dictionariesRepository.getBrands(nscIdProvider.getNationalSalesCompanyId());
    }

    /**
     * Prefers the staged brand over the committed one, and the brand chosen must be non-null.
     */
    public Single<List<Model>> getModels() {
        Brand currentBrand = tempBrand != null ? tempBrand : brand.getValue().data;
        return dictionariesRepository.getModelsByBrand(currentBrand.getId(), nscIdProvider.getNationalSalesCompanyId());
    }

    /**
     * The model is picked at call time, but the list is built only on subscription. For example,
     * fromYear 0 and toYear 2005 give 1970 through 2005, which is 36 entries, and a toYear of 0
     * extends the range to next year.
     */
    public Single<List<Integer>> getYears() {
        Model currentModel = tempModel != null ? this.tempModel : model.getValue().data;
        return Single.fromCallable(() -> {
            int fromYear = currentModel.getFromYear();
            if (fromYear == 0) {
                fromYear = DEFAULT_YEAR_FROM;
            }
            int toYear = currentModel.getToYear();
            if (toYear == 0) {
                toYear = Year.now().getValue() + 1; //next year
            }
            List<Integer> items = new ArrayList<>(toYear - fromYear + 1);
            for (int i = fromYear; i <= toYear; i++) {
                items.add(i);
            }
            return items;
        });
    }

    /**
     * Unlike getModels, this uses only the committed brand and ignores tempBrand, and the same
     * holds for getEngines.
     */
    public Single<List<TransmissionType>> getTransmissions() {
        Brand currentBrand = brand.getValue().data;
        return dictionariesRepository.getTransmissionTypesByBrand(currentBrand.getId(), nscIdProvider.getNationalSalesCompanyId());
    }

    public Single<List<EngineType>> getEngines() {
        Brand currentBrand = brand.getValue().data;
        return dictionariesRepository.getEngineTypesByBrand(currentBrand.getId(), nscIdProvider.getNationalSalesCompanyId());
    }

    /**
     * Bypasses updateProperty, so it emits even for an equal value. It clears isImageFromModel so
     * that save writes this image and later model changes no longer replace it.
     */
    public void setImage(ImageInfo info) {
        imageInfo.setValue(new Property<>(info, true));
        isImageFromModel = false;
    }

    public void setVin(String vin) {
        updateProperty(this.vin, vin);
    }

    /**
     * Staging only, so no property emits until setYear commits the value.
     */
    public void setTempBrand(Brand brand) {
        this.tempBrand = brand;
    }

    public void setTempModel(Model model) {
        this.tempModel = model;
    }

    /**
     * Committing the year also commits any staged brand and model. A new brand clears engine and
     * transmission because those lists are looked up per brand. The staged values are reset at the
     * end so that a later setYear does not apply them again.
     */
    public void setYear(Integer year) {
        if (this.tempBrand != null) {
            updateProperty(brand, tempBrand);
            updateProperty(engineType, null);
            updateProperty(transmission, null);
        }
        if (this.tempModel != null) {
            updateProperty(model, tempModel);
            if (isImageFromModel) {
                // This write bypasses updateProperty, so the image follows the model only while it
                // has not been set by setImage.
                this.imageInfo.setValue(new Property<>(tempModel.getImage(),true));
            }
        }
        updateProperty(this.year, year);

        this.tempBrand = null;
        this.tempModel = null;
    }

    public void setMileage(Integer mileage) {
        // Values outside 0..MAX_MILEAGE, such as -1 or 1000000, are dropped silently, while null
        // is accepted and clears the mileage.
        if (mileage == null || (mileage >= 0 && mileage <= MAX_MILEAGE)) {
            updateProperty(this.mileage, mileage);
        }
    }

    public void setEngine(EngineType engine) {
        updateProperty(engineType, engine);
    }

    public void setTransmission(TransmissionType transmission) {
        updateProperty(this.transmission, transmission);
    }

    public void setRegNumber(String regNumber) {
        updateProperty(this.regNumber, regNumber);
    }

    public void setPlateNumber(String plateNumber) {
        updateProperty(this.plateNumber, plateNumber);
    }

    /**
     * Only available properties change, and each new Property is marked available. A null value is
     * always written, so it emits again even when the field is already null. A non-null value
     * equal to the current one is skipped.
     */
    private <T> void updateProperty(ReadWriteValue<Property<T>> oldProperty, T newValue) {
        Property<T> property = oldProperty.getValue();
        if (property.isAvailable) {
            T oldValue = property.data;
            if (newValue == null || !newValue.equals(oldValue)) {
                oldProperty.setValue(new Property<>(newValue, true));
            }
        }
    }

    /**
     * The fields are written into the shared vehicle before the request is made, so they stay
     * changed even if the update fails.
     */
    public Completable save() {
        if (!isImageFromModel) {
            vehicle.setImage(imageInfo.getValue().data);
        }

        vehicle.setVin(vin.getValue().data);
        vehicle.setModel(model.getValue().data);
        vehicle.setYear(year.getValue().data);
        // A missing mileage is saved as 0.
        vehicle.setMileage(mileage.getValue() == null || mileage.getValue().data == null ? 0 : mileage.getValue().data);
        vehicle.setEngineType(engineType.getValue().data);
        vehicle.setTransmissionType(transmission.getValue().data);
        vehicle.setLicenseNumber(plateNumber.getValue().data);
        vehicle.setRegCertNumber(regNumber.getValue().data);

        // Here the lambda parameter is the vehicle returned by the repository, not the field.
        // ignoreElement reduces the result to a completion signal.
        return vehiclesRepository.updateVehicle(vehicle.getVehicle())
                .doOnSuccess(vehicle -> userVehiclesStore.setCurrentCar(new UserVehicle(vehicle)))
                .ignoreElement();
    }

}
