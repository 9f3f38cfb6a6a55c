/*
 * Fills an employee card with the employee's name, position, star rating and round photo. The
 * click listener is handed to the base ViewRenderer, and this renderer sets no click handlers of
 * its own. When the photo is missing, the person icon is set explicitly, so a recycled card never
 * keeps the previous employee's photo.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

public class EmployeeCardViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeCardViewHolder> {

    public EmployeeCardViewRenderer(@NonNull Context context, OnItemClickListener listener) {
        super(EmployeeSearchItem.class, context, listener);
    }

    @Override
    public void onBindView(@NonNull EmployeeSearchItem data, @NonNull EmployeeCardViewHolder viewHolder) {
        viewHolder.nameView.setText(data.getName());
        viewHolder.positionView.setText(data.getPosition());
        // A null rating shows as 0 stars, and intValue drops any fractional part.
        viewHolder.ratingView.setRating(data.getRating() == null  ? 0 : data.getRating().intValue());
        // Both the image and its URL must be present. Otherwise the default person icon is set
        // directly.
        if(data.getImage() != null && !Utils.isNullOrEmpty(data.getImage().getUrl())){
            // This loader skips the image cache, and the person icon serves as the placeholder.
            ImageDownloadHelper.loadRoundImageWithoutCache(viewHolder.iconView,
                    data.getImage().getUrl(),
                    getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));
        } else {
            viewHolder.iconView.setImageResource(R.drawable.ic_40_person_soft);
        }
    }

    @Override
    @NonNull
    public EmployeeCardViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new EmployeeCardViewHolder(parent);
    }
}
