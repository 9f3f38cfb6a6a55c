/*
 * Binds one UserVehicleListItem to a VehicleViewHolder for the vehicle list: model name, year, a
 * connection-state badge, a selection or info icon, and a round thumbnail. Taps go to the
 * OnVehicleClickListener given at construction, which decides what choosing a vehicle or opening
 * its details means. Each bind resets every view it touches, including click listeners and the
 * image, because holders are reused for other vehicles.
 */
package com.ralvadex.dm.lib.features.cars.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

public class VehicleViewRenderer extends ViewRenderer<UserVehicleListItem, VehicleViewHolder> {
    @NonNull private final OnVehicleClickListener mListener;

    public VehicleViewRenderer(@NonNull Context context, @NonNull final OnVehicleClickListener listener) {
        super(UserVehicleListItem.class, context);
        mListener = listener;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onBindView(@NonNull final UserVehicleListItem data, @NonNull final VehicleViewHolder holder) {
        final UserVehicle userVehicle = data.getUserVehicle();
        holder.name.setText(userVehicle.getModel().getName());
        holder.year.setText(UserVehicleExt.getVehicleYear(userVehicle));
        // NOT_CONNECTED hides the badge entirely; every other state shows the icon that state
        // supplies through getBadgeResId.
        if (userVehicle.getUserVehicleState() == UserVehicleState.NOT_CONNECTED){
            holder.carConnectionBadge.setVisibility(View.GONE);
        } else {
            holder.carConnectionBadge.setVisibility(View.VISIBLE);
            Drawable stateIcon = AppCompatResources.getDrawable(getContext(), userVehicle.getUserVehicleState().getBadgeResId());
            holder.carConnectionBadge.setImageDrawable(stateIcon);
        }

        // For the current vehicle, both the row and the check icon call onVehicleInfoClick. For
        // any other vehicle, the row calls onVehicleClick and only the info icon opens details.
        if (data.isCurrent()) {
            Drawable check = AppCompatResources.getDrawable(getContext(), R.drawable.ic_24_check_success);
            holder.state.setImageDrawable(check);
            holder.content.setOnClickListener(v -> mListener.onVehicleInfoClick(userVehicle));
            holder.state.setOnClickListener(v -> mListener.onVehicleInfoClick(userVehicle));
        } else {
            holder.state.setImageResource(R.drawable.ic_24_information_brand);
            holder.content.setOnClickListener(v -> mListener.onVehicleClick(userVehicle));
            holder.state.setOnClickListener(v -> mListener.onVehicleInfoClick(userVehicle));
        }

        String imageUrl = UserVehicleExt.getVehicleImageUrl(userVehicle);
        if (imageUrl != null) {
            // A ratio of 1.0 asks for a square size based on the icon_40 dimension, converted to
            // pixels. The image is then requested at that size and cropped to a circle.
            double ratio = 1.0;
            int iconSize = getContext().getResources().getDimensionPixelSize(R.dimen.icon_40);
            Point size = Utils.convertDipToPx(getContext(),
                    ImageUtils.getImageSizeByHeightInDp(getContext(), ratio, iconSize));
            ImageDownloadHelper.loadImage(holder.carThumbnail, imageUrl, size,
                    new CropCircleTransformation());
        } else {
            // Clearing the drawable stops a reused holder from keeping the previous vehicle's
            // picture when this vehicle has no image URL.
            holder.carThumbnail.setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public VehicleViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_car, parent, false);
        return new VehicleViewHolder(view);
    }

    public interface OnVehicleClickListener {
        void onVehicleClick(UserVehicle userVehicle);
        void onVehicleInfoClick(UserVehicle userVehicle);
    }
}
