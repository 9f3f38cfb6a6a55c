/*
 * Declares a renderer for plain ModelAbstract items on top of the shared ViewRenderer base. Its
 * constructor hands the caller's model class and context straight to that base, which uses the
 * class to match items to this renderer.
 */
package com.ralvadex.dm.lib.features.telematics.ui.More;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;

public class LoadMoreCardViewRenderer extends ViewRenderer<ModelAbstract, LoadMoreViewHolder> {

    public LoadMoreCardViewRenderer(@NonNull Class<ModelAbstract> modelClass, @NonNull Context context) {
        super(modelClass, context);
    }

    @Override
    public void onBindView(@NonNull ModelAbstract model, @NonNull LoadMoreViewHolder holder) {

    }

    @NonNull
    @Override
    public LoadMoreViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return null;
    }
}
