package com.ralvadex.dm.lib.commons.model;

/**
 * The common base of the list item models the renderers draw.
 */
public class ModelAbstract {
}
