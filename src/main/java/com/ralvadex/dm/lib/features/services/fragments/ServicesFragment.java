/*
 * Screen listing the available services, whose layout is bound through data binding to an injected
 * ServicesViewModel. Its dependencies come from the dealers module supplied by the modules
 * provider.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

public class ServicesFragment extends BaseFragment {
  @Inject ServicesViewModel vm;

  /**
   * The fragment's module is the dealers module created for the hosting activity.
   */
  @Override public Module createModule() {
    return getModulesProvider().getDealersModule(getBaseActivity());
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_services, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Binding happens after super.onViewCreated and needs the inflated layout to be a data-binding
    // layout; setting vm lets the layout expressions read from the injected view model.
    ViewDataBinding binding = DataBindingUtil.bind(view);
    binding.setVariable(BR.vm, vm);
  }
}
