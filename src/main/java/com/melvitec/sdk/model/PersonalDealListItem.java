/*
 * FeedItem subclass that adds no fields or methods of its own.
 */
package com.melvitec.sdk.model;

public class PersonalDealListItem extends FeedItem {

    public PersonalDealListItem() {
    }
}
