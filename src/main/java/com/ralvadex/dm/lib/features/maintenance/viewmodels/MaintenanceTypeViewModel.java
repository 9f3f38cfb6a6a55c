/*
 * Shows the planned maintenance grid of the shared MaintenanceServiceViewModel as a selectable
 * list. Each grid item is wrapped in view data using the injected formatter, a click passes the
 * item's ServiceListInfo back to the shared view model, and going back returns to the details
 * screen.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.MaintenanceGridItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks the maintenance type from the maintenance grid of the chosen vehicle's model; the choice
 * goes to the shared MaintenanceServiceViewModel.
 */
public class MaintenanceTypeViewModel extends SelectDataViewModel<ServiceListInfoViewData> {

    /**
     * Shared with the details and enroll screens, so a choice made here is seen there.
     */
    private final MaintenanceServiceViewModel mainVm;
    /**
     * Injected through a field after the constructor has run, so it can be used in getData but not
     * in the constructor.
     */
    @Inject
    ValuesFormatter formatter;

    @Inject
    public MaintenanceTypeViewModel(BaseActivity activity, AccessManager accessManager,
                                    MaintenanceServiceViewModel mainVm) {
        super(activity, accessManager);
        this.mainVm = mainVm;
        // Each rendered row calls selectData on click.
        adapter.registerRenderer(new DataBindingRenderer<>(ServiceListInfoViewData.class, activity, R.layout.layout_maintenance_type, this::selectData));
    }

    @Override
    public ListConfig getListConfig() {
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.maintenance_type;
    }

    @Override
    public void selectData(ServiceListInfoViewData item) {
        // Only the ServiceListInfo is passed on, not the view wrapper.
        mainVm.selectServiceListInfo(item.getServiceListInfo());
    }

    @Override
    public Observable<List<ServiceListInfoViewData>> getData() {
        // Every emitted grid list is rebuilt into new view data, one entry per item and in the
        // same order; the result is delivered on the main thread.
        return mainVm.getPlannedServiceListObservable()
                .map(items -> {
                    List<ServiceListInfoViewData> result = new ArrayList<>();
                    for (MaintenanceGridItem item : items) {
                        result.add(new ServiceListInfoViewData(getContext(), formatter, item));
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void navigateBack() {
        // Back leads to the details screen through the shared view model, not through a plain
        // stack pop.
        mainVm.showDetails();
    }
}
