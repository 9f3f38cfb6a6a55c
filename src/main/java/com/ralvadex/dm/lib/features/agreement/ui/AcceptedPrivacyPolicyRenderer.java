/*
 * Renders AcceptedPrivacyPolicy rows for the renderer-based adapter. It inflates the item layout
 * into a PrivacyPolicyViewHolder, and binding hands the model straight to the holder's init. The
 * model class and click listener go to the ViewRenderer base, which uses them to match items and
 * dispatch taps.
 */
package com.ralvadex.dm.lib.features.agreement.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class AcceptedPrivacyPolicyRenderer extends ViewRenderer<AcceptedPrivacyPolicy, PrivacyPolicyViewHolder> {
    public AcceptedPrivacyPolicyRenderer(@NonNull Class<AcceptedPrivacyPolicy> modelClass, @NonNull Context context, OnItemClickListener<AcceptedPrivacyPolicy> onItemClickListener) {
        super(modelClass, context, onItemClickListener);
    }

    @Override
    public void onBindView(@NonNull AcceptedPrivacyPolicy acceptedPrivacyPolicy, @NonNull PrivacyPolicyViewHolder view) {
        // All text filling happens in the holder, so the renderer has no per-row state.
        view.init(acceptedPrivacyPolicy);
    }

    @Override
    @NonNull
    public PrivacyPolicyViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // The parent is passed only for layout params and is not attached (attachToRoot is false),
        // because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_eula_info, parent, false);
        return new PrivacyPolicyViewHolder(view);
    }
}
