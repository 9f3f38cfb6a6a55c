/*
 * Binds an item view holding a titled text field to an EditViewItem and exposes the user's edits
 * as a stream of strings. set pushes visibility, hint and value into the views. getValue turns
 * text changes into strings but drops as many leading events as skipEvents counts.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.holder;

import android.view.View;
import android.widget.EditText;

import com.ralvadex.dm.lib.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

public class TextEditViewHolder {
    public final View itemView;
    public final TextInputLayout tilTitle;
    public final EditText etValue;
    private int skipEvents;

    public TextEditViewHolder(View itemView) {
        this(itemView, 0);
    }

    public TextEditViewHolder(View itemView, int skipEventsOnBinding) {
        this.itemView = itemView;
        this.tilTitle = itemView.findViewById(R.id.til_title);
        this.etValue = itemView.findViewById(R.id.et_value);
        this.skipEvents = skipEventsOnBinding;
    }

    public void set(EditViewItem item) {
        itemView.setVisibility(item.isVisible ? View.VISIBLE : View.GONE);
        tilTitle.setHint(item.title);
        // The text is written only when it differs, which keeps the cursor in place and avoids a
        // change event that would echo the same value back.
        if (etValue.getText() != null && !etValue.getText().toString().equals(item.value)) {
            etValue.setText(item.value);
        }
    }

    public Observable<String> getValue() {
        return RxTextView.textChanges(etValue)
                .filter(t -> isEventsEnabled())
                .map(CharSequence::toString)
                .distinctUntilChanged();
    }

    /**
     * This is a post-decrement. With skipEvents at 1, the first call tests 1 <= 0, fails and
     * leaves 0, so every later call passes; the counter keeps falling below zero.
     */
    private boolean isEventsEnabled() {
        return skipEvents-- <= 0;
    }
}
