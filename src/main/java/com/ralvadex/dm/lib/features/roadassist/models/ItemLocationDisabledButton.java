package com.ralvadex.dm.lib.features.roadassist.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * The button of the roadside assistance list that turns the car's location tracking on, shown when it is off.
 */
public class ItemLocationDisabledButton extends ModelAbstract {
}
