/*
 * Drives the vehicle edit form. It turns the interactor's field properties into EditViewItem
 * streams for display, forwards user input back to the interactor, and raises picker events for
 * year, transmission and engine. Brand and model are chosen through wizard screens, and photos
 * through AttachFilesViewModel, whose events feed the chosen image back to the interactor. The
 * constructor also reads app settings to decide whether the plate number field is shown. submit
 * saves through the interactor while loading reports progress, then hands the result to the
 * wizard.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.vehicle.interactor.VehicleEditInteractor;
import com.ralvadex.dm.lib.features.vehicle.presentation.holder.EditViewItem;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehicleEditViewModel extends NewBaseViewModel {
    /**
     * These three PublishSubjects carry one-shot picker requests with no replay, so only views
     * subscribed at the moment of emission receive them.
     */
    private final PublishSubject<ShowYearSelectionEvent> yearSelectEventSubject = PublishSubject.create();
    private final PublishSubject<ShowTransmissionSelectionEvent> transmissionSelectEventSubject = PublishSubject.create();
    private final PublishSubject<ShowEngineSelectionEvent> engineSelectEventSubject = PublishSubject.create();
    /**
     * Starts at false and is true only while a save started by submit is running.
     */
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(false);
    /**
     * Defaults to false, so the plate number field stays hidden until the app settings report it
     * as enabled.
     */
    private final BehaviorSubject<Boolean> plateNumberVisibilitySubject = BehaviorSubject.createDefault(false);

    private final VehicleEditInteractor interactor;
    private final VehicleEditWizard wizard;
    private final AttachFilesViewModel attachFilesViewModel;
    private final ValuesConverter valuesConverter;
    private final ValuesFormatter valuesFormatter;
    private final ResourcesProvider resources;
    private final NscIdProvider nscIdProvider;

    @Inject
    VehicleEditViewModel(VehicleEditInteractor interactor, VehicleEditWizard wizard,
                         AttachFilesViewModel attachFilesViewModel, ValuesConverter valuesConverter,
                         ValuesFormatter valuesFormatter, ResourcesProvider resources,
                         ApplicationRepositoryRx appRepository, NscIdProvider nscIdProvider) {
        this.interactor = interactor;
        this.wizard = wizard;
        this.attachFilesViewModel = attachFilesViewModel;
        this.valuesConverter = valuesConverter;
        this.valuesFormatter = valuesFormatter;
        this.resources = resources;
        this.nscIdProvider = nscIdProvider;

        // Both subscriptions start in the constructor, so they are active before any view binds to
        // this model.
        registerDisposable(attachFilesViewModel.getAttachFileEvents().subscribe(event -> {
                    // Only attach events whose code is 2 store an image; every other code is
                    // ignored.
                    if (event.getEvent() == 2) {
                        interactor.setImage(event.getFile().getImage());
                    }
                }, Timber::e),

                appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .map(info -> info.getProfile().getPlateNumber().isEnabled())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPlateNumberVisibility, Timber::e)
        );
    }


    public Observable<Boolean> getLoading() {
        return loading.hide();
    }

    public Observable<ImageInfo> getImageUrl() {
        // Properties without data are dropped, so the view never receives a null image.
        return interactor.getImageInfo()
                .filter(property -> property.data != null)
                .map(v -> v.data);
    }

    /**
     * Every field getter has this shape: isAvailable becomes the item's visibility, the title
     * comes from string resources, and the value is a display string, or null when the property
     * has no data.
     */
    public Observable<EditViewItem> getVin() {
        return interactor.getVin()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.vin_number_hint),
                        property.data));
    }

    public Observable<EditViewItem> getBrand() {
        return interactor.getBrand()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.brand),
                        property.data != null ? property.data.getName() : null));
    }

    public Observable<EditViewItem> getModel() {
        return interactor.getModel()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.model),
                        property.data != null ? property.data.getName() : null));
    }

    public Observable<EditViewItem> getYear() {
        return interactor.getYear()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.choose_year),
                        property.data != null ? String.valueOf(property.data) : null));
    }

    public Observable<EditViewItem> getMileage() {
        return interactor.getMileage()
                .map(property -> {
                    // The title is formatted with the formatter's distance unit name, so the label
                    // follows the unit in use.
                    String title = String.format(resources.getString(R.string.profile_car_text_mileage), resources.getString(valuesFormatter.getDistanceUnitRes()));
                    String value = null;

                    if (property.data != null) {
                        // The stored value passes through fromKm and intValue truncates it, so
                        // 1234.9 shows as 1234. Any value above ValuesConverter.MAX_MILEAGE is
                        // shown as MAX_MILEAGE.
                        Integer mileage = valuesConverter.fromKm(property.data).intValue();
                        value = String.valueOf((mileage > ValuesConverter.MAX_MILEAGE ? ValuesConverter.MAX_MILEAGE : mileage));
                    }
                    return new EditViewItem(property.isAvailable, title, value);
                });
    }

    public Observable<EditViewItem> getEngineType() {
        return interactor.getEngineType()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.shop_engine_type),
                        property.data != null ? property.data.getName() : null));
    }

    public Observable<EditViewItem> getTransmission() {
        return interactor.getTransmission()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.shop_transmission),
                        property.data != null ? property.data.getName() : null));
    }

    public Observable<EditViewItem> getRegNumber() {
        return interactor.getRegNumber()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.registration_number),
                        property.data != null ? String.valueOf(property.data) : null));
    }

    public Observable<EditViewItem> getPlateNumber() {
        return interactor.getPlateNumber()
                .map(property -> new EditViewItem(property.isAvailable,
                        resources.getString(R.string.profile_car_text_number),
                        property.data != null ? String.valueOf(property.data) : null));
    }

    public Observable<Boolean> isCanSave() {
        return interactor.isCanSave();
    }

    public Observable<ShowYearSelectionEvent> getYearSelectEvent() {
        return yearSelectEventSubject.hide();
    }

    public Observable<ShowTransmissionSelectionEvent> getTransmissionSelectEvent() {
        return transmissionSelectEventSubject.hide();
    }

    public Observable<ShowEngineSelectionEvent> getEngineSelectEvent() {
        return engineSelectEventSubject.hide();
    }

    public void setVin(String vin) {
        interactor.setVin(vin);
    }

    public void onBrandClick() {
        wizard.openBrand();
    }

    public void onModelClick() {
        // Clears any temporary brand left on the interactor before the model screen opens.
        interactor.setTempBrand(null);
        wizard.openModel();
    }

    public void onYearClick() {
        // Clears any temporary model, then fetches the years and emits them as a
        // ShowYearSelectionEvent. Each click registers another subscription.
        interactor.setTempModel(null);
        registerDisposable(interactor.getYears()
                .map(ShowYearSelectionEvent::new)
                .subscribe(yearSelectEventSubject::onNext, Timber::e)
        );
    }

    public void onTransmissionClick() {
        // The event carries the interactor's Single without subscribing to it, so the list is
        // fetched only when the receiver subscribes.
        transmissionSelectEventSubject.onNext(new ShowTransmissionSelectionEvent(interactor.getTransmissions()));
    }

    public void onEngineClick() {
        // Works like onTransmissionClick, but for engine types.
        engineSelectEventSubject.onNext(new ShowEngineSelectionEvent(interactor.getEngines()));
    }

    public void setRegNumber(String regNumber) {
        interactor.setRegNumber(regNumber);
    }

    public void setPlateNumber(String plateNumber) {
        interactor.setPlateNumber(plateNumber);
    }

    public void submit() {
        // loading turns true on subscribe, and doFinally resets it after success, error or
        // disposal. Because doFinally sits before observeOn, it runs on whatever thread save
        // finishes on. The result reaches wizard.onVehicleSaved on the main thread; errors are
        // only logged.
        registerDisposable(interactor.save()
                .doOnSubscribe(disposable -> loading.onNext(true))
                .doFinally(() -> loading.onNext(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wizard::onVehicleSaved, Timber::e)
        );
    }

    public void setMileage(String value) {
        // Input that does not parse as an integer, including an empty string or null, sends null
        // to the interactor. Input such as "1500" goes through toKm, and the result is rounded to
        // the nearest whole number.
        Integer mileage = null;
        try {
            Integer intValue = Integer.parseInt(value);
            mileage = Math.round(valuesConverter.toKm(intValue).floatValue());
        } catch (NumberFormatException ignored) {
        }
        interactor.setMileage(mileage);
    }

    public void setTransmission(TransmissionType type) {
        interactor.setTransmission(type);
    }

    public void setEngine(EngineType type) {
        interactor.setEngine(type);
    }

    public void onChangePhotoClick(Object target) {
        // The chosen photo arrives later through the attach-file events subscribed in the
        // constructor.
        attachFilesViewModel.openPhotoSelection();
    }

    public void setYear(Integer item) {
        interactor.setYear(item);
    }

    protected void setPlateNumberVisibility(boolean visibility) {
        plateNumberVisibilitySubject.onNext(visibility);
    }

    public Observable<Boolean> getPlateNumberVisibility() {
        return plateNumberVisibilitySubject;
    }

    /**
     * Wraps a Single of transmission types that has not been subscribed, for the picker to
     * resolve.
     */
    public static class ShowTransmissionSelectionEvent {
        public final Single<List<TransmissionType>> transmissions;

        ShowTransmissionSelectionEvent(Single<List<TransmissionType>> transmissions) {
            this.transmissions = transmissions;
        }
    }

    /**
     * Wraps a Single of engine types that has not been subscribed, for the picker to resolve.
     */
    public static class ShowEngineSelectionEvent {
        public final Single<List<EngineType>> engines;

        ShowEngineSelectionEvent(Single<List<EngineType>> engines) {
            this.engines = engines;
        }
    }
}
