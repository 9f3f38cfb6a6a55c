/*
 * Shows explanatory text about proof of ownership for the current user vehicle. A MASTER access
 * type gets four master paragraphs; any other type gets two guest paragraphs and the last two
 * views are hidden.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ProofOfOwnershipInfoActivity extends BaseActivity {

    private TextView tvText1;
    private TextView tvText2;
    private TextView tvText3;
    private TextView tvText4;

    @Inject
    VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_poo_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvText1 = findViewById(R.id.tv_text_1);
        tvText2 = findViewById(R.id.tv_text_2);
        tvText3 = findViewById(R.id.tv_text_3);
        tvText4 = findViewById(R.id.tv_text_4);

        // The current vehicle is loaded once per onCreate and unwrapped with Optional::get. Any
        // error is only logged, which leaves the texts as the layout defines them. The
        // subscription goes to registerDisposable.
        registerDisposable(
                userVehiclesRepository.getCurrentUserVehicle()
                        .map(Optional::get)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleUserVehicle, Timber::e)
        );
    }

    /**
     * Any access type other than MASTER, null included, takes the guest branch. Visibility is set
     * in both branches, so calling this again with a different vehicle fully switches the layout.
     */
    protected void handleUserVehicle(UserVehicle userVehicle) {
        if (userVehicle.getAccessType() == VehicleAccessType.MASTER) {
            tvText1.setText(R.string.proof_of_ownership_info_master_1);
            tvText2.setText(getString(R.string.proof_of_ownership_info_master_2));
            tvText3.setText(R.string.proof_of_ownership_info_master_3);
            tvText4.setText(getString(R.string.proof_of_ownership_info_master_4));
            tvText3.setVisibility(View.VISIBLE);
            tvText4.setVisibility(View.VISIBLE);
        } else {
            tvText1.setText(R.string.proof_of_ownership_info_guest_1);
            tvText2.setText(R.string.proof_of_ownership_info_guest_2);
            tvText3.setVisibility(View.GONE);
            tvText4.setVisibility(View.GONE);
        }
    }
}
