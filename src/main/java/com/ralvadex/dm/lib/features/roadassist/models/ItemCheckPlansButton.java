package com.ralvadex.dm.lib.features.roadassist.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * The button of the roadside assistance list that opens the membership plans, shown when the membership has expired.
 */
public class ItemCheckPlansButton extends ModelAbstract {
}
