package com.ralvadex.dm.lib.features.news.model;

/**
 * The kind of a special offer that a push message or an inbox message names: a dealer's offer or
 * a personal (user) offer.
 */
public enum FeedItemType {
    DEALER_OFFER,
    USER_OFFER
}
