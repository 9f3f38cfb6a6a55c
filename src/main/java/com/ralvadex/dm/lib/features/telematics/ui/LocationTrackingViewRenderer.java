/*
 * Binds a location-tracking row whose look depends on the item's moving state. In the untracked
 * state it shows an enable switch wired to the listener passed to the constructor. While
 * connecting, it hides the switch and shows a progress bar with a connection icon. Any other state
 * leaves the recycled holder as an earlier bind left it. Each holder looks up its views once, so
 * binding only sets properties.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.telematics.models.LocationTrackingItem;

public class LocationTrackingViewRenderer extends HistoryItemViewRenderer<LocationTrackingItem, LocationTrackingViewRenderer.LocationTrackingViewHolder> {

	/**
	 * Supplied by the owner and attached to the switch only in the untracked state, so toggles are
	 * reported back to the owner.
	 */
	private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

	public LocationTrackingViewRenderer(@NonNull Context context, CompoundButton.OnCheckedChangeListener listener) {
		super(LocationTrackingItem.class, context);
		onCheckedChangeListener = listener;
	}

	@Override
	public void onBindView(@NonNull LocationTrackingItem item,
			@NonNull LocationTrackingViewHolder holder) {
		// Each branch sets the visibility of both the switch and the progress bar, because a
		// recycled holder may still show the other state's views.
		switch (item.getMovingState()) {
			case UNTRACKED:
				holder.switchEnable.setOnCheckedChangeListener(onCheckedChangeListener);
				holder.switchEnable.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.GONE);
				holder.imgIcon.setImageResource(R.drawable.ic_88_location_no);
				holder.txtTitle.setText(R.string.opt_out_disabled_notification_title);
				holder.txtDescription.setText(R.string.opt_out_disabled_notification_history_subtitle);

				break;
			case CONNECTING_WITH_DEVICE:
				holder.switchEnable.removeCallbacks(null);
				holder.switchEnable.setVisibility(View.GONE);
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.imgIcon.setImageResource(R.drawable.ic_88_dongle_connection);
				holder.txtTitle.setText(R.string.opt_out_connecting_notification_title);
				holder.txtDescription.setText(R.string.opt_out_connecting_notification_subtitle);

				break;
		}
	}

	@NonNull
	@Override
	public LocationTrackingViewHolder createViewHolder(@Nullable ViewGroup parent) {
		// The row is not attached here because RecyclerView adds the returned holder's view
		// itself. The parent is still passed so the layout's parameters are resolved against it.
		return new LocationTrackingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_tracking, parent, false));
	}

	static class LocationTrackingViewHolder extends RecyclerView.ViewHolder {
		final Switch switchEnable;
		final ContentLoadingProgressBar progressBar;
		final ImageView imgIcon;
		final TextView txtTitle, txtDescription;

		LocationTrackingViewHolder(@NonNull View view) {
			super(view);

			switchEnable = view.findViewById(R.id.switch_enable);
			progressBar = view.findViewById(R.id.progress_bar);
			imgIcon = view.findViewById(R.id.img_icon);
			txtTitle = view.findViewById(R.id.txt_title);
			txtDescription = view.findViewById(R.id.txt_description);
		}
	}
}
