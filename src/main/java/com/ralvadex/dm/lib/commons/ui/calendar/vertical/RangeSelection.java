/*
 * Tracks a date range as two adapter positions obtained from the picker model, with -1 meaning
 * unset. Every mutator snapshots the previous Selection, changes the positions, and reports the
 * old and new selections to the registered callback. Repeated calls to update cycle through three
 * states: start only, start plus end, then a fresh start.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import org.threeten.bp.LocalDate;

class RangeSelection implements MutableSelection<LocalDate> {

    /**
     * -1 means unset; update sets end only while a start exists.
     */
    private int start = -1;
    private int end = -1;
    /**
     * Kept so that the second click can compare dates without mapping a position back to a date.
     */
    private LocalDate startDate;

    private OnSelectionChangedCallback onSelectionChangedCallback;
    private final PickerModel pickerModel;

    RangeSelection(PickerModel pickerModel) {
        this.pickerModel = pickerModel;
    }

    @Override
    public void update(LocalDate date) {
        Selection prev = currentSelection();
        if (start == -1 && end == -1) {
            start = pickerModel.indexOf(date);
            startDate = date;
        } else if (end == -1) {
            if (date.isBefore(startDate)) {
                this.end = this.start;
                this.start = pickerModel.indexOf(date);
                startDate = date;
            } else {
                this.end = pickerModel.indexOf(date);
            }
        } else {
            start = pickerModel.indexOf(date);
            startDate = date;
            end = -1;
        }
        fireSelectionChanged(prev, currentSelection());
    }

    private Selection currentSelection() {
        return Selection.range(start, end);
    }

    private void fireSelectionChanged(Selection prev, Selection newSelection) {
        if (onSelectionChangedCallback != null) onSelectionChangedCallback.onSelectionChanged(prev, newSelection);
    }

    @Override
    public void setStart(LocalDate date) {
        Selection prev = currentSelection();
        this.start = pickerModel.indexOf(date);
        this.startDate = date;
        this.end = -1;
        fireSelectionChanged(prev, currentSelection());
    }

    @Override
    public void setEnd(LocalDate date) {
        Selection prev = currentSelection();
        // Without a start the call changes nothing, but the callback still fires with equal
        // selections. The date is not checked against the start.
        if (start != -1) this.end = pickerModel.indexOf(date);
        fireSelectionChanged(prev, currentSelection());
    }

    @Override
    public void clear() {
        Selection prev = currentSelection();
        start = -1;
        startDate = null;
        end = -1;
        fireSelectionChanged(prev, currentSelection());
    }

    @Override
    public void setOnSelectionChangedCallback(OnSelectionChangedCallback callback) {
        this.onSelectionChangedCallback = callback;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getEnd() {
        return end;
    }
}
