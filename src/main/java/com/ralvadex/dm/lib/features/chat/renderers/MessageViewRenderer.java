/*
 * Binds a MessageViewData to a MessageViewHolder. It sets the text, applies incoming or outgoing
 * styling, and shows a date only where the model asks for one; otherwise it removes the time view
 * from the layout.
 */
package com.ralvadex.dm.lib.features.chat.renderers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.chat.models.MessageViewData;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public class MessageViewRenderer extends ViewRenderer<MessageViewData, MessageViewHolder> {

	/**
	 * Read once when the renderer is built and not refreshed afterwards.
	 */
	private final int currentYear = LocalDateTime.now().getYear();

	public MessageViewRenderer(@NonNull Context context) {
		super(MessageViewData.class, context);
	}

	@NonNull
	@Override
	public MessageViewHolder createViewHolder(@Nullable ViewGroup parent) {
		return new MessageViewHolder(parent);
	}

	@Override
	public void onBindView(@NonNull MessageViewData messageViewData, @NonNull MessageViewHolder holder) {
		holder.messageView.setText(messageViewData.getMessage());

		if (messageViewData.isIncoming()) {
			holder.setMessageIncoming();
		} else {
			holder.setMessageOutgoing();
		}

		if (messageViewData.isTimeShouldShown()) {
			holder.timeView.setVisibility(View.VISIBLE);
			holder.timeView.setText(getTime(messageViewData.getDateTime()));
		} else {
			// GONE rather than INVISIBLE, so a row without a date takes no space for it.
			holder.timeView.setVisibility(View.GONE);
		}

	}

	private String getTime(ZonedDateTime time) {
		// A message from another year gets the full date from getDate, and one from the current
		// year gets only the day and month.
		if (time.getYear() != currentYear) {
			return DateFormatUtils.getDate(time);
		} else {
			return DateFormatUtils.getDayWithMonth(time);
		}
	}

}
