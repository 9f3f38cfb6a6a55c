/*
 * Adds no fields or behavior to BaseHistoryItem and offers only a no-argument constructor.
 */
package com.melvitec.sdk.model;

public class HistoryItemBeginingOfTime extends BaseHistoryItem {

    public HistoryItemBeginingOfTime() {
    }
}
