/*
 * Collects a six-character code typed into a text field, shown on a six-dot row with a backspace
 * button. Each text change refreshes the dots to the text length, shows the backspace only when
 * there is text, and at exactly six characters passes the text to the callback. The keyboard is
 * shown when the field gains focus and hidden when it loses it. showError and showSuccess clear
 * the field and then play the dot row's error or success state. init must run after inflation, and
 * setCallback must be called before a sixth character arrives.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;

public class SMSInputView extends FrameLayout {

    private PinCodeRoundView codeRoundView;
    private AppCompatEditText smsInput;
    private AppCompatImageView backspace;

    private Callback callback;

    public SMSInputView(Context context) {
        super(context);
        initializeView();
    }

    public SMSInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public SMSInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    @SuppressLint("InflateParams")
    private void initializeView() {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.view_sms_input, this, true);
            codeRoundView = view.findViewById(R.id.codeRoundView);
            smsInput = view.findViewById(R.id.smsInput);
            backspace = view.findViewById(R.id.backspace);
        }
    }

    public void init() {
        // The six dots match the smsLength == 6 check in the watcher below.
        codeRoundView.setPinLength(6);
        codeRoundView.refresh(0);

        // The field is cleared before the watcher is added, so this reset does not trigger it.
        smsInput.setText("");

        // The focus listener is attached before requestFocus, so gaining focus here also shows the
        // keyboard.
        smsInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                UIUtils.showKeyboardWithDelay(smsInput);
            } else {
                UIUtils.hideKeyboardWithDelay(smsInput);
            }
        });
        smsInput.requestFocus();
        smsInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String sms = s.toString();
                int smsLength = sms.length();

                // A length above six fills all six dots.
                codeRoundView.refresh(smsLength);

                if (smsLength > 0) {
                    backspace.setVisibility(VISIBLE);
                } else {
                    backspace.setVisibility(GONE);
                }

                // Only exactly six triggers the callback. For example, pasting seven characters
                // fills the dots but does not call onReady.
                if (smsLength == 6) {
                    callback.onReady(sms);
                }
            }
        });

        backspace.setOnClickListener(v -> removeLastChar());
    }

    /**
     * The deletion goes through the Editable, so the watcher redraws the dots and the backspace
     * visibility.
     */
    public void removeLastChar() {
        smsInput.getText().delete(smsInput.length() - 1, smsInput.length());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void clear() {
        smsInput.getText().clear();
    }

    /**
     * Clearing runs the watcher first, setting the recorded length to 0. error then paints all six
     * dots and, after the default 2000 ms, redraws them at 0.
     */
    public void showError() {
        clear();
        codeRoundView.error();
    }

    /**
     * As with showError, the dots return to 0 after the 200 ms success display.
     */
    public void showSuccess() {
        clear();
        codeRoundView.success(200);
    }

    public PinCodeRoundView getCodeRoundView() {
        return codeRoundView;
    }

    public AppCompatEditText getSmsInput() {
        return smsInput;
    }

    public AppCompatImageView getBackspace() {
        return backspace;
    }

    public interface Callback {
        void onReady(String code);
    }
}
