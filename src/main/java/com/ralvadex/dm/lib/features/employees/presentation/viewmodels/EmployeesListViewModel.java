/*
 * Drives the employee search list. Each search lowercases the filter, fetches matching items on
 * the io scheduler and replaces the observable list on the main thread, moving the data state from
 * LOADING to READY or ERROR. Selecting an item stores it on the shared interactor and then opens
 * the details screen, where the detail view model reads it back.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EmployeesListViewModel extends BaseViewModel {

    private EmployeeInteractor interactor;
    private ObservableList<Object> list;
    private EmployeesWizard wizard;

    @Inject
    public EmployeesListViewModel(BaseActivity activity, AccessManager accessManager, EmployeeInteractor interactor,
                                  EmployeesWizard wizard) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.wizard = wizard;
        list = new ObservableList<>();
    }

    public ObservableList<Object> getList() {
        return list;
    }

    public Observable<DataState> getDataState() {
        return dataState.getRxObservable();
    }

    /**
     * Reads the interactor's current dealer through its no-argument getDealer, not the id-based
     * lookup that sharing uses.
     */
    public String getDealerName() {
        return interactor.getDealer().getName();
    }

    public void search(CharSequence filter) {
        dataState.set(DataState.LOADING);
        // A null filter is passed on as null rather than an empty string. Otherwise the filter is
        // lowercased, so "Anna" becomes "anna".
        String query = filter == null ? null : filter.toString().toLowerCase();
        registerDisposable(interactor
                .fetch(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<Object> items) -> {
                    list.set(items);
                    dataState.set(DataState.READY);
                }, throwable -> {
                    // On failure the list is emptied as well, so stale results from an earlier
                    // search do not stay next to the error state.
                    list.clear();
                    dataState.set(DataState.ERROR);
                }));
    }

    public void onItemClick(EmployeeSearchItem item) {
        // The employee must be stored before navigating, because the detail screen reads it from
        // the interactor rather than from navigation arguments.
        interactor.setEmployee(item);
        wizard.openDetails();
    }
}
