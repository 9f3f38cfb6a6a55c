/*
 * Offers single-day and range selection behind one MutableSelection and forwards each call to
 * whichever inner selection the current mode holds. It registers itself as the inner selection's
 * change callback and passes those events on to the external listener, so a listener stays
 * attached across mode switches. changeMode swaps in a new inner selection of the requested kind
 * and reports the switch as a change from the old range to the new one.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

public class MultiTypeSelection implements MutableSelection<LocalDate>, MutableSelection.OnSelectionChangedCallback {
    private final PickerModel pickerModel;
    private VerticalDayPickerView.SelectionMode currentSelectionMode = VerticalDayPickerView.SelectionMode.Single;
    private MutableSelection<LocalDate> currentSelection;
    /**
     * Null until set; changes that happen before then are not passed on.
     */
    private OnSelectionChangedCallback onSelectionChangedCallback;


    public MultiTypeSelection(PickerModel pickerModel) {
        this.pickerModel = pickerModel;
        this.currentSelection = new SingleSelection(pickerModel);
        this.currentSelection.setOnSelectionChangedCallback(this);
    }


    @Override
    public void update(LocalDate localDate) {
        currentSelection.update(localDate);
    }


    @Override
    public void setStart(LocalDate start) {
        currentSelection.setStart(start);
    }


    @Override
    public void setEnd(LocalDate end) {
        currentSelection.setEnd(end);
    }


    @Override
    public void clear() {
        currentSelection.clear();
    }


    @Override
    public void setOnSelectionChangedCallback(OnSelectionChangedCallback onSelectionChangedCallback) {
        this.onSelectionChangedCallback = onSelectionChangedCallback;
    }


    @Override
    public int getStart() {
        return currentSelection.getStart();
    }


    @Override
    public int getEnd() {
        return currentSelection.getEnd();
    }


    void changeMode(@NonNull VerticalDayPickerView.SelectionMode selectionMode) {
        if (currentSelectionMode == selectionMode) {
            return;
        }

        // The snapshot must be taken before currentSelection is replaced, since createSelection
        // reads from it.
        Selection previous = createSelection();

        currentSelectionMode = selectionMode;
        // Any mode other than Single gets a RangeSelection; nothing from the previous selection is
        // passed to the new one.
        currentSelection = selectionMode == VerticalDayPickerView.SelectionMode.Single ? new SingleSelection(pickerModel) : new RangeSelection(pickerModel);
        currentSelection.setOnSelectionChangedCallback(this);

        Selection current = createSelection();
        onSelectionChanged(previous, current);
    }


    private Selection createSelection() {
        return Selection.range(getStart(), getEnd());
    }


    VerticalDayPickerView.SelectionMode getCurrentSelectionMode() {
        return currentSelectionMode;
    }


    /**
     * Returns the live inner selection rather than a snapshot, so its values follow later updates.
     */
    Selection getCurrentSelection() {
        return currentSelection;
    }


    @Override
    public void onSelectionChanged(Selection old, Selection newSelection) {
        if (onSelectionChangedCallback != null) {
            onSelectionChangedCallback.onSelectionChanged(old, newSelection);
        }
    }
}
