/*
 * Shows the list of a user's service requests and starts new ones. init subscribes to the store's
 * history data source, wraps each RequestInfo as view data, and groups the rows into titled active
 * and completed sections. It then republishes the result on the main thread into items, updating
 * the loading and empty flags, and asks the source to reload. openRequest and makeRequest map a
 * request type or a chosen service to a screen and navigate through the router. deleteRequest
 * deletes a request and then reloads the same data source that init observes.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.model.ext.RequestInfoExt;
import com.ralvadex.dm.lib.features.repair.routing.RepairScreens;
import com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.model.ServiceHistoryViewData;
import com.ralvadex.dm.lib.features.services.model.ServicesListItem;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ServicesHistoryViewModel extends BaseViewModel {

    /**
     * Starts false, becomes true in init and false again once the first list arrives.
     */
    public BehaviorSubject<Boolean> isDataLoading = BehaviorSubject.createDefault(false);
    /**
     * Has no value until the first list arrives, so subscribers see nothing before then.
     */
    public BehaviorSubject<Boolean> isDataEmpty = BehaviorSubject.create();

    /**
     * Holds a mix of ListTitle headers and ServiceHistoryViewData rows, hence the Object element
     * type.
     */
    public ObservableList<Object> items = new ObservableList<>();

    private final ServicesStore servicesStore;
    private final MainRouter router;
    private final ServiceHistoryInteractor historyInteractor;

    @Inject
    public ServicesHistoryViewModel(BaseActivity baseActivity,
                                    ServicesStore servicesStore,
                                    MainRouter router,
                                    AccessManager accessManager,
                                    ServiceHistoryInteractor historyInteractor) {
        super(baseActivity, accessManager);
        this.servicesStore = servicesStore;
        this.router = router;
        this.historyInteractor = historyInteractor;
    }

    /**
     * Errors on the history stream are only logged, so after a failure isDataLoading stays true.
     * The reload subscription's own result is not used; the new list comes through the first
     * subscription.
     */
    public void init() {
        isDataLoading.onNext(true);
        Disposable dataSourceDisposable = servicesStore.getServiceHistoryDataSource()
                .getObservable()
                .map(this::convertToViewData)
                .map(this::groupItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Each emission replaces the whole list, not merges into it.
                    this.items.clear();
                    this.items.addAll(items);
                    isDataLoading.onNext(false);
                    // This items is the lambda's grouped list, not the field. It is empty only
                    // when the source list was empty, because any non-empty group adds a title and
                    // at least one row.
                    isDataEmpty.onNext(items.isEmpty());
                }, Timber::e);
        Disposable dataLoadingDisposable = servicesStore.getServiceHistoryDataSource().reloadData()
                .subscribe();
        registerDisposable(dataSourceDisposable, dataLoadingDisposable);
    }

    /**
     * Splits rows by RequestInfoExt.isActive, then adds each non-empty group under its title,
     * newest start time first. For example, active A at 10:00 and B at 12:00 plus inactive C give
     * [new title, B, A, completed title, C]. Empty input gives an empty list with no titles.
     */
    protected List<Object> groupItems(List<ServiceHistoryViewData> list) {
        List<Object> result = new ArrayList<>();
        if (!list.isEmpty()) {
            List<ServiceHistoryViewData> newRequests = new ArrayList<>();
            List<ServiceHistoryViewData> completeRequests = new ArrayList<>();
            for (ServiceHistoryViewData item : list) {
                if (RequestInfoExt.isActive(item.getUserHistoryItem())) {
                    newRequests.add(item);
                } else {
                    completeRequests.add(item);
                }
            }
            if (!newRequests.isEmpty()) {
                result.add(new ListTitle(getBaseActivity().getString(R.string.new_requests_title)));
                Collections.sort(newRequests, (o1, o2) -> o2.getLocalStartTime().compareTo(o1.getLocalStartTime()));
                result.addAll(newRequests);
            }
            if (!completeRequests.isEmpty()) {
                result.add(new ListTitle(getBaseActivity().getString(R.string.completed_requests)));
                Collections.sort(completeRequests, (o1, o2) -> o2.getLocalStartTime().compareTo(o1.getLocalStartTime()));
                result.addAll(completeRequests);
            }
        }
        return result;
    }

    /**
     * Wraps each RequestInfo one to one, keeping the input order.
     */
    protected List<ServiceHistoryViewData> convertToViewData(List<RequestInfo> input) {
        List<ServiceHistoryViewData> data = new ArrayList<>();
        for (RequestInfo item : input) {
            data.add(new ServiceHistoryViewData(item));
        }
        return data;
    }

    /**
     * Opens the existing request's screen by its id. A type not covered by the switch leaves
     * screenStruct null, and nothing is navigated.
     */
    public void openRequest(RequestInfo requestInfo) {
        ScreenStruct screenStruct = null;
        switch (requestInfo.getRequestType()) {
            case TEST_DRIVE:
                screenStruct = TestDriveScreens.createTestDriveScreenByServiceId(requestInfo.getId());
                break;
            case SERVICE:
                screenStruct = RepairScreens.createRepairScreenByServiceId(requestInfo.getId());
                break;
            case SERVICE_MAINTENANCE:
                screenStruct = MaintenanceScreens.createMaintenanceScreenByServiceId(requestInfo.getId());
                break;
            case INSURANCE:
                screenStruct = InsuranceScreens.createInsuranceScreenByServiceId(requestInfo.getId());
                break;
            case AUTO_PART:
                screenStruct = SparePartsScreens.createSparePartsScreenByServiceId(requestInfo.getId());
                break;
            case CREDIT:
                screenStruct = CreditScreens.createCreditScreenByServiceId(requestInfo.getId());
                break;
            case LIFESTYLE:
                screenStruct = LifestyleScreens.createLifestyleScreenByServiceId(requestInfo.getId());
                break;
        }
        if (screenStruct != null) {
            router.navigateTo(screenStruct);
        }
    }

    /**
     * Lists the store's services in a dialog and, on selection, navigates to the new-request
     * screen for the chosen service type.
     */
    public void makeRequest() {
        DmBaseListDialog<ServicesListItem> dialog = new DmBaseListDialog<>(
                getContext(),
                new BaseListAdapter<ServicesListItem>(getContext(), servicesStore.getServicesList()) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // convertView is not reused; each call inflates a fresh row and binds the
                        // item to it through the vm variable.
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_services_request_list, parent, false);
                        ViewDataBinding binding = DataBindingUtil.bind(view);
                        binding.setVariable(BR.vm, getItem(position));
                        return view;
                    }
                },
                getBaseActivity().getString(R.string.make_request));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<ServicesListItem>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelect(ServicesListItem item) {
                ScreenStruct screenStruct = null;
                switch (item.getType()) {
                    case TESTDRIVE:
                        screenStruct = TestDriveScreens.createTestDriveScreen();
                        break;
                    case REPAIR:
                        screenStruct = RepairScreens.createRepairScreen();
                        break;
                    case MAINTENANCE:
                        screenStruct = MaintenanceScreens.createMaintenanceScreen();
                        break;
                    case INSURANCE:
                        screenStruct = InsuranceScreens.createInsuranceScreen();
                        break;
                    case PARTS_AND_ACCESSORIES:
                        screenStruct = SparePartsScreens.createSparePartsScreen();
                        break;
                    case CREDIT:
                        screenStruct = CreditScreens.createCreditScreen();
                        break;
                    case LIFESTYLE:
                        screenStruct = LifestyleScreens.createLifestyleScreen();
                        break;
                }
                router.navigateTo(screenStruct);
            }
        });
        dialog.show();
    }

    /**
     * ignoreElements turns the reload into a completion signal, so the progress observer finishes
     * only after both the delete and the reload. If the delete fails, the reload is not started.
     */
    public void deleteRequest(ServiceHistoryViewData request) {
        registerDisposable(historyInteractor.deleteRequest(request.getUserHistoryItem())
                .andThen(servicesStore.getServiceHistoryDataSource().reloadData().ignoreElements())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
    }
}
