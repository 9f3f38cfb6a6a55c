/*
 * Backs the employee detail screen by building one mixed-type list and publishing it through an
 * observable list, while a data state reports loading progress. The list holds the selected
 * employee, an item with the call and email flags, and, when reviews exist, a title followed by
 * the rating history. The call, email and share actions read the employee currently held by the
 * interactor and hand off to the wizard for navigation. Call and email log an analytics event
 * first. The employee must already be stored on the interactor, as the list screen's item click
 * does, before any of these methods run.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import android.text.TextUtils;

import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.data.local.EmployeeCommunicationsType;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeeDetailViewModel extends BaseViewModel {

    private final EmployeeInteractor interactor;
    private final EmployeesWizard wizard;
    private final ResourcesProvider resources;
    private final Analytics analytics;
    /**
     * Created once in the constructor and reused by every list rebuild, so each refresh adds the
     * same title and contacts instances.
     */
    private ListTitle titleItem;
    private EmployeeCommunicationsType communicationsTypeItem;
    private ObservableList<Object> list;

    @Inject
    public EmployeeDetailViewModel(BaseActivity activity, EmployeeInteractor interactor,
                                   AccessManager accessManager, EmployeesWizard wizard,
                                   ResourcesProvider resources, Analytics analytics) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.wizard = wizard;
        this.resources = resources;
        this.analytics = analytics;

        list = new ObservableList<>();
        titleItem = new ListTitle(resources.getString(R.string.title_reviews));
        // The call and email flags are read from the interactor once, here, and are not refreshed
        // on later loads.
        communicationsTypeItem = new EmployeeCommunicationsType();
        communicationsTypeItem.setCallEnabled(interactor.isCallEnabled());
        communicationsTypeItem.setEmailEnabled(interactor.isEmailEnabled());

    }

    public ObservableList<Object> getList() {
        return list;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    public Observable<Boolean> isCanRate() {
        return interactor.isCanRate();
    }

    public void rate() {
        wizard.openRate();
    }

    public boolean hasConnectedCar() {
        return interactor.isUserHasConnectedCar();
    }

    /**
     * Both branches end in READY and never ERROR. A failed rating fetch still shows the employee
     * and contacts rows, only without reviews.
     */
    public void load() {
        dataState.set(DataState.LOADING);
        registerDisposable(interactor.getRate().subscribe(reviews -> {
            updateList(reviews);
            dataState.set(DataState.READY);
        }, error -> {
            Timber.e(error);
            updateList(null);
            dataState.set(DataState.READY);
        }));
    }

    /**
     * Rows always come in this order: employee, contacts item, then the title and history only
     * when history is non-empty. For example, three reviews give five rows, while a null response
     * or an empty history gives two.
     */
    protected void updateList(EmployeeRatingResponse reviews) {
        List<Object> list = new ArrayList<>();
        list.add(interactor.getEmployee());
        list.add(communicationsTypeItem);

        if (reviews != null && !reviews.getHistory().isEmpty()) {
            list.add(titleItem);
            list.addAll(reviews.getHistory());
        }

        // The whole contents are swapped in a single set, so observers see one update instead of
        // one per row.
        this.list.set(list);
    }

    public void call() {
        EmployeeSearchItem item = interactor.getEmployee();
        // With no phone number, nothing happens: no analytics event is logged and no dialer is
        // opened.
        if (!TextUtils.isEmpty(item.getPhone())) {
            boolean hasConnectedCar = hasConnectedCar();
            // The telematics parameter records whether the user has a connected car, as a true or
            // false string resource.
            analytics.log(R.string.Call, new AnalyticParam(R.string.FromScreen, R.string.Employee_contacts),
                    new AnalyticParam(R.string.CarTelematics, hasConnectedCar ? R.string.TrueValue : R.string.FalseValue));
            wizard.openCall(item.getPhone(), item.getPhoneAdd());
        }
    }

    public void sendEmail() {
        EmployeeSearchItem item = interactor.getEmployee();
        // The address must be non-empty and pass Utils.validateEmail before anything is logged or
        // opened.
        if (!TextUtils.isEmpty(item.getEmail()) && Utils.validateEmail(item.getEmail())) {
            analytics.log(R.string.Email, new AnalyticParam(R.string.FromScreen, R.string.Employee_contacts));
            wizard.openEmail(item.getEmail());
        }
    }


    /**
     * Looks up the employee's dealer on the io scheduler, then opens sharing on the main thread
     * with the dealer's name. If the lookup fails, the error is only logged and no share screen
     * opens.
     */
    public void share() {
        EmployeeSearchItem item = interactor.getEmployee();
        registerDisposable(interactor.getDealer(item.getDealerId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealer -> {
                    wizard.openShare(item.getName(), dealer.getName(),
                            item.getPosition(), item.getPhone(),
                            item.getPhoneAdd(), item.getEmail());
                }, Timber::e));
    }
}
