/*
 * Holds the views of the health-state card, which inflates item_health_state itself from the
 * parent it is given. HealthStateViewRenderer fills these fields and switches their visibility on
 * each bind.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.vhc.MilStatusesView;

class HealthStateViewHolder extends RecyclerView.ViewHolder {
    AppCompatImageView imgStatusView;

    TextView txtTitleView;
    TextView txtSubtitleView;

    /**
     * Shown instead of milStatusView while a report is processing or has no indicator errors; the
     * renderer always shows exactly one of the two.
     */
    View generalStatusContainerView;
    MilStatusesView milStatusView;

    /**
     * Entry point to the trouble codes; visible only when the report has trouble codes, and
     * clickable when a listener was supplied.
     */
    View troubleCodesView;

    HealthStateViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_state, parent, false));

        imgStatusView = itemView.findViewById(R.id.imgStatus);
        txtTitleView = itemView.findViewById(R.id.txtTitle);
        txtSubtitleView = itemView.findViewById(R.id.txtSubtitle);

        generalStatusContainerView = itemView.findViewById(R.id.general_status_container);
        milStatusView = itemView.findViewById(R.id.mil_status);

        troubleCodesView = itemView.findViewById(R.id.trouble_codes);
    }
}
