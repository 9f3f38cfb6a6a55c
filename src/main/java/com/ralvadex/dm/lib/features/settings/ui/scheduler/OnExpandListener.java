package com.ralvadex.dm.lib.features.settings.ui.scheduler;

/**
 * A SchedulerExpandableLayout finished opening or closing.
 */
public interface OnExpandListener {
    void onExpanded(SchedulerExpandableLayout view);

    void onCollapsed(SchedulerExpandableLayout view);
}
