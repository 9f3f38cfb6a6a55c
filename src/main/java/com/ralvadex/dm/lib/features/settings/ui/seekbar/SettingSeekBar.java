/*
 * Maps an integer setting range onto the seek bar's zero-based progress, so callers read and write
 * values while the widget works in step counts. The range, step and inversion come from XML
 * attributes or from setRange and setStep, and each change recomputes progressMax and the bar's
 * max through setMaxProgress. The bar registers itself as its own change listener and forwards
 * events to the two setting listeners with progress already turned back into a value, so replacing
 * the bar's change listener cuts those listeners off.
 */
package com.ralvadex.dm.lib.features.settings.ui.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ralvadex.dm.lib.R;

public class SettingSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener{

    /**
     * When true the bar runs backwards: full progress means MIN and zero progress means the
     * highest reachable value.
     */
    private boolean isInverted;

    private int MIN = 0;
    private int MAX = 100;
    private int STEP = 1;

    /**
     * Number of whole steps between MIN and MAX, set together with the bar's max by
     * setMaxProgress; integer division drops any remainder, e.g. MIN 0, MAX 100 and STEP 15 give
     * 6, so 90 is the top reachable value.
     */
    private int progressMax;

    private StopTrackingTouchListener changedListener;
    private ProgressChangedListener progressChangedListener;

    public SettingSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SettingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SettingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Without attributes only the listener is registered; the field defaults stand until
        // setRange or setStep runs setMaxProgress.
        if (attrs == null) {
            setOnSeekBarChangeListener(this);
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingSeekBar, defStyle, 0);

        MIN = ta.getInteger(R.styleable.SettingSeekBar_ssb_min, 0);
        MAX = ta.getInteger(R.styleable.SettingSeekBar_ssb_max, 100);
        isInverted = ta.getBoolean(R.styleable.SettingSeekBar_ssb_inverted, false);
        // Validated before setMaxProgress runs, so a step of zero or less in XML throws during
        // inflation instead of reaching the division.
        setStepIfValid(ta.getInteger(R.styleable.SettingSeekBar_ssb_step, 1));

        ta.recycle();

        setMaxProgress();
        setOnSeekBarChangeListener(this);
    }

    /**
     * Takes max before min. Returns early when nothing changed, leaving the bar's max untouched;
     * otherwise the new span is turned into steps.
     */
    public void setRange(int max, int min) {
        if (MAX == max && MIN == min) {
            return;
        }

        MAX = max;
        MIN = min;

        setMaxProgress();
    }

    public void setStep(int step) {
        setStepIfValid(step);

        setMaxProgress();
    }

    private void setStepIfValid(int step) {
        // Rejecting zero keeps STEP usable as the divisor in setMaxProgress and setValue; STEP is
        // left unchanged when this throws.
        if (step <= 0) {
            throw new IllegalArgumentException("Step can not be a negative number or equal to 0");
        }
        STEP = step;
    }

    private void setMaxProgress() {
        progressMax = (MAX - MIN) / STEP;
        setMax(progressMax);
    }

    /**
     * Integer division turns a value into a step index, so values between steps drop to the step
     * below: with MIN 0 and STEP 15, 40 becomes progress 2 and reads back as 30. When inverted,
     * the index is counted down from progressMax, so 40 gives progress 4 with progressMax 6.
     */
    public void setValue(int value){
        if (isInverted) {
            setProgress(progressMax - (value - MIN) / STEP);
        } else {
            setProgress((value - MIN) / STEP);
        }
    }

    public int getValue() {
        return getValue(getProgress());
    }

   /**
    * Inverse of setValue for any progress, used both for the current progress and for the progress
    * reported to onProgressChanged; not inverted, progress 2 with MIN 10 and STEP 5 gives 20.
    */
   public int getValue(int progress) {
        if (isInverted) {
            // Counts steps down from the highest reachable value: with MAX 100 and STEP 15,
            // progress 6 reads back as 0.
            return MIN + (progressMax - progress) * STEP;
        } else {
            return progress * STEP + MIN;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        stopTrackingTouch(seekBar);
    }

    /**
     * Hands the listener the translated value rather than the raw progress, and does nothing until
     * a listener is set.
     */
    private void progressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progressChangedListener != null) {
            progressChangedListener.onProgressChanged(seekBar, getValue(progress), fromUser);
        }
    }

    /**
     * Reads the bar's current value at the moment the touch ends.
     */
    private void stopTrackingTouch(SeekBar seekBar) {
        if (changedListener != null) {
            changedListener.onStopTrackingTouch(seekBar, getValue());
        }
    }

    public void setProgressChangedListener(ProgressChangedListener progressChangedListener) {
        this.progressChangedListener = progressChangedListener;
    }

    public void setChangedListener(StopTrackingTouchListener changedListener) {
        this.changedListener = changedListener;
    }


}
