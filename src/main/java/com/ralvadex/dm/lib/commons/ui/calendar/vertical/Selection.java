package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

/**
 * Start and end positions of a selection in the picker model; -1 means unset.
 */
public interface Selection {

    int getStart();

    int getEnd();

    static Selection single(int position) {
        return range(position, -1);
    }

    static Selection range(int start, int end) {
        return new Selection() {
            @Override
            public int getStart() {
                return start;
            }

            @Override
            public int getEnd() {
                return end;
            }
        };
    }
}
