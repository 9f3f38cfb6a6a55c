/*
 * Binds a compact employee row: the name with the first search match highlighted, the position as
 * the title, and a round photo or a default person icon. The two constructors take different
 * listener types. Only the news-package listener is stored here and attached to the row's
 * container on bind, while the other is passed to the base ViewRenderer. setSearchText affects
 * rows bound after it is called.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.features.news.ui.listeners.OnItemClickListener;

public class EmployeeShortViewRenderer extends ViewRenderer<EmployeeSearchItem, EmployeeShortViewHolder> {

    private String searchText;
    /**
     * Set only by the first constructor and null otherwise.
     */
    private OnItemClickListener<EmployeeSearchItem> itemClickListener;

    public EmployeeShortViewRenderer(@NonNull Context context, OnItemClickListener<EmployeeSearchItem> listener) {
        super(EmployeeSearchItem.class, context);
        itemClickListener = listener;
    }

    /**
     * This constructor leaves itemClickListener null, so onBindView attaches no container click
     * handler.
     */
    public EmployeeShortViewRenderer(@NonNull Context context, com.ralvadex.dm.lib.commons.adapters.OnItemClickListener listener) {
        super(EmployeeSearchItem.class, context, listener);
    }

    public void setSearchText(String s){
        this.searchText = s;
    }

    @Override
    public void onBindView(@NonNull EmployeeSearchItem data, @NonNull EmployeeShortViewHolder viewHolder) {
        // The name is highlighted with the txt_brand colour.
        viewHolder.nameView.setText(initName(data.getName(),searchText, getContext().getResources().getColor(R.color.txt_brand)));
        viewHolder.titleView.setText(data.getPosition());
        // Any non-null image goes through loadRoundImage with the person icon as the placeholder.
        // A null image shows the icon directly.
        if(data.getImage() != null)
            ImageDownloadHelper.loadRoundImage(viewHolder.photoView, data.getImage().getUrl(),
                    getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));
        else viewHolder.photoView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_40_person_soft));

        // The handler captures the item bound here and reports no position.
        if (itemClickListener != null)
            viewHolder.containerView.setOnClickListener(v -> itemClickListener.onItemClick(data));



    }

    @Override
    @NonNull
    public EmployeeShortViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new EmployeeShortViewHolder(parent);
    }

    /**
     * Colours only the first case-insensitive match. For example, "Anna Petrova" with search "pet"
     * gives start 5 and end 8, which colours "Pet".
     */
    protected SpannableStringBuilder initName(CharSequence name, String searchText, int highlightColor) {
        SpannableStringBuilder spannableDealerName = new SpannableStringBuilder(name);

        if (!TextUtils.isEmpty(searchText) && name.toString().toLowerCase().contains(searchText.toLowerCase())) {
            int start = name.toString().toLowerCase().indexOf(searchText.toLowerCase());
            if (start >= 0) {
                int end = start + searchText.length();
                spannableDealerName.setSpan(
                        new ForegroundColorSpan(highlightColor),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableDealerName;
    }
}
