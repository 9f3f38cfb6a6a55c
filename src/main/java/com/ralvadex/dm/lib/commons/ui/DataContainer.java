/*
 * Frame layout that shows children according to a DataState. For each state, XML attributes either
 * name a layout to inflate into the container or the id of an existing child. Every child carries
 * a set of states in a view tag, added in setup or in addView. setDataState makes visible each
 * child that is untagged or tagged with the requested state and makes the rest invisible. Children
 * not claimed by any configured state are tagged READY.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class DataContainer extends FrameLayout {

    /**
     * Key present means the state is configured; a null value marks an inflated layout and a
     * non-null value is the id of a child expected later.
     */
    private Map<DataState, Integer> mStateViews = new HashMap<>();

    /**
     * Skips setup, so the map stays empty and every child added gets the READY tag.
     */
    public DataContainer(@NonNull Context context) {
        super(context);
    }

    public DataContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public DataContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setup(AttributeSet attrs) {

        final Map<DataState, Integer> mStateLayouts = new HashMap<DataState, Integer>() {{
            put(DataState.BLANK, R.styleable.DataContainer_dc_blankLayout);
            put(DataState.EMPTY, R.styleable.DataContainer_dc_emptyLayout);
            put(DataState.LOADING, R.styleable.DataContainer_dc_loadingLayout);
            put(DataState.ERROR, R.styleable.DataContainer_dc_errorLayout);
        }};

        final Map<DataState, Integer> mStateViewIds = new HashMap<DataState, Integer>() {{
            put(DataState.BLANK, R.styleable.DataContainer_dc_blankView);
            put(DataState.EMPTY, R.styleable.DataContainer_dc_emptyView);
            put(DataState.LOADING, R.styleable.DataContainer_dc_loadingView);
            put(DataState.ERROR, R.styleable.DataContainer_dc_errorView);
        }};

        LayoutInflater inflater = LayoutInflater.from(getContext());

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DataContainer);

        for (Map.Entry<DataState, Integer> entry : mStateLayouts.entrySet()) {
            int layoutId = ta.getResourceId(entry.getValue(), 0);
            if (layoutId != 0) {
                // With a null root the layout's own layout params are dropped, and addView then
                // gives it the frame's default match-parent params.
                View layout = inflater.inflate(layoutId, null);
                // Tagged before addView so the override sees a tag and does not also mark it
                // READY.
                addStateTag(layout, entry.getKey());
                // Starts GONE, while showState later uses INVISIBLE, which still takes layout
                // space.
                layout.setVisibility(View.GONE);
                addView(layout);
                // Recording the state here lets the view-id loop below detect a state configured
                // both ways.
                mStateViews.put(entry.getKey(), null);
            }
        }

        // Runs after the layout loop, which the conflict check depends on. XML children are added
        // only after this constructor returns, so matching by id happens in addView.
        for (Map.Entry<DataState, Integer> entry : mStateViewIds.entrySet()) {
            int viewId = ta.getResourceId(entry.getValue(), 0);
            if (viewId != 0) {
                DataState state = entry.getKey();
                if (mStateViews.containsKey(state)) {
                    throw new IllegalArgumentException("Can't use view and layout for the same state (" + state + ") together");
                } else {
                    mStateViews.put(state, viewId);
                }
            }
        }

        ta.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        for (Map.Entry<DataState, Integer> entry : mStateViews.entrySet()) {
            // The null check skips layout-based states before the Integer is unboxed for
            // comparison with the child's id. One id can match several states and collect all of
            // their tags.
            if (entry.getValue() != null && entry.getValue() == child.getId()) {
                addStateTag(child, entry.getKey());
            }
        }
        // The shown setup never puts READY in the map, so this applies to each child that has no
        // tag yet.
        if (!mStateViews.containsKey(DataState.READY) && !hasStateTag(child)) {
            addStateTag(child, DataState.READY);
        }
    }

    public void setDataState(DataState state) {
        showState(state);
    }

    private void showState(DataState state) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = this.getChildAt(i);
            boolean visible = !hasStateTag(view);
            // Combined with the line above, a child is visible when it is untagged or tagged with
            // the requested state.
            if (hasStateTag(view) && hasStateTag(view, state)) {
                visible = true;
            }
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void addStateTag(View view, DataState tag) {
        StateStore stateStore;
        // Uses a keyed tag so the view's plain tag stays free; anything else stored under this key
        // would fail the cast.
        Object obj = view.getTag(R.id.DataContainerTag);
        if (obj == null) {
            stateStore = new StateStore();
            view.setTag(R.id.DataContainerTag, stateStore);
        } else {
            stateStore = (StateStore) obj;
        }
        stateStore.add(tag);
    }

    private boolean hasStateTag(View view) {
        return view.getTag(R.id.DataContainerTag) != null;
    }

    private boolean hasStateTag(View view, DataState tag) {
        Object obj = view.getTag(R.id.DataContainerTag);
        if (obj != null) {
            final StateStore stateStore = (StateStore) obj;
            return stateStore.contains(tag);
        } else return false;
    }

    /**
     * A named subtype gives the tag's set of states a concrete type to cast back to.
     */
    private static class StateStore extends HashSet<DataState> {
    }

}
