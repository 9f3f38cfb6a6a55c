/*
 * Base for screens that let the user choose one of their vehicles from a vertical list. Items
 * passed to showItems are wrapped as list items, and the user's current vehicle is marked once it
 * has been fetched from the repository. Tapping an item goes through selectData. A vehicle whose
 * proof of ownership has expired is sent to a notification screen; any other vehicle goes to the
 * subclass.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.viewmodels.SelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectUserVehicleBaseViewModel extends SelectDataViewModel<UserVehicle> {

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final MainRouter router;

    public SelectUserVehicleBaseViewModel(BaseActivity _baseActivity,
                                          AccessManager objectAccessManager,
                                          VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                          MainRouter router) {
        super(_baseActivity, objectAccessManager);

        this.userVehiclesRepository = userVehiclesRepository;
        this.router = router;

        // Each row is bound from a UserVehicleListItem with the item_user_vehicles_list layout,
        // and a tap passes the wrapped vehicle to selectData.
        adapter.registerRenderer(new DataBindingRenderer<>(
                UserVehicleListItem.class,
                _baseActivity,
                R.layout.item_user_vehicles_list,
                item -> selectData(item.getUserVehicle())
        ));
    }

    /**
     * Final so subclasses cannot bypass the expired-ownership redirect; such a vehicle never
     * reaches onUserVehicleSelected.
     */
    @Override
    public final void selectData(UserVehicle vehicle) {
        if (vehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
            router.navigateTo(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(vehicle));
        } else {
            onUserVehicleSelected(vehicle);
        }
    }

    protected abstract void onUserVehicleSelected(UserVehicle vehicle);

    @Override
    protected void showItems(List<UserVehicle> items) {
        SelectUserVehicleBaseViewModel vm = this;
        registerDisposable(
                userVehiclesRepository
                        .getCurrentUserVehicle()
                        .zipWith(Single.just(items), (currentVehicle, vehicles) -> handleVehicles(currentVehicle, vehicles))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(uiModels -> {
                            vm.adapter.setItems(uiModels);
                            vm.adapter.notifyDataSetChanged();
                        }, throwable -> {
                            // Without the current vehicle the list is still shown, with none marked.
                            vm.adapter.setItems(handleVehicles(Optional.empty(), items));
                            vm.adapter.notifyDataSetChanged();
                            // The error is still reported through NetworkErrorHandler after the
                            // unmarked list is shown.
                            new NetworkErrorHandler(vm.getBaseActivity(), vm.getAccessManager()).handleThrowable(throwable);
                        })
        );
    }

    /**
     * Marks each vehicle whose id equals the current vehicle's id. With no current vehicle the id
     * is null, equals returns false, and no item is marked. Several vehicles sharing that id would
     * all be marked.
     */
    private List<UserVehicleListItem> handleVehicles(Optional<UserVehicle> currentVehicle, List<UserVehicle> vehicles) {
        String currentId = currentVehicle.isPresent() ? currentVehicle.get().getId() : null;
        List<UserVehicleListItem> uiModels = new ArrayList<>();
        for (UserVehicle vehicle : vehicles) {
            uiModels.add(new UserVehicleListItem(vehicle, vehicle.getId().equals(currentId)));
        }

        return uiModels;
    }

    @Override
    public ListConfig getListConfig() {
        return new ListConfig.Builder(adapter)
                .setLayoutManagerProvider(LinearLayoutManager::new)
                .setHasFixedSize(true)
                .addItemDecoration(new DividerThinDecoration(getContext(), DividerThinDecoration.VERTICAL))
                .build(getContext());
    }

    @Override
    public int getTitleRes() {
        return R.string.choose_car;
    }
}
