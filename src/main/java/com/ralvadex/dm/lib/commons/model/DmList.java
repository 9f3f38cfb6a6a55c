package com.ralvadex.dm.lib.commons.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list and the total count of the whole list.
 */
public class DmList<T> {
    private List<T> result = new ArrayList<>();
    private int total;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
