/*
 * Implements the route title binding: each of the four setters stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to views. Mileage goes to mboundView1, duration to
 * mboundView3, and score together with its color goes to scoreView through setCurrentValue. No
 * observable objects are registered, so updates come only through the setters or invalidateAll.
 */
package com.ralvadex.dm.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;

public class LayoutRouteTitleBindingImpl extends LayoutRouteTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutRouteTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0, 1 and 3 are the private views and 2 is scoreView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRouteTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvadex.dm.lib.commons.ui.ColorCircleProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is part of every mask in executeBindings, so all three views
                // are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id falls through to false so the caller can tell the value was not
        // applied.
        if (BR.score == variableId) {
            setScore((java.lang.Float) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((java.lang.String) variable);
        }
        else if (BR.mileage == variableId) {
            setMileage((java.lang.String) variable);
        }
        else if (BR.scoreColor == variableId) {
            setScoreColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable java.lang.Float Score) {
        // Each setter sets a single bit: score 0x1, duration 0x2, mileage 0x4 and scoreColor 0x8.
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setMileage(@Nullable java.lang.String Mileage) {
        this.mMileage = Mileage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mileage);
        super.requestRebind();
    }
    @Override
    public void setScoreColor(@Nullable java.lang.Integer ScoreColor) {
        this.mScoreColor = ScoreColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scoreColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots registered, no field change can arrive here, so it reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps a setter call made during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float score = mScore;
        java.lang.String duration = mDuration;
        java.lang.String mileage = mMileage;
        java.lang.Integer scoreColor = mScoreColor;
        int scoreColorInt = 0;
        float scoreValue = 0f;

        // Score and color are unboxed together because setCurrentValue needs both; setting only
        // scoreColor (0x8) still matches 0x19 and redraws with the current score, and a null value
        // in either becomes 0.
        if ((dirtyFlags & 0x19L) != 0) {


                // read safeUnbox(score)
                scoreValue = androidx.databinding.ViewDataBinding.safeUnbox(score);
            // read safeUnbox(scoreColor)
            scoreColorInt = androidx.databinding.ViewDataBinding.safeUnbox(scoreColor);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 is mileage (0x4) or invalidate-all (0x10); 0x12 below does the same for
            // duration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mileage);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, duration);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ralvadex.dm.lib.commons.ui.bindingadapters.BindingAdapterUtils.setCurrentValue(this.scoreView, scoreValue, 0, scoreColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): duration
        flag 2 (0x4L): mileage
        flag 3 (0x8L): scoreColor
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
