/*
 * Fragment for choosing one of the user's vehicles, built on SelectDataFragment with a
 * SelectUserVehicleBaseViewModel as its data source. After the view is created it wires the
 * add-vehicle actions and the back button. It then follows the view model's data state so the
 * toolbar is hidden while the list is empty.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectUserVehicleFragment extends SelectDataFragment {

  @Inject SelectUserVehicleBaseViewModel viewModel;
  @Inject MainRouter mainRouter;
  @Inject AppConfig appConfig;

  /**
   * Returns the injected view model so SelectDataFragment can drive the list from it.
   */
  @Override protected BaseSelectDataViewModel getViewModel() {
    return viewModel;
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_select_user_vehicle, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The toolbar add action exists only when the config allows several vehicles. The
    // add_vehicle_button below is wired in every case and starts the same VIN-based adding screen
    // with the same request code 560, so both paths return their result under one code.
    if (appConfig.isCanUseSeveralVehicles()) {
      toolbar.inflateMenu(R.menu.my_cars);
      toolbar.getMenu()
          .findItem(R.id.action_add)
          .setOnMenuItemClickListener(item -> {
            getBaseActivity().startActivityForResult(
                CarScreens.startCarAddingByVin(getBaseActivity(), true),
                560);
            return false;
          });
    }

    view.findViewById(R.id.add_vehicle_button)
        .setOnClickListener(v -> {
          getBaseActivity().startActivityForResult(
              CarScreens.startCarAddingByVin(getBaseActivity(), true),
              560);
        });
    view.findViewById(R.id.btn_back).setOnClickListener(v -> getBaseActivity().onBackPressed());

    // Data states arrive on the main thread because setDataState changes toolbar visibility;
    // errors in the stream are only logged through Timber.
    registerDisposable(
        viewModel.dataState.getRxObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDataState, Timber::e));
  }

  protected void setDataState(DataState dataState) {
    if (dataState == DataState.EMPTY) {
      toolbar.setVisibility(View.GONE);
    } else {
      toolbar.setVisibility(View.VISIBLE);
    }
  }
}
