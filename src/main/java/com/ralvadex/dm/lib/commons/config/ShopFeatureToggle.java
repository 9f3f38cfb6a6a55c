/*
 * Wraps a parsed "shop" toggle unchanged. create returns a disabled toggle with no sections when
 * no source is given.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class ShopFeatureToggle extends FeatureToggle {
    public static final String TITLE = "shop";

    private ShopFeatureToggle(@NonNull FeatureToggle featureToggle) {
        super(featureToggle);
    }

    private ShopFeatureToggle() {
        super(TITLE, false);
    }

    /**
     * Behaviour is unchanged; the overrides exist only to mark section access as deprecated for
     * this feature.
     */
    @Deprecated
    @Override
    public List<FeatureToggle> getSections() {
        return super.getSections();
    }

    @Deprecated
    @Override
    public FeatureToggle getSection(String featureName) {
        return super.getSection(featureName);
    }

    public static ShopFeatureToggle create(@Nullable FeatureToggle source) {
        if (source != null) {
            return new ShopFeatureToggle(source);
        } else {
            return new ShopFeatureToggle();
        }
    }
}
