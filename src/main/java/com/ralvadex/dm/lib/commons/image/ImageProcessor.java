/*
 * Prepares photos for upload. It names files in the app's external cache, copies gallery picks
 * there, and rewrites each image in place as a JPEG of at most MAX_FILE_IMAGE_SIZE bytes.
 * compressImageFile runs in three steps: getScaleBitmap decodes a downsampled bitmap using the
 * factor from calculateInSampleSize, modifyOrientation applies the EXIF rotation or mirror, and
 * the JPEG quality is lowered until the output fits. The camera and gallery entry points both end
 * in compressImageFile, which runs on the RxJava computation scheduler.
 */
package com.ralvadex.dm.lib.commons.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.sys.utils.FileUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatterBuilder;

import timber.log.Timber;

/**
 * Set of utils used to prepare pictures.
 * */
public class ImageProcessor {

    /**
     * Evaluates to 1920. This is the upper bound for the longer side when a file is
     * downsampled on decode.
     */
    private static final int MAX_SIZE_PIXEL = 1080 * 16 / 9;
    static final int MIN_IMAGE_RESOLUTION = 2000000;
    /**
     * 1,048,576 bytes; compressImageFile lowers JPEG quality until the encoded image is no larger
     * than this.
     */
    public static final int MAX_FILE_IMAGE_SIZE = 1024 * 1024;

    /**
     * Supplies the external cache directory for createFile and clearFiles, and path resolution for
     * gallery URIs.
     */
    private Context context;

    @Inject
    public ImageProcessor(@ApplicationContext Context context) {
        this.context = context;
    }

    public File createFile() throws IOException {
        return createFile(null);
    }

    /**
     * Only builds a File object; nothing is created on disk. A null or empty name gives "IMG_"
     * plus the local time as yyyyMMdd_HHmmss plus "_.jpg", so two calls in the same second return
     * the same path.
     */
    public File createFile(String fileName) throws IOException {
        File storageDir = context.getExternalCacheDir();
        String name;
        if (TextUtils.isEmpty(fileName)) {
            String timeStamp = new DateTimeFormatterBuilder().appendPattern("yyyyMMdd_HHmmss")
                    .toFormatter()
                    .withZone(ZoneId.systemDefault())
                    .format(Instant.now());
            name = "IMG_" + timeStamp + "_.jpg";
        } else {
            name = fileName;
        }
        return new File(storageDir, name);
    }

    /**
     * Deletes the external cache directory recursively, including the directory itself, along with
     * every file created by createFile.
     */
    public void clearFiles() {
        deleteFile(context.getExternalCacheDir());
    }

    /**
     * Compresses the camera file in place; errors are logged and still passed on to the
     * subscriber.
     */
    public Single<File> processFromCamera(@NonNull File file) {

        return compressImageFile(file)
                .doOnError(throwable -> {
                    Timber.d("FILE doOnError compressImageFile");
                    Timber.e(throwable);
                })
                .doOnSuccess(file1 -> Timber.d("FILE doOnSuccess compressImageFile"));
    }

    public Single<File> processFromGallery(@NonNull Uri fileUri) {

        return Single
                .<File>fromCallable(() -> {
                    // Only spaces are escaped, so the path can form a file URI; any other
                    // character that URI rejects makes the callable throw, and the Single emits
                    // that error.
                    URI uri = new URI("file://" + FileUtils.getPath(context, fileUri).replace(" ", "%20"));
                    File file = new File(uri);
                    // The copy keeps the source file name inside the cache, so compression
                    // overwrites the copy and leaves the gallery original unchanged.
                    File to = createFile(file.getName());
                    copy(file, to);
                    return to;
                })
                .flatMap(this::compressImageFile);
    }

    /**
     * Returns a new, filtered bitmap of the rotated source; the source bitmap is left as it is.
     */
    public Bitmap rotate(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public Bitmap flip(Bitmap source, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        // A scale of -1 on an axis mirrors the image across that axis.
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Overwrites the given file with the result and emits that same File; any exception thrown
     * inside becomes an error of the Single.
     */
    public Single<File> compressImageFile(@NonNull File file) {
        return Single.fromCallable(() -> {
            long fileLength = file.length();
            final String filePath = file.getAbsolutePath();
            // Every file goes through getScaleBitmap and its inSampleSize, whatever its size.
            Bitmap scaledBitmap = getScaleBitmap(file);
            if (scaledBitmap == null) {
                throw new Exception("BitmapFactory.decodeFile return null. File path: " + filePath);
            }

            try {
                ExifInterface exif = new ExifInterface(filePath);
                scaledBitmap = modifyOrientation(scaledBitmap, exif);
            } catch (IOException ignore) {
                // Unreadable EXIF data: keep the bitmap as it is
            }

            // Quality starts at 100 and drops by 5 per pass. Example: 100 gives 1.5 MB and 95
            // gives 1.2 MB, then 90 gives 0.9 MB and the loop stops at 90. If even quality 0 is
            // too large, the next pass deletes the file and throws, so there are at most 21
            // encodes.
            long ratio = 100;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, (int) ratio, bytes);
            long newFileSize = bytes.size();
            while (newFileSize > MAX_FILE_IMAGE_SIZE) {
                if (ratio <= 0) {
                    file.delete();
                    throw new Exception("The ratio is less then 0");
                }
                ratio -= 5;
                bytes = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, (int) ratio, bytes);
                newFileSize = bytes.size();
                Timber.d("IMAGE %s", "ratio " + ratio + ",  size " + newFileSize);
            }
            if (bytes.size() == 0) {
                throw new Exception("bytes is null");
            }
            FileOutputStream fo = null;
            try {
                // Opening the stream truncates the original file, so the compressed bytes replace
                // it.
                fo = new FileOutputStream(filePath);
                bytes.writeTo(fo);
            } catch (IOException e) {
                file.delete();
                Timber.e("compressImage %s", "Filed to write to outputstream: " + filePath + " Error: " + e.getMessage());
                throw new Exception(e);
            } finally {
                try {
                    if (fo != null) {
                        fo.close();
                    }
                    bytes.close();
                } catch (IOException e) {
                    Timber.e("compressImage: Filed to finish outputstream: %s", filePath);
                    throw new Exception(e);
                }
            }
            return file;
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * Overwrites dst. read returns -1 at end of stream, which ends the loop, and data moves
     * through a 1 KB buffer.
     */
    private void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * Children are deleted before their directory, because a directory must be empty before it can
     * be deleted.
     */
    private void deleteFile(@NonNull File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children) {
                deleteFile(child);
            }
        }

        file.delete();
    }

    /**
     * Decodes only the bounds into options. Example: 4000x3000 gives log(1920/4000)/log(0.5) ≈
     * 1.06, which rounds up to 2, so the factor is 2^2 = 4 and the image decodes at 1000x750. An
     * undecodable file leaves the sizes at -1, giving 1.
     */
    private int calculateInSampleSize(@NonNull File file, @NonNull BitmapFactory.Options options) {
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;

        if (height > MAX_SIZE_PIXEL || width > MAX_SIZE_PIXEL) {

            // Smallest power of 2 that brings the larger side down to MAX_SIZE_PIXEL or below.
            inSampleSize =
                    (int)
                            Math.pow(
                                    2,
                                    (int)
                                            Math.ceil(Math.log(MAX_SIZE_PIXEL / (double) Math.max(height, width)) / Math.log(0.5)));
        }

        return inSampleSize;
    }

    private Bitmap getScaleBitmap(@NonNull File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        final int inSampleSize = calculateInSampleSize(file, options);
        // The options were left in bounds-only mode; without this reset, decodeFile would return
        // no pixels.
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Other orientation values, including transpose and transverse, return the bitmap unchanged.
     */
    private Bitmap modifyOrientation(@NonNull Bitmap scaledBitmap, @NonNull ExifInterface exif) {

        if (exif == null) {
            return scaledBitmap;
        }

        // A missing tag counts as normal, so the bitmap is left as it is.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotate(scaledBitmap, 90);

            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotate(scaledBitmap, 180);

            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotate(scaledBitmap, 270);

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return flip(scaledBitmap, true, false);

            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return flip(scaledBitmap, false, true);

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return scaledBitmap;
        }
    }
}
