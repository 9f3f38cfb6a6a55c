/*
 * Binds one EmployeeRatingFull to a review row, showing the author's photo and name, the formatted
 * creation date, the optional comment text and the stars given. Each bind sets the photo, either
 * from the URL or from the person placeholder.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.EmployeeRatingFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class EmployeeRateCommentViewRenderer extends ViewRenderer<EmployeeRatingFull, EmployeeRateCommentViewHolder> {

    public EmployeeRateCommentViewRenderer(@NonNull Context context) {
        super(EmployeeRatingFull.class, context);
    }

    @Override
    public void onBindView(@NonNull EmployeeRatingFull item, @NonNull EmployeeRateCommentViewHolder vh) {
        // getUser() is used without a null check here and in the lines below. Only the image is
        // optional. When there is no URL, the photo view shows the placeholder.
        if (item.getUser().getImage() != null && !TextUtils.isEmpty(item.getUser().getImage().getUrl())) {
            ImageDownloadHelper.loadRoundImage(vh.photoView, item.getUser().getImage().getUrl(), getContext().getResources().getDrawable(R.drawable.ic_40_person_dark));
        } else {
            // Setting the placeholder explicitly matters because holders are reused, and an
            // earlier author's photo would stay otherwise.
            vh.photoView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_40_person_dark));
        }
        vh.nameView.setText(item.getUser().getName());
        // The date shown comes from the review's creation value through DateFormatUtils.getDate.
        vh.dateView.setText(DateFormatUtils.getDate(item.getCreated()));
        // A null or empty message hides the comment view with GONE, so reviews without text take
        // no space; the text is set afterwards either way.
        vh.commentView.setVisibility(TextUtils.isEmpty(item.getMessage()) ? View.GONE : View.VISIBLE);
        vh.commentView.setText(item.getMessage());
        // A null rating shows as zero stars, and intValue drops any fraction.
        vh.ratingView.setRating(item.getRating() != null ? item.getRating().intValue() : 0);
    }

    @NonNull
    @Override
    public EmployeeRateCommentViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new EmployeeRateCommentViewHolder(parent);
    }
}
