/*
 * Renders a LayoutView into a full-width FrameLayout row, either inflating its layout resource or
 * reusing its supplied View. On each bind the container is emptied and the content moved in, so a
 * recycled row shows only the current model's view.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class LayoutViewRenderer extends ViewRenderer<LayoutView, LayoutViewRenderer.ViewHolder> {
    public LayoutViewRenderer(Context context) {
        super(LayoutView.class, context);
    }

    @Override
    public void onBindView(@NonNull LayoutView model, @NonNull LayoutViewRenderer.ViewHolder holder) {
        FrameLayout containerView = (FrameLayout) holder.itemView;
        // A non-zero layout id yields a fresh inflation on every bind; otherwise the model's one
        // View instance is reused.
        View view = model.getLayoutId() != 0 ? LayoutInflater.from(containerView.getContext()).inflate(model.getLayoutId(), containerView, false) : model.getView();

        // Clears whatever a previous bind put in this recycled container.
        containerView.removeAllViews();
        // A View can have only one parent, so a supplied view still attached to another row's
        // container must be detached, or addView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        containerView.addView(view);
    }

    @NonNull
    @Override
    public LayoutViewRenderer.ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // The row is created in code with no layout file: it matches the parent's width and wraps
        // its content's height.
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return new LayoutViewRenderer.ViewHolder(layout);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
