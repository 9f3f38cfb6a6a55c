package com.ralvadex.dm.lib.features.settings.ui.scheduler;

/**
 * The actions of one scheduled start: change its time, its week days, or delete it.
 */
public interface OnSchedulerListener {
    void onTimeClick();

    void onDeleteClick();

    void onChangeWeekDaysClick();
}
