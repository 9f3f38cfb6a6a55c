/*
 * A compound form row that inflates a layout with an icon, two optional dividers and an editable
 * field, then configures them from the ServiceDetailsView XML attributes. The constructor inflates
 * the layout, looks up the children and then applies the attributes, in that order because init
 * writes into the children. The hint can be marked as required by appending MARKER in its own
 * color. Data binding can push text into the field and receive a callback after each edit.
 */
package com.ralvadex.dm.lib.features.services.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;

public class ServiceDetailsView extends FrameLayout {
    public static final String MARKER = " *";

    private ImageView imageView;
    private View topDividerView;
    private View botDividerView;
    private EditText detailsFieldView;

    @ColorInt private int markerColor;
    private boolean isMarked;
    @ColorInt private int hintColor;

    public ServiceDetailsView(@NonNull Context context) {
        this(context, null);
    }

    public ServiceDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceDetailsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come first, because onFindViews looks the children up inside the layout
        // just attached to this view.
        inflate(context, R.layout.view_service_details, this);

        onFindViews();

        // For a view created in code attrs may be null, and each lookup in init then returns the
        // default given there. The array is recycled only after init has read everything.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ServiceDetailsView);
        init(a);
        a.recycle();
    }

    private void onFindViews() {
        imageView = findViewById(R.id.image);
        topDividerView = findViewById(R.id.top_divider);
        botDividerView = findViewById(R.id.bot_divider);
        detailsFieldView = findViewById(R.id.details_field);
    }

    private void init(TypedArray a) {
        imageView.setImageDrawable(a.getDrawable(R.styleable.ServiceDetailsView_sdv_image));
        topDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceDetailsView_sdv_topDivider));
        botDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceDetailsView_sdv_botDivider));
        // markerColor, isMarked and hintColor are all read before setHint on the last line of
        // init, because setHint formats the hint from them.
        markerColor = a.getColor(R.styleable.ServiceDetailsView_sdv_markerColor, getColor(R.color.txt_alert));
        isMarked = a.getBoolean(R.styleable.ServiceDetailsView_sdv_isMarked, false);
        detailsFieldView.setText(a.getString(R.styleable.ServiceDetailsView_sdv_text));
        hintColor = a.getColor(R.styleable.ServiceDetailsView_sdv_hintColor, getColor(R.color.txt_soft));
        setHint(a.getString(R.styleable.ServiceDetailsView_sdv_hint));
    }

    public void setHint(@StringRes int resId) {
        setHint(getContext().getString(resId));
    }

    /**
     * With isMarked true and hint "Name", the text becomes "Name *" (length 6): hintColor covers 0
     * to 4 and markerColor covers 4 to 6. A null hint or an unmarked view sets the hint unchanged.
     * isMarked is assigned only from the XML attribute, so a view stays marked or unmarked once
     * built.
     */
    public void setHint(@Nullable CharSequence hint) {
        if (isMarked && hint != null) {
            SpannableString formattedHint = new SpannableString(hint + MARKER);
            formattedHint.setSpan(new ForegroundColorSpan(hintColor), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedHint.setSpan(new ForegroundColorSpan(markerColor), hint.length(), formattedHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailsFieldView.setHint(formattedHint);
        } else {
            detailsFieldView.setHint(hint);
        }
    }

    public void setImageResource(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setText(@StringRes int resId) {
        detailsFieldView.setText(resId);
    }

    public void setText(@Nullable CharSequence text) {
        detailsFieldView.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A FrameLayout's enabled state does not pass to its children, so the field is enabled or
        // disabled explicitly.
        super.setEnabled(enabled);
        detailsFieldView.setEnabled(enabled);
    }

    /**
     * An absent attribute reads as false, so a divider stays GONE unless its attribute is set to
     * true.
     */
    private static int getVisibilityFor(TypedArray a, @StyleableRes int index) {
        //noinspection ResourceType
        return (a.getBoolean(index, false)) ? VISIBLE : GONE;
    }

    @ColorInt
    private int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    @BindingAdapter(value = "sdv_text")
    public static void bindText(ServiceDetailsView serviceDetailsView, CharSequence text) {
        serviceDetailsView.detailsFieldView.setText(text);
    }

    @BindingAdapter(value = "sdv_onTextChanged")
    public static void bindOnTextChanged(ServiceDetailsView serviceDetailsView, TextViewBindingAdapter.AfterTextChanged afterTextChanged) {
        serviceDetailsView.detailsFieldView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (afterTextChanged != null) {
                    afterTextChanged.afterTextChanged(editable);
                }
            }
        });
    }

}
