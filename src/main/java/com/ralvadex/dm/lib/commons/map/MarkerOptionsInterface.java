package com.ralvadex.dm.lib.commons.map;

import android.graphics.Bitmap;

/**
 * How a marker is drawn: its icon, anchor, rotation and layer. A map implementation supplies its
 * own options through MapsController.createMarkerOptions().
 */
public interface MarkerOptionsInterface {
    Bitmap getIcon();

    void setIcon(Bitmap icon);

    String getIconId();

    Anchor getAnchor();

    void setAnchor(Anchor anchor);

    float getRotation();

    void setRotation(float rotation);

    RotateAlignment getRotationAlignment();

    void setRotationAlignment(RotateAlignment rotationAlignment);

    Layer getLayer();

    void setLayer(Layer layer);
}
