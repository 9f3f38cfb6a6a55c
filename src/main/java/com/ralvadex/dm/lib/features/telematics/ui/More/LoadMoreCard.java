package com.ralvadex.dm.lib.features.telematics.ui.More;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

/**
 * The "loading more" row at the end of a paged list.
 */
public class LoadMoreCard extends ModelAbstract {
}
