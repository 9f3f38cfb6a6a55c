/*
 * Binds an EmployeeCommunicationsType item to the call and email button row. It shows each button
 * from that item's flags and hides the whole row when neither is enabled. The click listeners are
 * supplied by the caller.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.employees.data.local.EmployeeCommunicationsType;

public class EmployeeCommunicationTypeViewRenderer extends ViewRenderer<EmployeeCommunicationsType, EmployeeCommunicationTypeViewHolder> {

    private View.OnClickListener callListener;
    private View.OnClickListener emailListener;

    public EmployeeCommunicationTypeViewRenderer(@NonNull Context context, View.OnClickListener callListener, View.OnClickListener emailListener) {
        super(EmployeeCommunicationsType.class, context);
        this.callListener = callListener;
        this.emailListener = emailListener;
    }

    @Override
    public void onBindView(@NonNull EmployeeCommunicationsType item, @NonNull EmployeeCommunicationTypeViewHolder vh) {
        // Example: call enabled and email disabled leaves the row visible, shows the call button
        // and sets the email button to GONE; both disabled collapses the whole row.
        vh.itemView.setVisibility(item.isCallEnabled() || item.isEmailEnabled() ? View.VISIBLE : View.GONE);
        vh.callView.setVisibility(item.isCallEnabled() ? View.VISIBLE : View.GONE);
        vh.emailView.setVisibility(item.isEmailEnabled() ? View.VISIBLE : View.GONE);
        // A null listener leaves the button's current click listener in place instead of clearing
        // it.
        if (callListener != null) {
            vh.callView.setOnClickListener(callListener);
        }
        if (emailListener != null) {
            vh.emailView.setOnClickListener(emailListener);
        }
    }

    @NonNull
    @Override
    public EmployeeCommunicationTypeViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new EmployeeCommunicationTypeViewHolder(parent);
    }
}
