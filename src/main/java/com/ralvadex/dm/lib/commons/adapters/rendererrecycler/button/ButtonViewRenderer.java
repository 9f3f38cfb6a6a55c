package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.button;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

/**
 * Draws a ButtonTitle as a full-width button; a click runs the action.
 */
public class ButtonViewRenderer extends ViewRenderer<ButtonTitle, ButtonViewRenderer.ButtonViewHolder> {

    private final Runnable action;

    public ButtonViewRenderer(@NonNull Class<ButtonTitle> type, @NonNull Context context, Runnable action) {
        super(type, context);
        this.action = action;
    }

    @Override
    public void onBindView(@NonNull ButtonTitle model, @NonNull ButtonViewHolder holder) {
        holder.button.setText(model.getTitle());
        holder.button.setOnClickListener(view -> {
            if (action != null) {
                action.run();
            }
        });
    }

    @NonNull
    @Override
    public ButtonViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new ButtonViewHolder(getContext());
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        ButtonViewHolder(Context context) {
            super(new FrameLayout(context));
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setPadding(padding, padding, padding, padding);
            button = new Button(context);
            ((FrameLayout) itemView).addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
