/*
 * Base screen with a back-arrow toolbar and a save menu action. Its body is a subclass layout
 * swapped into the placeholder of a shared layout. onViewCreated inflates the subclass content
 * first and then configures the toolbar, where navigation calls cancel() and the save item calls
 * save(), both from DoneCallback. Save starts disabled, and subclasses toggle it with
 * setSaveEnable, which also recolors the item.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.DoneCallback;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

public abstract class AcceptOrNotFragment extends BaseFragment implements DoneCallback {

    private RelativeLayout root;
    /**
     * Starts as the placeholder view from the shared layout and is replaced by the inflated
     * subclass layout in setContent.
     */
    private View content;
    protected Toolbar toolbar;
    private MenuItem saveItem;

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
        // Content is swapped before the toolbar is set up, and both getContentRes and getTitleRes
        // are called from inside onViewCreated, so whatever a subclass reads there must already be
        // available.
        setContent(getContentRes());
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(8.0f);
        }
        toolbar.setTitle(getTitleRes());
        toolbar.setNavigationOnClickListener(view1 -> cancel());
        toolbar.inflateMenu(R.menu.activity_edit);
        saveItem = toolbar.getMenu().findItem(R.id.action_save);
        // Returning false after save() leaves the click not consumed, so normal menu processing
        // may continue.
        saveItem.setOnMenuItemClickListener(item -> {
            save();
            return false;
        });
        setSaveEnable(false);
    }

    /**
     * The new view takes the placeholder's child index and its layout params, so RelativeLayout
     * rules stay in force. For example, a placeholder at index 1 leaves the new content at index
     * 1. The new view is forced visible whatever its own layout declares.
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

    public View getContent() {
        return content;
    }

    protected void setSaveEnable(boolean enable) {
        // saveItem stays null until onViewCreated has inflated the menu, so earlier calls do
        // nothing.
        if (saveItem == null) {
            return;
        }
        saveItem.setEnabled(enable);
        UIUtils.changeMenuItemColor(saveItem, ContextCompat.getColor(getContext(), enable ? R.color.ic_brand : R.color.ic_disabled));
    }

    protected abstract @LayoutRes int getContentRes();
    protected abstract @StringRes int getTitleRes();
}
