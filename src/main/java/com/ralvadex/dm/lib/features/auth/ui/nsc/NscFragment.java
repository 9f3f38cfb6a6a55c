/*
 * Shows the national sales company held by the view model as a flag and country name, with buttons
 * to accept it or pick another. onViewCreated registers the injected view model, looks up the
 * views, subscribes to the view model's company stream and then wires the buttons back to the view
 * model, which does all loading, routing and submitting. The views must be found before
 * subscribing, because the stream is a BehaviorSubject that replays its latest company straight
 * away and handleNationalSalesCompany writes into those views.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.auth.NationalUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class NscFragment extends BaseFragment {
    protected ImageView ivCountryFlag;
    protected TextView tvCountryName;
    protected Button bAccept;
    protected Button bChange;

    @Inject
    NscViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nsc, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(vm);

        ivCountryFlag = view.findViewById(R.id.ivCountryFlag);
        tvCountryName = view.findViewById(R.id.tvCountryName);
        bAccept = view.findViewById(R.id.bAccept);
        bChange = view.findViewById(R.id.bChange);

        // The subscription is handed to the base fragment for disposal, and stream errors are only
        // logged through Timber. A re-created view subscribes again and receives the current
        // company at once.
        registerDisposable(
                vm.getNationalSalesCompany().subscribe(this::handleNationalSalesCompany, Timber::e));

        bAccept.setOnClickListener(v -> vm.acceptNationalSalesCompany());
        bChange.setOnClickListener(v -> vm.changeNationalSalesCompany());
    }



    /**
     * Runs for every emission, including the first load and each company returned from the
     * selection list, so it must accept being called repeatedly.
     */
    protected void handleNationalSalesCompany(NationalSalesCompany nationalSalesCompany) {
        ivCountryFlag.setImageResource(NationalUtils.getFlagRes(nationalSalesCompany.getCountry()));
        tvCountryName.setText(nationalSalesCompany.getCountry().getName());
    }


}
