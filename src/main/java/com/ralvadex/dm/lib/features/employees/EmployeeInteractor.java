/*
 * Holds the dealer and employee a screen works with, injected at construction, and turns
 * repository calls into what that screen needs. fetch flattens the dealer's departments into one
 * list of department titles, each followed by its matching employees. getRate loads the current
 * employee's rating and publishes whether the user may rate into a subject that isCanRate exposes.
 * setEmployee swaps the employee and resets that flag, so getRate must run again before rating is
 * offered. The remaining methods derive call and email availability and pass through dealer
 * lookups.
 */
package com.ralvadex.dm.lib.features.employees;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployeeInteractor {

    private final EmployeesRepositoryRx employeeRepository;
    private final VanillaDealersRepository dealersRepository;
    private final AccessManager accessManager;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so the flag starts as false
     * and stays false until a getRate call succeeds.
     */
    private final BehaviorSubject<Boolean> isCanRateSubject = BehaviorSubject.createDefault(false);

    /**
     * Both fields are mutable: setEmployee replaces employee, and getRate writes the fetched
     * rating onto the current employee object.
     */
    private Dealer dealer;
    private EmployeeSearchItem employee;

    @Inject
    public EmployeeInteractor(
            EmployeesRepositoryRx employeeRepository,
            VanillaDealersRepository dealersRepository,
            AccessManager accessManager,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository,
            Dealer dealer,
            EmployeeSearchItem employee) {
        this.employeeRepository = employeeRepository;
        this.dealersRepository = dealersRepository;
        this.accessManager = accessManager;
        this.userVehiclesRepository = userVehiclesRepository;
        this.dealer = dealer;
        this.employee = employee;
    }

    /**
     * Fails with IllegalStateException before any repository call when the dealer or its id is
     * missing. Example: department A with Ann and Bob and department B with Carl, filtered by
     * "an", gives [title A, Ann], because neither Bob nor Carl contains "an".
     */
    public Single<List<Object>> fetch(final String filter) {
        if (dealer == null || TextUtils.isEmpty(dealer.getId())) {
            return Single.error(new IllegalStateException());
        }
        return dealersRepository.getDealerDepartments(dealer.getId())
                .map(new Function<List<DepartmentFull>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<DepartmentFull> departmentFulls) throws Exception {
                        List<Object> list = new ArrayList<>();
                        for (DepartmentFull item : departmentFulls) {
                            List<EmployeeSearchItem> employees = new ArrayList<>();
                            for (EmployeeSearchItem employee : item.getEmployees()) {
                                // A null or empty filter keeps every employee. Otherwise the
                                // lowercased name must contain the lowercased filter.
                                if (TextUtils.isEmpty(filter) || employee.getName().toLowerCase().contains(filter.toLowerCase())) {
                                    employees.add(employee);
                                }
                            }
                            // A department whose employees all fail the filter gets no title at
                            // all, so there are never empty sections.
                            if (!employees.isEmpty()) {
                                list.add(new ListTitle(item.getName()));
                                list.addAll(employees);
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * observeOn places the success callback on the main thread, so the subject emits there and the
     * employee is updated there too.
     */
    public Single<EmployeeRatingResponse> getRate() {
        if (employee == null || TextUtils.isEmpty(employee.getId())) {
            return Single.error(new IllegalStateException());
        }
        return employeeRepository.getRatingsForEmployee(employee.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<EmployeeRatingResponse>() {
                    @Override
                    public void accept(EmployeeRatingResponse rate) throws Exception {
                        isCanRateSubject.onNext(rate.isCanRate());
                        // This changes the shared employee object itself, so anything holding the
                        // same reference sees the new rating.
                        employee.setRating(rate.getRating());
                    }
                });
    }

    /**
     * Only a null employee is rejected here; the repository's Completable is returned without the
     * main-thread switch that getRate adds.
     */
    public Completable send(int rating, String comment) {
        if (employee == null) {
            return Completable.error(new IllegalStateException());
        }
        return employeeRepository.postRatingForEmployee(employee.getId(), rating, comment);
    }

    public Observable<Boolean> isCanRate() {
        return isCanRateSubject;
    }

    /**
     * Clears the rating permission so nothing is carried over from the previous employee until
     * getRate runs again.
     */
    public void setEmployee(@NonNull EmployeeSearchItem employee) {
        this.employee = employee;
        isCanRateSubject.onNext(false);
    }

    public EmployeeSearchItem getEmployee() {
        return employee;
    }

    public boolean isUserHasConnectedCar() {
        // blockingGet makes the calling thread wait until the repository's Single delivers its
        // value or throws its error.
        return userVehiclesRepository.isHasConnectedVehicle().blockingGet();
    }

    public Dealer getDealer() {
        return dealer;
    }

    /**
     * Fetches a dealer by id without changing the dealer field that fetch uses.
     */
    public Single<Dealer> getDealer(@NonNull String dealerId) {
        return dealersRepository.getDealer(dealerId);
    }

    public boolean isCallEnabled() {
        return employee != null && !TextUtils.isEmpty(employee.getPhone());
    }

    public boolean isEmailEnabled() {
        // Email needs a valid address and a user whose role is registered; calling needs only a
        // non-empty phone number.
        return employee != null
                && Utils.validateEmail(employee.getEmail())
                && accessManager.getUserRole().isRegisteredUser();
    }
}
