package com.ralvadex.dm.lib.features.roadassist.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * The button of the roadside assistance list that opens the proof of ownership, shown when the ownership proof has expired.
 */
public class ItemProveOwnershipButton extends ModelAbstract {
}
