/*
 * Draws the large news card, building on the base news renderer. It inflates the large layout and
 * sizes the image to the full screen width, taking the height from the image's aspect ratio. On
 * cards that have an image, it hides the title unless the item's in-feed title flag is true. All
 * other binding comes from the base renderer.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

public class NewsItemViewDataLargeRenderer extends NewsItemViewDataRenderer {

  public NewsItemViewDataLargeRenderer(@NonNull final Context context, OnItemClickListener<NewsItemViewData> onItemClickListener) {
    super(context, onItemClickListener);
  }

  @NonNull
  @Override
  public NewsItemHolder createViewHolder(@Nullable final ViewGroup parent) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View view = inflater.inflate(R.layout.item_feed_item_large, parent, false);
    return new NewsItemHolder(view);
  }


  @Override
  protected void onBindImage(NewsItemViewData item, NewsItemHolder holder) {
    if (item.image != null && !TextUtils.isEmpty(item.image.getUrl())) {
      holder.imageView.setVisibility(View.VISIBLE);
      // The width is the whole display width in pixels, not the width of the parent view.
      int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

      ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
      layoutParams.width = screenWidth;
      // The height is the width divided by the aspect ratio: a 1080 px screen and a ratio of 1.5
      // give 720 px. The int cast drops any fraction.
      layoutParams.height = (int) ((double) screenWidth / item.image.getAspectRatio());

      ImageDownloadHelper.loadImage(holder.imageView, item.image.getUrl());
    } else {
      holder.imageView.setVisibility(View.GONE);
      // Clearing the drawable keeps the previous row's picture from showing in a recycled holder.
      holder.imageView.setImageDrawable(null);
    }
  }

  @Override
  public void onBindView(@NonNull final NewsItemViewData item, @NonNull final NewsItemHolder holder) {
    // The base binding runs first and always makes the title visible, so this override can only
    // hide it afterwards. Without an image the title stays visible, and a null flag counts as
    // false.
    super.onBindView(item, holder);
    boolean isImageVisible = item.image != null && !TextUtils.isEmpty(item.image.getUrl());
    boolean isTitleVisibleInFeed = Boolean.TRUE.equals(item.isTitleVisibleInFeed);
    if (isImageVisible) {
      holder.titleView.setVisibility(isTitleVisibleInFeed ? View.VISIBLE : View.GONE);
    }
  }

}
