package com.ralvadex.dm.lib.features.loyaltyprogram.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melvitec.sdk.model.LoyaltyProgramDecodeType;

/**
 * The code printed on a bonus card and the symbology it is drawn in.
 */
public class CardContent {

    @Nullable
    public final String content;
    @Nullable
    public final LoyaltyProgramDecodeType type;

    public CardContent(@Nullable String content, @Nullable LoyaltyProgramDecodeType type) {
        this.content = content;
        this.type = type;
    }

    public boolean hasContent() {
        return !TextUtils.isEmpty(content) && type != null;
    }
}
