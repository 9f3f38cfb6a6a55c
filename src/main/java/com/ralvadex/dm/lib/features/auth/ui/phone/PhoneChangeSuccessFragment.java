/*
 * Confirmation screen shown after the phone number has changed. It shows the number from the PHONE
 * argument and finishes the hosting activity with RESULT_OK from either the done button or the
 * back key.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.databinding.FragmentPhoneChangedBinding;

import javax.inject.Inject;

public class PhoneChangeSuccessFragment extends BaseFragment {

    @Inject
    MainRouter router;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_changed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be created with arguments, because getArguments() is dereferenced
        // directly.
        String phone = getArguments().getString("PHONE");

        // The binding wraps the view inflated in onCreateView, so that layout must match
        // FragmentPhoneChangedBinding.
        FragmentPhoneChangedBinding dataBinding = DataBindingUtil.bind(view);

        dataBinding.tvPhoneChangedSubtitle.setText(
                getString(R.string.phone_changed_subtitle, phone));

        dataBinding.bDone.setOnClickListener(v -> close());
    }

    @Override
    public boolean onBackPressed() {
        close();
        return true;
    }

    protected void close() {
        getBaseActivity().setResult(Activity.RESULT_OK);
        getBaseActivity().finish();
    }
}
