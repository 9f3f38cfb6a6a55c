package com.ralvadex.dm.lib.features.dealers.models;

import com.melvitec.sdk.model.CommonSearchItem;

/**
 * A dealer found by the common search (searchType "Dealers"); the search keeps its id apart from
 * the news, offers and employees found.
 */
public class DealerSearchItem extends CommonSearchItem {
}
