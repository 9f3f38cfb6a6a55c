package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.Department;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.dialogs.FullscreenDialog;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Creates a dealer callback request for registered users, optionally tied to a new car and a used
 * car. Departments are chosen through a dialog when the dealer has any.
 */
public class CallbackCommand {

    private final BaseActivity baseActivity;

    private final String dealerId;

    private final String carId;

    private final String usedCarId;

    private final VanillaDealersRepository dealersRepository;

    private final AccessManager accessManager;

    /**
     * Constructs an instance of {@link CallbackCommand}
     *
     * @param baseActivity      current {@link BaseActivity} object.
     * @param accessManager     to define if the user is already registered or not.
     * @param dealersRepository to access the dealers data.
     * @param dealerId          the id of the dealer.
     */
    public CallbackCommand(final BaseActivity baseActivity,
                           final AccessManager accessManager,
                           final VanillaDealersRepository dealersRepository,
                           final String dealerId) {

        // Passes null for both car ids, so the call request is not tied to any car.
        this(baseActivity, accessManager, dealersRepository, dealerId, null, null);
    }

    /**
     * Constructs an instance of {@link CallbackCommand}
     *
     * @param baseActivity      current {@link BaseActivity} object.
     * @param accessManager     to define if the user is already registered or not.
     * @param dealersRepository to access the dealers data.
     * @param dealerId          the id of the dealer.
     * @param carId             the id of the new car.
     * @param usedCarId         the id of the used car.
     */
    public CallbackCommand(final BaseActivity baseActivity,
                           final AccessManager accessManager,
                           final VanillaDealersRepository dealersRepository,
                           final String dealerId,
                           final String carId,
                           final String usedCarId) {

        this.baseActivity = baseActivity;
        this.accessManager = accessManager;
        this.dealersRepository = dealersRepository;
        this.dealerId = dealerId;
        this.carId = carId;
        this.usedCarId = usedCarId;
    }

    /**
     * Executes this {@link CallbackCommand}
     *
     * @param consumer to receive a result of creating the call request
     */
    public void execute(final Consumer<Boolean> consumer) {

        // Unregistered users get no request and no dialog, and the consumer is never called.
        if (accessManager.getUserRole().isRegisteredUser()) {

            // Departments are fetched off the main thread and delivered on it, because showDialog
            // builds views.
            baseActivity.registerDisposable(dealersRepository
                    .getDealerDepartmentsForCall(dealerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<List<Department>>(baseActivity, accessManager) {
                        @Override
                        public void onSuccess(List<Department> departments) {

                            super.onSuccess(departments);

                            showDialog(departments, consumer);
                        }
                    }));
        }
    }

    /**
     * Executes the command
     */
    public void execute() {

        // The cast picks this overload over execute(String), since a bare null would match both.
        execute((Consumer<Boolean>) null);
    }

    /**
     * Sends the request straight to the given department, skipping the department dialog. No
     * consumer is notified.
     */
    public void execute(final String departmentId) {

        if (accessManager.getUserRole().isRegisteredUser()) {

            onSelectedDepartment(departmentId, null);
        }
    }

    /**
     * Creates the call request for the selected department
     *
     * @param departmentId the id of the selected department, may be null
     * @param consumer     to receive a result of creating the call request
     */
    private void onSelectedDepartment(final String departmentId, final Consumer<Boolean> consumer) {

        baseActivity.registerDisposable(dealersRepository
                .createCallRequest(dealerId, departmentId, carId, usedCarId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(baseActivity, accessManager) {

                    @Override
                    public void onSuccess(String requestId) {
                        super.onSuccess(requestId);

                        // Null when the request came from execute() or execute(String).
                        if (consumer != null) {

                            // The consumer only ever receives true. A failed request never reports
                            // false to it.
                            consumer.accept(true);
                        }

                        new FullscreenDialog
                                .Builder(baseActivity)
                                .setIcon(R.drawable.ic_88_callback_success)
                                .setText(R.string.service_request_result_title)
                                .show();
                    }

                    // A NoSuchElementException ends the request silently. Neither the consumer nor
                    // the success dialog is reached. All other errors go to the base observer's
                    // handling.
                    @Override
                    public void onError(Throwable e) {
                        // Without call request Id
                        if (e instanceof NoSuchElementException) {

                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    /**
     * Shows a department choose dialog, or a confirmation dialog when there are no departments.
     *
     * @param consumer to receive a result of create the new call request
     */
    private void showDialog(final List<Department> departments, final Consumer<Boolean> consumer) {

        // Check departments data
        if (!departments.isEmpty()) {

            final DmBaseListDialog<Department> dialog = new DmBaseListDialog<>(baseActivity,
                    new BaseListAdapter<Department>(baseActivity, null) {
                        @Override
                        public View getView(final int position, final View convertView, final ViewGroup parent) {

                            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false);
                            final ViewDataBinding binding = DataBindingUtil.bind(v);
                            binding.setVariable(BR.vm, getItem(position));

                            return v;
                        }
                    },
                    // Appends an empty department entry to the list
                    Observable.just(departments).map(input -> {
                        // Adds an extra entry after the fetched departments, and it can be
                        // selected like the others. This modifies the list received from the
                        // repository, so that list must be mutable. Each subscription to this
                        // observable appends one more entry.
                        input.add(new Department());

                        return input;
                    }), baseActivity.getString(R.string.service_callback));

            // Cancelling the list dialog sends nothing and leaves the consumer uncalled.
            dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Department>() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSelect(Department department) {

                    onSelectedDepartment(department.getId(), consumer);
                }
            });

            dialog.show();
        }

        // Shows a confirmation message
        else {
            final CallbackCommand callbackCommand = this;

            // With no departments, the user confirms before sending. A request is then created
            // with a null department id.
            new BaseDialog.Builder(baseActivity)
                    .title(baseActivity.getString(R.string.service_callback))
                    .description(baseActivity.getString(R.string.alert_confirmation))
                    .positiveText(baseActivity.getString(R.string.send))
                    .positiveCallback((dialog, which) -> callbackCommand
                            .onSelectedDepartment(null, consumer))
                    .negativeText(R.string.cancel)
                    .show();
        }
    }
}
