/*
 * Shows each item as a single line of text in a list, using the extractor function to turn an item
 * into the string shown.
 */
package com.ralvadex.dm.lib.commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Function;

import java.util.List;

public class EntityListAdapter<T> extends BaseListAdapter<T> {

    private final Function<T, String> extractor;

    public EntityListAdapter(Context context, List<T> objects, Function<T, String> extractor) {
        super(context, objects);
        this.extractor = extractor;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a fresh row is inflated, and it is not attached
        // because the list adds it to the parent itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(this.extractor.apply(getItem(position)));
        return convertView;
    }
}
