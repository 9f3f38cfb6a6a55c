/*
 * Holds one adapter position, -1 when nothing is selected, and reports each change to the callback
 * with the previous and new selection. update and setStart both replace the position. setEnd does
 * nothing and getEnd is always -1, so a second click moves the selection instead of extending it.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import org.threeten.bp.LocalDate;

public class SingleSelection implements MutableSelection<LocalDate> {

    private int selectedPosition = -1;
    private OnSelectionChangedCallback onSelectionChangedCallback;
    private final PickerModel pickerModel;

    public SingleSelection(PickerModel pickerModel) {
        this.pickerModel = pickerModel;
    }

    @Override
    public void update(LocalDate date) {
        Selection prev = currentSelection();
        selectedPosition = pickerModel.indexOf(date);
        fireSelectionChanged(prev, currentSelection());
    }

    private Selection currentSelection() {
        return Selection.single(selectedPosition);
    }

    private void fireSelectionChanged(Selection prev, Selection newSelection) {
        if (onSelectionChangedCallback != null) onSelectionChangedCallback.onSelectionChanged(prev, newSelection);
    }

    @Override
    public void setStart(LocalDate date) {
        Selection prev = currentSelection();
        this.selectedPosition = pickerModel.indexOf(date);
        fireSelectionChanged(prev, currentSelection());
    }

    @Override
    public void setEnd(LocalDate date) {
        // noop
    }

    @Override
    public void clear() {
        Selection prev = currentSelection();
        this.selectedPosition = -1;
        fireSelectionChanged(prev, currentSelection());
    }

    @Override
    public void setOnSelectionChangedCallback(OnSelectionChangedCallback onSelectionChangedCallback) {
        this.onSelectionChangedCallback = onSelectionChangedCallback;
    }

    @Override
    public int getStart() {
        return selectedPosition;
    }

    @Override
    public int getEnd() {
        return -1;
    }
}
