/*
 * Binds one communication channel consent to a reusable switch row. The row title comes from the
 * channel type and the switch position from the setting's value. The callback is handed to
 * SwitchRenderer, which decides how toggles reach the caller.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.CommunicationChannelSetting;
import com.melvitec.sdk.model.CommunicationChannelType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchViewHolder;

public class CommunicationChannelSettingRenderer extends SwitchRenderer<CommunicationChannelSetting> {

    public CommunicationChannelSettingRenderer(@NonNull Context context, SwitchRenderer.CallBack<CommunicationChannelSetting> action) {
        super(CommunicationChannelSetting.class, context, action);
    }

    @Override
    protected void onBind(CommunicationChannelSetting item, SwitchViewHolder holder) {
        // The title is a string resource id looked up from the channel type, not text taken from
        // the item itself.
        holder.titleView.setText(getTitle(item.getName()));
        holder.switchView.setChecked(item.isValue());
    }

    /**
     * Maps each of the four known channel types to its label resource. Any other type falls
     * through to 0, which does not name a string resource.
     */
    @StringRes
    protected int getTitle(CommunicationChannelType channelType) {
        switch (channelType) {
            case PHONE:
                return R.string.explicit_consents_communication_channel_phone;
            case S_M_S:
                return R.string.explicit_consents_communication_channel_sms;
            case EMAIL:
                return R.string.explicit_consents_communication_channel_email;
            case POSTAL_SERVICE:
                return R.string.explicit_consents_communication_channel_postal_service;
            default:
                return 0;
        }
    }
}
