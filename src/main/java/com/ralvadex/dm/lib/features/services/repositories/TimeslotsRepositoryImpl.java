/*
 * Supplies booking day lists and dealer time slots. getTimeslotsForPeriod fetches slots through
 * the SDK's reactive repository and caches each day's entry in a concurrent map keyed by local
 * date. getTimeslotsForDay reads only that cache, so it finds a day only after a period fetch
 * covering that day has succeeded. clear swaps in an empty map. getMonthWorkingDays is computed
 * locally with no remote call.
 */
package com.ralvadex.dm.lib.features.services.repositories;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAdjusters;

public class TimeslotsRepositoryImpl implements TimeslotsRepository {

  private ServicesRepositoryRx servicesRepository;

  /**
   * Keyed by the date part of each entry's getDate(). A later fetch overwrites the days it returns
   * again.
   */
  private Map<LocalDate, TimeSlotsByDate> timeslotsByDates = new ConcurrentHashMap<>();

  @Inject
  public TimeslotsRepositoryImpl(ServicesRepositoryRx servicesRepository) {
    this.servicesRepository = servicesRepository;
  }

  @Override
  public Single<List<LocalDate>> getMonthWorkingDays(YearMonth... yearMonths) {
    // No months means an immediately available empty list.
    if (yearMonths.length == 0) {
      return Single.just(new ArrayList<>());
    }

    // Only the first and last months set the range. Passing January and March yields every day
    // from January 1 through March 31, including February. If the last month is before the first,
    // the loop never runs and the list is empty.
    LocalDate startDate = LocalDate.of(yearMonths[0].getYear(), yearMonths[0].getMonth(), 1);
    LocalDate endDate = yearMonths.length == 1
      ? startDate.with(TemporalAdjusters.lastDayOfMonth())
      : LocalDate.of(yearMonths[yearMonths.length - 1].getYear(), yearMonths[yearMonths.length - 1].getMonth(), 1)
      .with(TemporalAdjusters.lastDayOfMonth());

    List<LocalDate> days = new ArrayList<>();

    // The end date is inclusive, and every calendar day in the range is added.
    while (!startDate.isAfter(endDate)) {
      days.add(startDate);
      startDate = startDate.plusDays(1);
    }

    return Single.just(days);
  }

  @Override
  public Single<List<TimeSlotsByDate>> getTimeslotsForPeriod(RequestType requestType,
                                                             LocalDate from,
                                                             LocalDate to,
                                                             Dealer dealer,
                                                             String toUTC){
    // Both bounds are sent as midnight UTC of the given dates, and toUTC is passed through
    // unchanged.
    return servicesRepository.getDealerTimeslots(
      dealer.getId(),
      requestType,
      from.atStartOfDay(ZoneId.of("UTC")),
      to.atStartOfDay(ZoneId.of("UTC")),
      toUTC
    )
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.computation())
              .doOnSuccess(timeslotsForDates -> {
                for (TimeSlotsByDate timeslotsForDate : timeslotsForDates) {
                  this.timeslotsByDates.put(timeslotsForDate.getDate().toLocalDate(), timeslotsForDate);
                }
              })
              .observeOn(AndroidSchedulers.mainThread());

  }

  @Override
  public Single<Optional<TimeSlotsByDate>> getTimeslotsForDay(RequestType requestType,
                                                              LocalDate dateTime,
                                                              Dealer dealer,
                                                              String toUTC) {
    // Pure cache lookup; a day that was never fetched yields an empty Optional.
    return Single.just(Optional.ofNullable(timeslotsByDates.get(dateTime)));
  }

  @Override
  public Completable clear() {
    // The swap happens only when the Completable is subscribed, not when clear() is called.
    return Completable.fromRunnable(() -> timeslotsByDates = new ConcurrentHashMap<>());
  }
}
