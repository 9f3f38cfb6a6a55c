/*
 * Builds an attach button and a horizontal row of photo views in code, then keeps them in step
 * with an AttachmentViewModel. The view subscribes to three of the model's streams while it is
 * attached to a window and has a model: the add-enabled flag, the count of photos left, and the
 * photo list. Each stream's values are observed on the main thread and redraw part of the view.
 * The addEnabled flag is shared state that both the button and the row read when they redraw. Taps
 * on a photo view go back to the model or to the click listener.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

/**
 * The attachments of a form, shown from an {@link AttachmentViewModel}: an "attach photo" button
 * (hidden while adding is off) and a row with one {@link AttachmentView} a photo. A loading photo
 * shows its progress (a tap cancels it), a failed one its error (a tap asks to retry or delete),
 * a loaded one can be deleted while adding is on. A tap on a photo goes to the click listener.
 */
public class FileAttachView extends LinearLayout {

    public interface OnAttachmentClickListener {
        void onAttachmentClick(AttachedPhoto photo);
    }

    private TextView addButton;
    /**
     * Emptied and refilled on every showPhotos call, so its photo views never outlive one update.
     */
    private LinearLayout attachmentsRow;
    /**
     * Holds the three live subscriptions. clear disposes them but leaves the container usable, so
     * the view can subscribe again after a reattach or a new model.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    private AttachmentViewModel vm;
    @Nullable
    private OnAttachmentClickListener onAttachmentClickListener;
    /**
     * Starts true, so the button shows until the model's first enabled value arrives.
     */
    private boolean addEnabled = true;

    public FileAttachView(Context context) {
        super(context);
        init();
    }

    public FileAttachView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FileAttachView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so the child views exist before any model is set.
     */
    private void init() {
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.offset_16);

        addButton = new TextView(getContext());
        addButton.setGravity(Gravity.CENTER_VERTICAL);
        addButton.setPadding(padding, padding, padding, padding);
        addButton.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.offset_8));
        addButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_24_add_photo_secondary, 0, 0, 0);
        addButton.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_brand));
        // Shows the full allowance until the photos-left stream reports a count.
        addButton.setText(getContext().getString(R.string.file_attach_add_photo, AttachmentViewModel.MAX_PHOTOS_COUNT));
        addButton.setOnClickListener(v -> {
            if (vm != null) {
                vm.openPhotoSelection();
            }
        });
        addView(addButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        attachmentsRow = new LinearLayout(getContext());
        attachmentsRow.setOrientation(HORIZONTAL);
        attachmentsRow.setPadding(padding / 2, 0, padding / 2, 0);
        scrollView.addView(attachmentsRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Old subscriptions go first. While detached, subscribing waits for onAttachedToWindow. A null
     * model leaves nothing subscribed, and the row keeps whatever it last showed.
     */
    public void setVm(@Nullable AttachmentViewModel vm) {
        this.vm = vm;
        disposables.clear();
        if (isAttachedToWindow()) {
            subscribe();
        }
    }

    public void setOnAttachmentClickListener(@Nullable OnAttachmentClickListener listener) {
        this.onAttachmentClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates from reaching a view that is off screen.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    private void subscribe() {
        if (vm == null) {
            return;
        }
        // Guards against a second set of subscriptions when subscribe runs again for the same
        // model.
        disposables.clear();
        // Errors are only logged, and a stream that errors stays unsubscribed until subscribe runs
        // again.
        disposables.addAll(
                vm.enabledAddSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setAddEnabled, Timber::e),
                vm.getPhotosLeft()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPhotosLeft, Timber::e),
                vm.attachedPhotos.getObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showPhotos, Timber::e)
        );
    }

    /**
     * The flag changes both the button's visibility and what a loaded photo shows, so both are
     * redrawn from the model's current list. The count is worked out here rather than waiting for
     * the next photos-left value.
     */
    private void setAddEnabled(boolean enabled) {
        addEnabled = enabled;
        if (vm != null) {
            showPhotos(vm.attachedPhotos);
            showPhotosLeft(AttachmentViewModel.MAX_PHOTOS_COUNT - vm.attachedPhotos.size());
        }
    }

    /**
     * The button hides when adding is off or nothing is left: with left = 0 it is gone even while
     * enabled.
     */
    private void showPhotosLeft(int left) {
        addButton.setText(getContext().getString(R.string.file_attach_add_photo, left));
        addButton.setVisibility(addEnabled && left > 0 ? VISIBLE : GONE);
    }

    /**
     * Rebuilds every photo view from scratch; each one is a square thumbnail of the same 72-offset
     * dimension.
     */
    private void showPhotos(List<AttachedPhoto> photos) {
        attachmentsRow.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.offset_72);
        for (AttachedPhoto photo : photos) {
            AttachmentView attachmentView = new AttachmentView(getContext());
            if (photo.getName() != null) {
                attachmentView.setFileName(photo.getName());
            }
            attachmentView.setImage(photo, new Point(size, size));
            // Loading wins over failed, and failed wins over delete. A loaded photo shown while
            // adding is off gets no control.
            if (photo.isPhotoLoading()) {
                attachmentView.showProgress();
            } else if (photo.isPhotoFailed()) {
                attachmentView.showError();
            } else if (addEnabled) {
                attachmentView.showDelete();
            } else {
                attachmentView.showNoState();
            }
            // Each callback keeps the photo it was drawn for, but it reads vm only at tap time,
            // hence the null checks.
            attachmentView.setAttachmentViewCallbacks(new AttachmentView.AttachmentViewCallbacks() {
                @Override
                public void onViewClick(AttachmentView view) {
                    if (onAttachmentClickListener != null) {
                        onAttachmentClickListener.onAttachmentClick(photo);
                    }
                }

                @Override
                public void onDeleteClick(AttachmentView view) {
                    if (vm != null) {
                        vm.removeFile(photo);
                    }
                }

                @Override
                public void onErrorClick(AttachmentView view) {
                    if (vm != null) {
                        vm.onErrorClick(photo);
                    }
                }

                @Override
                public void onProgressClick(AttachmentView view) {
                    // Removing the photo drops it from the list; the upload's result then finds no
                    // photo to update.
                    if (vm != null) {
                        vm.removeFile(photo);
                    }
                }
            });
            // Width is fixed to the thumbnail size; the height wraps its content.
            attachmentsRow.addView(attachmentView, new LayoutParams(size, LayoutParams.WRAP_CONTENT));
        }
    }
}
