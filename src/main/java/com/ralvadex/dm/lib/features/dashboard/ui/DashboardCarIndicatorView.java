/*
 * Compound view that inflates an indicator image and a text label, then arranges them in a
 * LinearLayout according to a direction read from XML attributes, with a gap between them. The
 * constructor reads the direction, text and gap size, and init then inflates the layout, reorders
 * the label if needed, sets its margin and applies the non-alert backgrounds. setIndicatorAlert
 * later switches both backgrounds between the alert and disabled drawables.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

public class DashboardCarIndicatorView extends FrameLayout {
    public enum Direction {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * Gap used when the padding attribute is absent but other attributes are present.
     */
    protected static final int CAR_INDICATOR_PADDING_RES = R.dimen.offset_16;

    private ImageView indicatorImage;
    private TextView textView;

    private String indicatorText = "";
    private boolean isAlert = false;
    /**
     * Stays 0 when the view is built without attributes, because the default dimension is read
     * only inside the attrs branch.
     */
    private int padding;

    public DashboardCarIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        Direction direction = Direction.LEFT;

        if (attrs != null) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DashboardCarIndicatorView);

            // Attribute values map 0 to LEFT, 1 to RIGHT, 2 to TOP and 3 to BOTTOM. Any other
            // value falls back to LEFT.
            int mode = styledAttributes.getInteger(R.styleable.DashboardCarIndicatorView_dashboardCarIndicatorDirection, 0);
            switch (mode) {
                case 0:
                default:
                    direction = Direction.LEFT;
                    break;
                case 1:
                    direction = Direction.RIGHT;
                    break;
                case 2:
                    direction = Direction.TOP;
                    break;
                case 3:
                    direction = Direction.BOTTOM;
                    break;
            }

            // When the attribute is unset, getString returns null and replaces the empty default,
            // and TextView shows null as empty text.
            indicatorText = styledAttributes.getString(R.styleable.DashboardCarIndicatorView_dashboardCarIndicatorText);

            padding = styledAttributes.getDimensionPixelSize(R.styleable.DashboardCarIndicatorView_dashboardCarIndicatorPadding,
                    context.getResources().getDimensionPixelSize(CAR_INDICATOR_PADDING_RES));

            // Recycling must come after every attribute read, since the TypedArray cannot be used
            // afterwards.
            styledAttributes.recycle();
        }

        init(direction);
    }

    private void init(Direction direction) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated children join this FrameLayout and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.layout_dashboard_car_indicator, this, true);

        LinearLayout rootView = findViewById(R.id.root);

        textView = findViewById(R.id.text);
        indicatorImage = rootView.findViewById(R.id.indicator);

        textView.setText(indicatorText);
        // The cast assumes the text view's parent is a LinearLayout, so the params can carry
        // LinearLayout margins and gravity.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();

        // The margin sits on the side of the text that faces the other child. For example, RIGHT
        // puts the gap on the text's left and LEFT puts it on the right. RIGHT and BOTTOM move the
        // text to index 1, while LEFT and TOP keep the inflated order.
        switch (direction) {
            case RIGHT:
                lp.setMargins(padding, 0, 0, 0);

                // The text must be detached before it is re-added, because addView rejects a child
                // that already has a parent.
                rootView.removeView(textView);
                rootView.addView(textView, 1);
                rootView.setOrientation(LinearLayout.HORIZONTAL);
                break;
            case TOP:
                lp.setMargins(0, 0, 0, padding);
                lp.gravity = Gravity.CENTER_HORIZONTAL;

                rootView.setOrientation(LinearLayout.VERTICAL);
                break;
            case BOTTOM:
                lp.setMargins(0, padding, 0, 0);
                lp.gravity = Gravity.CENTER_HORIZONTAL;

                rootView.removeView(textView);
                rootView.addView(textView, 1);
                rootView.setOrientation(LinearLayout.VERTICAL);
                break;
            case LEFT:
            default:
                lp.setMargins(0, 0, padding, 0);

                rootView.setOrientation(LinearLayout.HORIZONTAL);
                break;
        }

        // The layout params were changed in place, so a layout pass is requested for the new
        // margins and gravity to take effect.
        textView.requestLayout();
        // Starts in the non-alert state so that both backgrounds are set from the first frame.
        setIndicatorAlert(false);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getIndicatorImage() {
        return indicatorImage;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setIndicatorAlert(boolean isAlert) {
        this.isAlert = isAlert;

        if (isAlert) {
            textView.setBackgroundResource(R.drawable.bg_indicator_alert);
            indicatorImage.setBackgroundResource(R.drawable.bg_circle_alert);
        } else {
            textView.setBackgroundResource(R.drawable.bg_indicator_disabled);
            indicatorImage.setBackgroundResource(R.drawable.bg_circle_disabled);
        }
    }
}
