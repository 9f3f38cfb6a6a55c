package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

/**
 * Which dates the horizontal picker offers: the whole range, only up to today, or only from today.
 * The codes are the values of the HDP_mode attribute.
 */
public enum Mode {
    FullRange(0),
    Past(1),
    Future(2);

    final int code;

    Mode(int code) {
        this.code = code;
    }

    /**
     * Unknown codes map to FullRange.
     */
    public static Mode of(int code) {
        for (Mode mode : values()) {
            if (mode.code == code) return mode;
        }
        return FullRange;
    }
}
