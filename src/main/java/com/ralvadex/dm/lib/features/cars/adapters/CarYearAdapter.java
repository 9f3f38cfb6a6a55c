/*
 * Shows a list of year integers in rows inflated from item_car_attrs_list, turning each value into
 * text with String.valueOf and centering it.
 */
package com.ralvadex.dm.lib.features.cars.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;

import java.util.List;

public class CarYearAdapter extends BaseListAdapter<Integer> {

	public CarYearAdapter(Context context, List<Integer> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_car_attrs_list, parent, false);
		TextView value = convertView.findViewById(R.id.CarAttr_Name);
		value.setText(String.valueOf(getItem(position)));
		// Centering is applied on every bind, not only at inflation, so recycled rows get it too.
		// For example, position 0 holding 2019 shows the text "2019" centered.
		value.setGravity(Gravity.CENTER);
		return convertView;
	}


}
