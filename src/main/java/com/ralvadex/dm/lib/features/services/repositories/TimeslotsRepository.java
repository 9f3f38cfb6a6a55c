/*
 * Contract for loading a dealer's working days and time slots as RxJava Single values, plus a
 * Completable clear.
 */
package com.ralvadex.dm.lib.features.services.repositories;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

/**
 * A dealer's time slots for a request type, fetched by period and then read by day.
 */
public interface TimeslotsRepository {

    /**
     * Varargs lets one call cover several months, for example the shown month and the next.
     */
    Single<List<LocalDate>> getMonthWorkingDays(YearMonth... yearMonths);

    /**
     * Returns every day between from and to together with that day's slots for the given request
     * type and dealer.
     */
    Single<List<TimeSlotsByDate>> getTimeslotsForPeriod(RequestType requestType, LocalDate from, LocalDate to,
                                                        Dealer dealer, String toUTC);

    /**
     * The Optional result lets a day without an entry come back empty rather than as an error.
     */
    Single<Optional<TimeSlotsByDate>> getTimeslotsForDay(RequestType requestType, LocalDate dateTime,
                                                         Dealer dealer, String toUTC);

    Completable clear();
}
