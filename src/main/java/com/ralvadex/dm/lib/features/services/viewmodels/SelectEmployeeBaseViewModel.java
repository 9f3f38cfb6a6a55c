/*
 * Sets up the generic select-data screen for employees: a data-binding renderer for
 * EmployeeSearchItem rows, a vertical linear list and the title. Being abstract, it is completed
 * by each flow's subclass.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

/**
 * Picks the serviceman of a request from the dealer's employees. Each tapped employee is passed
 * to selectData.
 */
public abstract class SelectEmployeeBaseViewModel extends SelectDataViewModel<EmployeeSearchItem> {

    public SelectEmployeeBaseViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
        // Registered in the constructor, before getListConfig hands the adapter to the list.
        // EmployeeSearchItem rows render with item_employee_list, and a tap calls selectData with
        // that row's employee.
        adapter.registerRenderer(new DataBindingRenderer<>(EmployeeSearchItem.class, activity, R.layout.item_employee_list, this::selectData));
    }

    @Override
    public ListConfig getListConfig() {
        // A new config is built on each call around the same adapter, so rows already registered
        // stay in place.
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_serviceman;
    }
}
