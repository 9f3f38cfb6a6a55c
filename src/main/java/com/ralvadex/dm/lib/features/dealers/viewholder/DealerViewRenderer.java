/*
 * Plugs DealerViewHolder into the ViewRenderer framework for DealerViewData items, configured once
 * through the nested Builder. Display flags are copied into each holder when it is created, while
 * the search text and the click listeners are applied on every bind. The item click listener goes
 * to the base class; the distance and favourite listeners are attached per bind because each
 * captures the bound item.
 */
package com.ralvadex.dm.lib.features.dealers.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.BiConsumer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;

public class DealerViewRenderer extends ViewRenderer<DealerViewData, DealerViewHolder> {

  private final ValuesFormatter formatter;
  private final boolean withDistance;
  private final boolean withSelect;
  private final boolean withFavourite;
  private final boolean withWorkTime;
  private final OnItemClickListener<DealerViewData> onItemClickListener;
  private final BiConsumer<DealerViewData, Boolean> onFavouriteClickListener;
  private final Consumer<DealerViewData> onDistanceClickListener;
  private final BiConsumer<DealerViewData, Boolean> onItemSelectListener;
  private String searchText;

  private DealerViewRenderer(Builder builder) {
    // The item class and item click listener go to the base class; the builder's withRadio is
    // stored as withSelect.
    super(DealerViewData.class, builder.context, builder.onItemClickListener);
    this.formatter = builder.formatter;
    this.withDistance = builder.withDistance;
    this.withSelect = builder.withRadio;
    this.withFavourite = builder.withFavourite;
    this.withWorkTime = builder.withWorkTime;
    this.onItemClickListener = builder.onItemClickListener;
    this.onFavouriteClickListener = builder.onFavouriteClickListener;
    this.onDistanceClickListener = builder.onDistanceClickListener;
    this.onItemSelectListener = builder.onItemSelectListener;
  }

  /**
   * Triggers no rebind: rows already on screen keep their old highlight until they are bound
   * again.
   */
  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public DealerViewHolder createViewHolder(@Nullable ViewGroup parent) {
    // Each holder shares this renderer's formatter for distance text.
    DealerViewHolder holder = DealerViewHolder.create(parent.getContext(), parent, formatter);
    // The holder reads its flags in bind, so they are set before the first bind.
    holder.setWithDistance(withDistance);
    holder.setWithSelect(withSelect);
    holder.setWithFavorite(withFavourite);
    holder.setWithWorkTime(withWorkTime);
    return holder;
  }

  @Override
  public void onBindView(@NonNull DealerViewData item, @NonNull DealerViewHolder holder) {
    holder.bind(item, searchText);
    // The field is final, so either every bind sets this listener or none does; each bind replaces
    // the previous lambda so a recycled holder reports the item it now shows.
    if (onDistanceClickListener != null) {
      holder.distanceButtonView.setOnClickListener(v -> onDistanceClickListener.accept(item));
    }
    if (onFavouriteClickListener != null) {
      // Passes the favourite state the tap asks for: a favourite dealer's star asks to remove it.
      holder.favoriteButtonView.setOnClickListener(v ->
          onFavouriteClickListener.accept(item, !Boolean.TRUE.equals(item.getDealer().isFavorite())));
    }
  }

  /**
   * Only context and formatter are required; every flag defaults to false and every listener to
   * null, which leaves those views hidden or without a click handler.
   */
  public static class Builder {

    private final Context context;
    private final ValuesFormatter formatter;
    private boolean withDistance;
    private boolean withRadio;
    private boolean withFavourite;
    private boolean withWorkTime;
    private OnItemClickListener<DealerViewData> onItemClickListener;
    private BiConsumer<DealerViewData, Boolean> onFavouriteClickListener;
    private Consumer<DealerViewData> onDistanceClickListener;
    private BiConsumer<DealerViewData, Boolean> onItemSelectListener;

    public Builder(Context context, ValuesFormatter formatter) {
      this.context = context;
      this.formatter = formatter;
    }

    public Builder setWithDistance(boolean withDistance) {
      this.withDistance = withDistance;
      return this;
    }

    /**
     * Becomes the holder's withSelect flag.
     */
    public Builder setWithRadio(boolean withRadio) {
      this.withRadio = withRadio;
      return this;
    }

    public Builder setWithFavourite(boolean withFavourite) {
      this.withFavourite = withFavourite;
      return this;
    }

    public Builder setWithWorkTime(boolean withWorkTime) {
      this.withWorkTime = withWorkTime;
      return this;
    }

    public Builder setOnItemClickListener(OnItemClickListener<DealerViewData> onItemClickListener) {
      this.onItemClickListener = onItemClickListener;
      return this;
    }

    public Builder setOnFavouriteClickListener(BiConsumer<DealerViewData, Boolean> onFavouriteClickListener) {
      this.onFavouriteClickListener = onFavouriteClickListener;
      return this;
    }

    public Builder setOnDistanceClickListener(Consumer<DealerViewData> onDistanceClickListener) {
      this.onDistanceClickListener = onDistanceClickListener;
      return this;
    }

    public Builder setOnItemSelectListener(BiConsumer<DealerViewData, Boolean> onItemSelectListener) {
      this.onItemSelectListener = onItemSelectListener;
      return this;
    }

    /**
     * Each call creates a renderer holding the builder's current values; later setter calls on the
     * builder do not change renderers already built.
     */
    public DealerViewRenderer build() {
      return new DealerViewRenderer(this);
    }
  }

}
