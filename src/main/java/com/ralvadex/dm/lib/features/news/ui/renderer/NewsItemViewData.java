/*
 * Turns feed items and search results into one immutable row model for the news renderers to bind.
 * Each of the two static factories checks the item's concrete type and copies its display fields,
 * leaving null any field that type lacks. It tags the result NEWS, SPECIAL or UNKNOWN so the
 * renderers know whether to show the special-offer badge or the likes counter. Equality and hash
 * code depend only on the wrapped source, so two instances built from equal items compare equal
 * even when their other fields differ.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.model.SpecialDealSearchItem;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class NewsItemViewData {

  /**
   * Selects renderer branches: SPECIAL shows the special-offer badge and days left, NEWS allows
   * the likes counter, and UNKNOWN shows neither.
   */
  public enum NewsItemViewDataType {
    UNKNOWN,
    NEWS,
    SPECIAL
  }

  @NonNull
  public final NewsItemViewDataType type;
  /**
   * The item this data was built from, and the only field that equals and hashCode compare.
   */
  @NonNull
  public final Object source;
  @Nullable
  public final String title;
  @Nullable
  public final Boolean isTitleVisibleInFeed;
  @Nullable
  public final Integer daysLeft;
  @Nullable
  public final ImageInfo image;
  @Nullable
  public final ZonedDateTime date;
  /**
   * Every factory here passes null, so only a direct constructor call can fill it.
   */
  @Nullable
  public final ZonedDateTime time;
  @Nullable
  public final Integer likesCount;
  @Nullable
  public final Boolean isLikedByCurrentUser;

  /**
   * Stores the values as given, without checks; the parameter order differs from the field order,
   * with source before type and the visibility flag before days left and title.
   */
  public NewsItemViewData(@NonNull Object source,
                          @NonNull NewsItemViewDataType type,
                          @Nullable Boolean isTitleVisibleInFeed,
                          @Nullable Integer daysLeft,
                          @Nullable String title,
                          @Nullable ImageInfo image,
                          @Nullable ZonedDateTime date,
                          @Nullable ZonedDateTime time,
                          @Nullable Integer likesCount,
                          @Nullable Boolean isLikedByCurrentUser) {
    this.source = source;
    this.type = type;
    this.isTitleVisibleInFeed = isTitleVisibleInFeed;
    this.daysLeft = daysLeft;
    this.title = title;
    this.image = image;
    this.date = date;
    this.time = time;
    this.likesCount = likesCount;
    this.isLikedByCurrentUser = isLikedByCurrentUser;
  }

  /**
   * NewsFeedItem is checked first, then SpecialDealFeedItem. Only NEWS results carry the likes
   * count and liked flag, and only SPECIAL results carry days left.
   */
  public static NewsItemViewData from(@NonNull FeedItem feedItem) {
    if (feedItem instanceof NewsFeedItem) {
      NewsFeedItem newsFeedItem = (NewsFeedItem) feedItem;
      return new NewsItemViewData(newsFeedItem,
        NewsItemViewDataType.NEWS,
        newsFeedItem.isTitleVisibleInFeed(),
        null,
        newsFeedItem.getTitle(),
        newsFeedItem.getThumbnail(),
        newsFeedItem.getDate(),
        null,
        newsFeedItem.getLikesCount(),
        newsFeedItem.isLikedByCurrentUser());
    }

    if (feedItem instanceof SpecialDealFeedItem) {
      SpecialDealFeedItem specialDealFeedItem = (SpecialDealFeedItem) feedItem;
      return new NewsItemViewData(specialDealFeedItem,
        NewsItemViewDataType.SPECIAL,
        specialDealFeedItem.isTitleVisibleInFeed(),
        specialDealFeedItem.getDaysLeft(),
        specialDealFeedItem.getTitle(),
        specialDealFeedItem.getThumbnail(),
        specialDealFeedItem.getDate(),
        null,
        null,
        null);
    }

    // Any other feed item becomes UNKNOWN but still keeps the title, thumbnail and date that every
    // FeedItem exposes.
    return new NewsItemViewData(feedItem,
      NewsItemViewDataType.UNKNOWN,
      null,
      null,
      feedItem.getTitle(),
      feedItem.getThumbnail(),
      feedItem.getDate(),
      null,
      null,
      null);
  }

  /**
   * Search items are matched in this order: the library's NewsSearchItem, the SDK
   * SpecialDealSearchItem, and then the library class of the same simple name, which is written
   * with its full package because the import already takes that name. A null argument fails every
   * instanceof and falls through to the UNKNOWN branch.
   */
  public static NewsItemViewData from(CommonSearchItem searchItem) {
    if (searchItem instanceof NewsSearchItem) {
      NewsSearchItem newsSearchItem = (NewsSearchItem) searchItem;
      return new NewsItemViewData(newsSearchItem,
        NewsItemViewDataType.NEWS,
        newsSearchItem.isTitleVisibleInFeed(),
        null,
        newsSearchItem.getTitle(),
        newsSearchItem.getThumbnail(),
        newsSearchItem.getDate(),
        null,
        newsSearchItem.getLikesCount(),
        newsSearchItem.isLikedByCurrentUser());
    }

    if (searchItem instanceof SpecialDealSearchItem) {
      SpecialDealSearchItem specialDealSearchItem = (SpecialDealSearchItem) searchItem;
      // The SDK special-deal search item supplies its picture through getImage, while the other
      // branches use getThumbnail.
      return new NewsItemViewData(specialDealSearchItem,
        NewsItemViewDataType.SPECIAL,
        specialDealSearchItem.isTitleVisibleInFeed(),
        specialDealSearchItem.getDaysLeft(),
        specialDealSearchItem.getTitle(),
        specialDealSearchItem.getImage(),
        specialDealSearchItem.getDate(),
        null,
        null,
        null);
    }

    if (searchItem instanceof com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) {
      com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem libSpecialDealSearchItem =
        (com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) searchItem;
      return new NewsItemViewData(libSpecialDealSearchItem,
        NewsItemViewDataType.SPECIAL,
        libSpecialDealSearchItem.isTitleVisibleInFeed(),
        libSpecialDealSearchItem.getDaysLeft(),
        libSpecialDealSearchItem.getTitle(),
        libSpecialDealSearchItem.getThumbnail(),
        libSpecialDealSearchItem.getDate(),
        null,
        null,
        null);
    }

    // Unmatched search items get an empty title rather than null, and no image or date, so the
    // renderer shows a blank title and hides the image and the date.
    return new NewsItemViewData(searchItem,
      NewsItemViewDataType.UNKNOWN,
      null,
      null,
      "",
      null,
      null,
      null,
      null,
      null);
  }

  /**
   * Only source is compared, so two view data that wrap equal sources are equal even if their
   * likes count or liked flag differ; hashCode hashes the same single field to stay consistent.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    NewsItemViewData that = (NewsItemViewData) o;
    return Objects.equals(source, that.source);
  }

  @Override
  public int hashCode() {
    return Objects.hash(source);
  }
}
