/*
 * Shows who has access to one car, removes guests and opens the add-user screen. init stores the
 * car id and loads the users, sorted by access type. showUsers keeps them in userVehicleAccesses
 * in the same order as the adapter rows, so swipe positions, deletions and dismissals all map
 * through that list by index. A swipe or a row's delete action only emits on deleteSubj; whoever
 * observes getDeleteEvent chooses between removeUser and dismissRemoving.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.AcceptedEula;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.SwipeToDeleteItemTouchHelper;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.viewdata.UserVehicleAccessViewData;
import com.ralvadex.dm.lib.features.profile.ManageUsersNetworkErrorHandler;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

public class ManageUsersViewModel extends BaseViewModel implements UserVehicleAccessViewData.OnDeleteListener {
    private final VehicleUsersRepositoryRx vehiclesUsersRepository;
    private final GDPRRepositoryRx gdprRepository;
    /**
     * One shared instance, handed to every row's view data.
     */
    private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    private RendererRecyclerViewAdapter mAdapter;
    private ListConfig config;
    private String carId;
    private String eulaLink;
    /**
     * Prevents a second EULA request while one is pending, for example on a double tap.
     */
    private AtomicBoolean getEulaInProcess = new AtomicBoolean();
    /**
     * Null until the first load succeeds; the swipe callbacks and dismissRemoving index into it,
     * so they require a loaded list.
     */
    private List<UserVehicleAccess> userVehicleAccesses;

    @Inject
    Analytics analytics;

    /**
     * A PublishSubject holds nothing back, so observers that subscribe after an emission miss it.
     */
    private PublishSubject<UserVehicleAccess> deleteSubj = PublishSubject.create();

    @Inject
    public ManageUsersViewModel(BaseActivity activity,
                                AccessManager accessManager,
                                VehicleUsersRepositoryRx vehiclesUsersRepository,
                                GDPRRepositoryRx gdprRepository) {
        super(activity, accessManager);
        this.vehiclesUsersRepository = vehiclesUsersRepository;
        this.gdprRepository = gdprRepository;

        mAdapter = new RendererRecyclerViewAdapter();
        initRenderers();

        config = new ListConfig.Builder(mAdapter)
                .setItemTouchHelper(new SwipeToDeleteItemTouchHelper(activity, new SwipeToDeleteItemTouchHelper.OnItemSwipedListener() {
                    @Override
                    public void onItemSwiped(int position) {
                        // A swipe does not delete; it goes through onDelete and so raises the same
                        // event as the row's own delete listener.
                        ManageUsersViewModel.this.onDelete(userVehicleAccesses.get(position));
                    }

                    @Override
                    public boolean isItemCanBeSwiped(int position) {
                        // Only GUEST rows can be swiped; rows with any other access type stay
                        // fixed.
                        return userVehicleAccesses.get(position).getAccessType() == VehicleAccessType.GUEST;
                    }
                }))
                .setHasFixedSize(true)
                .build(activity);
    }

    protected void initRenderers() {
        mAdapter.registerRenderer(
                new DataBindingRenderer<>(
                        UserVehicleAccessViewData.class,
                        getContext(),
                        R.layout.layout_vehicles_user,
                        null));
    }

    /**
     * Must be called first: getUsers, deleteUser and showAddUser all use carId.
     */
    public void init(@NonNull String carId) {
        this.carId = carId;
        getUsers();
    }


    protected void getUsers() {
        Disposable disposable = vehiclesUsersRepository
                .getVehicleUsers(carId, true)
                .map(userVehicleAccesses -> {
                    // Sorts in place by ascending enum ordinal, so types declared earlier come
                    // first; ordinals 1 and 0 give 1 - 0 = 1, which moves the second element
                    // ahead.
                    Collections.sort(userVehicleAccesses, (userVehicleAccess, t1) -> userVehicleAccess.getAccessType().ordinal() - t1.getAccessType().ordinal());
                    return userVehicleAccesses;
                })
                .doOnSubscribe(d -> this.dataState.set(DataState.LOADING))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<UserVehicleAccess>>(new ManageUsersNetworkErrorHandler(getBaseActivity(), getAccessManager())) {

                    @Override
                    public void onSuccess(List<UserVehicleAccess> userVehicleAccesses) {
                        super.onSuccess(userVehicleAccesses);
                        showUsers(userVehicleAccesses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e);
                    }
                });
        registerDisposable(disposable);
    }

    protected void showUsers(List<UserVehicleAccess> userVehicleAccesses) {
        dataState.set(DataState.READY);
        // Kept in the same order as the adapter items so an index means the same user in both
        // lists.
        this.userVehicleAccesses = userVehicleAccesses;
        mAdapter.setItems(convertToViewData(userVehicleAccesses));
        mAdapter.notifyDataSetChanged();
    }

    protected List<UserVehicleAccessViewData> convertToViewData(List<UserVehicleAccess> users) {
        List<UserVehicleAccessViewData> viewDataList = new ArrayList<>();
        for (UserVehicleAccess userAccess : users) {
            viewDataList.add(new UserVehicleAccessViewData(userAccess, getContext(), this, phoneNumberUtil));
        }
        return viewDataList;
    }

    private void deleteUser(UserVehicleAccess access) {
        Disposable disposable = vehiclesUsersRepository.removeVehicleUser(carId, access.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), new ManageUsersNetworkErrorHandler(getBaseActivity(), getAccessManager())) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // The index is looked up when the removal completes rather than captured
                        // earlier, and both lists drop the same index so they stay aligned; if the
                        // user is already gone, indexOf gives -1 and nothing changes.
                        int usersIndex = userVehicleAccesses.indexOf(access);
                        if (usersIndex >= 0) {
                            userVehicleAccesses.remove(usersIndex);
                            mAdapter.removeItem(usersIndex);
                        }
                    }
                });
        registerDisposable(disposable);
    }

    public void removeUser(UserVehicleAccess access) {
        deleteUser(access);
    }

    public void dismissRemoving(UserVehicleAccess access) {
        int index = userVehicleAccesses.indexOf(access);
        if (index >= 0) {
            // Rebinding the row draws a swiped-away item back in place when removal is cancelled.
            mAdapter.notifyItemChanged(index);
        }
    }

    public void showAddUser() {
        // compareAndSet succeeds only when the flag was false; doFinally clears it after success,
        // error or disposal, so a new request can start.
        if (getEulaInProcess.compareAndSet(false, true)) {
            registerDisposable(gdprRepository.getEulas()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> getEulaInProcess.set(false))
                    .map(AcceptedEulasResponse::getResult)
                    .subscribeWith(new DefaultDisposableSingleObserver<List<AcceptedEula>>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(List<AcceptedEula> acceptedEulas) {
                            super.onSuccess(acceptedEulas);
                            // Only the first accepted EULA is used; if the list is empty or that
                            // entry has no EULA, eulaLink keeps its earlier value (null the first
                            // time) and the screen still opens.
                            if (!acceptedEulas.isEmpty() && acceptedEulas.get(0).getEula() != null) {
                                eulaLink = acceptedEulas.get(0).getEula().getLink();
                            }
                            analytics.log(R.string.CarProfile_ManageUsers_AddUserButtonPushed);
                            CarScreens.showAddUserVehicleAccess(getActivity(), carId, eulaLink);
                        }
                    }));
        }
    }

    @Override
    public void onDelete(UserVehicleAccess data) {
        // Only publishes the event; nothing is removed here.
        deleteSubj.onNext(data);
    }
    public Observable<UserVehicleAccess> getDeleteEvent(){
        return deleteSubj;
    }

    public ListConfig getListConfig() {
        return config;
    }
}
