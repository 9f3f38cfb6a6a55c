/*
 * Backs the insurance details screen. It mirrors the interactor's current service record, the
 * available insurance types, and the request's completion and status text into observable fields
 * for data binding. It forwards the user's choice of type and period back to the interactor and
 * logs analytics events. All subscriptions are made in the constructor, observed on the main
 * thread, and registered for disposal through the base class. The static attach binding adapter
 * renders the insurance types as a column of radio buttons.
 */
package com.ralvadex.dm.lib.features.insurance.viewmodels;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.InsuranceType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.databinding.ItemRadioButtonBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.ralvadex.dm.lib.features.model.ext.InsuranceRequestExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestDetailsViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InsuranceRequestDetailsViewModel extends ServiceRequestDetailsViewModel<InsuranceInteractor, InsuranceWizard, InsuranceServiceRecord> {
    /**
     * Holds text formatted from the record's month count through the months plural resource, or an
     * empty string when that count is null.
     */
    public final ObservableField<String> months = new ObservableField<>();

    public final ObservableField<List<InsuranceType>> insuranceTypes = new ObservableField<>();
    public final ObservableField<InsuranceType> selectedInsuranceType = new ObservableField<>();
    /**
     * A hot subject with no replay, so an event emitted before the screen subscribes is lost.
     */
    private final PublishSubject<InsuranceDetailsEvent> detailsEventSubj = PublishSubject.create();
    private final Analytics analytics;
    @Inject
    public InsuranceRequestDetailsViewModel(BaseActivity activity,
                                            AccessManager accessManager,
                                            Analytics analytics,
                                            InsuranceInteractor insuranceInteractor,
                                            InsuranceWizard insuranceWizard,
                                            VanillaDealersRepository dealersRepository,
                                            VanillaDictionariesRepositoryRx dictionariesRepository) {
        super(activity, accessManager, insuranceInteractor, insuranceWizard, dealersRepository, dictionariesRepository);
        this.analytics = analytics;
        this.interactor = insuranceInteractor;
        this.wizard = insuranceWizard;

        registerDisposable(
                insuranceInteractor.getServiceRecordObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(r -> {
                                    // Months text and selected type are updated before the record
                                    // field itself, so bindings that react to serviceRecord
                                    // already see matching months and type.
                                    setMonths(r.getMonths());
                                    selectedInsuranceType.set(r.getType());
                                    serviceRecord.set(r);
                                }, Timber::e
                        ),
                insuranceInteractor.getInsuranceTypes()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(insuranceTypes::set, Timber::e),
                insuranceInteractor.getRequestObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(body -> {
                            // Completion and status text are both derived from the same request
                            // body on each emission.
                            isCompleted.set(InsuranceRequestExt.isCompleted(body));
                            status.set(getFormattedStatus(body.getStatus()));
                        }, Timber::e),
                insuranceInteractor.getStatusObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(statusRes ->
                            status.set(activity.getString(statusRes)), Timber::e)
        );
    }

    public Observable<InsuranceDetailsEvent> getDetailsEvents() {
        return detailsEventSubj;
    }

    protected void setMonths(Integer months) {
        // The month count is passed twice: once to pick the plural form and once as the format
        // argument, so counts such as 1 and 5 can use different wordings.
        this.months.set(months == null ? "" : getContext().getResources().getQuantityString(R.plurals.months_plurals, months, months));
    }

    public void setInsuranceType(InsuranceType insuranceType) {
        analytics.log(R.string.Insurance_InsuranceDetails_InsuranceTypeSelected);
        // Only the interactor is updated here; the shown selection changes when the service record
        // subscription sets selectedInsuranceType.
        interactor.setInsuranceType(insuranceType);
    }

    public void setPeriod(int period) {
        analytics.log(R.string.Insurance_InsuranceDetails_PeriodSelected);
        interactor.setPeriod(period);
    }

    public void openCarSelection() {
        wizard.openCarSelection();
    }

    public void openDateSelection() {
        // Only emits PERIOD for subscribers of getDetailsEvents; no period is chosen or stored
        // here.
        detailsEventSubj.onNext(InsuranceDetailsEvent.PERIOD);
    }

    @Override
    public void sendRequest() {
        analytics.log(R.string.Insurance_InsuranceDetails_RequestButtonPushed);
        super.sendRequest();
    }

    /**
     * With requireAll, the adapter runs only when all three attributes are bound in the layout.
     */
    @BindingAdapter(value = {"attachTypes", "selectedType", "vm"}, requireAll = true)
    public static void attach(LinearLayout layout, List<InsuranceType> types, InsuranceType type, InsuranceRequestDetailsViewModel model) {
        // Until types have loaded, the layout is left untouched.
        if (types == null) return;

        // Rows are re-inflated only when the child count differs from the list size, so rebinding
        // with the same number of types reuses the existing radio buttons; for example, 3 children
        // and 4 types clears the layout and inflates 4.
        if (layout.getChildCount() == 0 || layout.getChildCount() != types.size()) {
            layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(layout.getContext());
            for (InsuranceType t : types) {
                inflater.inflate(R.layout.item_radio_button, layout, true);
            }
        }

        for (int i = 0; i < types.size(); i++) {
            InsuranceType t = types.get(i);
            // Binding is by position, so child i shows types.get(i).
            ItemRadioButtonBinding binding = DataBindingUtil.bind(layout.getChildAt(i));
            // With no selection passed in, each button keeps whatever selected state its binding
            // already had.
            if (type != null) binding.setIsSelected(t.equals(type));
            binding.setText(t.getName());
            binding.setOnClick(() -> {
                // The click compares against the type captured in this binding pass, so tapping
                // the already selected type does nothing.
                if (!t.equals(type)) model.setInsuranceType(t);
            });
        }
    }

    public enum InsuranceDetailsEvent {
        PERIOD
    }

    /**
     * Emits the vehicle again each time serviceRecord changes and has a vehicle selected.
     */
    public Observable<UserVehicle> getVehicle() {
        // Records without a vehicle are filtered out because an RxJava stream cannot emit null.
        return RxUtils.toFlowable(serviceRecord).filter(r -> r.getUserVehicle() != null).map(UserVehicleServiceRecord::getUserVehicle).toObservable();
    }
}
