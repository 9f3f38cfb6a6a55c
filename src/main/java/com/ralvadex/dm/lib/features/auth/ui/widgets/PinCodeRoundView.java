/*
 * Shows a row of dot images that mirrors how many characters of a code have been entered, and can
 * briefly show an error or a success state. Setup reads four dot drawables from styled attributes,
 * falls back to bundled defaults for any that are missing, and inflates a layout into this view
 * that holds the dot container. setPinLength then builds the dots, and refresh(n) fills the first
 * n of them and records n. error and success paint every dot at once, then post a delayed task
 * that redraws the recorded count, or that hands control to a callback in the case of error. The
 * drawables, the dot list and the container are created only when the view is built with
 * attributes outside the layout editor.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

import java.util.ArrayList;
import java.util.List;

public class PinCodeRoundView extends RelativeLayout {

    private static final String TAG = "PinCodeRoundView";

    /**
     * Default delay in milliseconds before the error state ends, used by error() and
     * error(callback).
     */
    protected static final int ERROR_DELAY_TIME = 2000;

    private Context mContext;
    private ViewGroup mRoundContainer;

    private List<ImageView> mRoundViews;
    /**
     * Count most recently passed to refresh. The delayed tasks in error and success read it when
     * they run, so a refresh during the delay changes what gets restored.
     */
    private int mCurrentLength;

    private Drawable mEmptyDotDrawable;
    private Drawable mFullDotDrawable;
    private Drawable mErrorDotDrawable;
    private Drawable mSuccessDotDrawable;

    public PinCodeRoundView(Context context) {
        this(context, null);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initializeView(attrs, defStyleAttr);
    }

    private void initializeView(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null && !isInEditMode()) {
            // Passing defStyleAttr lets a theme style supply the dots. Each attribute that
            // resolves to null is replaced by the matching bundled drawable.
            TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.PinCodeView, defStyleAttr, 0);

            mEmptyDotDrawable = typedArray.getDrawable(R.styleable.PinCodeView_lp_empty_pin_dot);
            if (mEmptyDotDrawable == null) {
                mEmptyDotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pin_code_round_empty);
            }

            mFullDotDrawable = typedArray.getDrawable(R.styleable.PinCodeView_lp_full_pin_dot);
            if (mFullDotDrawable == null) {
                mFullDotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pin_code_round_full);
            }

            mErrorDotDrawable = typedArray.getDrawable(R.styleable.PinCodeView_lp_error_pin_dot);
            if (mErrorDotDrawable == null) {
                mErrorDotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pin_code_round_error);
            }

            mSuccessDotDrawable = typedArray.getDrawable(R.styleable.PinCodeView_lp_success_pin_dot);
            if (mSuccessDotDrawable == null) {
                mSuccessDotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pin_code_round_success);
            }

            // The TypedArray is recycled only after the last read, because it must not be used
            // once recycled.
            typedArray.recycle();

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this view as the root attaches the layout's children here and returns
            // the root itself, which is why the cast to PinCodeRoundView holds.
            PinCodeRoundView pinCodeRoundView = (PinCodeRoundView) inflater.inflate(R.layout.view_round_pin_code, this);

            mRoundContainer = pinCodeRoundView.findViewById(R.id.round_container);

            // The list starts empty, so refresh, error and success draw nothing until setPinLength
            // adds dots.
            mRoundViews = new ArrayList<>();
        }
    }

    /**
     * Dot i is shown full when i < length and empty otherwise. For example, with 4 dots and length
     * 2, dots 0 and 1 are full and dots 2 and 3 are empty. A length above the dot count fills
     * every dot, and zero or a negative length empties them all.
     */
    public void refresh(int length) {
        this.mCurrentLength = length;
        for (int i = 0; i < mRoundViews.size(); i++) {
            if ((mCurrentLength - 1) >= i) {
                mRoundViews.get(i).setImageDrawable(mFullDotDrawable);
            } else {
                mRoundViews.get(i).setImageDrawable(mEmptyDotDrawable);
            }
        }
    }

    public int getCurrentLength() {
        return mCurrentLength;
    }

    /**
     * The drawable setters only change what later refresh calls draw. Dots already on screen keep
     * their images until the next refresh.
     */
    public void setEmptyDotDrawable(Drawable emptyDotDrawable) {
        this.mEmptyDotDrawable = emptyDotDrawable;
    }

    public void setFullDotDrawable(Drawable fullDotDrawable) {
        this.mFullDotDrawable = fullDotDrawable;
    }

    /**
     * The int overload takes a drawable resource id and resolves it through ContextCompat.
     */
    public void setEmptyDotDrawable(int emptyDotDrawable) {
        mEmptyDotDrawable = ContextCompat.getDrawable(getContext(), emptyDotDrawable);
    }

    public void setFullDotDrawable(int fullDotDrawable) {
        mFullDotDrawable = ContextCompat.getDrawable(getContext(), fullDotDrawable);
    }

    /**
     * Rebuilds the row by reusing existing ImageViews for indices below the old size and inflating
     * new ones for the rest, then resets it to zero filled. For example, going from 4 to 6 keeps 4
     * views and inflates 2, while going from 4 to 3 drops the last view.
     */
    public void setPinLength(int pinLength) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRoundContainer.removeAllViews();
        List<ImageView> temp = new ArrayList<>(pinLength);
        for (int i = 0; i < pinLength; i++) {
            ImageView view = (i < mRoundViews.size())
                    ? mRoundViews.get(i)
                    : (ImageView) mInflater.inflate(R.layout.view_round, mRoundContainer, false);
            mRoundContainer.addView(view);
            temp.add(view);
        }
        mRoundViews.clear();
        mRoundViews.addAll(temp);
        refresh(0);
    }

    public void error() {
        error(null);
    }

    public void error(final OnErrorCallback callback) {
        error(ERROR_DELAY_TIME, callback);
    }

    /**
     * Every dot gets the error image regardless of the current length. The no-argument Handler
     * binds to the calling thread's Looper, so this must be called on a thread that has one, such
     * as the UI thread. When a callback is given, the dots stay in the error state until the
     * callback redraws them.
     */
    public void error(long delay, final OnErrorCallback callback) {
        for (int i = 0; i < mRoundViews.size(); i++) {
            mRoundViews.get(i).setImageDrawable(mErrorDotDrawable);
        }

        new Handler().postDelayed(() -> {
            if (callback != null) {
                callback.onError();
            } else {
                refresh(mCurrentLength);
            }
        }, delay);
    }

    /**
     * Success has no callback: after the delay the row always returns to the recorded length.
     */
    public void success(long delay) {
        for (int i = 0; i < mRoundViews.size(); i++) {
            mRoundViews.get(i).setImageDrawable(mSuccessDotDrawable);
        }
        new Handler().postDelayed(() -> refresh(mCurrentLength), delay);
    }

    public interface OnErrorCallback {
        void onError();
    }
}
