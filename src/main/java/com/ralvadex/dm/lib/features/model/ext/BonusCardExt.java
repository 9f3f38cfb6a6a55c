/*
 * Static helpers that pull text out of a BonusCard's level. Each method wraps the card in the
 * project's Optional and chains map calls from card to BonusCardLevel and then to the wanted
 * field. getCardImage goes one step further, through ImageInfo to its URL. The card itself is
 * required to be non-null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.BonusCardLevel;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class BonusCardExt {

    @NonNull
    public static Optional<String> getLevel(@NonNull BonusCard bonusCard) {
        return Optional.of(bonusCard)
            .map(BonusCard::getLevel)
            .map(BonusCardLevel::getLevel);
    }

    @NonNull
    public static Optional<String> getDescription(@NonNull BonusCard bonusCard) {
        return Optional.of(bonusCard)
            .map(BonusCard::getLevel)
            .map(BonusCardLevel::getDescription);
    }

    @NonNull
    public static Optional<String> getCardImage(@NonNull BonusCard card) {
        return Optional.of(card)
            .map(BonusCard::getLevel)
            .map(BonusCardLevel::getImage)
            .map(ImageInfo::getUrl);
    }
}
