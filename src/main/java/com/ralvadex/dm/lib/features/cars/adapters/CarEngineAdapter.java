/*
 * Binds a list of EngineType items to list rows, writing each item's name into the CarAttr_Name
 * text view. getView always passes item_car_attrs_list to getViewForItem, which takes the layout
 * id as a parameter so the same binding can fill another row layout.
 */
package com.ralvadex.dm.lib.features.cars.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.melvitec.sdk.model.EngineType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;

import java.util.List;

public class CarEngineAdapter extends BaseListAdapter<EngineType> {

	public CarEngineAdapter(Context context, List<EngineType> list) {
		super(context, list);
	}

	public View getViewForItem(int position, View convertView, ViewGroup parent, @LayoutRes int layout) {
		EngineType engineType = getItem(position);
		// A recycled row is reused and only its text is replaced. Inflation happens only when no
		// view is passed in, so any layout given here must contain a view with id CarAttr_Name, or
		// the setText call below fails.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		TextView value = convertView.findViewById(R.id.CarAttr_Name);
		value.setText(engineType.getName());
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getViewForItem(position, convertView, parent, R.layout.item_car_attrs_list);
	}
}
