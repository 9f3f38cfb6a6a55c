/*
 * Restricts an EditText to VIN input. Every constructor ends in the same init, so the filters and
 * input type hold whether the view is created in code or inflated from XML.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.SymbolInputFilter;

/**
 * A VIN field: capital letters and digits of a VIN only, at most 17 of them, and no keyboard
 * suggestions.
 */
public class VinInputView extends AppCompatEditText {

    public static final int VIN_LENGTH = 17;

    public VinInputView(Context context) {
        super(context);
        init();
    }

    public VinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VinInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Filters run in order, so AllCaps raises a typed small letter before the symbol filter
        // checks it against the allowed set; the length filter stops input at VIN_LENGTH
        // characters.
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(VIN_LENGTH),
                new SymbolInputFilter(getContext().getString(R.string.vin_number_digits))});
        // The visible password variation keeps keyboards from offering suggestions or
        // autocorrecting the VIN.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }
}
