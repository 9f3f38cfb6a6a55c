package com.ralvadex.dm.lib.features.services.viewmodels;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.repair.model.RepairRegistrationRecord;

/**
 * The replacement transport block of a repair request: a switch and a choice between a taxi and a
 * replacement car, kept in the request's record. The switch is on while either is chosen.
 */
public class ReplacementCarViewModel extends BaseViewModel {

    private final RepairRegistrationRecord record;
    private final boolean taxiAvailable;
    private final boolean replacementCarAvailable;
    private final ObservableBoolean isEnabled;

    public ReplacementCarViewModel(BaseActivity activity, AccessManager accessManager, RepairRegistrationRecord record,
                                   boolean taxiAvailable, boolean replacementCarAvailable) {
        super(activity, accessManager);
        this.record = record;
        this.taxiAvailable = taxiAvailable;
        this.replacementCarAvailable = replacementCarAvailable;
        this.isEnabled = new ObservableBoolean(record.isTaxiEnabled() || record.isReplacementCarEnabled());
    }

    public ObservableBoolean getIsEnabled() {
        return isEnabled;
    }

    public boolean isTaxiAvailable() {
        return taxiAvailable;
    }

    public boolean isReplacementCarAvailable() {
        return replacementCarAvailable;
    }

    @Bindable
    public Boolean getTaxiSelected() {
        return record.isTaxiEnabled();
    }

    @Bindable
    public Boolean getTemporaryCarSelected() {
        return record.isReplacementCarEnabled();
    }

    @Bindable
    public String getReplacementTransportDescription() {
        if (record.isTaxiEnabled()) {
            return getString(R.string.replacement_taxi);
        } else if (record.isReplacementCarEnabled()) {
            return getString(R.string.replacement_car);
        }
        return getString(R.string.replacement_transport);
    }

    /**
     * true chooses the taxi, false the replacement car; the two exclude each other.
     */
    public void selectReplacementTransport(boolean taxi) {
        record.setTaxiEnabled(taxi);
        record.setReplacementCarEnabled(!taxi);
        isEnabled.set(true);
        notifyChoice();
    }

    /**
     * Turning the switch on chooses the replacement car where the dealer has one, else the taxi;
     * turning it off clears the choice.
     */
    public void setReplacementTransportEnabled(boolean enabled) {
        if (enabled == isEnabled.get()) {
            return;
        }
        if (enabled) {
            selectReplacementTransport(!replacementCarAvailable);
        } else {
            record.setTaxiEnabled(false);
            record.setReplacementCarEnabled(false);
            isEnabled.set(false);
            notifyChoice();
        }
    }

    private void notifyChoice() {
        notifyPropertyChanged(BR.taxiSelected);
        notifyPropertyChanged(BR.temporaryCarSelected);
        notifyPropertyChanged(BR.replacementTransportDescription);
    }
}
