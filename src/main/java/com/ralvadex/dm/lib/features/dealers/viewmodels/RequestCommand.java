/*
 * Offers a dialog of service request types and opens the request screen for the chosen type.
 * execute takes the services from ServicesStore and, when a dealer is given, narrows them to what
 * that dealer offers. Each row is bound with data binding. Selecting a row maps its type to a
 * screen that is tied to the dealer's id when a dealer is present, or to a general screen
 * otherwise. Cancelling does nothing.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.repair.routing.RepairScreens;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.model.ServiceItemType;
import com.ralvadex.dm.lib.features.services.model.ServicesListItem;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import java.util.ArrayList;
import java.util.List;

public class RequestCommand {
    private final BaseActivity activity;
    private final MainRouter router;
    private final ServicesStore servicesStore;

    public RequestCommand(@NonNull BaseActivity activity, @NonNull MainRouter router,
                          @NonNull ServicesStore servicesStore) {
        this.activity = activity;
        this.router = router;
        this.servicesStore = servicesStore;
    }

    public void execute() {
        // Without a dealer, every service is listed and the general request screens are used.
        execute(null);
    }

    public void execute(@Nullable Dealer dealer) {
        // The service list is filtered once, when the dialog is created, and the dialog is titled
        // with the make_request string.
        final DmBaseListDialog<ServicesListItem> dialog = new DmBaseListDialog<>(activity,
                new BaseListAdapter<ServicesListItem>(activity,
                        getServicesAvailableForDealer(dealer, servicesStore.getServicesList())) {
                    @Override
                    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        // A new row view is inflated on every call, without reusing convertView,
                        // and the item is bound as the vm variable.
                        convertView = inflater.inflate(R.layout.item_services_request_list, parent, false);
                        ViewDataBinding binding = DataBindingUtil.bind(convertView);
                        binding.setVariable(BR.vm, getItem(position));
                        return convertView;
                    }
                },
                activity.getString(R.string.make_request));

        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<ServicesListItem>() {
            @Override
            public void onSelect(ServicesListItem item) {
                // The dealer passed to execute is captured here, so the selection keeps the dealer
                // context.
                router.navigateTo(getServiceRequestScreen(item, dealer));
            }

            @Override
            public void onCancel() {
            }
        });

        dialog.show();
    }

    /**
     * Maps each of the seven service types to its screen factory, choosing the dealer-id variant
     * when a dealer is given.
     */
    private ScreenStruct getServiceRequestScreen(ServicesListItem item, @Nullable Dealer dealer) {
        if (dealer != null) {
            switch (item.getType()) {
                case TESTDRIVE:
                    return TestDriveScreens.createTestDriveScreenByDealerId(dealer.getId());
                case REPAIR:
                    return RepairScreens.createRepairScreenByDealerId(dealer.getId());
                case MAINTENANCE:
                    return MaintenanceScreens.createMaintenanceScreenByDealerId(dealer.getId());
                case INSURANCE:
                    return InsuranceScreens.createInsuranceScreenByDealerId(dealer.getId());
                case PARTS_AND_ACCESSORIES:
                    return SparePartsScreens.createSparePartsScreenByDealerId(dealer.getId());
                case CREDIT:
                    return CreditScreens.createCreditScreenByDealerId(dealer.getId());
                case LIFESTYLE:
                    return LifestyleScreens.createLifestyleScreenByDealerId(dealer.getId());
            }
        } else {
            switch (item.getType()) {
                case TESTDRIVE:
                    return TestDriveScreens.createTestDriveScreen();
                case REPAIR:
                    return RepairScreens.createRepairScreen();
                case MAINTENANCE:
                    return MaintenanceScreens.createMaintenanceScreen();
                case INSURANCE:
                    return InsuranceScreens.createInsuranceScreen();
                case PARTS_AND_ACCESSORIES:
                    return SparePartsScreens.createSparePartsScreen();
                case CREDIT:
                    return CreditScreens.createCreditScreen();
                case LIFESTYLE:
                    return LifestyleScreens.createLifestyleScreen();
            }
        }
        // Reached only when the item's type matches none of the listed cases.
        return null;
    }

    private List<ServicesListItem> getServicesAvailableForDealer(@Nullable Dealer dealer, List<ServicesListItem> services) {
        List<ServicesListItem> available = new ArrayList<>();
        // Boolean.TRUE.equals treats a null isService as false. For example, a dealer with
        // isService null loses repair and maintenance.
        if (dealer == null || Boolean.TRUE.equals(dealer.isService())) {
            // The store's list is returned as the same object, not a copy.
            available = services;
        } else {
            // dealers without a service center offer no repair or maintenance
            for (ServicesListItem service : services) {
                if (service.getType() != ServiceItemType.REPAIR && service.getType() != ServiceItemType.MAINTENANCE)
                    available.add(service);
            }
        }
        return available;
    }

}
