/*
 * Shows one RequestStatus entry of a request's history as a single text row in a RecyclerView: the
 * formatted date, a dash, then the status formatted for display.
 */
package com.ralvadex.dm.lib.features.services.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;

public class RequestHistoryItemRenderer extends ViewRenderer<RequestStatus, RequestHistoryItemRenderer.ViewHolder> {
    public RequestHistoryItemRenderer(Context context) {
        // Passes RequestStatus.class to the base renderer as the item type this renderer handles.
        super(RequestStatus.class, context);
    }


    @Override
    public void onBindView(@NonNull RequestStatus requestStatus, @NonNull ViewHolder viewHolder) {
        final String dateTime = DateFormatUtils.getDate(requestStatus.getDateTime());
        // The status is formatted with the label view's own context so it uses that view's
        // resources.
        viewHolder.labelView.setText(dateTime + " - " + RequestStateExt.formatStatus(requestStatus.getStatus(), viewHolder.labelView.getContext()));
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@Nullable ViewGroup viewGroup) {
        return new ViewHolder(viewGroup);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super() returns, so itemView already holds the inflated
         * layout when the label is looked up.
         */
        TextView labelView = itemView.findViewById(R.id.label);
        public ViewHolder(ViewGroup root) {
            // The row is inflated with attachToRoot false, because RecyclerView attaches rows
            // itself; root supplies only the layout parameters.
            super(LayoutInflater
                    .from(root.getContext())
                    .inflate(R.layout.layout_request_history_item, root, false));
        }
    }
}
