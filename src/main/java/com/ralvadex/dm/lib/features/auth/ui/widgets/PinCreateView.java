/*
 * Collects a new four-digit PIN and its repetition through a single text field. Up to four
 * characters drive the first dot row, and characters after the fourth drive the second row. At
 * exactly eight characters the two halves are compared: a match plays the success state and
 * reports the first half through onReady, while a mismatch plays the error state on both rows and
 * reports onPinsNotMatch. Each backspace button deletes the last character of the shared field,
 * and only the one for the phase being typed is visible. init must run after inflation, and
 * setCallback must be called before an eighth character arrives, because onReady is called
 * directly.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;

public class PinCreateView extends FrameLayout {

    private PinCodeRoundView codeRoundView;
    private AppCompatEditText pinInput;
    private AppCompatImageView backspace;
    private PinCodeRoundView repeatCodeRoundView;
    private AppCompatImageView repeatBackspace;

    private Callback callback;

    public PinCreateView(@NonNull Context context) {
        super(context);
        initializeView();
    }

    public PinCreateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public PinCreateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    /**
     * In the layout editor nothing is inflated, so every child field stays null there.
     */
    private void initializeView() {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.view_pin_create, this, true);

            codeRoundView = view.findViewById(R.id.codeRoundView);
            pinInput = view.findViewById(R.id.pinInput);
            backspace = view.findViewById(R.id.backspace);
            repeatCodeRoundView = view.findViewById(R.id.repeatCodeRoundView);
            repeatBackspace = view.findViewById(R.id.repeatBackspace);
        }
    }

    public void init() {
        codeRoundView.setPinLength(4);
        codeRoundView.refresh(0);
        repeatCodeRoundView.setPinLength(4);
        repeatCodeRoundView.refresh(0);

        backspace.setVisibility(GONE);
        repeatBackspace.setVisibility(GONE);

        // The field is cleared before the watcher is added, so this reset does not run the watcher
        // logic.
        pinInput.setText("");
        pinInput.requestFocus();
        UIUtils.showKeyboardWithDelay(pinInput);

        pinInput.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // The first four characters are the new pin, the next four its repetition
                String pin = editable.toString();
                int length = pin.length();

                // Example: with length 3 the first row shows 3 and the repeat row shows 0. With
                // length 6 the first row shows 4 and the repeat row shows 6 - 4 = 2.
                if (length >= 0 && length <= 4) {
                    codeRoundView.refresh(length);
                    repeatCodeRoundView.refresh(0);
                } else {
                    repeatCodeRoundView.refresh(length - 4);
                    codeRoundView.refresh(4);
                }

                if (length == 0) {
                    backspace.setVisibility(GONE);
                    repeatBackspace.setVisibility(GONE);
                } else if (length > 0 && length <= 4) {
                    backspace.setVisibility(VISIBLE);
                    repeatBackspace.setVisibility(GONE);
                } else {
                    backspace.setVisibility(GONE);
                    repeatBackspace.setVisibility(VISIBLE);
                }

                // Example: "12341234" splits into "1234" and "1234", which match. pin was read
                // before showSuccess clears the field, so onReady still receives "1234" even
                // though clearing runs this watcher again with length 0.
                if (length == 8) {
                    if (pin.substring(0, 4).equals(pin.substring(4))) {
                        showSuccess();
                        callback.onReady(pin.substring(0, 4));
                    } else {
                        // showError clears the field, which resets both rows to 0, and then paints
                        // them with the error image. After the default delay they redraw at 0.
                        showError();
                    }
                }
            }
        });

        backspace.setOnClickListener(v -> removeLastChar());
        repeatBackspace.setOnClickListener(v -> removeLastChar());
    }

    /**
     * The deletion goes through the Editable, so the text watcher updates the dots and the
     * backspace visibility.
     */
    public void removeLastChar() {
        pinInput.getText().delete(pinInput.length() - 1, pinInput.length());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void clear() {
        pinInput.getText().clear();
    }

    public void showError() {
        clear();
        codeRoundView.error();
        repeatCodeRoundView.error();

        if (callback != null) {
            callback.onPinsNotMatch();
        }
    }

    public void showSuccess() {
        clear();
        codeRoundView.success(200);
        repeatCodeRoundView.success(200);
    }

    public AppCompatEditText getPinInput() {
        return pinInput;
    }

    /**
     * Shows the keyboard when this view's aggregated visibility, which takes its ancestors and
     * window into account, becomes visible, and hides it otherwise.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            UIUtils.showKeyboardWithDelay(pinInput);
        } else {
            UIUtils.hideKeyboardWithDelay(pinInput);
        }
    }

    public interface Callback {
        void onReady(String newPin);

        void onPinsNotMatch();
    }
}
