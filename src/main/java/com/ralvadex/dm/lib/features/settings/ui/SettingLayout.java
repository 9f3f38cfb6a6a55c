/*
 * Compound view made of a switch, whose text is the title, and a description line, inflated from
 * layout_setting into this ConstraintLayout. Construction first inflates the children, then
 * applies the sl_titleText and sl_descriptionText attributes. Last, it installs a wrapper listener
 * on the switch that forwards to whatever listener was last stored here. setChecked can update the
 * switch with or without that forwarding.
 */
package com.ralvadex.dm.lib.features.settings.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.dm.lib.R;

public class SettingLayout extends ConstraintLayout {

    private Switch switchEnable;
    private TextView txtDescription;

    /**
     * Use to listen view checked events
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public SettingLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The switch keeps the wrapper lambda, so replacing or clearing this field takes effect
     * without touching the switch.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Defaults to notifying, so the stored listener runs whenever the switch state actually
     * changes.
     */
    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean forceNotifyUiEvents) {
        if (forceNotifyUiEvents) {
            switchEnable.setChecked(checked);
        } else {
            // if we don't have to notify UI events, detach the listener while changing state and then restore it
            switchEnable.setOnCheckedChangeListener(null);
            switchEnable.setChecked(checked);
            // Reinstalls a wrapper equivalent to the one from init, so later user toggles still
            // reach the current listener.
            switchEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            });
        }
    }

    public void setTitleText(String titleText) {
        switchEnable.setText(titleText);
    }

    public void setDescriptionText(String descriptionText) {
        // Null or empty text hides the description with GONE, so it takes no space.
        txtDescription.setVisibility(TextUtils.isEmpty(descriptionText) ? GONE : VISIBLE);
        txtDescription.setText(descriptionText);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come first, because readAttributes calls the setters, which use the child
        // views found during inflation.
        inflate(context);
        readAttributes(context, attrs);
        switchEnable.setOnCheckedChangeListener((buttonView, isChecked)
                -> {
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    private void inflate(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Attaches the inflated children directly to this view, so the findViewById calls
            // below can find them.
            inflater.inflate(R.layout.layout_setting, this, true);
        }

        switchEnable = findViewById(R.id.switch_enable);
        txtDescription = findViewById(R.id.txt_description);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With no attributes, as from the one-argument constructor, the title and description keep
        // whatever the layout file sets.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingLayout, 0, 0);
            String titleText = typedArray.getString(R.styleable.SettingLayout_sl_titleText);
            String descriptionText = typedArray.getString(R.styleable.SettingLayout_sl_descriptionText);
            // Both strings are read before recycle releases the TypedArray.
            typedArray.recycle();
            setTitleText(titleText);
            setDescriptionText(descriptionText);
        }
    }
}
