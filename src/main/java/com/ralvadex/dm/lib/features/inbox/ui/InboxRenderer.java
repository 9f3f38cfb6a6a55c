package com.ralvadex.dm.lib.features.inbox.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.PushInboxEventType;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

import org.threeten.bp.ZonedDateTime;

/**
 * Binds one inbox message to an InboxHolder row: title, icon, unread marker, category label,
 * days-left badge and creation date and time.
 */
public class InboxRenderer extends ViewRenderer<PushInboxMessageFull, InboxHolder> {
    private Drawable placeholder;

    public InboxRenderer(@NonNull Context context, OnItemClickListener listener) {
        super(PushInboxMessageFull.class, context, listener);
        // Loaded once per renderer and shared by every row, both as the image-load placeholder and
        // as the fallback when a message has no image.
        placeholder = ContextCompat.getDrawable(context, R.drawable.ic_40_inbox_soft);
    }

    @Override
    public void onBindView(@NonNull PushInboxMessageFull feedItem, @NonNull InboxHolder holder) {
        holder.titleView.setText(feedItem.getTitle());
        // Only dealer chat messages put their text into the description view.
        if(feedItem.getEventType() == PushInboxEventType.DEALER_CHAT){
            holder.descriptionView.setText(feedItem.getText());
        }

        // Generic messages always get the attention icon, even if they carry an image. Other types
        // load the remote image only when it has a non-empty URL; a missing image or an empty URL
        // falls back to the placeholder.
        if(feedItem.getEventType() == PushInboxEventType.GENERIC_MESSAGE) {
            holder.imageView.setImageResource(R.drawable.ic_40_attention_soft);
        }else if(feedItem.getImage() != null && !TextUtils.isEmpty(feedItem.getImage().getUrl())){
            ImageDownloadHelper.loadFullWidthImage(holder.imageView, feedItem.getImage(), placeholder, true);
        }else {
            holder.imageView.setImageDrawable(placeholder);
        }

        // GONE, not INVISIBLE, so read rows keep no space for the marker.
        holder.markReadView.setVisibility(feedItem.isRead() ? View.GONE : View.VISIBLE);

        // Each CONFIRM/CHANGED pair shares one category label, and GENERIC_MESSAGE shares the
        // label of UNKNOWN.
        switch (feedItem.getEventType()) {
            case TEST_DRIVE_CONFIRM:
            case TEST_DRIVE_CHANGED:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_test_drive));
                break;
            case SERVICE_CONFRIM:
            case SERVICE_CHANGED:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_repair));
                break;
            case LIFESTYLE_CONFIRM:
            case LIFESTYLE_CHANGED:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_accessory));
                break;
            case PLAN_SERVICE_CONFIRM:
            case PLAN_SERVICE_CHANGED:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_maintenance));
                break;
            case INSURANCE_CONFIRM:
            case INSURANCE_CHANGED:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_insurance));
                break;
            case CREDIT_CONFIRM:
            case CREDIT_CHANGED:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_loan));
                break;
            case AUTO_PARTS_CONFIRMED:
            case AUTO_PARTS_CHANGED:
                holder.typeView.setType(getContext().getString(R.string.service_spareparts));
                break;
            case PERSONAL_OFFER:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_personal_offer));
                break;
            case DEALER_CHAT:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_dealer_chat));
                break;
            case SPECIAL_OFFER:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_special_offer));
                break;
            case GENERIC_MESSAGE:
            case UNKNOWN:
                holder.typeView.setType(getContext().getString(R.string.inbox_message_type_unknown));
                break;

        }
        // Only special offers show the days-left count. Every other type passes false and null, so
        // each bind sets the badge state.
        if(feedItem.getEventType() == PushInboxEventType.SPECIAL_OFFER){
            holder.typeView.setDaysLeft(true, feedItem.getDaysLeft());
        }else{
            holder.typeView.setDaysLeft(false, null);
        }
        holder.dateCreateView.setText(getCreatedDate(feedItem));
        holder.timeCreateView.setText(getCreatedTime(feedItem));
    }

    @Override
    @NonNull
    public InboxHolder createViewHolder(@Nullable ViewGroup parent) {
        return new InboxHolder(parent);
    }

    /**
     * Returns null when the message has no creation date, and the view gets null text.
     */
    private String getCreatedDate(@NonNull PushInboxMessageFull feedItem) {
        ZonedDateTime createDate = feedItem.getCreateDate();
        return createDate != null ? DateFormatUtils.getDate(createDate) : null;
    }

    /**
     * Returns null when the message has no creation date, as getCreatedDate does.
     */
    private String getCreatedTime(@NonNull PushInboxMessageFull feedItem) {
        ZonedDateTime createDate = feedItem.getCreateDate();
        return createDate != null ? DateFormatUtils.getTime(createDate) : null;
    }
}
