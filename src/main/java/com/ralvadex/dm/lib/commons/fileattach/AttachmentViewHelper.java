/*
 * Connects an AttachmentViewModel to on-screen dialogs. attach subscribes on the main thread to
 * two of the view model's subjects: each add-photo error shows a generic failure dialog, and each
 * photo sent for retry-or-delete opens a bottom menu. Errors in either stream are only logged.
 */
package com.ralvadex.dm.lib.commons.fileattach;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class AttachmentViewHelper {

    private Activity activity;
    private AttachmentViewModel viewModel;

    public AttachmentViewHelper(AttachmentViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * The caller owns the returned disposable and must dispose it to end both subscriptions,
     * because nothing here keeps a reference to it. observeOn moves delivery to the main thread,
     * where dialogs have to be created.
     */
    public Disposable attach() {
        return new CompositeDisposable(
                viewModel.addPhotoErrorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(e -> showFailLoadDialog(e), Timber::e),
                viewModel.retryOrDeleteSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(file -> showRetryOrDeleteFileDialog(file), Timber::e)
        );
    }

    private void showRetryOrDeleteFileDialog(AttachedPhoto file) {
        // Menu clicks go back to the view model for the same photo: retry runs its upload again
        // and delete drops it from the list. Any other item id does nothing.
        BottomMenu dialog = new BottomMenu(activity, R.menu.retry_or_delete, mItem -> {
            if (mItem.getItemId() == R.id.retry) {
                viewModel.retryUpload(file);
            } else if (mItem.getItemId() == R.id.delete) {
                viewModel.removeFile(file);
            }
            return false;
        });
        dialog.show();
    }

    /**
     * The error payload is ignored, so every error shows the same fixed alert with a single OK
     * button.
     */
    private void showFailLoadDialog(Object e) {
        new BaseDialog.Builder(activity)
                .icon(ContextCompat.getDrawable(activity, R.drawable.ic_72_sad_light))
                .background(ContextCompat.getColor(activity, R.color.notify_alert))
                .title(activity.getString(R.string.couldnt_attach_file))
                .description(activity.getString(R.string.attach_file_try_again))
                .positiveText(R.string.ok)
                .build()
                .show();
    }
}
