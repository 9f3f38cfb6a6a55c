/*
 * Drives a screen where the user picks a day and then a time slot at a dealer for one request
 * type. On construction it clears the repository, loads the dealer's working days for the next
 * three months into a day list, and requests slots for the initially selected date. Each day
 * selection asks the repository for that day's slots. If that lookup comes back empty, it fetches
 * a three-month period and asks again, then rebuilds the RecyclerView adapter and grid for the
 * returned show type. A tapped slot gets the selected day and the dealer's fixed UTC offset and
 * goes to the subclass through the abstract selectTimeslot.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlot;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.model.FulldayTimeslot;
import com.ralvadex.dm.lib.features.services.model.LocalTimeslot;
import com.ralvadex.dm.lib.features.services.repositories.TimeslotsRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * Subclasses supply only the final slot handling and the back action; loading, list layout and the
 * retry dialog live here.
 */
public abstract class SelectTimeslotBaseViewModel extends BaseViewModel {

    /**
     * The day whose slots were most recently requested. Responses for any other day are dropped,
     * and tapped slot times are placed on this day.
     */
    private LocalDate selectedDay;

    private Dealer dealerShort;
    private RequestType requestType;
    private TimeslotsRepository timeslotsRepository;
    private ValuesFormatter formatter;

    /**
     * The initially selected date; days before it are left out of the working-day list.
     */
    private ZonedDateTime startDate = null;

    /**
     * Starts false, drops to false while a period fetch runs, and becomes true once a day's result
     * or an error arrives.
     */
    private ObservableBoolean isInited = new ObservableBoolean(false);
    private ObservableField<String> monthTitle = new ObservableField<>("");

    /**
     * Replaced on every adapter rebuild, so a bound list picks up the new adapter and column count
     * together.
     */
    public ObservableField<ListConfig> timeslotsListConfig = new ObservableField<>();
    private RendererRecyclerViewAdapter timeslotsAdapter;
    /**
     * Computed once in the constructor by comparing the dealer's whole-hour UTC difference with
     * Utils.getUTCOffset().
     */
    private Boolean isInMyTimezone = false;
    private String objectId;

    public SelectTimeslotBaseViewModel(BaseActivity _baseActivity,
                                       AccessManager objectManager,
                                       RequestType requestType,
                                       TimeslotsRepository timeslotsRepository,
                                       Dealer dealerShort,
                                       ZonedDateTime selectedDate,
                                       ValuesFormatter formatter,
                                       String objectId) {
        super(_baseActivity, objectManager);
        this.requestType = requestType;
        this.timeslotsRepository = timeslotsRepository;
        this.dealerShort = dealerShort;
        this.formatter = formatter;
        this.objectId = objectId;
        isInMyTimezone = dealerShort.getUtcDiff().intValue() == Utils.getUTCOffset();
        startDate = selectedDate;
        monthTitle.set(DateFormatUtils.getMonth(selectedDate));
        // Created before the asynchronous working-day request is subscribed, so addMonthDays
        // always has a list to append to.
        list = new ArrayList<>();

        // The working-day range runs from the current month to the month three months later.
        YearMonth now = YearMonth.now();
        YearMonth nextMonth = now.plusMonths(3);
        // Starts with an empty single-column list, so timeslotsListConfig holds a config before
        // any slots arrive.
        setAdapter(TimeSlotsShowType.NONE);
        // The working-day request runs only after clear() completes.
        registerDisposable(
            timeslotsRepository.clear()
                    .andThen(timeslotsRepository.getMonthWorkingDays(now, nextMonth))
                    .subscribeWith(new DefaultDisposableSingleObserver<List<LocalDate>>(this.getBaseActivity(), this.getAccessManager()) {
                        @Override
                        public void onSuccess(List<LocalDate> result) {
                            super.onSuccess(result);
                            addMonthDays(result);
                        }
                    }));

        // Loads slots for the initial day at once; this request is not chained to the working-day
        // request.
        selectDay(selectedDate.toLocalDate());
    }

    /**
     * Appends each returned day that falls on or after both the start date and the last day
     * already in the list, each marked as working. Example: start date on the 10th, empty list,
     * result the 8th, 10th and 12th: the 8th is skipped and the 10th and 12th are added.
     */
    private void addMonthDays(List<LocalDate> result) {
        LocalDate start;
        LocalDate lastDate = startDate.toLocalDate();
        if (!list.isEmpty()) {
            lastDate = list.get(list.size() - 1).getMonthDay();
        }
        start = startDate.toLocalDate();
        for (LocalDate day : result) {
            if (!day.isBefore(start) && !day.isBefore(lastDate)) {
                list.add(new MonthDayWrapper(day, true));
            }
        }
    }

    public void setMonth(String month) {
        this.monthTitle.set(month);
    }

    /**
     * Records the day before loading, so later responses can be checked against it. Success fills
     * the adapter and sets dataState; an error ends initialisation and shows the retry dialog.
     */
    public void selectDay(LocalDate selectedDay) {
        this.selectedDay = selectedDay;
        // Captured so the callbacks compare against the day this request was for, not the field,
        // which a later tap may change.
        final LocalDate requestedDay = selectedDay;
        SelectTimeslotBaseViewModel vm = this;
        registerDisposable(
                timeslotsRepository.getTimeslotsForDay(requestType, this.selectedDay, dealerShort, this.objectId)
                        .flatMap(timeslotByDate -> {
                            // A day lookup that returns a value is used directly.
                            if (timeslotByDate.isPresent()) {
                                return Single.just(timeslotByDate);
                            } else {
                                // Otherwise it fetches slots for this day and the following three
                                // months and looks up the single day again. isInited drops to
                                // false only on this longer path.
                                return timeslotsRepository.getTimeslotsForPeriod(vm.requestType, requestedDay, requestedDay.plusMonths(3), vm.dealerShort, vm.objectId)
                                        .doOnSubscribe(disposable -> {
                                            vm.isInited.set(false);
                                        })
                                        .flatMap(timeslotByDates -> timeslotsRepository.getTimeslotsForDay(vm.requestType, requestedDay, vm.dealerShort, vm.objectId));
                            }
                        })
                        .subscribeWith(new DefaultDisposableSingleObserver<Optional<TimeSlotsByDate>>(this.getBaseActivity(), this.getAccessManager()) {
                            @Override
                            public void onSuccess(Optional<TimeSlotsByDate> result) {
                                super.onSuccess(result);
                                // Drops a result for a day that is no longer selected, so a slow
                                // response cannot overwrite the slots of a later selection.
                                if (!requestedDay.equals(vm.selectedDay)) {
                                    return;
                                }
                                vm.isInited.set(true);
                                if (result.isPresent()) {
                                    TimeSlotsByDate timeSlotsByDate = result.get();
                                    List<TimeSlot> originalList = timeSlotsByDate.getTimeslots();
                                    List timeslots = new ArrayList<>();
                                    // SINGLE_DAY shows one full-day entry built from the first
                                    // slot's start and end and ignores the rest. An empty slot
                                    // list yields no entry.
                                    if (timeSlotsByDate.getShowType() == TimeSlotsShowType.SINGLE_DAY) {
                                        if (!originalList.isEmpty()) {
                                            timeslots.add(new FulldayTimeslot(originalList.get(0).getStart(), originalList.get(0).getEnd()));
                                        }
                                    } else {
                                        // Current date and time in the dealer's timezone, used to skip already passed slots of today
                                        LocalDate today = LocalDate.now();
                                        LocalTime time = LocalTime.now();
                                        // Without a dealer UTC difference, the device's own date
                                        // and time stay in use.
                                        if (dealerShort.getUtcDiff() != null) {
                                            // The time wraps at midnight and the date moves with
                                            // it: 22:30 UTC with utcDiff 3 gives 01:30 next day.
                                            ZonedDateTime dealerNow = ZonedDateTime.now(ZoneId.of("UTC")).plusHours(dealerShort.getUtcDiff());
                                            today = dealerNow.toLocalDate();
                                            time = dealerNow.toLocalTime();
                                        }
                                        // Past slots are filtered only when the slot day equals
                                        // today in that time.
                                        boolean isToday = timeSlotsByDate.getDate().toLocalDate().isEqual(today);
                                        for (TimeSlot timeslot : originalList) {
                                            // A slot starting exactly at the current time is kept.
                                            // Example: at 14:20, slots starting at 14:00 and 14:30
                                            // leave only 14:30.
                                            if (!isToday || !timeslot.getStart().isBefore(time)) {
                                                timeslots.add(new LocalTimeslot(
                                                        timeslot.getStart(),
                                                        timeslot.getEnd(),
                                                        timeslot.isAvailable(),
                                                        timeSlotsByDate.getShowType()));
                                            }
                                        }
                                    }
                                    // The adapter and grid are rebuilt for every result because
                                    // the column count depends on the show type.
                                    setAdapter(timeSlotsByDate.getShowType());
                                    timeslotsAdapter.setItems(timeslots);
                                    timeslotsAdapter.notifyItemRangeRemoved(0, timeslotsAdapter.getItemCount());
                                    timeslotsAdapter.notifyItemRangeInserted(0, timeslots.size());
                                    // READY needs both a show type other than NONE and at least
                                    // one slot. A day whose slots have all passed earlier today
                                    // therefore shows EMPTY.
                                    dataState.set(timeSlotsByDate.getShowType() != TimeSlotsShowType.NONE && !timeslots.isEmpty() ? DataState.READY : DataState.EMPTY);
                                } else {
                                    // An empty lookup, even after the period fetch, shows EMPTY.
                                    dataState.set(DataState.EMPTY);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Set on failure too, so isInited does not stay false after a
                                // failed period fetch.
                                vm.isInited.set(true);
                                vm.showError();
                            }
                        })
        );
    }

    /**
     * Places the slot's local begin and end times on the selected day at the dealer's fixed
     * offset. Example: 09:00 to 10:00 with utcDiff 3 becomes 09:00+03:00 to 10:00+03:00 on that
     * day.
     */
    public void selectTimeslot(LocalTimeslot timeslot) {
        selectTimeslot(
                timeslot.getBegin().atDate(selectedDay).atOffset(ZoneOffset.ofHours(dealerShort.getUtcDiff())),
                timeslot.getEnd().atDate(selectedDay).atOffset(ZoneOffset.ofHours(dealerShort.getUtcDiff())),
                timeslot.getShowType());
    }


    /**
     * Receives the chosen slot with the dealer offset applied; full-day entries arrive with type
     * SINGLE_DAY.
     */
    public abstract void selectTimeslot(OffsetDateTime startDate, OffsetDateTime endDate, TimeSlotsShowType type);

    /**
     * Called when the user cancels the error dialog.
     */
    public abstract void onBack();

    /**
     * Working days for the day picker, filled only by addMonthDays.
     */
    private List<MonthDayWrapper> list;

    /**
     * Pairs a day with a working flag; addMonthDays only creates entries marked as working.
     */
    class MonthDayWrapper extends ModelAbstract {

        private LocalDate monthDay;

        private boolean isWorking;

        public MonthDayWrapper(LocalDate monthDay, boolean isWorking) {
            this.monthDay = monthDay;
            this.isWorking = isWorking;
        }

        public LocalDate getMonthDay() {
            return monthDay;
        }

        public boolean isWorking() {
            return isWorking;
        }
    }


    /**
     * Reflects the comparison made at construction; the dealer offset is not read again.
     */
    public boolean isNotInMyTimezone() {
        return !isInMyTimezone;
    }

    public String getDealerCityName() {
        return dealerShort.getCity().getName();
    }

    public ObservableBoolean getIsInited() {
        return isInited;
    }

    /**
     * Pixel width for one slot cell: 103 dp for DATE_START, 163 or 195 dp for INTERVAL depending
     * on 24-hour format, and 0 for any other type.
     */
    private int getTimeslotMaxWidth(TimeSlotsShowType timeSlotsShowType) {
        switch (timeSlotsShowType) {
            case DATE_START:
                return Utils.convertDipToPx(getContext(), TimeslotMaxWidths.SMALL.maxWidth);
            case INTERVAL:
                if (DateFormatUtils.is24HourFormat()) {
                    return Utils.convertDipToPx(getContext(), TimeslotMaxWidths.MEDIUM.maxWidth);
                } else {
                    return Utils.convertDipToPx(getContext(), TimeslotMaxWidths.LARGE.maxWidth);
                }
            default:
                return 0;
        }
    }

    /**
     * Grid column count is the display width divided by the cell width plus the 16 dp margin,
     * converted to pixels, using integer division. Example: if 119 dp converts to 357 px on a 1080
     * px wide display, DATE_START gets 1080 / 357 = 3 columns. Other types get one column.
     */
    private int getTimeslotRowSize(TimeSlotsShowType timeSlotsShowType) {
        switch (timeSlotsShowType) {
            case DATE_START:
                return Utils.getDisplayWidth(getContext()) / Utils.convertDipToPx(getContext(), TimeslotMaxWidths.SMALL.maxWidth + TimeslotMaxWidths.MARGIN.maxWidth);
            case INTERVAL:
                if (DateFormatUtils.is24HourFormat()) {
                    return Utils.getDisplayWidth(getContext()) / Utils.convertDipToPx(getContext(), TimeslotMaxWidths.MEDIUM.maxWidth + TimeslotMaxWidths.MARGIN.maxWidth);
                } else {
                    return Utils.getDisplayWidth(getContext()) / Utils.convertDipToPx(getContext(), TimeslotMaxWidths.LARGE.maxWidth + TimeslotMaxWidths.MARGIN.maxWidth);
                }
            default:
                return 1;
        }
    }

    /**
     * Builds a fresh adapter with both renderers, so the list can hold LocalTimeslot or
     * FulldayTimeslot items. It then publishes a ListConfig whose grid width depends on the type.
     */
    private void setAdapter(TimeSlotsShowType timeSlotsShowType) {
        timeslotsAdapter = new RendererRecyclerViewAdapter();
        timeslotsAdapter.registerRenderer(new TimeslotRenderer(LocalTimeslot.class, this.getContext(), this));
        timeslotsAdapter.registerRenderer(new FulldayTimeslotRenderer(FulldayTimeslot.class, this.getContext(), this));

        switch (timeSlotsShowType) {
            case DATE_START:
            case INTERVAL:
                timeslotsListConfig.set(
                        new ListConfig.Builder(timeslotsAdapter)
                                .setLayoutManagerProvider(context -> new GridLayoutManager(
                                        this.getContext(),
                                        getTimeslotRowSize(timeSlotsShowType)
                                ))
                                .build(this.getContext())
                );
                break;
            default:
                timeslotsListConfig.set(
                        new ListConfig.Builder(timeslotsAdapter)
                                .setLayoutManagerProvider(context -> new GridLayoutManager(this.getContext(), 1))
                                .build(this.getContext())
                );
        }
    }

    /**
     * Retry reloads whichever day is selected when it is tapped; cancel delegates to onBack.
     */
    protected void showError() {
        SelectTimeslotBaseViewModel vm = this;
        new BaseDialog.Builder(this.getContext())
                .icon(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(this.getContext(), R.color.notify_alert))
                .title(this.getString(R.string.error_try_again_title))
                .description(this.getString(R.string.error_try_again_message))
                .positiveText(R.string.error_try_again_action_title)
                .negativeText(R.string.cancel)
                .positiveCallback((dialog, which) -> vm.selectDay(vm.selectedDay))
                .negativeCallback((dialog, which) -> vm.onBack())
                .show();
    }

    /**
     * Cell widths in dp. MARGIN is only added to the others when counting columns.
     */
    private enum TimeslotMaxWidths {
        SMALL(103),
        MEDIUM(163),
        LARGE(195),
        MARGIN(16);

        int maxWidth;

        TimeslotMaxWidths(int maxWidth) {
            this.maxWidth = maxWidth;
        }
    }

    class TimeslotViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public TimeslotViewHolder(ViewGroup parent) {
            // Inflated with the view model's context rather than the parent's.
            super(LayoutInflater.from(SelectTimeslotBaseViewModel.this.getContext()).inflate(R.layout.item_timeslot, parent, false));
            textView = itemView.findViewById(R.id.text);
        }
    }

    class TimeslotRenderer extends ViewRenderer<LocalTimeslot, TimeslotViewHolder> {

        private SelectTimeslotBaseViewModel viewModel;

        public TimeslotRenderer(@NonNull Class<LocalTimeslot> type, @NonNull Context context, SelectTimeslotBaseViewModel viewModel) {
            super(type, context);
            this.viewModel = viewModel;
        }

        @Override
        public void onBindView(@NonNull LocalTimeslot item, @NonNull TimeslotViewHolder holder) {
            holder.textView.setWidth(getTimeslotMaxWidth(item.getShowType()));
            holder.textView.setText(formatter.formatTimeslots(item.getBegin(), item.getEnd(), item.getShowType()));
            holder.textView.setEnabled(item.isAvailable());
            holder.itemView.setEnabled(item.isAvailable());

            holder.itemView.setOnClickListener(v -> viewModel.selectTimeslot(item));
        }

        @NonNull
        @Override
        public TimeslotViewHolder createViewHolder(@Nullable ViewGroup parent) {
            return new TimeslotViewHolder(parent);
        }
    }

    class FulldayTimeslotViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView, chooseButtonView;

        public FulldayTimeslotViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeslot_fullday, parent, false));
            timeView = itemView.findViewById(R.id.txt_time);
            chooseButtonView = itemView.findViewById(R.id.btn_choose_date);
        }
    }

    class FulldayTimeslotRenderer extends ViewRenderer<FulldayTimeslot, FulldayTimeslotViewHolder> {

        private SelectTimeslotBaseViewModel viewModel;

        public FulldayTimeslotRenderer(@NonNull Class<FulldayTimeslot> type, @NonNull Context context, SelectTimeslotBaseViewModel viewModel) {
            super(type, context);
            this.viewModel = viewModel;
        }

        @Override
        public void onBindView(@NonNull FulldayTimeslot item, @NonNull FulldayTimeslotViewHolder holder) {
            // Full-day text is always formatted as SINGLE_DAY. The choose button wraps the entry
            // in a LocalTimeslot of that type, so it gets the same day and offset conversion as
            // ordinary slots.
            holder.timeView.setText(formatter.formatTimeslots(item.getBegin(), item.getEnd(), TimeSlotsShowType.SINGLE_DAY));
            holder.chooseButtonView.setOnClickListener(v -> viewModel.selectTimeslot(new LocalTimeslot(item.getBegin(), item.getEnd(), TimeSlotsShowType.SINGLE_DAY)));
        }

        @NonNull
        @Override
        public FulldayTimeslotViewHolder createViewHolder(@Nullable ViewGroup parent) {
            return new FulldayTimeslotViewHolder(parent);
        }
    }

    /**
     * Hands the day picker a reference to selectDay, so each picked date starts a fresh slot load.
     */
    public HorizontalDayPickerView.OnDatePickedListener getOnDatePickedListener() {
        return this::selectDay;
    }
}
