/*
 * Bundles one snapshot of remote car control: a RemoteCarControlState, a list of CarIndicator, a
 * scale indicator, a list of row indicators and an EngineButtonState, each bound to a JSON key.
 * Unlike most models here it overrides equals and hashCode over all five fields, so such snapshots
 * can be compared to detect a change of state.
 */
package com.melvitec.sdk.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class RemoteCarControl {
    @SerializedName("state")
    @NonNull
    private RemoteCarControlState state;

    @SerializedName("car")
    @NonNull
    private List<CarIndicator> car;

    @SerializedName("scale")
    @NonNull
    private RemoteCarControlScaleIndicator scale;

    @SerializedName("indicators")
    @NonNull
    private List<RemoteCarControlRowIndicator> indicators;

    @SerializedName("engineButton")
    @NonNull
    private EngineButtonState engineButton;

    public RemoteCarControl(@NonNull RemoteCarControlState state,
                            @NonNull List<CarIndicator> car,
                            @NonNull RemoteCarControlScaleIndicator scale,
                            @NonNull List<RemoteCarControlRowIndicator> indicators,
                            @NonNull EngineButtonState engineButton) {
        this.state = state;
        this.car = car;
        this.scale = scale;
        this.indicators = indicators;
        this.engineButton = engineButton;
    }

    /**
     * Leaves all fields null; equals requires car and indicators to be non-null on the receiving
     * object, since it calls their equals directly.
     */
    public RemoteCarControl() {
    }

    @NonNull
    public RemoteCarControlState getState() {
        return state;
    }

    public void setState(@NonNull RemoteCarControlState state) {
        this.state = state;
    }

    @NonNull
    public List<CarIndicator> getCar() {
        return car;
    }

    public void setCar(@NonNull List<CarIndicator> car) {
        this.car = car;
    }

    @NonNull
    public RemoteCarControlScaleIndicator getScale() {
        return scale;
    }

    public void setScale(@NonNull RemoteCarControlScaleIndicator scale) {
        this.scale = scale;
    }

    @NonNull
    public List<RemoteCarControlRowIndicator> getIndicators() {
        return indicators;
    }

    public void setIndicators(@NonNull List<RemoteCarControlRowIndicator> indicators) {
        this.indicators = indicators;
    }

    @NonNull
    public EngineButtonState getEngineButton() {
        return engineButton;
    }

    public void setEngineButton(@NonNull EngineButtonState engineButton) {
        this.engineButton = engineButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteCarControl that = (RemoteCarControl) o;

        // state, scale and engineButton are compared with == and the two lists with List.equals,
        // which matches elements pairwise in order; for example car lists [a, b] and [b, a] make
        // two otherwise identical objects unequal.
        return state == that.state &&
                car.equals(that.car) &&
                scale == that.scale &&
                indicators.equals(that.indicators) &&
                engineButton == that.engineButton;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so hashCode works even on an object built with the
        // no-arg constructor.
        return Objects.hash(state, car, scale, indicators, engineButton);
    }

    @Override
    public String toString() {
        // This toString omits the quotes and the space before the brace used by the other models,
        // printing for example state=AVAILABLE directly.
        return "RemoteCarControl{" +
                "state=" + state +
                ", car=" + car +
                ", scale=" + scale +
                ", indicators=" + indicators +
                ", engineButton=" + engineButton +
                '}';
    }
}
