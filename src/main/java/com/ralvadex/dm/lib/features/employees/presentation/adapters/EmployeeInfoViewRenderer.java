/*
 * Fills the employee header row from an EmployeeSearchItem: a round photo, the name, the position
 * and a star rating.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

public class EmployeeInfoViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeInfoViewHolder> {

    public EmployeeInfoViewRenderer(@NonNull Context context) {
        super(EmployeeSearchItem.class, context);
    }

    @Override
    public void onBindView(@NonNull EmployeeSearchItem item, @NonNull EmployeeInfoViewHolder vh) {
        // The photo is loaded only when there is a non-empty URL. Without one, the image view is
        // left as it is and no placeholder is passed.
        if (item.getImage() != null && !TextUtils.isEmpty(item.getImage().getUrl())) {
            ImageDownloadHelper.loadRoundImage(vh.logoIconView, item.getImage().getUrl(), null);
        }
        vh.nameView.setText(item.getName());
        vh.positionView.setText(item.getPosition());
        // A null rating shows zero stars; intValue drops any fraction, so 4.7 would show as 4.
        vh.ratingView.setRating(item.getRating() != null ? item.getRating().intValue() : 0);
    }

    @NonNull
    @Override
    public EmployeeInfoViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new EmployeeInfoViewHolder(parent);
    }
}
