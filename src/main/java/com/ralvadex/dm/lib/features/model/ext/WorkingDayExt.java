/*
 * Converts working-day records into day-of-week values and into WorkDay objects that hold the day
 * plus start and end times as local times. Both the single-item and the list versions return null
 * for null input.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.WorkDay;
import com.melvitec.sdk.model.WorkingDay;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;

public class WorkingDayExt {

    @Nullable
    public static DayOfWeek getDayOfWeek(WorkingDay workingDay) {
        return workingDay != null ? workingDay.getDayOfWeek() : null;
    }

    @Nullable
    public static WorkDay getWorkDay(WorkingDay workingDay) {
        return workingDay != null ? new WorkDay(workingDay.getDayOfWeek(), workingDay.getStartTime().toLocalTime(), workingDay.getEndTime().toLocalTime()) : null;
    }

    @Nullable
    public static List<DayOfWeek> getDaysOfWeek(List<WorkingDay> workingDay) {
        if(workingDay == null){
            return null;
        }
        List<DayOfWeek> result = new ArrayList<>();
        // Adds one entry per record in input order, including null days.
        for(WorkingDay d :workingDay){
            result.add(d.getDayOfWeek());
        }
        return result;
    }

    @Nullable
    public static List<WorkDay> getWorkDays(List<WorkingDay> workingDay) {
        if (workingDay == null) {
            return null;
        }
        List<WorkDay> result = new ArrayList<>();
        for (WorkingDay d : workingDay) {
            // Records without a day are dropped, and a missing start or end time is carried
            // through as null. For example, a list holding a Monday record and a record with no
            // day gives one WorkDay.
            if (d.getDayOfWeek() != null) {
                result.add(new WorkDay(d.getDayOfWeek(), d.getStartTime() != null ? d.getStartTime().toLocalTime() : null,
                        d.getEndTime() != null ? d.getEndTime().toLocalTime() : null));
            }
        }
        return result;
    }
}
