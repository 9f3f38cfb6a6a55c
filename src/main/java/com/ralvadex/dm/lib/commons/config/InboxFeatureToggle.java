/*
 * Wraps the "inbox" feature toggle and adds one boolean, showChatWithDealer, read from the
 * toggle's properties and defaulting to false. create returns a disabled toggle with the default
 * flag when no JSON source is given.
 */
package com.ralvadex.dm.lib.commons.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class InboxFeatureToggle extends FeatureToggle {
    public static final String TITLE = "inbox";
    private static final String SHOW_CHAT_WITH_DEALER = "showChatWithDealer";

    private boolean showChatWithDealer = false;

    public static InboxFeatureToggle create(@Nullable JSONObject source) {
        if (source != null) {
            return new InboxFeatureToggle(source);
        } else {
            return new InboxFeatureToggle();
        }
    }

    private InboxFeatureToggle() {
        super(TITLE, false);
        init();
    }

    public InboxFeatureToggle(@NonNull JSONObject featureCfg) {
        super(featureCfg, TITLE);
        init();
    }

    /**
     * Runs after the superclass has parsed properties. The current field value (false) is the
     * default, so {"properties":{"showChatWithDealer":true}} gives true, and a missing or
     * non-boolean value leaves false.
     */
    private void init() {
        if (getProperties() != null) {
            showChatWithDealer = getProperty(getProperties(), SHOW_CHAT_WITH_DEALER, showChatWithDealer);
        }
    }

    public boolean isShowChatWithDealer() {
        return showChatWithDealer;
    }

    public void setShowChatWithDealer(boolean showChatWithDealer) {
        this.showChatWithDealer = showChatWithDealer;
    }
}
