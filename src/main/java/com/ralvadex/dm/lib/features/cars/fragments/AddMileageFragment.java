/*
 * Lets the user enter a vehicle's mileage. The field is prefilled from the edited vehicle's stored
 * mileage, and every text change is validated by the view model to enable or disable save. Save
 * logs an analytics event and hands the raw text to setMileage, while back calls
 * hideMileageSelection.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import timber.log.Timber;

public class AddMileageFragment extends BaseFragment {

	@Inject
	EditedUserVehicleViewModel viewModel;

	private EditText editTextView;
	private Button saveButton;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_add_mileage, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		view.findViewById(R.id.btn_back).setOnClickListener(v -> cancel());

        TextView mileageTitle = view.findViewById(R.id.mileageTitle);
        mileageTitle.setText(viewModel.getMileageTitle());
        editTextView = view.findViewById(R.id.edit_mileage);
		saveButton = view.findViewById(R.id.btn_save);
		saveButton.setOnClickListener(v -> save());
		// getValue() is dereferenced without a null check, so the data source must already hold a
		// vehicle when this view is created. The field is prefilled only when that vehicle has a
		// mileage.
		if (viewModel.getEditedUserVehicleDataSource().getValue().getMileage() != null){
            // The stored mileage is narrowed with intValue before getUnformattedMileage converts
            // it to text for the field.
            editTextView.setText(viewModel.getUnformattedMileage(viewModel.getEditedUserVehicleDataSource().getValue().getMileage().intValue()));
        }
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so the save
        // button state is set right after the prefill. An exception from validateMileage is mapped
        // to false, which disables save.
        registerDisposable(RxTextView.textChanges(editTextView).map(CharSequence::toString)
                .map(text -> viewModel.validateMileage(text))
                .onErrorReturn(throwable -> false)
                .subscribe(this::setSaveEnable, Timber::e));
	}

	protected void setSaveEnable(boolean enable) {
        saveButton.setEnabled(enable);
    }

	protected void save() {
		// The analytics event is logged before the text is handed to the view model.
		analytics.log(R.string.DAF_InputMileage_SaveButtonPushed);
		viewModel.setMileage(editTextView.getText().toString());
	}

	protected void cancel(){
		viewModel.hideMileageSelection();
	}

}
