/*
 * Binds Comment models to CommentViewHolder rows for the renderer-based recycler adapter.
 * createViewHolder inflates a row, and onBindView fills in the author's first and last name, the
 * formatted time and the comment text, then either loads the author's avatar as a circle or
 * restores the default profile icon.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.Comment;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;

public class CommentViewRenderer extends ViewRenderer<Comment, CommentViewHolder> {

    public CommentViewRenderer(@NonNull Context context) {
        // The model class passed to ViewRenderer is Comment, matching the type this renderer is
        // declared for.
        super(Comment.class, context);
    }

    @Override
    public void onBindView(@NonNull Comment model, @NonNull CommentViewHolder holder) {
        holder.name.setText(model.getUser().getName());
        holder.date.setText(DateFormatUtils.getDate(model.getTime()));
        holder.surname.setText(model.getUser().getLastName());
        holder.comment.setText(model.getText());

        // The avatar is loaded only when the user has an image. Otherwise the icon is reset to
        // ic_profile.
        if (model.getUser().getImage() != null) {
            // The requested size comes from ImageUtils for a 1.0 ratio at a 40 dp height, and that
            // Point is then converted from dp to pixels.
            Point size = Utils.convertDipToPx(getContext(), ImageUtils.getImageSizeByHeightInDp(getContext(), 1.0, 40));
            // The last argument, ic_profile, is handed to the loader together with the circle
            // crop.
            ImageDownloadHelper.loadImage(
                    holder.icon,
                    model.getUser().getImage().getUrl(),
                    size,
                    new CropCircleTransformation(),
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_profile)
            );
        } else {
            // Holders are recycled, so the icon has to be reset explicitly; otherwise a row for a
            // user without an image would keep the avatar of whichever comment used this holder
            // before.
            holder.icon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile));
        }
    }

    @NonNull
    @Override
    public CommentViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new CommentViewHolder(parent);
    }
}
