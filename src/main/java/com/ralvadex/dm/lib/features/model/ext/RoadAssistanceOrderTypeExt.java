package com.ralvadex.dm.lib.features.model.ext;

public final class RoadAssistanceOrderTypeExt {

    private RoadAssistanceOrderTypeExt() {
    }

    /**
     * The order type is the item's place as a number; one that is not a number goes last.
     */
    public static int getOrderValue(String orderType) {
        if (orderType == null) {
            return Integer.MAX_VALUE;
        }
        try {
            return Integer.parseInt(orderType.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
