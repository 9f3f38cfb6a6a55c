/*
 * Copies a parsed "news" toggle and reads two flags from its properties, likes and comments, each
 * defaulting to true. With no source, create returns a disabled toggle whose flags stay true,
 * because there are no properties to override them.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsFeatureToggle extends FeatureToggle {
    public static final String TITLE = "news";
    public static final String NEWS_LIKES = "likes";
    public static final String NEWS_COMMENTS = "comments";

    private boolean hasLikes = true;
    private boolean hasComments = true;

    private NewsFeatureToggle() {
        super(TITLE, false);
        init();
    }

    private NewsFeatureToggle(@NonNull FeatureToggle featureToggle) {
        super(featureToggle);
        init();
    }

    /**
     * The current field values act as defaults, so {"likes": false} gives hasLikes false and
     * hasComments true.
     */
    private void init() {
        if (getProperties() != null) {
            hasLikes = getProperty(getProperties(), NEWS_LIKES, hasLikes);
            hasComments = getProperty(getProperties(), NEWS_COMMENTS, hasComments);
        }
    }

    public static NewsFeatureToggle create(@Nullable FeatureToggle source) {
        if (source != null) {
            return new NewsFeatureToggle(source);
        } else {
            return new NewsFeatureToggle();
        }
    }


    public boolean hasLikes() {
        return hasLikes;
    }

    public void setHasLikes(boolean hasLikes) {
        this.hasLikes = hasLikes;
    }

    public boolean isHasComments() {
        return hasComments;
    }

    public void setHasComments(boolean hasComments) {
        this.hasComments = hasComments;
    }
}
