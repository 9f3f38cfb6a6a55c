/*
 * Collects a four-digit PIN from an on-screen keypad and keeps the digits in a string whose length
 * is mirrored by a dot row and a backspace button. Each key press appends the key's value; once
 * four digits are reached, the keypad is made not clickable and the code goes to the callback. The
 * special key goes to the fingerprint listener instead. showError makes the keypad not clickable
 * and, after a delay, clears the code and makes it clickable again, while showSuccess makes it not
 * clickable and plays the success state. init must run after inflation, and the callback and the
 * fingerprint listener must be set before input arrives, because they are called directly.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvadex.dm.lib.R;

public class PinInputView extends FrameLayout {

    /**
     * Milliseconds the error dots stay on screen before the code is reset and the keypad accepts
     * input again.
     */
    private static final int DELAY = 2000;
    /**
     * Milliseconds the success dots stay on screen before the row redraws at the current length.
     */
    private static final int SUCCESS_DELAY = 200;

    private PinCodeRoundView codeRoundView;
    private KeyboardView pinCodeKeyboard;
    private AppCompatImageView backspace;

    private Callback callback;
    private FingerprintListener fingerprintListener;

    private String pinCode;

    public PinInputView(Context context) {
        super(context);
        initializeView();
    }

    public PinInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public PinInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    @SuppressLint("InflateParams")
    private void initializeView() {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.view_pin_input, this, true);
            codeRoundView = view.findViewById(R.id.codeRoundView);
            pinCodeKeyboard = view.findViewById(R.id.pinCodeKeyboard);
            backspace = view.findViewById(R.id.backspace);
        }
    }

    public void init() {
        // The code must be reset before refreshView, which reads its length.
        pinCode = "";

        codeRoundView.setPinLength(4);
        refreshView();
        pinCodeKeyboard.setClickable(true);
        pinCodeKeyboard.setKeyboardButtonClickedListener(kbe -> {
            // The special key is consumed here and adds nothing to the code.
            if (kbe == KeyboardButtonView.KeyboardButtonEnum.BUTTON_SPECIAL) {
                fingerprintListener.onFingerprint();
                return;
            }
            pinCode += kbe.getButtonValue();
            refreshView();

            // Example: entering "1", "2", "3", "4" reaches length 4 and calls onReady("1234"). The
            // backspace is hidden so the submitted code cannot be edited while the callback
            // handles it.
            if (pinCode.length() >= 4) {
                pinCodeKeyboard.setClickable(false);
                backspace.setVisibility(GONE);
                callback.onReady(pinCode);
            }
        });

        backspace.setVisibility(View.GONE);
        backspace.setOnClickListener(v -> {
            if (pinCode.length() > 0) {
                // The regex ".$" matches the last character, so "123" becomes "12".
                pinCode = pinCode.replaceFirst(".$", "");
            }
            refreshView();
        });
    }

    private void refreshView() {
        if (pinCode.length() > 0) {
            backspace.setVisibility(VISIBLE);
        } else {
            backspace.setVisibility(GONE);
        }
        codeRoundView.refresh(pinCode.length());
    }

    public void showError() {
        backspace.setVisibility(GONE);
        pinCodeKeyboard.setClickable(false);

        // Because a callback is passed, the dot row does not redraw itself. This lambda clears the
        // code, redraws and makes the keypad clickable after DELAY.
        codeRoundView.error(DELAY, () -> {
            pinCode = "";
            refreshView();
            pinCodeKeyboard.setClickable(true);
        });
    }

    /**
     * The keypad is left not clickable here.
     */
    public void showSuccess() {
        backspace.setVisibility(GONE);
        pinCodeKeyboard.setClickable(false);
        codeRoundView.success(SUCCESS_DELAY);
    }

    public void setSpecialButtonVisibility(int visibility) {
        pinCodeKeyboard.setSpecialButtonVisibility(visibility);
    }

    /**
     * false maps to INVISIBLE rather than GONE, so the special key keeps its space in the layout.
     */
    public void setSpecialButtonVisibility(boolean visible) {
        pinCodeKeyboard.setSpecialButtonVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setFingerprintListener(FingerprintListener fingerprintListener) {
        this.fingerprintListener = fingerprintListener;
    }

    public interface Callback {
        void onReady(String pinCode);
    }

    public interface FingerprintListener {
        void onFingerprint();
    }
}
