/*
 * Binds an EmployeeSearchItem to a list row, with its name, position, a round photo with a person
 * placeholder, and a star rating. The rating is shown only for the SERVICEMAN department type.
 * Clicks reach the OnItemClickListener given to the parent ViewRenderer.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class EmployeeItemViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeItemViewHolder> {

    public EmployeeItemViewRenderer(@NonNull Context context, OnItemClickListener<EmployeeSearchItem> listener) {
        super(EmployeeSearchItem.class, context, listener);
    }

    @Override
    public void onBindView(@NonNull EmployeeSearchItem item, @NonNull EmployeeItemViewHolder vh) {
        vh.nameView.setText(item.getName());
        vh.positionView.setText(item.getPosition());

        // The same person drawable serves as the loading placeholder and, when there is no URL, as
        // the image itself, so a reused row never keeps an old photo.
        if (item.getImage() != null && !Utils.isNullOrEmpty(item.getImage().getUrl())) {
            ImageDownloadHelper.loadRoundImage(vh.imageView, item.getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.ic_40_person_dark));
        } else {
            vh.imageView.setImageResource(R.drawable.ic_40_person_dark);
        }
        // A null rating becomes zero stars; the value is set even when the view is hidden below.
        vh.ratingView.setRating(item.getRating() != null ? item.getRating().intValue() : 0);
        // Every department type other than SERVICEMAN hides the stars with GONE, which also
        // removes the space they would take.
        vh.ratingView.setVisibility(item.getDepartmentType() == DepartmentType.SERVICEMAN ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public EmployeeItemViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new EmployeeItemViewHolder(parent);
    }
}
