/*
 * Wraps a TextInputLayout around an inflated EditText and places a single hint in one of two
 * spots. When the field is marked, the hint gets a coloured " *" suffix and sits inside the
 * EditText while the field is empty. It moves up to the layout's floating hint once the field has
 * text or, through the focus listener, focus. The hint, the marked flag and the marker colour are
 * stored so that setText, setMarked and the focus listener can place the hint again. XML
 * attributes set all of them at construction.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;

public class BonusCardFieldView extends TextInputLayout {

    /**
     * The inner EditText from view_bonus_card_field; every text, filter and input-type call is
     * forwarded to it.
     */
    private EditText fieldView;
    private boolean isMarked;
    @ColorInt
    private int markerColor;
    /**
     * The last hint passed to setHint, stored without the marker and applied again whenever the
     * text or the marked flag changes.
     */
    private CharSequence hint;
    /**
     * At most one watcher is attached through this view at a time; the reference is kept so it can
     * be detached later.
     */
    private TextWatcher watcher;

    public BonusCardFieldView(Context context) {
        this(context, null);
    }

    public BonusCardFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BonusCardFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated and fieldView found before init runs, because init's setText
        // and setHint both touch fieldView.
        inflate(context, R.layout.view_bonus_card_field, this);
        fieldView = findViewById(R.id.field);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.BonusCardFieldView);
        init(arr);
        arr.recycle();

        // setHint decides by text length alone, while this listener also counts focus. For
        // example, a marked, empty field that gains focus moves the starred hint up to the layout;
        // losing focus while still empty moves it back into the EditText.
        fieldView.setOnFocusChangeListener((v, hasFocus) -> {
            if (isMarked && hint != null) {
                if (hasFocus || fieldView.getText().length() > 0) {
                    super.setHint(getSpannedHint(hint));
                    fieldView.setHint(null);
                } else {
                    super.setHint(null);
                    fieldView.setHint(getSpannedHint(hint));
                }
            } else {
                super.setHint(hint);
                fieldView.setHint(null);
            }
        });
    }

    private void init(TypedArray arr) {
        isMarked = arr.getBoolean(R.styleable.BonusCardFieldView_bc_isMarked, false);
        // If no bc_markerColor attribute is given, the marker colour defaults to the txt_alert
        // colour.
        markerColor = arr.getColor(R.styleable.BonusCardFieldView_bc_markerColor, getColor(R.color.txt_alert));
        // setText applies the still-null hint first. The following setHint then places the real
        // hint after the text is in, so its empty-text check sees the attribute text.
        setText(arr.getString(R.styleable.BonusCardFieldView_bc_text));
        setHint(arr.getString(R.styleable.BonusCardFieldView_bc_hint));
    }

    //region visual

    public void setMarked(boolean marked) {
        isMarked = marked;
        // Applies the stored hint again so it moves between the EditText and the layout to match
        // the new flag.
        setHint(hint);
    }

    public void setText(@Nullable CharSequence text) {
        // setHint runs after the text changes because where a marked hint goes depends on whether
        // the field is empty.
        fieldView.setText(text);

        // sets spannable hint
        // if it is with marker - set hint into field
        // if it is without - into super.setHint
        setHint(hint);
    }

    public void setHint(@StringRes int resId) {
        setHint(getContext().getString(resId));
    }

    @Override
    public void setHint(@Nullable CharSequence hint) {
        this.hint = hint;
        // A null hint skips the marker path and is passed straight to the layout.
        if (isMarked && hint != null) {
            if (fieldView.getText().length() == 0) {
                fieldView.setHint(getSpannedHint(hint));
                super.setHint(null);
            } else {
                fieldView.setHint(null);
                super.setHint(getSpannedHint(hint));
            }
        } else {
            super.setHint(this.hint);
        }
    }

    private @NotNull SpannableString getSpannedHint(@NotNull CharSequence hint) {
        // For example, the hint "Card number" becomes "Card number *", and the span covers its
        // last two characters, the space and the star, in markerColor.
        SpannableString spannable = new SpannableString(hint + " *");
        spannable.setSpan(new ForegroundColorSpan(markerColor), spannable.length() - 2, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private @ColorInt int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    //endregion

    //region interactions logic

    public void setOnTextChangeListener(@NonNull Consumer<String> listener) {
        // Detaching the previous watcher first leaves only the newest listener active.
        removeTextChangeListener();
        watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to the text, including changes made by setText.
                listener.accept(s.toString());
            }
        };
        fieldView.addTextChangedListener(watcher);
    }

    public void removeTextChangeListener() {
        if (watcher != null) {
            fieldView.removeTextChangedListener(watcher);
            watcher = null;
        }
    }

    public void setFilters(InputFilter[] filters) {
        fieldView.setFilters(filters);
    }

    public void setInputType(int inputType) {
        fieldView.setInputType(inputType);
    }

    //endregion

}
