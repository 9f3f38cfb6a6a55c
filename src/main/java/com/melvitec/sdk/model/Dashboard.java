package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Information about car.
 */
public class Dashboard {
    @SerializedName("car")
    @NonNull
    private List<CarIndicator> car;

    public Dashboard() {
    }

    public Dashboard(@NonNull List<CarIndicator> car) {
        this.car = car;
    }

    @NonNull
    public List<CarIndicator> getCar() {
        return car;
    }

    public void setCar(@NonNull List<CarIndicator> car) {
        this.car = car;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dashboard dashboard = (Dashboard) o;
        // A car list that was never set compares equal only to another unset one. Lists compare element by element in order,
        // so the same indicators in another order are not equal.
        return Objects.equals(car, dashboard.car);
    }

    @Override
    public int hashCode() {
        // Built from the same list that equals compares, so equal dashboards hash alike.
        return Objects.hash(car);
    }

    @Override
    public String toString() {
        return "Dashboard{" +
                "car=" + car +
                '}';
    }
}
