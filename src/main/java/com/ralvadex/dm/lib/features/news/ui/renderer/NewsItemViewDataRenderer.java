/*
 * Binds a NewsItemViewData into the small feed card and also serves as the base of the large
 * variant. Chained setters, called before binding, switch the date and likes on and set the like
 * listener. onBindView then binds the badge, the title (with the first match of the search term
 * coloured), the image, the date and the likes, in that order. Each branch sets visibility both
 * ways because holders are recycled. Subclasses change the layout through createViewHolder and the
 * picture through onBindImage.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class NewsItemViewDataRenderer extends ViewRenderer<NewsItemViewData, NewsItemHolder> {

  /**
   * The flags default to false, so the date and likes stay hidden until their setters enable them.
   */
  protected boolean isDateEnabled;
  protected boolean isTimeEnabled;
  protected boolean isLikesEnabled;
  protected String searchText;
  protected OnItemClickListener<NewsItemViewData> onLikeClickListener;

  public NewsItemViewDataRenderer(@NonNull final Context context, OnItemClickListener<NewsItemViewData> onItemClickListener) {
    super(NewsItemViewData.class, context, onItemClickListener);
  }

  public NewsItemViewDataRenderer setDateEnabled(boolean isDateEnabled) {
    this.isDateEnabled = isDateEnabled;
    return this;
  }

  public NewsItemViewDataRenderer setLikesEnabled(boolean isLikesEnabled) {
    this.isLikesEnabled = isLikesEnabled;
    return this;
  }

  public NewsItemViewDataRenderer setTimeEnabled(boolean isTimeEnabled) {
    this.isTimeEnabled = isTimeEnabled;
    return this;
  }

  public NewsItemViewDataRenderer setOnLikeClickListener(OnItemClickListener<NewsItemViewData> onLikeClickListener) {
    this.onLikeClickListener = onLikeClickListener;
    return this;
  }

  /**
   * Only rows bound after this call use the new term; rows already on screen keep their old
   * highlight until they are rebound.
   */
  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }

  @CallSuper
  @Override
  public void onBindView(@NonNull final NewsItemViewData item, @NonNull final NewsItemHolder holder) {
    // Special items limit the title to two lines and show the badge with days left; other items
    // hide the badge and allow three lines.
    if (item.type == NewsItemViewData.NewsItemViewDataType.SPECIAL) {
      holder.typeView.setVisibility(View.VISIBLE);
      holder.typeView.setType(getContext().getString(R.string.news_special_offer));
      holder.typeView.setDaysLeft(true, item.daysLeft);
      holder.titleView.setMaxLines(2);
    } else {
      holder.typeView.setVisibility(View.GONE);
      holder.titleView.setMaxLines(3);
    }

    // Set on every bind because the large renderer may have hidden the title for an earlier item
    // in this recycled holder.
    holder.titleView.setVisibility(View.VISIBLE);
    CharSequence title = item.title;
    if (!TextUtils.isEmpty(searchText)) {
      title = getTitleWithSearch(title, searchText, getContext().getResources().getColor(R.color.txt_brand));
    }
    holder.titleView.setText(title);

    onBindImage(item, holder);

    // The date shows only when the flag is enabled and the item has a date.
    if (isDateEnabled && item.date != null) {
      holder.dateView.setVisibility(View.VISIBLE);
      holder.dateView.setText(DateFormatUtils.getDate(item.date));
    } else {
      holder.dateView.setVisibility(View.GONE);
    }

    if (item.type == NewsItemViewData.NewsItemViewDataType.NEWS && isLikesEnabled) {
      holder.likesView.setVisibility(View.VISIBLE);
      holder.likesView.setText(item.likesCount != null ? String.valueOf(item.likesCount) : "");
      int drawableId = Boolean.TRUE.equals(item.isLikedByCurrentUser) ? R.drawable.ic_liked_news : R.drawable.ic_like_news;
      holder.likesView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0);
      // Both the listener and the adapter position are read when the click happens, so a listener
      // set after binding still receives clicks.
      holder.likesView.setOnClickListener(v -> {
        if (onLikeClickListener != null) {
          onLikeClickListener.onItemClick(item, holder.getAdapterPosition());
        }
      });
    } else {
      // Removing the listener keeps a recycled holder from sending like clicks for an item that
      // shows no likes.
      holder.likesView.setOnClickListener(null);
      holder.likesView.setVisibility(View.GONE);
    }
  }

  /**
   * Matches without regard to case and colours only the first occurrence. Example: for the title
   * "Spring Sale" and search "sale", start is 7 and end is 11, so "Sale" gets the colour. A null
   * title gives an empty builder with no span.
   */
  protected SpannableStringBuilder getTitleWithSearch(CharSequence title, String search, int searchTextColor) {
    final SpannableStringBuilder message = new SpannableStringBuilder(title == null ? "" : title);
    if (!TextUtils.isEmpty(search) && title != null &&
      title.toString().toLowerCase().contains(search.toLowerCase())) {
      final int start = title.toString().toLowerCase().indexOf(search.toLowerCase());
      if (start >= 0) {
        final int end = start + search.length();
        final ForegroundColorSpan span = new ForegroundColorSpan(searchTextColor);
        message.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }

    return message;
  }

  /**
   * The default image path loads the picture through the full-width helper; the large renderer
   * replaces it with its own sizing.
   */
  protected void onBindImage(NewsItemViewData item, NewsItemHolder holder) {
    if (item.image != null && !TextUtils.isEmpty(item.image.getUrl())) {
      holder.imageView.setVisibility(View.VISIBLE);
      ImageDownloadHelper.loadFullWidthImage(holder.imageView, item.image, null, true);
    } else {
      holder.imageView.setVisibility(View.GONE);
      holder.imageView.setImageDrawable(null);
    }
  }

  @NonNull
  @Override
  public NewsItemHolder createViewHolder(@Nullable final ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.item_feed_item_small, parent, false);
    return new NewsItemHolder(view);
  }

}
