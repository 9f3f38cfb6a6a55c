/*
 * Builds a dialog with two number pickers for a production year range, a lower year and an upper
 * year. When OK is tapped, it passes the chosen pair to a callback. Callers chain
 * setProductionYearsRange, then setProductionYears, then build, which returns a
 * MaterialDialog.Builder that still has to be shown. Each picker's change listener narrows the
 * other picker's bound so the lower year cannot pass the upper one.
 */
package com.ralvadex.dm.lib.features.shop.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.dm.lib.R;

public class ProductionYearDialog {

    private final NumberPicker npMinYear;
    private final NumberPicker npMaxYear;
    private final Context context;
    private final View dialogView;
    private ProductionYearCallback productionYearCallback;

    public ProductionYearDialog(Context context) {
        this.context = context;
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_production_year, null, false);
        npMinYear = dialogView.findViewById(R.id.minYear);
        npMaxYear = dialogView.findViewById(R.id.maxYear);
        // With wrapping off, scrolling stops at the bounds instead of cycling from the last year
        // back to the first.
        npMinYear.setWrapSelectorWheel(false);
        npMaxYear.setWrapSelectorWheel(false);
    }

    public ProductionYearDialog setProductionYearsRange(int minYear, int maxYear) {
        npMinYear.setMaxValue(maxYear);
        npMinYear.setMinValue(minYear);
        npMaxYear.setMaxValue(maxYear);
        npMaxYear.setMinValue(minYear);

        // Example with a range of 2000 to 2020: moving the lower picker to 2010 raises the upper
        // picker's minimum to 2010, and moving the upper picker to 2015 lowers the lower picker's
        // maximum to 2015.
        npMinYear.setOnValueChangedListener((picker, oldVal, newVal) -> npMaxYear.setMinValue(newVal));
        npMaxYear.setOnValueChangedListener((picker, oldVal, newVal) -> npMinYear.setMaxValue(newVal));
        return this;
    }

    public ProductionYearDialog setProductionYears(int y1, int y2){
        // NumberPicker clamps values to each picker's current bounds, so the range must be set
        // first. setValue does not fire the change listeners, so these values do not narrow the
        // other picker's bounds.
        npMinYear.setValue(y1);
        npMaxYear.setValue(y2);
        return this;
    }

    public ProductionYearDialog setProductionYearCallback(ProductionYearCallback productionYearCallback) {
        this.productionYearCallback = productionYearCallback;
        return this;
    }

    public MaterialDialog.Builder build() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .customView(dialogView, false)
                .title(R.string.shop_prod_year)
                .positiveText(R.string.ok)
                .onPositive((materialDialog, dialogAction) -> {
                    // Without a callback, tapping OK reports nothing.
                    if (productionYearCallback != null) {
                        productionYearCallback.onProductionYearSelected(npMinYear.getValue(), npMaxYear.getValue());
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative((materialDialog, dialogAction) -> materialDialog.dismiss());
        return builder;
    }

    public interface ProductionYearCallback {

        void onProductionYearSelected(int y1, int y2);

    }

}
