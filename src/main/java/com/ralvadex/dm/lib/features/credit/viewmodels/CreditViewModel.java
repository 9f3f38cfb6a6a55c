/*
 * Drives a step-by-step credit application around one CreditServiceRecord holding brand, catalog
 * vehicle, dealer, months and amount. Every change republishes that record on serviceRecordSubj,
 * and state names are emitted on registrationStateSubj; showState maps those names to screen
 * changes or to the duration dialog. In creator mode, initCreator builds the record from the
 * launching dealer and vehicle ids and walks the steps from createSteps. In viewer mode,
 * initViewer loads an existing credit by id and flags it completed when it is cancelled or done.
 * sendRequest posts the record as a CreditCreateRequest and reloads service history, while erase
 * removes a viewed request.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleBase;
import com.melvitec.sdk.model.CreditCreateRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.CreditType;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.credit.models.CreditServiceRecord;
import com.ralvadex.dm.lib.features.credit.models.CreditServiceRequest;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.viewmodels.DealerBasedServiceViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * InitState supplies optional dealer and catalog vehicle ids. When a vehicle id is present, the
 * brand and car selection steps are skipped.
 */
public class CreditViewModel extends DealerBasedServiceViewModel<com.ralvadex.dm.lib.features.credit.models.InitState, CreditServiceRecord> {

    /**
     * These state names are shared by showState, the step list and the open methods, so renaming
     * one means changing every use.
     */
    public static final String BRAND = "brand";
    public static final String CARS = "cars";
    public static final String CAR_DETAILS = "car_details";
    public static final String DETAILS = "details";
    public static final String DURATION = "duration";
    public static final String PAYMENT = "payment";
    /**
     * The constructor's subscription sets this to true whenever the published record has months
     * chosen.
     */
    public final ObservableBoolean isRequestFilled = new ObservableBoolean(false);
    protected final ServicesRepositoryRx servicesRepository;
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final ServicesStore servicesStore;
    @Inject
    MainRouter router;
    @Inject
    Analytics analytics;
    @Inject
    PriceFormatter priceFormatter;

    @Inject
    public CreditViewModel(BaseActivity baseActivity, AccessManager accessManager, ServicesStore servicesStore, ServicesRepositoryRx servicesRepository, VanillaDictionariesRepositoryRx vanillaDictionariesRepository, VanillaDealersRepository dealersRepository) {
        super(baseActivity, accessManager, servicesStore, vanillaDictionariesRepository);
        this.servicesStore = servicesStore;
        this.servicesRepository = servicesRepository;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.dealersRepository = dealersRepository;

        // Each record publication refreshes the bound duration text and recomputes
        // isRequestFilled. Errors are logged through Timber instead of propagating.
        registerDisposable(serviceRecordSubj.subscribe(record -> {
            notifyPropertyChanged(BR.duration);
            isRequestFilled.set(record.getMonths() != null);
        }, Timber::e));
    }

    /**
     * The hint is rebuilt from the vehicle's currency code on every record publication, so
     * choosing a different vehicle updates it.
     */
    public Observable<String> getInitialPaymentHint() {
        return serviceRecordSubj.map(r -> getInitialPaymentHint(r.getCatalogVehicle().getCurrencyCode()));
    }

    public Observable<String> getCurrencyCodeObservable() {
        return serviceRecordSubj.map(r -> r.getCatalogVehicle().getCurrencyCode());
    }

    /**
     * A null amount becomes an empty string so the field shows blank; an amount of 5000 becomes
     * "5000".
     */
    public Observable<String> getInitialPaymentAmount() {
        return serviceRecordSubj.map(r -> {
            Integer amount = r.getAmount();
            return amount == null ? "" : amount.toString();
        });
    }

    /**
     * Fills initial_payment_format with the symbol for the currency code in the default locale;
     * for example, USD in an English locale gives "$".
     */
    private String getInitialPaymentHint(String currencyCode) {
        return getContext().getString(R.string.initial_payment_format, Currency.getInstance(currencyCode).getSymbol(Locale.getDefault()));
    }

    @Override
    protected void showState(String state) {
        // Handles only this class's state names. Any other name falls through to the superclass.
        switch (state) {
            case BRAND:
                router.replaceScreen("KEY_BRAND");
                break;
            case DETAILS:
                router.replaceScreen("KEY_DETAILS");
                break;
            case CARS:
                router.replaceScreen("KEY_CARS");
                break;
            case CAR_DETAILS: {
                // With no chosen vehicle, this state shows nothing.
                if (serviceRecord.getCatalogVehicle() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CATALOG_VEHICLE", serviceRecord.getCatalogVehicle());
                    // The chosen vehicle is passed to the details screen under the CATALOG_VEHICLE
                    // key.
                    router.replaceScreen(new ScreenStruct("KEY_CAR_DETAILS", bundle));
                }
                break;
            }
            case DURATION: {
                // The credit_periods resource is read as whole years: labels use the years_count
                // plural and a selection is converted to months.
                final List<Integer> creditPeriods = new ArrayList<>();

                for (int creditPeriod : getContext().getResources().getIntArray(R.array.credit_periods)) {
                    creditPeriods.add(creditPeriod);
                }
                DmBaseListDialog<Integer> dialog = new DmBaseListDialog<>(
                        getContext(),
                        new BaseListAdapter<Integer>(getContext(), null) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View itemView = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_text_only, parent, false);

                                // The item serves both as the plural quantity and as the format
                                // argument, so 5 renders with the plural form for five years.
                                String declension = getContext().getResources().getQuantityString(R.plurals.years_count, getItem(position), getItem(position));
                                DataBindingUtil.bind(itemView).setVariable(BR.text, declension);
                                return itemView;
                            }
                        },
                        Observable.just(creditPeriods),
                        getContext().getString(R.string.credit_duration));
                dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
                    @Override
                    public void onSelect(Integer item) {
                        // Converts years to months: picking 3 stores 36, and getDuration turns
                        // that back into 3.
                        setDuration(item * 12);
                    }

                    // Dismissing the dialog leaves the current months unchanged.
                    @Override
                    public void onCancel() {
                        // Do nothing
                    }
                });
                dialog.show();
                break;
            }
            case PAYMENT: {
                router.replaceScreen("KEY_DETAILS_PAYMENT");
                break;
            }
            default: {
                super.showState(state);
            }
        }
    }

    /**
     * Rebuilds a record from a stored credit by fetching the vehicle and the dealer in parallel
     * with Single.zip. A failed vehicle lookup turns into an empty Optional and a failed dealer
     * lookup into a blank Dealer, so neither failure fails the whole Single. Amount and months are
     * copied unchanged from the request.
     */
    protected Single<CreditServiceRecord> createRecordByRequest(CreditRequest request) {
        return Single
                .zip(
                        Single.just(request),
                        request.getVehicleId() != null
                                ? vanillaDictionariesRepository
                                .getCatalogVehicleInfo(CatalogType.CREDIT, request.getVehicleId())
                                .subscribeOn(Schedulers.io())
                                .map(catalogVehicleFull -> {
                                    // Only the summary fields of the full catalog entry are
                                    // copied. Just the first thumbnail is kept, and none when the
                                    // list is null or empty.
                                    CatalogVehicle catalogVehicle = new CatalogVehicle();
                                    catalogVehicle.setId(catalogVehicleFull.getId());
                                    catalogVehicle.setCurrencySymbol(catalogVehicleFull.getCurrencySymbol());
                                    catalogVehicle.setCurrencyCode(catalogVehicleFull.getCurrencyCode());
                                    catalogVehicle.setDealersCount(catalogVehicleFull.getDealersCount());
                                    catalogVehicle.setName(catalogVehicleFull.getName());
                                    catalogVehicle.setPrice(catalogVehicleFull.getPrice());
                                    if (catalogVehicleFull.getThumbnails() != null && !catalogVehicleFull.getThumbnails().isEmpty()) {
                                        catalogVehicle.setThumbnail(catalogVehicleFull.getThumbnails().get(0));
                                    }

                                    return catalogVehicle;
                                })
                                .map(Optional::ofNullable)
                                .onErrorReturn(e -> Optional.empty())
                                : Single.just(Optional.<CatalogVehicle>empty()),
                        request.getDealerId() != null
                                ? dealersRepository
                                .getDealer(request.getDealerId())
                                .onErrorReturn(e -> new Dealer())
                                : Single.just(new Dealer()),
                        (creditRequest, catalogVehicle, dealer) -> {
                            CreditServiceRecord creditServiceRecord = new CreditServiceRecord();

                            // With no vehicle id, or after a failed lookup, the record keeps no
                            // vehicle.
                            if (catalogVehicle.isPresent()) {
                                creditServiceRecord.setCatalogVehicle(catalogVehicle.get());
                            }

                            // The dealer is stored only when DealerExt.isNull returns false for
                            // it. The branches above supply a new Dealer() when there is no id or
                            // the lookup fails.
                            if (!DealerExt.isNull(dealer)) {
                                creditServiceRecord.setDealer(dealer);
                            }

                            creditServiceRecord.setAmount(creditRequest.getAmount());
                            creditServiceRecord.setMonths(creditRequest.getMonths());
                            return creditServiceRecord;
                        }
                );
    }

    /**
     * Builds the record the same way as the CreditRequest overload, but from the request that
     * initCreator assembles from InitState. Here the vehicle lookup gets no subscribeOn of its
     * own.
     */
    protected Single<CreditServiceRecord> createRecordByRequest(CreditServiceRequest request) {
        return Single
                .zip(
                        Single.just(request),
                        request.getVehicleId() != null
                                ? vanillaDictionariesRepository
                                .getCatalogVehicleInfo(CatalogType.CREDIT, request.getVehicleId())
                                .map(catalogVehicleFull -> {
                                    CatalogVehicle catalogVehicle = new CatalogVehicle();
                                    catalogVehicle.setId(catalogVehicleFull.getId());
                                    catalogVehicle.setCurrencySymbol(catalogVehicleFull.getCurrencySymbol());
                                    catalogVehicle.setCurrencyCode(catalogVehicleFull.getCurrencyCode());
                                    catalogVehicle.setDealersCount(catalogVehicleFull.getDealersCount());
                                    catalogVehicle.setName(catalogVehicleFull.getName());
                                    catalogVehicle.setPrice(catalogVehicleFull.getPrice());
                                    if (catalogVehicleFull.getThumbnails() != null && !catalogVehicleFull.getThumbnails().isEmpty()) {
                                        catalogVehicle.setThumbnail(catalogVehicleFull.getThumbnails().get(0));
                                    }

                                    return catalogVehicle;
                                })
                                .map(Optional::ofNullable)
                                .onErrorReturn(e -> Optional.empty())
                                : Single.just(Optional.<CatalogVehicle>empty()),
                        request.getDealerId() != null
                                ? dealersRepository
                                .getDealer(request.getDealerId())
                                .onErrorReturn(e -> new Dealer())
                                : Single.just(new Dealer()),
                        (creditServiceRequest, catalogVehicle, dealer) -> {
                            CreditServiceRecord creditServiceRecord = new CreditServiceRecord();

                            if (catalogVehicle.isPresent()) {
                                creditServiceRecord.setCatalogVehicle(catalogVehicle.get());
                            }

                            if (!DealerExt.isNull(dealer)) {
                                creditServiceRecord.setDealer(dealer);
                            }

                            creditServiceRecord.setAmount(creditServiceRequest.getAmount());
                            creditServiceRecord.setMonths(creditServiceRequest.getMonths());
                            return creditServiceRecord;
                        }
                );
    }

    @Override
    public void initCreator(@NonNull com.ralvadex.dm.lib.features.credit.models.InitState initState) {
        super.initCreator(initState);

        // Creator mode is marked as loaded right away, while initViewer waits for the record.
        setDataLoaded(true);
        // Emits the "loading" state before the record and the brands are fetched.
        registrationStateSubj.onNext("loading");

        // Only the dealer and vehicle ids are copied, so the new record starts with null amount
        // and months.
        CreditServiceRequest request = new CreditServiceRequest();
        request.setDealerId(initState.getDealerId());
        request.setVehicleId(initState.getCatalogVehicleId());

        registerDisposable(
                Single.just(request)
                        .flatMap(this::createRecordByRequest)
                        .zipWith(vanillaDictionariesRepository
                                        .getBrandsForSpecifiedTypeCatalogVehicle(CatalogType.CREDIT, initState.getDealerId()),
                                (serviceRecord1, brands) -> {
                                    // A brand is preset only when exactly one brand is offered for
                                    // this dealer, which makes the BRAND step's needRun false.
                                    // With zero or several brands it stays null and the user picks
                                    // one.
                                    serviceRecord1.setBrand(brands.size() == 1 ? brands.get(0) : null);
                                    return serviceRecord1;
                                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<CreditServiceRecord>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(CreditServiceRecord creditServiceRecord) {
                                super.onSuccess(creditServiceRecord);

                                // The record is replaced and published before goToNextStep, so the
                                // next step already sees the prefilled vehicle and dealer.
                                serviceRecord = creditServiceRecord;
                                serviceRecordSubj.onNext(serviceRecord);

                                goToNextStep();
                            }
                        })
        );

    }

    @Override
    public void initViewer(String serviceId) {
        super.initViewer(serviceId);
        // Viewer mode reports not loaded until the credit, its vehicle and its dealer are
        // resolved.
        setDataLoaded(false);
        registerDisposable(servicesRepository
                .getCredit(serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(creditRequest -> {
                    // isCompleted is true for CANCELLED or DONE requests. erase uses it to decide
                    // whether the credit must be cancelled before its entry is removed.
                    isCompleted.set(creditRequest.getStatus() == RequestState.CANCELLED || creditRequest.getStatus() == RequestState.DONE);
                    status.set(getFormattedStatus(creditRequest.getStatus()));
                })
                .flatMap(this::createRecordByRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<CreditServiceRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(CreditServiceRecord creditServiceRecord) {
                        super.onSuccess(creditServiceRecord);

                        serviceRecord = creditServiceRecord;
                        serviceRecordSubj.onNext(serviceRecord);
                        setDataLoaded(true);
                    }
                }));
    }

    @Override
    protected CreditServiceRecord getNewServiceRecord() {
        return new CreditServiceRecord();
    }


    public void openCreditDurationSelection() {
        // Emits DURATION, which showState turns into the period dialog.
        registrationStateSubj.onNext(DURATION);
    }

    public void openCreditPaymentEditing() {
        // The payment screen opens only when no car price is known; when a price exists, this call
        // does nothing.
        if (!isCarPriceAvailable()) {
            registrationStateSubj.onNext(PAYMENT);
        }
    }

    /**
     * Each selection stores the choice, republishes the record and advances, so the next step sees
     * the update.
     */
    public void selectBrand(Brand item) {
        serviceRecord.setBrand(item);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    public void selectCatalogVehicle(CatalogVehicle vehicle) {
        serviceRecord.setCatalogVehicle(vehicle);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    public Observable<List<CatalogVehicle>> getCatalogVehicles() {
        // Without a brand, returns an empty list and skips the query. The dealer filter is null
        // when no dealer is chosen, and the query runs on the io scheduler.
        return serviceRecord.getBrand() != null
                ? vanillaDictionariesRepository
                .getAllCatalogsSpecifiedTypeForBrand(CatalogType.CREDIT,
                        serviceRecord.getBrand().getId(),
                        serviceRecord.getDealer() != null ? serviceRecord.getDealer().getId() : null
                )
                .subscribeOn(Schedulers.io())
                .toObservable()
                : Observable.just(new ArrayList<>());
    }


    /**
     * Stores months exactly as given, since the dialog already multiplies years by 12. Logs an
     * analytics event on every call.
     */
    public void setDuration(int months) {
        analytics.log(R.string.Credit_CreditDetails_PeriodSelected);
        serviceRecord.setMonths(months);
        serviceRecordSubj.onNext(serviceRecord);
    }

    @Bindable
    public String getDuration() {
        // Shows whole years by integer division: 36 months gives 3, and 18 months gives 1. Returns
        // null while no months are set.
        return serviceRecord.getMonths() != null
                ? getContext().getResources().getQuantityString(R.plurals.years_count, serviceRecord.getMonths() / 12, serviceRecord.getMonths() / 12)
                : null;
    }

    @Bindable
    public String getPayment() {
        // Null while no amount is set. Otherwise the amount is formatted with the vehicle's
        // currency from getCurrencyCode.
        return getFormattedPrice(serviceRecord.getAmount());
    }

    public Optional<Float> getCarPrice() {
        // Empty when no vehicle is chosen.
        return Optional.ofNullable(serviceRecord.getCatalogVehicle()).map(CatalogVehicleBase::getPrice);
    }

    public boolean isCarPriceAvailable() {
        return getCarPrice().isPresent();
    }

    /**
     * Parses the text and caps it at the car price. For example, "1500000" with a price of
     * 1200000.0 stores 1200000; with no price, orElse(value) makes the cap equal to the value, so
     * nothing is cut. Text that cannot be parsed stores null.
     */
    public void setPayment(@NonNull String payment) {
        Integer value;

        try {
            value = Integer.parseInt(payment);

            // Limiting the value to the car price
            int carPrice = getCarPrice().map(Number::intValue).orElse(value);
            if (value > carPrice) {
                value = carPrice;
            }
        } catch (NumberFormatException | NullPointerException e) {
            value = null;
        }

        setPayment(value);
    }

    /**
     * Unlike setPayment(String), this applies no price cap and republishes on every call. Empty or
     * non-digit text clears the amount, and so does a digit string too large for an int, such as
     * "99999999999", through the NumberFormatException.
     */
    public void onPaymentAmountChanged(String amount) {
        if (!TextUtils.isEmpty(amount) && TextUtils.isDigitsOnly(amount)) {
            try {
                serviceRecord.setAmount(Integer.valueOf(amount));
            } catch (NumberFormatException e) {
                serviceRecord.setAmount(null);
            }
        } else {
            serviceRecord.setAmount(null);
        }

        serviceRecordSubj.onNext(serviceRecord);
    }

    protected void setPayment(@Nullable Integer value) {
        // An unchanged non-null value returns without republishing, while null always clears the
        // amount and republishes.
        if (value != null && value.equals(serviceRecord.getAmount())) {
            return;
        }

        serviceRecord.setAmount(value);

        serviceRecordSubj.onNext(serviceRecord);
    }

    protected String getFormattedPrice(@Nullable Integer price) {
        // Returns null for a missing amount instead of formatting zero.
        return price != null ? priceFormatter.formatPrice(price.floatValue(), getCurrencyCode()) : null;
    }

    @Override
    public void share() {

    }

    public String getCurrencyCode() {
        // Returns an empty code when there is no record or no vehicle.
        return serviceRecord != null && serviceRecord.getCatalogVehicle() != null ? serviceRecord.getCatalogVehicle().getCurrencyCode() : "";
    }

    public void acceptDetails() {
        goToNextStep();
    }

    public void sendRequest() {
        // Sending does nothing in view mode.
        if (isViewOnly) {
            return;
        }

        analytics.log(R.string.Credit_CheckDetails_EnrollButtonPushed);

        // Sending is turned off before the call and turned back on only in onError; a successful
        // send moves on instead.
        setSendRequestActive(false);

        CreditCreateRequest request = new CreditCreateRequest();
        // Expects both a vehicle and a dealer to be chosen. A null amount is sent as 0.
        request.setVehicleId(serviceRecord.getCatalogVehicle().getId());
        request.setDealerId(serviceRecord.getDealer().getId());
        request.setMonths(serviceRecord.getMonths());
        request.setAmount(serviceRecord.getAmount() != null ? serviceRecord.getAmount() : 0);
        request.setType(CreditType.CREDIT);

        // The order matters: the credit is created, then service history reloads and its first
        // emission is awaited, then dealer favourites are notified, and only after that does the
        // flow advance.
        registerDisposable(
                servicesRepository
                        .createCredit(request)
                        .flatMap(creditResponse -> servicesStore.getServiceHistoryDataSource().reloadData().firstOrError())
                        .ignoreElement()
                        .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                goToNextStep();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                setSendRequestActive(true);
                            }
                        })
        );
    }

    public void stop() {
        registrationStateSubj.onNext("stop");
    }

    @Override
    protected void erase() {
        // Only a viewed request with a known id can be erased; in every other case this does
        // nothing.
        if (isViewOnly && getServiceId() != null) {

            final List<Request> deleteRequests = Collections.singletonList(new Request(getServiceId(), RequestType.CREDIT));

            // A finished request only needs its entry deleted. An active one is first cancelled
            // with deleteCredit, then its entry is deleted, and then the history list reloads.
            final Completable obs = isCompleted.get()
                    ? servicesRepository.deleteRequests(deleteRequests)
                    :
                    servicesRepository.deleteCredit(getServiceId())
                            .andThen(servicesRepository.deleteRequests(deleteRequests))
                            .andThen(servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements());

            registerDisposable(
                    obs
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    // After deletion the flow emits "stop", the same as stop().
                                    registrationStateSubj.onNext("stop");
                                }
                            })
            );
        }
    }

    @Override
    public void skip() {
        goToNextStep();
    }

    @Override
    protected List<ServiceStep> createSteps() {
        // Steps run in list order: brand, cars, car details, dealer, details, result and success.
        final List<ServiceStep> steps = new ArrayList<>();

        steps.add(createSelectBrandStep());
        steps.add(createSelectCatalogVehicle());
        steps.add(createSelectCatalogVehicleDetails());
        steps.add(createDealerStep());

        steps.add(new ServiceStep(DETAILS) {
            @Override
            public void run() {
                super.run();
                // The details and result steps turn sending back on each time they run, since
                // sendRequest turns it off.
                setSendRequestActive(true);
            }

            @Override
            public void clear() {
                super.clear();
                // Clearing the details step drops amount and months, so revisiting it starts with
                // no terms.
                serviceRecord.setAmount(null);
                serviceRecord.setMonths(null);
            }
        });

        steps.add(new ServiceStep("result") {
            @Override
            public void run() {
                super.run();
                setSendRequestActive(true);
            }
        });

        steps.add(new ServiceStep("success"));

        return steps;
    }

    protected ServiceStep createSelectBrandStep() {
        return new ServiceStep(BRAND) {
            @Override
            public boolean needRun() {
                // Skipped when the flow starts with a known vehicle or when a brand is already
                // set, for example the single-brand case in initCreator.
                return initState.getCatalogVehicleId() == null && serviceRecord.getBrand() == null;
            }

            @Override
            public void clear() {
                serviceRecord.setBrand(null);
            }
        };
    }

    protected ServiceStep createSelectCatalogVehicle() {
        return new ServiceStep(CARS) {
            @Override
            public boolean needRun() {
                // Skipped only when InitState carries a vehicle id; the vehicle then comes from
                // createRecordByRequest.
                return initState.getCatalogVehicleId() == null;
            }

            @Override
            public void clear() {
                serviceRecord.setCatalogVehicle(null);
            }
        };
    }

    protected ServiceStep createSelectCatalogVehicleDetails() {
        return new ServiceStep(CAR_DETAILS) {
            @Override
            public void run() {
                // Emits CAR_DETAILS only when a vehicle is set; otherwise run emits nothing.
                if (serviceRecord.getCatalogVehicle() != null) {
                    registrationStateSubj.onNext(CAR_DETAILS);
                }
            }
        };
    }

    @Override
    public void onBack() {
        // The back event is logged before the superclass handles navigation.
        analytics.log(R.string.Credit_CreditDetails_BackButtonPushed);
        super.onBack();
    }

    public ObservableBoolean getIsRequestFilled() {
        return isRequestFilled;
    }

    public boolean notFirstStep() {
        // True once the flow has moved past the first step.
        return stepIndex > 0;
    }

    public void next() {
        goToNextStep();
    }

    public void showDetails() {
        registrationStateSubj.onNext(DETAILS);
    }
}
