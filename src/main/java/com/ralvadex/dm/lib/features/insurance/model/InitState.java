/*
 * Adds no members of its own; all its state and behaviour come from DealerInitState.
 */
package com.ralvadex.dm.lib.features.insurance.model;

import com.ralvadex.dm.lib.features.services.model.DealerInitState;

public class InitState extends DealerInitState {
}
