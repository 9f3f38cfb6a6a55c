/*
 * Inflates the dealer shop layout and binds it through its generated data-binding class. The
 * injected view model is set as the binding's variable so the layout's expressions read from it,
 * and then init is called.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.databinding.FragmentDealersShopBinding;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel;

import javax.inject.Inject;

public class DealersShopFragment extends BaseFragment {

    @Inject DealerShopViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealers_shop, container, false);
        }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bind attaches the binding to the view that was already inflated in onCreateView instead
        // of inflating it again.
        FragmentDealersShopBinding binding = FragmentDealersShopBinding.bind(view);

        binding.setVm(vm);
        vm.init();
    }

}
