/*
 * Binds one ServiceHistoryViewData to a service history row. Clicking the row passes the item's
 * RequestInfo to the listener given at construction. The icon, time, type label and status take
 * their text, colors and drawables from resource ids carried by the view data, so this renderer
 * holds no formatting rules of its own beyond the icon tint.
 */
package com.ralvadex.dm.lib.features.services.ui.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.services.model.ServiceHistoryViewData;

public class ServiceHistoryItemViewRenderer extends ViewRenderer<ServiceHistoryViewData, ServiceHistoryItemViewHolder> {

    /**
     * Receives the RequestInfo of whichever row was clicked.
     */
    @NonNull
    private final Consumer<RequestInfo> listener;

    public ServiceHistoryItemViewRenderer(@NonNull Context context,
                                          @NonNull Consumer<RequestInfo> listener) {
        super(ServiceHistoryViewData.class, context);
        this.listener = listener;
    }


    @Override
    public void onBindView(@NonNull ServiceHistoryViewData viewData,
                           @NonNull ServiceHistoryItemViewHolder viewHolder) {
        // Rows are recycled, so any translation left on the view from an earlier use is reset to
        // zero before new data is shown.
        viewHolder.itemView.setTranslationX(0.0f);
        viewHolder.itemView.setTranslationY(0.0f);
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        viewHolder.itemView.setOnClickListener(view -> listener.accept(viewData.getUserHistoryItem()));

        Drawable icon = ContextCompat.getDrawable(getContext(), viewData.getIconRes());
        // mutate gives this row its own drawable state, so tinting it does not change other
        // drawables loaded from the same resource.
        Drawable wrapIcon = DrawableCompat.wrap(icon).mutate();
        // Completed requests get the ic_strong tint and all others get ic_dark.
        DrawableCompat.setTint(wrapIcon, viewData.isCompleted() ? getContext().getResources().getColor(R.color.ic_strong) : getContext().getResources().getColor(R.color.ic_dark));

        viewHolder.icon.setImageDrawable(wrapIcon);
        viewHolder.time.setText(viewData.getFormattedTime());
        viewHolder.time.setTextColor(ContextCompat.getColor(getContext(), viewData.getTimeColorRes()));
        viewHolder.type.setTextColor(ContextCompat.getColor(getContext(), viewData.getLabelTextColorRes()));
        // The type label's background is a border drawable chosen per item, matching its text
        // color.
        viewHolder.type.setBackground(ContextCompat.getDrawable(getContext(), viewData.getLabelBorderDrawableRes()));
        viewHolder.type.setText(viewData.getTypeRes());
        viewHolder.status.setTextColor(ContextCompat.getColor(getContext(), viewData.getStatusColorRes()));
        viewHolder.status.setText(viewData.getFormattedStatus());
    }

    @NonNull
    @Override
    public ServiceHistoryItemViewHolder createViewHolder(
            @Nullable ViewGroup viewGroup) {
        // The view group is handed straight to the holder, which inflates the row from it.
        return new ServiceHistoryItemViewHolder(viewGroup);
    }
}
