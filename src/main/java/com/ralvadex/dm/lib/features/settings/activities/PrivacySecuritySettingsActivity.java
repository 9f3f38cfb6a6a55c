/*
 * Binds the privacy and security view model to its layout and wires two row clicks to it. It
 * subscribes to four boolean streams that show or hide the proof of ownership, promotion channels,
 * share name and dms rows. Every stream is moved to the main thread before it touches a view. The
 * view model is registered with the base activity, and load runs in every onResume, so the flags
 * are refreshed each time the screen returns to the foreground.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.databinding.ActivityPrivacySecuritySettingsBinding;
import com.ralvadex.dm.lib.features.settings.viewmodels.PrivacySecuritySettingsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PrivacySecuritySettingsActivity extends BaseActivity {

    private View shareNameCheck;
    private ImageView ivAlert;
    private View proofOfOwnershipView;
    private View promotionChannelsView;
    private View dmsCheck;
    @Inject
    PrivacySecuritySettingsViewModel vm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(vm);
        ActivityPrivacySecuritySettingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(vm);
        setToolbarBackButton();

        shareNameCheck = findViewById(R.id.share_name_check);
        ivAlert = findViewById(R.id.iv_alert);
        proofOfOwnershipView = findViewById(R.id.proof_of_ownership_view);
        promotionChannelsView = findViewById(R.id.promotion_channels_view);
        dmsCheck = findViewById(R.id.dms_check);

        // Click listeners go on the proof_of_ownership and promotion_channels views. Visibility is
        // switched on the separate *_view views found above, so a hidden row cannot be tapped.
        findViewById(R.id.proof_of_ownership).setOnClickListener(v -> vm.openProofOfOwner());
        findViewById(R.id.promotion_channels).setOnClickListener(v -> vm.onPromotionChannelsClick());

        // observeOn is needed because the view model may emit off the main thread, and views may
        // only be changed on the main thread.
        registerDisposable(
                vm.isProofOfOwnershipEnabled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setProofOfOwnershipEnabled)
        );
        registerDisposable(
                vm.getIsPromotionChannelsEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPromotionChannelsEnabled)
        );
        registerDisposable(
                vm.isNameSharingVisibleSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setNameSharingVisiblity)
        );
        registerDisposable(
                vm.isDmsIntegrationVisibleSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDmsIntegrationVisiblity));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again whenever the activity resumes, for example after a screen opened by one of
        // the row clicks is closed.
        vm.load();
    }

    /**
     * Despite its name, visibility is a flag: true gives VISIBLE and false gives GONE, so the row
     * takes no space. ownerType below works the same way.
     */
    protected void setPromotionChannelsEnabled(Boolean visibility) {
        promotionChannelsView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    protected void setProofOfOwnershipEnabled(Boolean ownerType) {
        proofOfOwnershipView.setVisibility(ownerType ? View.VISIBLE : View.GONE);
    }

    protected void setNameSharingVisiblity(boolean isVisible) {
        shareNameCheck.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void setDmsIntegrationVisiblity(boolean isVisible) {
        dmsCheck.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_privacy_security_settings;
    }
}
