package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

/**
 * A selection changed by dates; every change is reported with the selection before and after.
 */
public interface MutableSelection<T> extends Selection {

    void update(T value);

    void setStart(T value);

    void setEnd(T value);

    void clear();

    void setOnSelectionChangedCallback(OnSelectionChangedCallback callback);

    interface OnSelectionChangedCallback {
        void onSelectionChanged(Selection prev, Selection next);
    }
}
