/*
 * Static Data Binding adapters that let layout XML attributes drive setters on platform, library
 * and app widgets. The data binding compiler picks an adapter by attribute name and by the types
 * of the view and value, so names such as "addCallback", "currentValue", "placeHolder" and
 * "addTextChangedListener" resolve to different overloads for different views. Adapters with
 * requireAll = false run when only some of their attributes are set, and the unset ones arrive as
 * null or zero. Images load through Picasso, either directly or through ImageDownloadHelper. The
 * only shared state is the static PhoneNumberUtil instance used for phone validation.
 */
package com.ralvadex.dm.lib.commons.ui.bindingadapters;

import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.RequestStatus;
import com.melvitec.sdk.model.ScoreChartValue;
import com.melvitec.sdk.model.StockMileagesParams;
import com.melvitec.sdk.model.StockPriceParams;
import com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ColorArcProgressBar;
import com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DropDownView;
import com.ralvadex.dm.lib.commons.ui.HtmlView;
import com.ralvadex.dm.lib.commons.ui.LayoutWrapContentUpdater;
import com.ralvadex.dm.lib.commons.ui.ObservableDataState;
import com.ralvadex.dm.lib.commons.ui.RangeSeekBar;
import com.ralvadex.dm.lib.commons.ui.TemperatureProgressBar;
import com.ralvadex.dm.lib.commons.ui.VoltageProgressBar;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.commons.ui.transformations.RoundedCornersTransformation;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinCreateView;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PinInputView;
import com.ralvadex.dm.lib.features.auth.ui.widgets.SMSInputView;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCard;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;
import com.ralvadex.dm.lib.features.news.ui.DisableableAppBarLayoutBehavior;
import com.ralvadex.dm.lib.features.statistic.ui.ScoreView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.ZonedDateTime;

public class BindingAdapterUtils {
    /**
     * Process-wide PhoneNumberUtil singleton, fetched once and reused by every phone-validation
     * watcher created in bindPhoneValidation.
     */
    private static final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    @BindingAdapter("background")
    public static void setImageViewBackground(ImageView imageView, Drawable drawable) {
        imageView.setBackground(drawable);
    }

    @BindingAdapter("html")
    public static void displayHtml(HtmlView htmlView, @Nullable String htmlText) {
        if (htmlText != null) {
            htmlView.setHtml(htmlText);
        }
    }

    @BindingAdapter("viewPagerAdapter")
    public static void setPagerAdapter(ViewPager viewPager, @Nullable PagerAdapter adapter) {
        // A null adapter leaves the pager's current adapter and focus settings unchanged. Making
        // the pager focusable, including in touch mode, only happens once a real adapter is
        // attached.
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            viewPager.setFocusable(true);
            viewPager.setFocusableInTouchMode(true);
        }
    }

    @BindingAdapter("layoutBehavior")
    public static void initBehavior(AppBarLayout appBarLayout, AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
        // Collapses the bar before the listener is registered, so the listener only sees offset
        // changes that come after this call.
        appBarLayout.setExpanded(false);
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @BindingAdapter("editorAction")
    public static void editorAction(EditText editText, TextView.OnEditorActionListener listener) {
        // Forces the keyboard's action key to DONE, so the listener receives IME_ACTION_DONE
        // whatever imeOptions the layout declared.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(listener);
    }

    @BindingAdapter("inputType")
    public static void setInputType(TextInputEditText pinEditText, int type) {
        pinEditText.setInputType(type);
    }

    @BindingAdapter("text")
    public static void setText(TextView view, @StringRes int res) {
        view.setText(res);
    }

    @BindingAdapter("dTop")
    public static void setDrawableTop(TextView textView, Drawable drawable) {
        // setCompoundDrawables uses the drawable's existing bounds, so the bound drawable must
        // already have bounds set to be visible. Only the top slot is filled and the other three
        // are cleared.
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    @BindingAdapter("textAndThenInvalidate")
    public static void setTextAndThenInvalidate(TextView view, String text) {
        view.setText(text);
        // The view's parent must be a ViewGroup or the cast throws. The parent is re-laid out
        // after the text changes so that wrap_content sizes follow the new text length.
        LayoutWrapContentUpdater.wrapContentAgain((ViewGroup) view.getParent());
    }

    @BindingAdapter(value = {"image", "placeHolder", "circle", "roundCornersRadius"}, requireAll = false)
    public static void loadImage(ImageView view, ImageInfo image, Drawable placeholder, Boolean circle, Float roundedCornersRadius) {
        // With no image, the placeholder, if any, is shown directly and no request is made. With
        // neither, the view is left as it was.
        if (image != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            // Null and very small aspect ratios skip the correction and keep the measured view
            // size. Otherwise the measured height wins: height 300 with ratio 1.5 gives width 450.
            // If the height is unmeasured, width 400 gives height 266, since 400 / 1.5 is
            // truncated to an int.
            if (image.getAspectRatio() != null
                    && image.getAspectRatio() > ImageDownloadHelper.MIN_ASPECT_RATIO) {
                if (height > 0) {
                    width = (int) (height * image.getAspectRatio());
                } else if (width > 0) {
                    height = (int) (width / image.getAspectRatio());
                }
            }
            // A size exists only when both sides are positive. Until the view has been laid out,
            // size stays null and the request falls back to fit(), which waits for the view's
            // measured size.
            Point size = width > 0 && height > 0 ? new Point(width, height) : null;
            RequestCreator builder = ImageDownloadHelper.prepareBuilder(image.getUrl(), size)
                    .placeholder(placeholder);
            if (size != null) {
                builder = builder.resize(size.x, size.y);
            } else {
                builder = builder.fit();
            }
            // Picasso's centerCrop needs a target size, which resize() or fit() above supplies on
            // both paths.
            builder = builder.centerCrop();
            // Transformations run in the order added, so with both set the circle crop comes first
            // and the rounded corners apply to its result. The float radius is truncated to whole
            // pixels.
            if (circle != null && circle) {
                builder.transform(new CropCircleTransformation());
            }
            if (roundedCornersRadius != null) {
                builder.transform(new RoundedCornersTransformation(roundedCornersRadius.intValue(), 0));
            }
            builder.into(view);
        } else if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
    }

    @BindingAdapter(value = {"roundImage", "placeHolder"}, requireAll = false)
    public static void loadRoundImage(ImageView view, ImageInfo image, Drawable placeholder) {
        if (image != null) {
            // Uses the view's current size as is, with no fallback, so an unlaid-out view passes 0
            // x 0 to prepareBuilder.
            Point size = new Point(view.getWidth(), view.getHeight());
            ImageDownloadHelper.prepareBuilder(image.getUrl(), size)
                    .placeholder(placeholder)
                    .transform(new CropCircleTransformation())
                    .into(view);
        }
    }

    @BindingAdapter(value = {"galleryAvailability"})
    public static void initAppBar(AppBarLayout appBarLayout, boolean isGalleryAvailable) {
        // Expands without animation only when a gallery exists, and mirrors that flag in the
        // activated state.
        appBarLayout.setExpanded(isGalleryAvailable, false);
        appBarLayout.setActivated(isGalleryAvailable);
        if (!isGalleryAvailable) {
            // The layout params are assumed to be CoordinatorLayout params. Only the cast of the
            // behavior is guarded below.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    appBarLayout.getLayoutParams();
            try {
                // A behavior of another type throws ClassCastException and is ignored. A null
                // behavior skips the disabling entirely.
                DisableableAppBarLayoutBehavior behavior
                        = (DisableableAppBarLayoutBehavior) params.getBehavior();
                if (behavior != null) {
                    behavior.setEnabled(false);
                    behavior.disableDrag();
                }
            } catch (ClassCastException e) {
                // behavior of another type, nothing to disable
            }
        }
    }

    @BindingAdapter("onClick")
    public static void bindOnClick(View self, final Runnable command) {
        // The listener is installed even for a null command, so the view becomes clickable and
        // simply does nothing when tapped.
        self.setOnClickListener(view -> {
            if (command != null) {
                command.run();
            }
        });
    }

    @BindingAdapter("onLongClick")
    public static void bindOnLongClick(View self, final Runnable command) {
        self.setOnLongClickListener(view -> {
            if (command != null) {
                command.run();
            }
            // Returning false leaves the long press unconsumed, so the view's ordinary click
            // handling can still run after the command.
            return false;
        });
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        // A null URL leaves the current image untouched. The imageFile variant below clears the
        // view instead.
        if (url != null) {
            Picasso.get()
                    .load(url)
                    .into(view);
        }
    }

    @BindingAdapter("imageFile")
    public static void loadImage(ImageView view, File file) {
        if (file != null) {
            Picasso.get()
                    .load(file)
                    .into(view);
        } else {
            // A null file clears any previous image, so reused views do not keep showing an old
            // photo.
            view.setImageDrawable(null);
        }
    }

    @BindingAdapter("listConfig")
    public static void configRecyclerView(RecyclerView view, ListConfig config) {
        if (config != null) {
            // The config, not this adapter, decides layout manager and decoration details. A null
            // config leaves the RecyclerView as it is.
            config.applyConfig(view.getContext(), view);
        }
    }

    @BindingAdapter("visibility")
    public static void bindVisibility(View view, boolean visible) {
        // False maps to GONE rather than INVISIBLE, so hidden views take up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"roundImageUrl", "placeHolder"}, requireAll = false)
    public static void loadRoundImage(ImageView view, String imageUrl, Drawable placeholder) {
        // Loads when there is either a URL or a placeholder, which lets a placeholder show even
        // with a null URL.
        if (imageUrl != null || placeholder != null) {
            ImageDownloadHelper.loadRoundImageWithoutCache(view, imageUrl, placeholder);
        }
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, @ColorRes int res) {
        // The argument must be a color resource ID, not a color value; it is resolved through the
        // view's resources.
        view.setTextColor(view.getContext().getResources().getColor(res));
    }

    @BindingAdapter(value = {"currentValue", "drawable", "color"}, requireAll = false)
    public static void setCurrentValue(ColorCircleProgressBar progressBar, float value, int dRes, int colorRes) {
        // Unset attributes arrive as 0 here, so a missing currentValue still passes the value >= 0
        // check and sets the bar to 0. Resource IDs of 0 mean "not set" and are skipped.
        if (value >= 0) {
            progressBar.setCurrentValues(value);
        }
        if (dRes > 0) {
            progressBar.setDrawable(dRes);
        }

        if (colorRes > 0) {
            progressBar.setColor(colorRes);
        }
    }

    @BindingAdapter(value = {"currentValue", "color", "max", "text"}, requireAll = false)
    public static void setCurrentValue(ColorArcProgressBar progressBar, float value, int colorRes, float maxRes, String hint) {
        // Color, hint and max are applied before the animated value, so the animation runs against
        // the new maximum. The value itself is always applied and becomes 0 when currentValue is
        // unset.
        if (colorRes > 0) {
            progressBar.setColor(colorRes);
        }
        if (hint != null) {
            progressBar.setHint(hint);
        }
        if (maxRes > 0) {
            progressBar.setMaxValues(maxRes);
        }
        progressBar.setCurrentValuesAnimated(value);
    }

    @BindingAdapter("addFilters")
    public static void addFilters(EditText editText, InputFilter[] filters) {
        editText.setFilters(filters);
    }

    @BindingAdapter("dataState")
    public static void bindDataState(DataContainer container, ObservableDataState observableDataState) {
        // Reads the observable's current value once per binding pass; the container receives the
        // state value, not the observable itself.
        container.setDataState(observableDataState.get());
    }

    @BindingAdapter("adapter")
    public static void setAdapter(Spinner pinEditText, BaseAdapter adapter) {
        pinEditText.setAdapter(adapter);
    }

    @BindingAdapter("position")
    public static void setPosition(Spinner pinEditText, int position) {
        // Passing false makes the selection change without the Spinner's animation.
        pinEditText.setSelection(position, false);
    }

    @BindingAdapter("attachPhoto")
    public static void attachPhoto(ImageViewWithOverlay imageViewWithOverlay, String url) {
        // The target size comes from the full screen width and Settings.CAR_RATIO, not from the
        // overlay view's measured size, so it is known before layout.
        ImageDownloadHelper.loadImage(imageViewWithOverlay.getMainImageView(), url,
                ImageUtils.getImageSizeByFullWidth(imageViewWithOverlay.getContext(), Settings.CAR_RATIO));
    }

    @BindingAdapter("enabled")
    public static void enableView(DropDownView v, boolean value) {
        v.setEditable(value);
    }

    @BindingAdapter("countryCode")
    public static void setTextAndSelection(PhoneNumberWithFixedCountryEditText view, String code) {
        view.setFixedText(code);
    }

    @BindingAdapter("addTextChangedListener")
    public static void addTextChangedListener(PhoneNumberWithFixedCountryEditText editText, TextWatcher listener) {
        editText.setTextWatcher(listener);
    }

    @BindingAdapter("bindPhoneValidation")
    public static void bindPhoneValidation(EditText editText, ObservableBoolean isPhoneValid) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Revalidates the whole text after every edit and writes the result into the
                // observable. The region for parsing is the device default locale's country, not
                // the number the user typed.
                isPhoneValid.set(
                        TextUtils.isValidPhoneNumber(phoneNumberUtil, editable.toString(), Locale.getDefault().getCountry())
                );
            }
        });
    }

    @BindingAdapter("addFingerprintListener")
    public static void addFingerprintListener(PinInputView pinInputView, PinInputView.FingerprintListener listener) {
        pinInputView.setFingerprintListener(listener);
    }

    @BindingAdapter("addCallback")
    public static void addCallback(PinInputView pinInputView, PinInputView.Callback callback) {
        pinInputView.setCallback(callback);
    }

    @BindingAdapter("addCallback")
    public static void addCallback(SMSInputView smsView, SMSInputView.Callback callback) {
        smsView.setCallback(callback);
    }

    @BindingAdapter("addCallback")
    public static void addCallback(PinCreateView pinCreateView, PinCreateView.Callback callback) {
        pinCreateView.setCallback(callback);
    }

    @BindingAdapter("fingerprintVisibility")
    public static void setFingerprintVisibility(PinInputView pinInputView, boolean isVisible) {
        pinInputView.setSpecialButtonVisibility(isVisible);
    }

    @BindingAdapter("src")
    public static void setImg(ImageView imageView, int src) {
        imageView.setImageResource(src);
    }

    @BindingAdapter({"currentBatteryValue", "maxBatteryValue", "minBatteryValue"})
    public static void setCurrentBatteryValue(VoltageProgressBar pb, float current, float max, float min) {
        // requireAll defaults to true, so all three values are present. A non-positive max skips
        // the update entirely. Bounds are set before the current value so that the value is
        // applied against the new range.
        if (max > 0) {
            pb.setMaxValues(max);
            pb.setMinValues(min);
            pb.setCurrentValues(current);
        }
    }

    @BindingAdapter(value = {"currentValue", "text", "color"}, requireAll = false)
    public static void setCurrentValue(TemperatureProgressBar progressBar, float minValue, String hint, int colorRes) {
        // The value is animated and the hint is set even when null. The color is skipped when
        // colorRes is the unset value 0.
        progressBar.setCurrentValuesAnimated(minValue);
        progressBar.setHint(hint);
        if (colorRes > 0) {
            progressBar.setColor(colorRes);
        }
    }

    @BindingAdapter("loading")
    public static void setLoadingState(DashboardCard itemView, boolean state) {
        itemView.showLoading(state);
    }

    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("progressColor")
    public static void setProgressColor(ProgressBar pb, int color) {
        // MULTIPLY tints only the indeterminate drawable; a determinate progress drawable keeps
        // its own colors.
        pb.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    @BindingAdapter("attachText")
    public static void attachText(TextView textView, RequestStatus requestStatus) {
        // Builds text of the form "<date> - <status>", with the status label localized through the
        // view's context.
        textView.setText(DateFormatUtils.getDate(requestStatus.getDateTime()) + " - "
                + RequestStateExt.formatStatus(requestStatus.getStatus(), textView.getContext()));
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, Dealer dealer) {
        if (dealer != null && dealer.getImage() != null) {
            // Requests a 96 x 72 dp image converted to pixels for this screen's density, whatever
            // the view's own size.
            Point size = Utils.convertDipToPx(view.getContext(), new Point(96, 72));
            ImageDownloadHelper.loadImage(view, dealer.getImage().getUrl(), size);
        }
    }

    @BindingAdapter(value = {"chartsDates", "chartsValue"}, requireAll = false)
    public static void setChartsValues(ScoreView scoreView, ZonedDateTime dates, List<ScoreChartValue> values) {
        // Dates together with values draw the scores; dates alone only prepare the day axis.
        // Values without dates are ignored.
        if (dates != null && values != null) {
            scoreView.setScore(values);
        } else if (dates != null) {
            scoreView.preInitDays(dates);
        }
    }

    @BindingAdapter("priceParams")
    public static void setRangeValue(RangeSeekBar bar, StockPriceParams params) {
        // Missing params or a missing bound leave the bar untouched, so an incomplete update never
        // resets the range.
        if (params == null || params.maxPrice == null || params.minPrice == null) {
            return;
        }
        // The update order keeps the bar's range from inverting mid-update. Moving 100..200 to
        // 10..50: min 100 > new max 50, so min drops to 10 first, then max becomes 50. Moving
        // 0..50 to 100..200: max rises to 200 first, then min to 100. Each setter is skipped when
        // the value already matches.
        if (bar.getMin() > params.maxPrice) {
            if (bar.getMin() != params.minPrice) {
                bar.setMin(params.minPrice);
            }
            if (bar.getMax() != params.maxPrice) {
                bar.setMax(params.maxPrice);
            }
        } else {
            if (bar.getMax() != params.maxPrice) {
                bar.setMax(params.maxPrice);
            }
            if (bar.getMin() != params.minPrice) {
                bar.setMin(params.minPrice);
            }
        }
        // Both thumbs get the same bounds. Thumb 1 holds the end price and thumb 0 the start
        // price, and each thumb's bounds are set before its value.
        bar.getThumb(1).setMax(params.maxPrice);
        bar.getThumb(1).setMin(params.minPrice);
        bar.getThumb(1).setValue(params.endPrice);
        bar.getThumb(0).setMax(params.maxPrice);
        bar.getThumb(0).setMin(params.minPrice);
        bar.getThumb(0).setValue(params.startPrice);
    }

    @BindingAdapter("mileageParams")
    public static void setRangeValue(RangeSeekBar bar, StockMileagesParams params) {
        // Same rules as the price overload: the bar's range is updated in whichever order keeps
        // min at or below max, then thumb 1 gets the end mileage and thumb 0 the start mileage.
        if (params == null || params.minMileage == null || params.maxMileage == null) {
            return;
        }
        if (bar.getMin() > params.maxMileage) {
            if (bar.getMin() != params.minMileage) {
                bar.setMin(params.minMileage);
            }
            if (bar.getMax() != params.maxMileage) {
                bar.setMax(params.maxMileage);
            }
        } else {
            if (bar.getMax() != params.maxMileage) {
                bar.setMax(params.maxMileage);
            }
            if (bar.getMin() != params.minMileage) {
                bar.setMin(params.minMileage);
            }
        }
        bar.getThumb(1).setMax(params.maxMileage);
        bar.getThumb(1).setMin(params.minMileage);
        bar.getThumb(1).setValue(params.endMileage);
        bar.getThumb(0).setMax(params.maxMileage);
        bar.getThumb(0).setMin(params.minMileage);
        bar.getThumb(0).setValue(params.startMileage);
    }

    @BindingAdapter("valueChangeListener")
    public static void setRangeListener(RangeSeekBar bar, RangeSeekBar.OnThumbValueChangeListener listener) {
        bar.setOnThumbValueChangeListener(listener);
    }

    @BindingAdapter("addTextChangedListener")
    public static void setTextChangedListener(EditText editText, TextWatcher textChangedListener) {
        // Adds rather than replaces, so each call with a non-null watcher stacks another listener
        // on the EditText.
        if (textChangedListener != null) {
            editText.addTextChangedListener(textChangedListener);
        }
    }

    @BindingAdapter("progress")
    public static void setRangeProgress(SeekBar bar, int params) {
        // Skipping an equal value avoids a redundant setProgress when the bound value comes back
        // from the user's own drag during two-way binding.
        if (params != bar.getProgress()) {
            bar.setProgress(params);
        }
    }

    @InverseBindingAdapter(attribute = "progress", event = "progressAttrChanged")
    public static int getRangeProgress(SeekBar bar) {
        return bar.getProgress();
    }

    @BindingAdapter("selection")
    public static void setSelection(EditText editText, int position) {
        // The position must lie within the current text length, or EditText.setSelection throws
        // IndexOutOfBoundsException.
        editText.setSelection(position);
    }

    @BindingAdapter("forceLTR")
    public static void setTextDirection(TextView view, boolean enable) {
        // True pins LTR, for text such as numbers that must not flip. False follows the app's RTL
        // setting through Utils.isRTL.
        if (enable) {
            view.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            view.setTextDirection(
                    Utils.isRTL(view.getContext()) ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        }
    }

    @BindingAdapter(value = {"app:srcCompat"})
    public static void bindSrcCompat(ImageView imageView, @DrawableRes int drawableResId) {
        imageView.setImageResource(drawableResId);
    }
}
