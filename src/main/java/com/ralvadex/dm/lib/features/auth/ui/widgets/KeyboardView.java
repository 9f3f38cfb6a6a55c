/*
 * A keypad made of eleven keys: ten digits and one special key. It inflates its layout into
 * itself, makes itself the click listener of every key, and turns the clicked key's id into a
 * KeyboardButtonView.KeyboardButtonEnum value that it sends to one listener. Its own clickable
 * flag replaces the one inherited from View and decides whether clicks are passed on at all.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvadex.dm.lib.R;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout implements View.OnClickListener {

    /**
     * Holds the result of inflating, which is this view itself because it was the inflation root.
     * It is null in the layout editor.
     */
    private KeyboardView view;
    private Context mContext;
    private KeyboardButtonView.KeyboardButtonClickedListener mKeyboardButtonClickedListener;
    /**
     * Starts as true. It is read by onClick and by the overridden isClickable.
     */
    private boolean isClickable = true;

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initializeView(attrs, defStyleAttr);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initializeView(AttributeSet attrs, int defStyleAttr) {
        // Skipped in the layout editor, so no keys are found or wired there.
        if (!isInEditMode()) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = (KeyboardView) layoutInflater.inflate(
                    R.layout.view_keyboard, KeyboardView.this);
            initKeyboardButtons(view);
        }
    }

    @Override
    public boolean isClickable() {
        return isClickable;
    }

    /**
     * Only the local flag is stored and super is not called. onClick drops every click while the
     * flag is false.
     */
    @Override
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Keys are looked up in the order 0 to 9 and then the special key. Setting a click listener
     * also makes each key clickable, which KeyboardButtonView checks before showing its pressed
     * look.
     */
    private void initKeyboardButtons(KeyboardView keyboardView) {
        List<View> keyboardButtonViewList = new ArrayList<>();
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_0));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_1));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_2));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_3));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_4));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_5));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_6));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_7));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_8));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_9));
        keyboardButtonViewList.add(keyboardView.findViewById(R.id.pin_code_button_special));

        for (View keyboardButtonView : keyboardButtonViewList) {
            keyboardButtonView.setOnClickListener(this);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, and applies it to the
     * special key only.
     */
    public void setSpecialButtonVisibility(int visibility) {
        view.findViewById(R.id.pin_code_button_special).setVisibility(visibility);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when no listener is set or when the keypad has been made unclickable.
        if (mKeyboardButtonClickedListener == null || !isClickable) {
            return;
        }

        int id = view.getId();

        // Each key id maps to one enum value. A view with any other id produces no callback.
        if (id == R.id.pin_code_button_0) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_0);
        } else if (id == R.id.pin_code_button_1) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_1);
        } else if (id == R.id.pin_code_button_2) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_2);
        } else if (id == R.id.pin_code_button_3) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_3);
        } else if (id == R.id.pin_code_button_4) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_4);
        } else if (id == R.id.pin_code_button_5) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_5);
        } else if (id == R.id.pin_code_button_6) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_6);
        } else if (id == R.id.pin_code_button_7) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_7);
        } else if (id == R.id.pin_code_button_8) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_8);
        } else if (id == R.id.pin_code_button_9) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_9);
        } else if (id == R.id.pin_code_button_special) {
            mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_SPECIAL);
        }
    }

    /**
     * Only one listener is kept. Each call replaces the previous one, and passing null stops all
     * callbacks.
     */
    public void setKeyboardButtonClickedListener(KeyboardButtonView.KeyboardButtonClickedListener listener) {
        mKeyboardButtonClickedListener = listener;
    }
}
