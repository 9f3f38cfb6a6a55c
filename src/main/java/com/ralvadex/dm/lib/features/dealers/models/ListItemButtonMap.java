package com.ralvadex.dm.lib.features.dealers.models;

/**
 * The "dealers on the map" row a search list shows while nothing is searched.
 */
public class ListItemButtonMap {
}
