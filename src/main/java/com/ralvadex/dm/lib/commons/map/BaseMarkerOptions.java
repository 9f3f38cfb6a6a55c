/*
 * Holds one marker's icon, anchor, rotation, rotation alignment, layer and title in plain fields.
 * The defaults are CENTER, zero rotation, VIEWPORT and MAIN. setIcon also derives the icon id from
 * the bitmap, so the id always changes together with the icon.
 */
package com.ralvadex.dm.lib.commons.map;

import android.graphics.Bitmap;

/**
 * Marker options kept as plain values. The icon id names the icon bitmap, so markers that share
 * one bitmap share one id.
 */
public class BaseMarkerOptions implements MarkerOptionsInterface {
    private Bitmap icon;
    private String iconId;
    private Anchor anchor = Anchor.CENTER;
    private float rotation;
    private RotateAlignment rotationAlignment = RotateAlignment.VIEWPORT;
    private Layer layer = Layer.MAIN;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Bitmap getIcon() {
        return icon;
    }

    @Override
    public void setIcon(Bitmap icon) {
        this.icon = icon;
        // The id comes from object identity, not pixels. Two markers given the same Bitmap
        // instance share an id, while two separate bitmaps with equal pixels get different ids. A
        // null icon clears the id.
        this.iconId = icon == null ? null : "icon_" + System.identityHashCode(icon);
    }

    @Override
    public String getIconId() {
        return iconId;
    }

    @Override
    public Anchor getAnchor() {
        return anchor;
    }

    @Override
    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public RotateAlignment getRotationAlignment() {
        return rotationAlignment;
    }

    @Override
    public void setRotationAlignment(RotateAlignment rotationAlignment) {
        this.rotationAlignment = rotationAlignment;
    }

    @Override
    public Layer getLayer() {
        return layer;
    }

    @Override
    public void setLayer(Layer layer) {
        this.layer = layer;
    }
}
