/*
 * Base screen that reuses the accept-or-not layout with a back-arrow toolbar but no save action.
 * onViewCreated swaps the layout's placeholder for the subclass layout from getContentRes. It then
 * sets the title from getTitleRes and routes the navigation click to the subclass's onBack.
 * Subclasses reach their inflated layout through getContent.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;

public abstract class EmptyFragment extends BaseFragment {

    private RelativeLayout root;
    private View content;
    protected Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accept_or_not, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view.findViewById(R.id.root);
        content = view.findViewById(R.id.content);
        setContent(getContentRes());
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(8.0f);
        }
        toolbar.setTitle(getTitleRes());
        toolbar.setNavigationOnClickListener(view1 -> onBack());
    }

    /**
     * The new view keeps the placeholder's child index and layout params, so its position in the
     * RelativeLayout root is unchanged. It is forced visible regardless of what its layout
     * declares.
     */
    private void setContent(@LayoutRes int contentRes) {
        int index = root.indexOfChild(content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        root.removeView(content);
        content = getLayoutInflater().inflate(contentRes, root, false);
        root.addView(content, index);
        content.setLayoutParams(layoutParams);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the placeholder until onViewCreated has swapped it, and null before the view exists.
     */
    public View getContent() {
        return content;
    }

    protected abstract @LayoutRes
    int getContentRes();
    protected abstract @StringRes
    int getTitleRes();
    protected abstract void onBack();

}
