/*
 * Date-range picker screen whose selection state lives in a subclass-supplied
 * BasePeriodSelectViewModel. onViewCreated wires the close button, the reset menu item, the apply
 * button and a VerticalDayPickerView to the view model. It then subscribes to three view-model
 * streams that drive the picker selection, the apply button's visibility and the reset item's
 * enabled state. Apply reads the first and last picked days from the picker and passes them to the
 * view model. These subscriptions follow the view's lifetime, not the fragment's.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.SelectedDays;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import org.threeten.bp.LocalDate;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public abstract class BasePeriodSelectFragment extends BaseFragment {

    protected BasePeriodSelectViewModel viewModel;

    private View buttonApply;
    private MenuItem actionReset;
    private VerticalDayPickerView datePickerView;
    /**
     * Kept apart from BaseFragment's disposables, which are cleared only in onDestroy. This set is
     * cleared in onDestroyView, so a recreated view does not leave subscriptions pointing at old
     * views.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_period_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.filter_reset);
        actionReset = toolbar.getMenu().findItem(R.id.action_reset);
        buttonApply = view.findViewById(R.id.apply);
        datePickerView = view.findViewById(R.id.pickerView);

        // getViewModel runs on every view creation and the result is registered for onDestroy.
        // Registering the same instance again adds nothing, because the registry is a set.
        viewModel = getViewModel();
        registerViewModel(viewModel);

        toolbar.setTitle(getToolbarTitle());
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbar.setNavigationOnClickListener(view1 -> viewModel.exit());

        // Returning true marks the reset click as handled; any other item is left unhandled.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_reset) {
                viewModel.filterPeriodReset();
                return true;
            }
            return false;
        });

        buttonApply.setOnClickListener(view1 -> apply());

        // The picker is configured from view-model state first; the streams subscribed below then
        // push the current filter into it.
        datePickerView.setSelectionMode(viewModel.getSelectionMode());
        datePickerView.setShownPeriod(viewModel.getStartDate(), viewModel.getEndDate());
        datePickerView.setOnDateRangeChangedListener(period -> viewModel.onDateRangeSelected(period));
        // The picker jumps to the end date's month only for end-to-start periods. A null end date
        // leaves the default scroll position.
        if (viewModel.getPeriodDirection() == BasePeriodSelectViewModel.PeriodDirection.FROM_END_TO_START) {
            LocalDate date = viewModel.getEndDate();
            if (date != null) {
                datePickerView.scrollToMonth(date.getYear(), date.getMonthValue());
            }
        }
        // Errors are only logged, and a stream that fails stops updating the UI. The subscription
        // is disposed in onDestroyView.
        viewDisposables.add(
                viewModel.getFilterUISubject()
                        .subscribe(this::setFilter, Timber::e)
        );

        viewDisposables.add(
                viewModel.isFilterPeriodChanged()
                        .subscribe(this::setFilterChanged, Timber::e)
        );

        viewDisposables.add(
                viewModel.isFilterPeriodEmpty()
                        .subscribe(this::setFilterPeriodEmpty, Timber::e)
        );

    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the superclass tears down the view, so no stream
        // updates the views being released.
        viewDisposables.clear();
        super.onDestroyView();
    }

    protected @StringRes int getToolbarTitle() {
        return R.string.title_choose_period;
    }

    protected abstract BasePeriodSelectViewModel getViewModel();

    protected void apply() {
        // Takes the range from the picker's current selection rather than from the view model,
        // sets it on the view model, then asks the view model to apply it.
        SelectedDays selectedDays = datePickerView.getSelectedDays();
        viewModel.setFilterPeriod(selectedDays.getFirst(), selectedDays.getLast());
        viewModel.filterPeriodApply();
    }

    protected void setFilter(Period period) {
        // Maps a period onto the picker and the reset item. Both ends give a range, a start alone
        // gives a single day, and an empty period or one with only an end clears the picker. For
        // example, (null, date) clears the picker and disables reset.
        if (period.isEmpty()) {
            datePickerView.clear();
            setFilterPeriodEmpty(true);
        } else if (period.first != null && period.second != null) {
            datePickerView.setSelectedPeriod(period.first, period.second);
            setFilterPeriodEmpty(false);
        } else if (period.first != null) {
            datePickerView.setSelectedDay(period.first);
            setFilterPeriodEmpty(false);
        } else {
            datePickerView.clear();
            setFilterPeriodEmpty(true);
        }
    }

    protected void setFilterChanged(boolean isFilterChanged) {
        // The apply button is shown only while the view model reports the period as changed.
        buttonApply.setVisibility(isFilterChanged ? View.VISIBLE : View.GONE);
    }

    protected void setFilterPeriodEmpty(boolean isFilterPeriodEmpty) {
        // Restyles the reset title from its current text and disables the item when there is
        // nothing to reset. It needs actionReset, so it works only after onViewCreated.
        CharSequence actionResetMenuTextTransformed = HistoryUtils.setMenuItemTextStyle(getActivity(), actionReset.getTitle().toString(), !isFilterPeriodEmpty);
        actionReset.setTitle(actionResetMenuTextTransformed);
        actionReset.setEnabled(!isFilterPeriodEmpty);
    }
}
