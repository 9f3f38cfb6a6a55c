/*
 * A read-only form row that inflates an icon, two optional dividers and a text view, then
 * configures them from the ServiceInfoView XML attributes. Construction inflates the layout, finds
 * the children and then applies the attributes, in that order because init writes into the
 * children. The hint shows while the text is empty and can carry a colored required MARKER. Data
 * binding can set the text and a click action for the whole row.
 */
package com.ralvadex.dm.lib.features.services.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.ralvadex.dm.lib.R;

public class ServiceInfoView extends FrameLayout {
    public static final String MARKER = " *";

    private ImageView imageView;
    private View topDividerView;
    private View botDividerView;
    private TextView textView;

    @ColorInt private int markerColor;
    private boolean isMarked;
    @ColorInt private int hintColor;

    public ServiceInfoView(Context context) {
        this(context, null);
    }

    public ServiceInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_service_info, this);

        onFindViews();

        // With null attrs each lookup falls back to the default given in init. The array is
        // recycled after init has read it.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ServiceInfoView);
        init(a);
        a.recycle();
    }

    private void onFindViews() {
        imageView = findViewById(R.id.image);
        topDividerView = findViewById(R.id.top_divider);
        botDividerView = findViewById(R.id.bot_divider);
        textView = findViewById(R.id.text);
    }

    private void init(TypedArray a) {
        imageView.setImageDrawable(a.getDrawable(R.styleable.ServiceInfoView_siv_image));
        topDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceInfoView_siv_topDivider));
        botDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceInfoView_siv_botDivider));
        // All three values that setHint depends on are read before it runs at the end of init.
        isMarked = a.getBoolean(R.styleable.ServiceInfoView_siv_isMarked, false);
        markerColor = a.getColor(R.styleable.ServiceInfoView_siv_markerColor, getColor(R.color.txt_alert));
        textView.setText(a.getString(R.styleable.ServiceInfoView_siv_text));
        hintColor = a.getColor(R.styleable.ServiceInfoView_siv_hintColor, getColor(R.color.txt_soft));
        setHint(a.getString(R.styleable.ServiceInfoView_siv_hint));
    }

    /**
     * The hint "Due" becomes "Due *", with hintColor over 0 to 3 and markerColor over 3 to 5. A
     * null hint or an unmarked view leaves the hint plain.
     */
    public void setHint(@Nullable CharSequence hint) {
        if (isMarked && hint != null) {
            SpannableString formattedHint = new SpannableString(hint + MARKER);
            formattedHint.setSpan(new ForegroundColorSpan(hintColor), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedHint.setSpan(new ForegroundColorSpan(markerColor), hint.length(), formattedHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setHint(formattedHint);
        } else {
            textView.setHint(hint);
        }
    }

    /**
     * An absent attribute reads as false, which hides the divider with GONE so it takes no space.
     */
    private static int getVisibilityFor(TypedArray a, @StyleableRes int index) {
        //noinspection ResourceType
        return (a.getBoolean(index, false)) ? VISIBLE : GONE;
    }

    @ColorInt
    private int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }


    @BindingAdapter(value = "siv_text")
    public static void bindText(ServiceInfoView serviceDetailsView, CharSequence text) {
        serviceDetailsView.textView.setText(text);
    }

    @BindingAdapter(value = "siv_onClick")
    public static void bindOnClick(ServiceInfoView serviceInfoView, Runnable runnable) {
        // The listener goes on the whole row and replaces any earlier one. A null runnable makes
        // clicks do nothing.
        serviceInfoView.setOnClickListener(v -> {
            if (runnable != null) runnable.run();
        });
    }

}
