/*
 * Supplies one ViewPager page per brand, each showing that brand's logo. The pager calls
 * instantiateItem to build a page, which inflates the item layout, adds it to the container itself
 * and starts loading the logo. The page view is returned as the page key, so isViewFromObject can
 * match by equality and destroyItem can cast the key back to a View and remove it.
 */
package com.ralvadex.dm.lib.features.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;

import java.util.List;

/**
 * Brands logo adapter for ViewPager
 */
public class CarBrandsLogoAdapter extends PagerAdapter {

    protected Context context;
    protected List<Brand> brands;
    protected LayoutInflater layoutInflater;

    /**
     * The list is kept by reference, not copied, so the page count follows whatever the caller
     * later does to it.
     */
    public CarBrandsLogoAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.brands = brands;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below; a
        // PagerAdapter must add the page view itself in instantiateItem.
        View itemView = layoutInflater.inflate(R.layout.item_car_brand_logo, container, false);
        ImageView imageView = itemView.findViewById(R.id.brand_logo);
        Brand currentBrand = brands.get(position);

        container.addView(itemView);
        ImageDownloadHelper.loadFullWidthImage(imageView, BrandExt.getBrandImage(currentBrand));
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }
}
