/*
 * Binds a device consent item to a consent row. It unwraps the item's ExplicitConsent, looks up
 * title and description ids for that consent's type, and shows a switch for its current value.
 * Toggling the switch writes straight into the wrapped consent, so the change lives on that shared
 * model object.
 */
package com.ralvadex.dm.lib.features.consents.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.ExplicitConsent;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.consents.models.DeviceExplicitConsentItem;
import com.ralvadex.dm.lib.features.consents.models.ext.ConsentTypeEx;

public class DeviceConsentViewRenderer extends ViewRenderer<DeviceExplicitConsentItem, ConsentViewHolder> {

    public DeviceConsentViewRenderer(@NonNull Class<DeviceExplicitConsentItem> type,
                                     @NonNull Context context) {
        super(type, context);
    }

    @Override
    public void onBindView(@NonNull DeviceExplicitConsentItem item,
                           @NonNull ConsentViewHolder target) {
        // Text and switch state all come from the wrapped consent, not from the item itself.
        ExplicitConsent consent = item.getConsent();

        Pair<Integer, Integer> translations = ConsentTypeEx.getTextForExplicitConsentType(consent.getName());
        String titleText = getContext().getString(translations.first);
        // Every explicit consent type maps to a non-zero description id, so text is normally
        // loaded here; a zero id would leave this null and hide the description.
        String descriptionText = translations.second != 0 ? getContext().getString(translations.second) : null;
        target.title.setText(titleText);
        target.description.setText(descriptionText);
        target.description.setVisibility(TextUtils.isEmpty(descriptionText) ? View.GONE : View.VISIBLE);
        // Falls back to the default when no value is stored; with value null and default false,
        // the switch shows off.
        boolean isEnabled = consent.isValue() == null ? consent.isDefaultValue() : consent.isValue();
        // Detaches the previous listener first so that setChecked on a recycled row cannot write
        // into the consent that was bound before.
        target.consentEnabled.setOnCheckedChangeListener(null);
        target.consentEnabled.setChecked(isEnabled);
        target.consentEnabled.setOnCheckedChangeListener((buttonView, isChecked)
                -> consent.setValue(isChecked));
    }

    @NonNull
    @Override
    public ConsentViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ConsentViewHolder(parent);
    }
}
