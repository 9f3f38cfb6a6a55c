/*
 * Presents the services menu as a list and turns taps on its entries into navigation. The
 * constructor builds a renderer adapter with a title renderer and a data-binding renderer for
 * ServicesListItem rows, wraps it in a ListConfig and fills it once from the store's service
 * sublists; the view gets the list setup through getListConfig. Each tap goes to onItemClicked,
 * which either sends an ANY_USER user to registration or logs an analytics event and routes to the
 * tapped service's screen.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.credit.routing.CreditScreens;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceScreens;
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleScreens;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceScreens;
import com.ralvadex.dm.lib.features.repair.routing.RepairScreens;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;
import com.ralvadex.dm.lib.features.services.model.ServicesListItem;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsScreens;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ServicesViewModel extends BaseViewModel {
    private final AccessManager accessManager;
    private final MainRouter router;
    private final Analytics analytics;
    private ListConfig config;
    private RendererRecyclerViewAdapter adapter;

    @Inject
    public ServicesViewModel(BaseActivity baseActivity, AccessManager accessManager, ServicesStore services,
                             Analytics analytics, MainRouter router) {
        super(baseActivity, accessManager);
        this.accessManager = accessManager;
        this.analytics = analytics;
        this.router = router;

        // Renderers are registered before items are set so the items loaded below can be matched
        // to a renderer; taps on service rows are wired to onItemClicked.
        adapter = new RendererRecyclerViewAdapter();
        adapter.registerRenderer(new TitleRenderer(baseActivity));
        adapter.registerRenderer(new DataBindingRenderer<>(ServicesListItem.class, baseActivity, R.layout.item_services_list, this::onItemClicked));

        config = new ListConfig.Builder(adapter).build(baseActivity);
        // Items are read only once, here at construction, and handed to the adapter as a raw List;
        // nothing in this class reloads them.
        List items = services.getServiceSublists();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    protected void onItemClicked(ServicesListItem item) {
        // A user with the ANY_USER role cannot open a service: the session is logged out first,
        // and only when logout succeeds does the registration flow start; a logout error is just
        // logged through Timber.
        if (accessManager.getUserRole() == UserRole.ANY_USER) {
            registerDisposable(accessManager.logout().subscribe(r -> AuthUtils.startAuthRegistration(this.getActivity()), Timber::e));
        } else {
            // Each listed service type logs its own analytics event before navigating, except
            // LIFESTYLE, which only navigates; any other type is ignored.
            switch (item.getType()) {
                case REPAIR:
                    analytics.log(R.string.Services_Main_RepairButtonPushed);
                    router.navigateTo(RepairScreens.createRepairScreen());
                    break;
                case TESTDRIVE:
                    analytics.log(R.string.Services_Main_TestDriveButtonPushed);
                    router.navigateTo(TestDriveScreens.createTestDriveScreen());
                    break;
                case MAINTENANCE:
                    analytics.log(R.string.Services_Main_MaintenanceButtonPushed);
                    router.navigateTo(MaintenanceScreens.createMaintenanceScreen());
                    break;
                case INSURANCE:
                    analytics.log(R.string.Services_Main_InsuranceButtonPushed);
                    router.navigateTo(InsuranceScreens.createInsuranceScreen());
                    break;
                case PARTS_AND_ACCESSORIES:
                    analytics.log(R.string.Services_Main_SparePartsButtonPushed);
                    router.navigateTo(SparePartsScreens.createSparePartsScreen());
                    break;
                case CREDIT:
                    analytics.log(R.string.Services_Main_CreditButtonPushed);
                    router.navigateTo(CreditScreens.createCreditScreen());
                    break;
                case LIFESTYLE:
                    router.navigateTo(LifestyleScreens.createLifestyleScreen());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Built once in the constructor and bound to the same adapter that holds the service items.
     */
    public ListConfig getListConfig() {
        return config;
    }
}
