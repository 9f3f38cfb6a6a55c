/*
 * Binds each FeatureSelection to a FeatureViewHolder with a localized label, an icon and a status
 * mark: a success check for an enabled feature and a close mark for a disabled one. Unlike the
 * details renderer, this one never hides the status view and only swaps its image.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.FeatureAvailability;
import com.melvitec.sdk.model.FeatureSelection;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class FeaturesViewRenderer extends ViewRenderer<FeatureSelection, FeatureViewHolder> {

    public FeaturesViewRenderer(@NonNull Context context) {
        super(FeatureSelection.class, context, null);
    }

    @Override
    public void onBindView(@NonNull FeatureSelection model, @NonNull FeatureViewHolder holder) {
        holder.nameView.setText(mappingNameFeature(model.getName()));
        holder.iconView.setImageDrawable(mappingIconFeature(model.getName()));
        // Other availability values set no image, so the view keeps whatever a previous bind put
        // there.
        if (model.getAvailability() == FeatureAvailability.ENABLED) {
            holder.statusView.setImageResource(R.drawable.ic_24_check_success);
        } else if (model.getAvailability() == FeatureAvailability.DISABLED) {
            holder.statusView.setImageResource(R.drawable.ic_24_close_secondary);
        }
    }

    @NonNull
    @Override
    public FeatureViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new FeatureViewHolder(parent);
    }

    /**
     * The first match in this order wins. For example, "Dashboard_History" lowercases to
     * "dashboard_history" and maps to the dashboard label. Names matching none of the four give an
     * empty string.
     */
    private String mappingNameFeature(String feature) {
        if (feature.toLowerCase().contains("dashboard")) {
            return getContext().getString(R.string.nav_dashboard);
        } else if (feature.toLowerCase().contains("history")) {
            return getContext().getString(R.string.nav_history);
        } else if (feature.toLowerCase().contains("roadside_assistance")) {
            return getContext().getString(R.string.assistance_title);
        } else if (feature.toLowerCase().contains("remote_control")) {
            return getContext().getString(R.string.nav_rcc);
        }
        return "";
    }

    /**
     * Uses the same order as the label lookup, so each label stays paired with its icon. An
     * unmatched name yields null, which clears the icon view. Context.getDrawable(int) needs API
     * 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP) private Drawable mappingIconFeature(String feature) {
        if (feature.toLowerCase().contains("dashboard")) {
            return getContext().getDrawable(R.drawable.ic_24_dashboard_secondary);
        } else if (feature.toLowerCase().contains("history")) {
            return getContext().getDrawable(R.drawable.ic_24_clock_secondary);
        } else if (feature.toLowerCase().contains("roadside_assistance")) {
            return getContext().getDrawable(R.drawable.ic_24_callback_secondary);
        } else if (feature.toLowerCase().contains("remote_control")) {
            return getContext().getDrawable(R.drawable.ic_24_car_secondary);
        }
        return null;
    }
}
