/*
 * View holder for one accepted privacy policy row. It looks up the title and subtitle views once
 * in the constructor. init then writes the policy's country name and a localized accepted-on line
 * built from the acceptance date.
 */
package com.ralvadex.dm.lib.features.agreement.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class PrivacyPolicyViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView subtitleView;

    public PrivacyPolicyViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title_view);
        subtitleView = itemView.findViewById(R.id.subtitle_view);
    }

    public void init(@NonNull AcceptedPrivacyPolicy acceptedPrivacyPolicy) {
        // This chain reads the policy's sales company, then its country, then the country's name,
        // so each level must be non-null.
        titleView.setText(acceptedPrivacyPolicy.getPrivacyPolicy().getNationalSalesCompany().getCountry().getName());
        String acceptedValue = itemView.getContext().getString(R.string.settings_license_accepted);
        // The string resource is the format pattern, and the formatted acceptance date fills its
        // placeholder.
        acceptedValue = String.format(acceptedValue, DateFormatUtils.getDate(acceptedPrivacyPolicy.getAcceptanceDate()));
        subtitleView.setText(acceptedValue);
    }
}
