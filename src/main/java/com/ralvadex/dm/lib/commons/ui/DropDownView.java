/*
 * Inflates a text input layout holding an edit text and turns it into a click-only field with no
 * focus, cursor or key input. A click runs the stored action only while the view is editable. The
 * editable flag also shows or hides a trailing dropdown icon.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.ralvadex.dm.lib.R;
import com.google.android.material.textfield.TextInputLayout;

public class DropDownView extends FrameLayout {

    private TextInputLayout textInputLayout;
    private EditText editText;
    private Runnable onClickAction;

    private boolean isEditable = true;

    public DropDownView(Context context) {
        super(context);
        init(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot true makes the inflated layout a child of this frame, so the two lookups
        // below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_edit_text_like_dropdown, this, true);
        textInputLayout = findViewById(R.id.text_input_layout);
        editText = findViewById(R.id.edit_text);
        // The field is not typed into; it only reacts to clicks
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        // Removes any key listener set on the field.
        editText.setOnKeyListener(null);
        editText.setCursorVisible(false);
        // Matches the isEditable default of true, so the icon shows from the start.
        initState(true);
        editText.setOnClickListener(view -> {
            // Both the action and the flag are read at click time, so setOnClick and setEditable
            // may be called in any order; with no action a click does nothing.
            if (onClickAction != null && isEditable) {
                onClickAction.run();
            }
        });
    }

    public void setTitle(String title) {
        textInputLayout.setHint(title);
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    public void setEditable(boolean editable) {
        this.isEditable = editable;
        // A non-editable field still receives clicks but ignores them and loses the icon.
        initState(editable);
    }

    public void setOnClick(Runnable objective) {
        this.onClickAction = objective;
    }

    private void initState(boolean isEditable) {
        // The third argument of the non-relative setter is the right side, so the icon stays on
        // the right even in right-to-left layouts.
        Drawable drawable = (isEditable) ? AppCompatResources.getDrawable(getContext(), R.drawable.ic_dropdown) : null;
        editText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
        );
        editText.invalidate();
    }

}
