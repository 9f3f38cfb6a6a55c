package com.ralvadex.dm.lib.commons.image.utils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.commons.ui.transformations.RoundedCornersTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;

/**
 * Static helpers built on the Picasso singleton. URL loads with a size get width and height query
 * parameters appended, so a smaller image can be requested.
 */
public class ImageDownloadHelper {

    /**
     * Aspect ratios at or below 0.1, or null, are treated as unknown. The image is then requested
     * without size parameters.
     */
    public static final Float MIN_ASPECT_RATIO = 0.1f;

    /**
     * A null url gives null. Otherwise the parameters follow a literal '?', so the url must not
     * already carry a query. For example, "a.png" with 300x200 gives "a.png?width=300&height=200".
     */
    public static String getModifiedUrl(final String url, int width, int height) {
        return url != null ? url + "?width=" + String.valueOf(width) + "&height=" + String.valueOf(height) : null;
    }

    /**
     * Only a null size leaves the URL unchanged. A zero size is still appended, as
     * width=0&height=0 for a view that has not been laid out yet.
     */
    public static String getModifiedUrl(@NonNull final String url, @Nullable final Point size) {
        if (size != null) {
            return getModifiedUrl(url, size.x, size.y);
        }
        return url;
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img   {@link ImageView}.
     * @param image {@link ImageInfo}
     *              If param is null or imageURL is empty, nothing will be placed in the {@link ImageView}.
     */
    public static void loadFullWidthImage(ImageView img, ImageInfo image) {
        loadFullWidthImage(img, image, null, false);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img          {@link ImageView}.
     * @param image        {@link ImageInfo}
     * @param errorDrawable If param is null or imageURL is empty, the <code>errorDrawable</code> {@link Drawable} will be placed in the {@link ImageView}.
     */
    public static void loadFullWidthImage(ImageView img, ImageInfo image, Drawable errorDrawable) {
        loadFullWidthImage(img, image, errorDrawable, false);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img                {@link ImageView}.
     * @param image              {@link ImageInfo}
     * @param errorDrawable      If param is null or imageURL is empty, the <code>errorDrawable</code> {@link Drawable} will be placed in the {@link ImageView}.
     * @param displayRoundCorner If true the rounded corners transformation will be applied.
     */
    public static void loadFullWidthImage(ImageView img, ImageInfo image, Drawable errorDrawable, boolean displayRoundCorner) {
        if (image == null || TextUtils.isEmpty(image.getUrl())) {
            if (errorDrawable != null) {
                img.setImageDrawable(errorDrawable);
            }
        } else {
            // The request size comes from the aspect ratio and the full display width. The null
            // check comes first, so unboxing never meets null.
            Point size = image.getAspectRatio() != null && image.getAspectRatio() > MIN_ASPECT_RATIO ? ImageUtils.getImageSizeByFullWidth(img.getContext(), image.getAspectRatio()) : null;
            RequestCreator builder = prepareBuilder(image.getUrl(), size);
            // fit() waits until the view is measured, and centerCrop fills it. fit() also means
            // this request cannot use resize.
            builder.fit().centerCrop();
            if (errorDrawable != null) {
                // errorDrawable is set as the placeholder, not as Picasso's error image.
                builder.placeholder(errorDrawable);
            }
            if (displayRoundCorner) {
                // The corner radius is the button_radius_4 dimension, truncated to whole pixels.
                builder.transform(new RoundedCornersTransformation((int) img.getResources().getDimension(com.ralvadex.dm.lib.R.dimen.button_radius_4), 0));
            }
            builder.into(img);
        }
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param view     {@link ImageView}.
     * @param imageUrl If param is null or imageURL is empty, nothing will be placed in the {@link ImageView}.
     */
    public static void loadImage(@NonNull ImageView view, @Nullable String imageUrl) {
        // For a null or empty URL the view is left as it is, including any earlier image.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).into(view);
        }
    }

    /**
     * Loads an image and display it on the {@link ImageView}.
     *
     * @param view {@link ImageView}.
     * @param file If param is null or file don't exists, nothing will be placed in the {@link ImageView}.
     */
    public static void loadImage(@NonNull ImageView view, @Nullable File file) {
        // A null or missing file leaves the view as it is.
        if (file != null && file.exists()) {
            Picasso.get()
                    .load(file)
                    .into(view);
        }
    }

    public static void loadImageWithPlaceholder(@NonNull ImageView view, @NonNull String imageUrl, @NonNull Drawable placeholder) {
        Picasso.get()
                .load(imageUrl)
                .placeholder(placeholder)
                .into(view);
    }

    public static void loadImageWithPlaceholder(@NonNull ImageView view, @NonNull String imageUrl, @DrawableRes int placeholderId) {
        Picasso.get()
                .load(imageUrl)
                .placeholder(placeholderId)
                .into(view);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img        {@link ImageView}.
     * @param imageURL   image URL with out of <code>width</code> and <code>height</code> query params.
     * @param sizeLimits The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     */
    public static void loadImage(ImageView img, String imageURL, Point sizeLimits) {
        prepareBuilder(imageURL, sizeLimits).into(img);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img       {@link ImageView}.
     * @param imageURL  image URL with out <code>width</code> and <code>height</code> query params.
     * @param imageSize The <i>hard</i> size. The image is resized to it only if both dimensions are positive.
     */
    public static void loadImage(ImageView img, String imageURL, ImageSize imageSize) {
        // Size parameters are added to the URL even for non-positive values, but resize is applied
        // only when both sides are positive.
        RequestCreator builder = prepareBuilder(imageURL, new Point(imageSize.width, imageSize.height));
        if (imageSize.isValid()) {
            builder.resize(imageSize.width, imageSize.height);
        }
        builder.into(img);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img            {@link ImageView}.
     * @param imageURL       image URL with out <code>width</code> and <code>height</code> query params.
     * @param sizeLimits     The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     * @param transformation The transformation for the <b>bitmap</b>.
     */
    public static void loadImage(ImageView img, String imageURL, Point sizeLimits, Transformation transformation) {
        prepareBuilder(imageURL, sizeLimits)
                .transform(transformation)
                .into(img);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img            {@link ImageView}.
     * @param imageURL       image URL with out <code>width</code> and <code>height</code> query params.
     * @param sizeLimits     The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     * @param transformation The transformation for the <b>bitmap</b>.
     * @param placeHolder    The default image to be shown until the specified image is available.
     */
    public static void loadImage(ImageView img, String imageURL, Point sizeLimits, Transformation transformation, Drawable placeHolder) {
        prepareBuilder(imageURL, sizeLimits)
                .placeholder(placeHolder)
                .transform(transformation)
                .into(img);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img        {@link ImageView}.
     * @param photo      {@link AttachedPhoto}
     * @param sizeLimits The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     */
    public static void loadImage(ImageView img, AttachedPhoto photo, Point sizeLimits) {
        // A local file takes precedence over the remote image. If both are null, nothing is
        // loaded. photo itself must not be null.
        if (photo.getFile() != null) {
            loadImage(img, photo.getFile(), sizeLimits);
        } else if (photo.getImage() != null) {
            loadImage(img, photo.getImage().getUrl(), sizeLimits);
        }
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img        {@link ImageView}.
     * @param imageFile  {@link File}.
     * @param sizeLimits The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     */
    public static void loadImage(ImageView img, File imageFile, Point sizeLimits) {
        // sizeLimits must not be null here. centerCrop needs the resize, which sets the exact
        // target size in pixels.
        prepareBuilder(imageFile).centerCrop().resize(sizeLimits.x, sizeLimits.y).into(img);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img      {@link ImageView}.
     * @param imageFile {@link File}.
     * @param callback a {@link Callback} that will receive events in regards to the success or
     *                 failure of this request.
     */
    public static void loadImage(ImageView img, File imageFile, final Callback callback) {
        prepareBuilder(imageFile).into(img, callback);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img        {@link ImageView}.
     * @param imageURL   image URL with out <code>width</code> and <code>height</code> query params.
     * @param sizeLimits The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     * @param callback   a {@link Callback} that will receive events in regards to the success or
     *                   failure of this request.
     */
    public static void loadImage(ImageView img, String imageURL, Point sizeLimits, final Callback callback) {
        prepareBuilder(imageURL, sizeLimits).into(img, callback);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img            {@link ImageView}.
     * @param imageURL       image URL with out <code>width</code> and <code>height</code> query params.
     * @param sizeLimits     The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     * @param callback       a {@link Callback} that will receive events in regards to the success or
     *                       failure of this request.
     * @param placeHolderRes The default image to be shown until the specified image is available.
     */
    public static void loadImage(ImageView img, String imageURL, Point sizeLimits, final Callback callback, int placeHolderRes) {
        // AppCompatResources resolves the placeholder, so vector drawable resources also work on
        // older API levels.
        prepareBuilder(imageURL, sizeLimits).placeholder(AppCompatResources.getDrawable(img.getContext(), placeHolderRes)).into(img, callback);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}.
     *
     * @param img      {@link ImageView}.
     * @param imageURL image URL with out <code>width</code> and <code>height</code> query params.
     */
    public static void loadImage(ImageView img, @NonNull String imageURL, Drawable placeHolder) {
        // The view's current size is sent as URL parameters, which is 0x0 before layout. fit()
        // then defers decoding until the view is measured.
        prepareBuilder(imageURL, new Point(img.getWidth(), img.getHeight()))
                .placeholder(placeHolder)
                .fit()
                .into(img);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}. Does not keep the image in the cache.
     *
     * @param img      {@link ImageView}.
     * @param imageURL image URL with out <code>width</code> and <code>height</code> query params.
     */
    public static void loadImageWithoutCache(ImageView img, @NonNull String imageURL, Drawable placeHolder) {
        // NO_CACHE skips the memory-cache lookup and NO_STORE keeps the result out of it.
        // NetworkPolicy.NO_CACHE skips reading the disk cache.
        prepareBuilder(imageURL, new Point(img.getWidth(), img.getHeight()))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(placeHolder)
                .into(img);
    }

    /**
     * Downloads an image and display it on the {@link ImageView}. Image has circle shape.
     *
     * @param img      {@link ImageView}.
     * @param imageURL image URL with out <code>width</code> and <code>height</code> query params.
     */
    public static void loadRoundImage(ImageView img, @NonNull String imageURL, Drawable placeHolder) {
        RequestCreator builder = prepareBuilder(imageURL, new Point(img.getWidth(), img.getHeight()));

        if (placeHolder != null) {
            builder.placeholder(placeHolder);
        }

        builder.transform(new CropCircleTransformation()).into(img);
    }

    /**
     * Loads image and displays it in the {@link ImageView}. Image has circle shape.
     * Image isn't cached in storage on device. So connection with server will be done for next call of the same method.
     *
     * @param imageURL image URL with out <code>width</code> and <code>height</code> query params.
     */
    public static void loadRoundImageWithoutCache(ImageView img, @NonNull String imageURL, Drawable placeholder) {
        // For an empty URL, the placeholder is shown directly if there is one. Otherwise the view
        // is unchanged.
        if (!TextUtils.isEmpty(imageURL)) {
            Point size = null;
            // The view's size is used only once it is laid out. Otherwise the URL carries no size
            // parameters and fit() waits for measurement.
            if (img.getWidth() > 0 && img.getHeight() > 0) {
                size = new Point(img.getWidth(), img.getHeight());
            }

            RequestCreator creator = prepareBuilder(imageURL, size)
                    .placeholder(placeholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE);
            // Picasso does not allow resize and fit on one request, so exactly one of them is set.
            if (size != null) {
                creator = creator.resize(size.x, size.y);
            } else {
                creator = creator.fit();
            }
            // centerCrop needs the target size set above by resize or fit.
            creator.centerCrop()
                    .transform(new CropCircleTransformation());

            creator.into(img);
        } else if (placeholder != null) {
            img.setImageDrawable(placeholder);
        }

    }

    /**
     * Prepare new {@link RequestCreator} for image
     *
     * @param imageURL   image URL with out <code>width</code> and <code>height</code> query params.
     * @param sizeLimits The <i>soft</i> maximum size. By resizing your image, you can reduce memory usage.
     * @return {@link RequestCreator}
     */
    public static RequestCreator prepareBuilder(String imageURL, Point sizeLimits) {
        String url = getModifiedUrl(imageURL, sizeLimits);
        return Picasso.get().load(url);
    }

    /**
     * Create {@link RequestCreator} for file
     *
     * @return {@link RequestCreator}
     */
    public static RequestCreator prepareBuilder(File file) {
        return Picasso.get().load(file);
    }

    /**
     * Load image and return reactive type.
     *
     * @param url path to image.
     * @return {@link Single<Bitmap>}
     */
    public static Single<? extends Bitmap> rxLoadImage(@NonNull final String url) {
        // Picasso's get() is synchronous and throws on the main thread, so subscribe on a
        // background scheduler. Each subscription starts a new load, and any failure is delivered
        // through onError.
        return new Single<Bitmap>() {
            @Override
            protected void subscribeActual(SingleObserver<? super Bitmap> observer) {
                Disposable disposable = Disposables.empty();
                observer.onSubscribe(disposable);
                try {
                    Bitmap bitmap = Picasso.get().load(url).get();
                    if (!disposable.isDisposed()) {
                        observer.onSuccess(bitmap);
                    }
                } catch (Exception e) {
                    if (!disposable.isDisposed()) {
                        observer.onError(e);
                    }
                }
            }
        };
    }

    /**
     * Immutable target size in pixels.
     */
    public static class ImageSize {

        public final int width, height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Both sides must be positive. Zero or negative values disable resizing.
         */
        boolean isValid() {
            return width > 0 && height > 0;
        }

    }

}
