package com.ralvadex.dm.lib.features.shop.data;

/**
 * The "all" row of the dealer choice of the shop filter: no dealer chosen.
 */
public class AllModelsOfDealer {
}
