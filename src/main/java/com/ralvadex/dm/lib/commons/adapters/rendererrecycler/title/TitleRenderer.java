/*
 * Binds ListTitle items into TitleViewHolder rows of a renderer-based recycler list. The
 * constructors fix the divider and show-more settings once per renderer instance. onBindView
 * applies the divider settings to each recycled row and wires the show-more click to an optional
 * callback that receives the bound item.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;

public class TitleRenderer extends ViewRenderer<ListTitle, TitleViewHolder> {

    /**
     * The divider flags apply to every row this renderer binds, not to single items.
     */
    protected boolean isDividerTop;
    protected boolean isDividerBottom;
    protected boolean isShowMoreEnabled;
    /**
     * May be null, in which case show-more clicks do nothing.
     */
    private Consumer<ListTitle> showMoreClickListener;

    public TitleRenderer(@NonNull Context context) {
        this(context, false, false, false, null);
    }

    public TitleRenderer(@NonNull Context context, boolean isDividerTop, boolean isDividerBottom) {
        this(context, isDividerTop, isDividerBottom, false, null);
    }

    public TitleRenderer(@NonNull Context context, boolean isDividerTop, boolean isDividerBottom,
                         boolean isShowMoreEnabled, @Nullable Consumer<ListTitle> showMoreClickListener) {
        super(ListTitle.class, context);
        this.isDividerTop = isDividerTop;
        this.isDividerBottom = isDividerBottom;
        this.isShowMoreEnabled = isShowMoreEnabled;
        this.showMoreClickListener = showMoreClickListener;
    }

    /**
     * Shortcut for a renderer with show-more enabled and no dividers.
     */
    public TitleRenderer(@NonNull Context context, @Nullable Consumer<ListTitle> showMoreClickListener) {
        this(context, false, false, true, showMoreClickListener);
    }

    @Override
    public void onBindView(@NonNull ListTitle listTitle, @NonNull TitleViewHolder viewHolder) {
        // A non-zero string resource id takes precedence over the plain title text, so 0 means
        // "use getTitle()".
        if (listTitle.getTitleResId() != 0) {
            viewHolder.titleView.setTitle(listTitle.getTitleResId());
        } else {
            viewHolder.titleView.setTitle(listTitle.getTitle());
        }
        viewHolder.titleView.setDividerTopEnabled(isDividerTop);
        viewHolder.titleView.setDividerBottomEnabled(isDividerBottom);
        // Button visibility comes from each item, so it can differ from row to row.
        viewHolder.titleView.setShowMoreEnabled(listTitle.isVisibleButton());
        // With id 0, setShowMoreTitle is not called and the view keeps whatever text it already
        // has.
        if (listTitle.getButtonTitleResId() != 0) {
            viewHolder.titleView.setShowMoreTitle(getContext().getString(listTitle.getButtonTitleResId()));
        }
        // A fresh listener is set on every bind so that a recycled holder reports the item bound
        // to it now; the null check runs at click time.
        viewHolder.titleView.setShowMoreClickListener(view -> {
            if (showMoreClickListener != null) {
                showMoreClickListener.accept(listTitle);
            }
        });
    }

    @NonNull
    @Override
    public TitleViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // The parent is passed through unchanged and may be null, as the annotation allows.
        return new TitleViewHolder(parent);
    }
}
