/*
 * Displays one attached file as a card with its name, an image preview and at most one of three
 * status indicators: delete, upload error or upload progress. Construction inflates the layout,
 * caches the child views and starts with every indicator hidden. The owner then calls setFileName,
 * setImage and one of the show methods to move between states. Taps on the card and on each
 * indicator go to a single AttachmentViewCallbacks listener, and when none is set, taps do
 * nothing.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.widget.LoadingView;

public class AttachmentView extends CardView {

    /**
     * Read at click time, so the listener can be set or replaced at any point after construction;
     * null makes every tap a no-op.
     */
    private AttachmentViewCallbacks callbacks;

    private ImageView imageView;
    private TextView fileNameView;
    private ImageView deleteFileView;
    private ImageView uploadErrorView;
    private LoadingView uploadProgressView;

    public AttachmentView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public AttachmentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AttachmentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The layout is inflated into this card before onFoundViews runs, because the child lookups
     * and the listeners below need the inflated children.
     */
    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_attachment, this);
        setUseCompatPadding(true);
        setRadius(getResources().getDimensionPixelSize(R.dimen.offset_4));

        onFoundViews();

        showNoState();

        setOnClickListener(v -> {
            if(callbacks != null) {
                callbacks.onViewClick(this);
            }
        });

        deleteFileView.setOnClickListener(v -> {
            if(callbacks != null) {
                callbacks.onDeleteClick(this);
            }
        });

        uploadErrorView.setOnClickListener(v -> {
            if(callbacks != null) {
                callbacks.onErrorClick(this);
            }
        });

        uploadProgressView.setOnClickListener(v -> {
            if(callbacks != null) {
                callbacks.onProgressClick(this);
            }
        });
    }

    /**
     * Each show method and listener dereferences these fields, so the inflated layout must contain
     * all five ids.
     */
    private void onFoundViews() {
        imageView           = findViewById(R.id.image);
        fileNameView        = findViewById(R.id.file_name);
        deleteFileView      = findViewById(R.id.delete_file);
        uploadErrorView     = findViewById(R.id.upload_error);
        uploadProgressView  = findViewById(R.id.upload_progress);
    }

    public void setFileName(@NonNull String fileName) {
        fileNameView.setText(fileName);
    }

    /**
     * Each of the four show methods sets all three indicators, so the last call alone decides the
     * state: none here, and exactly one in the others.
     */
    public void showNoState() {
        deleteFileView.setVisibility(View.GONE);
        uploadErrorView.setVisibility(View.GONE);
        uploadProgressView.setVisibility(View.GONE);
    }

    public void showDelete() {
        deleteFileView.setVisibility(View.VISIBLE);
        uploadErrorView.setVisibility(View.GONE);
        uploadProgressView.setVisibility(View.GONE);
    }

    public void showProgress() {
        deleteFileView.setVisibility(View.GONE);
        uploadErrorView.setVisibility(View.GONE);
        uploadProgressView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        deleteFileView.setVisibility(View.GONE);
        uploadErrorView.setVisibility(View.VISIBLE);
        uploadProgressView.setVisibility(View.GONE);
    }

    /**
     * Fixes the preview to size.x by size.y pixels, then requests an image of the same dimensions
     * read back from those params; a Point of 120,80 gives a 120x80 view and a 120x80 load.
     */
    public void setImage(AttachedPhoto attachedPhoto, Point size) {
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.x, size.y);

        imageView.setLayoutParams(layoutParams);
        ImageDownloadHelper.loadImage(
                imageView,
                attachedPhoto,
                new Point(imageView.getLayoutParams().width, imageView.getLayoutParams().height)
        );
    }

    public void setAttachmentViewCallbacks(@Nullable AttachmentViewCallbacks attachmentViewCallbacks) {
        this.callbacks = attachmentViewCallbacks;
    }

    /**
     * Each callback receives the tapped view, so one listener can serve several attachments.
     */
    public interface AttachmentViewCallbacks {
        void onViewClick(AttachmentView attachmentView);
        void onDeleteClick(AttachmentView attachmentView);
        void onErrorClick(AttachmentView attachmentView);
        void onProgressClick(AttachmentView attachmentView);
    }
}
