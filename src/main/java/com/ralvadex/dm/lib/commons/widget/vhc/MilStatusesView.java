package com.ralvadex.dm.lib.commons.widget.vhc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.widget.CarouselView;

import java.util.Collections;
import java.util.List;

/**
 * Custom view to draw MIL icons as a Carousel.
 * Contains Indicator names and error descriptions, which changed related to showing icon in view.
 */
public class MilStatusesView extends FrameLayout {

    private TextView indicatorCategoryView;
    private TextView errorDescriptionView;

    private CarouselView problemsCarouselView;
    /**
     * Field initializers run before init(), so the carousel gets an adapter even before any
     * indicators are set; setIndicators replaces it.
     */
    private Adapter adapter = new Adapter(
            getResources().getDimensionPixelSize(R.dimen.vhc_mil_width));

    public MilStatusesView(@NonNull Context context) {
        super(context);
        init();
    }

    public MilStatusesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MilStatusesView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this view, so the findViewById lookups below only work after this call.
        inflate(getContext(), R.layout.view_vehicle_health_summary, this);

        problemsCarouselView = findViewById(R.id.problems_carousel);
        indicatorCategoryView = findViewById(R.id.indicator_category_name);
        errorDescriptionView = findViewById(R.id.error_status_description);

        problemsCarouselView.setAdapter(adapter);
        problemsCarouselView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position >= 0) {
                    // Reads the adapter field on each selection, so after setIndicators swaps
                    // adapters the listener uses the new list.
                    setCurrentIndicatorInfo(adapter.getItemAt(position));
                }
            }
        });
    }

    /**
     * Method which set some set of mil indicators to the {@link MilStatusesView}
     * */
    public void setIndicators(List<CarouselItem> indicators) {
        // Each call builds a new adapter. The list is kept as given, so the caller should not
        // change it afterwards.
        adapter = new Adapter(getResources().getDimensionPixelSize(R.dimen.vhc_mil_width));
        adapter.setList(indicators);
        problemsCarouselView.setAdapter(adapter);

        // A null list throws. An empty list clears the category and description on
        // screen.
        if (!indicators.isEmpty()) {
            // The text for the first item is set here directly rather than left to the page
            // listener.
            setCurrentIndicatorInfo(indicators.get(0));
        } else {
            indicatorCategoryView.setText(null);
            errorDescriptionView.setText(null);
        }
    }

    /**
     * Method which sets name and error description of Indicator.
     * It has to be executed every item changing when we use scrolling of MIL carousel.
     * */
    private void setCurrentIndicatorInfo(CarouselItem item) {
        indicatorCategoryView.setText(item.category);
        errorDescriptionView.setText(item.errorDescription);
    }


    static class ViewHolder extends CarouselView.ViewHolder {

        ImageView iconView;

        protected ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_mil_status, parent, false));
            iconView = itemView.findViewById(R.id.mil_icon);
        }
    }

    class Adapter extends CarouselView.Adapter<ViewHolder> {

        private List<CarouselItem> items = Collections.emptyList();

        Adapter(int itemWidth) {
            super(itemWidth);
        }

        public void setList(List<CarouselItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position must be below getCount(), or the list lookup throws.
            CarouselItem item = items.get(position);
            ImageDownloadHelper.loadImage(holder.iconView, item.iconLink);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * Method which used to get CarouselItem over index in list of indicators
         * */
        CarouselItem getItemAt(int position) {
            return items.get(position);
        }
    }
}
