/*
 * Holds the time view and message view of one chat row and restyles the message bubble in place as
 * incoming or outgoing. Both styles share one inflated layout, and the renderer chooses the style
 * on every bind.
 */
package com.ralvadex.dm.lib.features.chat.renderers;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

class MessageViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Field initializers run after the super constructor, so itemView is already the inflated
	 * layout when these lookups happen.
	 */
	TextView timeView = itemView.findViewById(R.id.time);
	TextView messageView = itemView.findViewById(R.id.message);

	MessageViewHolder(ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message_incoming, parent, false));
	}

	public void setMessageIncoming() {
		messageView.setBackgroundResource(R.drawable.chat_message_incoming_background);
		messageView.setTextColor(getColor(R.color.txt_primary));

		// The cast requires the message view's parent to be a LinearLayout. The params object is
		// changed and then set back so the new gravity and margins take effect.
		LinearLayout.LayoutParams messageViewParams = ((LinearLayout.LayoutParams) messageView.getLayoutParams());

		messageViewParams.gravity = Gravity.START;
		// Both margins are set on every call because a recycled holder may still carry the
		// mirrored margins of the other style.
		messageViewParams.setMarginEnd(getMargin(R.dimen.offset_72));
		messageViewParams.setMarginStart(getMargin(R.dimen.offset_12));

		messageView.setLayoutParams(messageViewParams);
	}

	public void setMessageOutgoing() {
		messageView.setBackgroundResource(R.drawable.chat_message_outgoing_background);
		messageView.setTextColor(getColor(R.color.txt_light));

		LinearLayout.LayoutParams messageViewParams = ((LinearLayout.LayoutParams) messageView.getLayoutParams());
		messageViewParams.gravity = Gravity.END;
		messageViewParams.setMarginStart(getMargin(R.dimen.offset_72));
		messageViewParams.setMarginEnd(getMargin(R.dimen.offset_12));
		messageView.setLayoutParams(messageViewParams);
	}

	private int getMargin(@DimenRes int dimenId) {
		return itemView.getContext().getResources().getDimensionPixelSize(dimenId);
	}

	private int getColor(@ColorRes int colorId) {
		return ContextCompat.getColor(itemView.getContext(), colorId);
	}

}
