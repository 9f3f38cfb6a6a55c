/*
 * A single keypad key that inflates its own layout into itself and sets its label, icon, icon size
 * and icon tint from XML attributes. On touch it switches its text colour, background and icon
 * tint between a pressed look and a normal look. It always lets the event go on to its children
 * and also runs its own onTouchEvent, so a click listener attached from outside still fires.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;

public class KeyboardButtonView extends RelativeLayout {
    private Context mContext;
    private TextView textView;
    private ImageView imageView;
    private ImageView background;
    private ColorStateList tint;
    private KeyboardButtonClickedListener mKeyboardButtonClickedListener;

    public KeyboardButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardButtonView(final Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initializeView(attrs, defStyleAttr);
    }

    /**
     * Values for the digit keys and for the special key. Digits carry their own number and the
     * special key carries -1, so callers can tell them apart by value.
     */
    public enum KeyboardButtonEnum {
        BUTTON_0(0),
        BUTTON_1(1),
        BUTTON_2(2),
        BUTTON_3(3),
        BUTTON_4(4),
        BUTTON_5(5),
        BUTTON_6(6),
        BUTTON_7(7),
        BUTTON_8(8),
        BUTTON_9(9),
        BUTTON_SPECIAL(-1);

        /**
         * Set once by the constant's constructor.
         */
        private int mButtonValue;

        KeyboardButtonEnum(int value) {
            mButtonValue = value;
        }

        public int getButtonValue() {
            return mButtonValue;
        }
    }

    private void initializeView(AttributeSet attrs, int defStyleAttr) {
        // When there are no attributes or the view is shown in the layout editor, nothing is
        // inflated and the child view fields stay null.
        if (attrs != null && !isInEditMode()) {
            TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.KeyboardButtonView, defStyleAttr, 0);
            String buttonText = a.getString(R.styleable.KeyboardButtonView_lp_keyboard_button_text);
            // A result of -1 means the attribute is missing. It is checked below to decide whether
            // an icon is shown.
            int buttonImage = a.getResourceId(R.styleable.KeyboardButtonView_lp_keyboard_button_image, -1);
            int tintId = a.getResourceId(R.styleable.KeyboardButtonView_lp_keyboard_button_image_tint, -1);
            // The fallback of 48 is a raw pixel size, because getDimensionPixelSize returns its
            // default value unchanged.
            int width = a.getDimensionPixelSize(R.styleable.KeyboardButtonView_lp_keyboard_button_image_width, 48);
            int height = a.getDimensionPixelSize(R.styleable.KeyboardButtonView_lp_keyboard_button_image_height, 48);

            // The typed array is recycled only after every attribute has been read.
            a.recycle();

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this view as root attaches the layout's children to it and returns
            // this view, which is why the cast is valid.
            KeyboardButtonView view = (KeyboardButtonView) inflater.inflate(
                    R.layout.view_keyboard_button, KeyboardButtonView.this);

            textView = view.findViewById(R.id.keyboard_button_textview);
            background = view.findViewById(R.id.keyboard_button_background);
            imageView = view.findViewById(R.id.keyboard_button_imageview);

            if (buttonText != null && textView != null) {
                textView.setText(buttonText);
            }
            // The vector resource is turned into a bitmap and scaled to width by height without
            // filtering, for example 48 by 48 by default. The tint list is loaded only in this
            // branch, so a key without an icon keeps a null tint and all tinting is skipped for
            // it.
            if (buttonImage != -1) {
                Bitmap b = ImageUtils.getBitmapFromVectorDrawable(getContext(), buttonImage);
                b = Bitmap.createScaledBitmap(b, width, height, false);
                BitmapDrawable d = new BitmapDrawable(getResources(), b);
                tint = getContext().getResources().getColorStateList(tintId);
                if (imageView != null) {
                    imageView.setImageDrawable(d);
                    imageView.setVisibility(VISIBLE);
                }
            }
        }
    }

    public void setOnRippleAnimationEndListener(KeyboardButtonClickedListener listener) {
        mKeyboardButtonClickedListener = listener;
    }

    /**
     * The current drawable is wrapped before tinting. SRC_IN keeps the icon's alpha shape and
     * replaces its colour with the given colour.
     */
    private void setImageTint(int color) {
        if (imageView.getVisibility() == VISIBLE && tint != null) {
            Drawable drawable = imageView.getDrawable();
            final Drawable wrapper = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrapper, color);
            DrawableCompat.setTintMode(wrapper, PorterDuff.Mode.SRC_IN);
            imageView.setImageDrawable(wrapper);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A non-clickable key still passes the event to its own onTouchEvent, but it skips the
        // pressed styling.
        if (!isClickable()) {
            onTouchEvent(event);
            return false;
        }

        // The bounds check is strict. For example, on a key 100 pixels wide, a move to x = 120
        // counts as outside.
        boolean isWithinView = event.getX() > 0 && event.getX() < getWidth() && event.getY() > 0 && event.getY() < getHeight();

        // Pressed look: light text, coloured circle background, and the pressed-state colour from
        // the tint list, or transparent if that state has no colour.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            textView.setTextColor(getResources().getColor(R.color.txt_light));
            background.setBackgroundResource(R.drawable.colored_circle);
            if (tint != null) {
                final int color = tint.getColorForState(new int[]{android.R.attr.state_pressed}, android.graphics.Color.TRANSPARENT);
                setImageTint(color);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || !isWithinView) {
            textView.setTextColor(getResources().getColor(R.color.txt_primary));
            background.setBackgroundResource(R.color.transparent);

            if (tint != null) {
                setImageTint(tint.getDefaultColor());
            }
        }

        // The key's own onTouchEvent is called directly so its click handling runs. Returning
        // false means the children still receive the event.
        onTouchEvent(event);
        return false;
    }

    public interface KeyboardButtonClickedListener {
        void onKeyboardClick(KeyboardButtonEnum result);
    }
}
