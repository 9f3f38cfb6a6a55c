/*
 * Lets the user pick one image from the gallery, the camera, or both, depending on which
 * permissions are granted. onCreate calls start, which opens the chooser at once if photo
 * permissions are already held; otherwise the chooser opens only from onRequestPermissionsResult.
 * The chosen data goes to ImageSelectorViewModel.obtainFile while the progress dialog is shown,
 * and sendResult passes the file to the router under result code 1000 and closes the activity.
 * Dismissing the progress dialog also finishes the activity.
 */
package com.ralvadex.dm.lib.commons.image.selection.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.DealerMobilityProgressDialog;
import com.ralvadex.dm.lib.commons.image.selection.models.FileResult;
import com.ralvadex.dm.lib.commons.image.selection.viewmodels.ImageSelectorViewModel;
import com.ralvadex.dm.lib.commons.sys.PermissionsHelper;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class ImageSelectorActivity extends BaseActivity {

    /**
     * These request codes tell apart the chooser result and the permission result in their
     * callbacks.
     */
    private static final int REQUEST_CODE_SELECT_FILE = 555;
    private static final int REQUEST_CODE_PERMISSIONS = 565;

    @Inject
    ImageSelectorViewModel viewModel;

    @Inject
    AccessManager accessManager;

    private DealerMobilityProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_image_selector);
        progressDialog = new DealerMobilityProgressDialog(this);
        // Dismissing the progress dialog ends the screen, whatever state the selection is in.
        progressDialog.setOnDismissListener(dialog -> {
            dialog.dismiss();
            finish();
        });
        start();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedSetOrientation() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getImageSelectorModule(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed chooser finishes the activity without calling sendResult.
        if (requestCode == REQUEST_CODE_SELECT_FILE) {
            if (resultCode == RESULT_OK) {
                // The result is observed on the main thread because sendResult uses the router and
                // finish. A failure sends a null bundle, so the caller still receives result code
                // 1000.
                registerDisposable(viewModel.obtainFile(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressSingleDisposableObserver<FileResult>(this, accessManager, progressDialog) {
                            @Override
                            public void onSuccess(FileResult fileResult) {
                                super.onSuccess(fileResult);
                                sendResult(fileResult);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                sendResult(null);
                            }
                        })
                );
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // A permission missing from the arrays stays false and counts as denied.
            boolean isPhotoGranted = false;
            boolean isExternalStorageGranted = false;
            for (int i = 0; i < permissions.length; i++) {
                switch (permissions[i]) {
                    case Manifest.permission.CAMERA:
                        isPhotoGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        isExternalStorageGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        break;
                }
            }
            openSelectionDialog(isPhotoGranted, isExternalStorageGranted);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * When the check fails, the chooser opens only later, from onRequestPermissionsResult with
     * REQUEST_CODE_PERMISSIONS.
     */
    private void start() {
        if (PermissionsHelper.checkPhotoPermissions(this)) {
            openSelectionDialog(true, true);
        }
    }

    /**
     * A null file produces a null bundle under the same result code 1000, which tells the caller
     * that no image was selected.
     */
    private void sendResult(FileResult file) {
        Bundle bundle = null;
        if (file != null) {
            bundle = new Bundle();
            bundle.putSerializable("file", file.file);
            bundle.putSerializable("IS_FROM_CAMERA", file.isFromCamera);
        }
        getRouter().sendResult(1000, bundle);
        finish();
    }

    /**
     * If both permissions are denied, two toasts show and the activity closes without a result.
     * Storage alone gives a gallery chooser, and camera alone gives a chooser around the capture
     * intent. With both, the capture intent is added to the gallery chooser as an extra initial
     * option.
     */
    private void openSelectionDialog(boolean photoPermitted, boolean externalStoragePermitted) {
        try {
            if (!photoPermitted && !externalStoragePermitted) {
                Toast.makeText(this, R.string.camera_permission_denied_toast, Toast.LENGTH_SHORT).show();
                Toast.makeText(this, R.string.external_permission_denied_toast, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Intent captureIntent = null;

                if (externalStoragePermitted) {
                    captureIntent = Intent.createChooser(createGalleryIntent(), "Select Source");
                }

                if (photoPermitted) {
                    // getFile can throw IOException. In that case the error is logged, no chooser
                    // starts and a null result is sent before the activity closes.
                    final Intent capturePhotoIntent = createCameraIntent(viewModel.getFile());
                    if (captureIntent == null) {
                        captureIntent = Intent.createChooser(capturePhotoIntent, "Select Source");
                    } else {
                        captureIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capturePhotoIntent});
                    }
                }

                startActivityForResult(captureIntent, REQUEST_CODE_SELECT_FILE);
            }
        } catch (IOException e) {
            Timber.e(e);
            sendResult(null);
        }
    }

    /**
     * If no camera app resolves the intent, or file is null, the intent is returned without an
     * output location. The authority must match the FileProvider declared by the app, or
     * getUriForFile throws.
     */
    protected Intent createCameraIntent(File file) {
        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            if (file != null) {
                // The camera app gets a content address of the file through the app's FileProvider:
                // Android 7.0 and later refuse a file address handed to another app.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".provider", file));
            }
        }
        return cameraIntent;
    }

    /**
     * Picks from external image media; EXTRA_LOCAL_ONLY limits the picker to content already on
     * the device.
     */
    protected Intent createGalleryIntent() {
        final Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        return photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                .putExtra(Intent.EXTRA_LOCAL_ONLY, true);
    }
}
