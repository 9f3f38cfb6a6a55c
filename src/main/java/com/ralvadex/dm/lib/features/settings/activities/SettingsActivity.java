/*
 * Builds a settings screen whose rows come from configuration and whose visibility, alert flags
 * and bonus-card details follow the view model's streams. onCreate looks up the bonus-card views,
 * builds the config-driven sections, binds the layout to the view model, then subscribes to each
 * view model stream on the main thread. Some rows get fixed ids (setting_country,
 * membership_container, settingsPrivacyPolicy), and the stream handlers find them again by those
 * ids, so the handlers only affect rows that were actually built. A logout command shows a
 * confirmation dialog whose positive button calls logout, and a successful auth restarts the app
 * through UIUtils.startClearApp.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.MainSettingsStruct;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.databinding.ActivitySettingsBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends BaseActivity {

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Inject
    AccessManager accessManager;
    @Inject
    SettingsViewModel viewModel;
    @Inject
    AppConfig appConfig;

    ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);

        // The bonus-card views are looked up once here; the bonus-card setters below use these
        // fields without null checks, so the layout must contain every one of these ids.
        bonusCardContainerView = findViewById(R.id.bonus_card_container);

        existingCardContainerView = findViewById(R.id.existing_card_container);
        absentCardContainerView = findViewById(R.id.absent_card_container);
        bonusCardImageView = findViewById(R.id.bonus_card_image);
        bonusCardNumberView = findViewById(R.id.bonus_card_number);
        pointsValueView = findViewById(R.id.points_value);
        bonusCardLevelView = findViewById(R.id.bonus_card_level);
        bonusCardInfoImageView = findViewById(R.id.bonus_card_info_image);
        bonusCardInfoImageView.setOnClickListener((v) -> {
            viewModel.openBonusCardInfo();
        });
        bonusCardContainerView.setOnClickListener((v) -> {
            viewModel.openBonusCardDetails();
        });
        stubCardTitleView = findViewById(R.id.stub_card_title);
        stubCardPercentView = findViewById(R.id.stub_card_percents);

        // Sections are built before the subscriptions below, so the row ids the handlers search
        // for are already in the view tree.
        initSettings();

        // Binds the already-set content view rather than inflating a new one, so the binding's vm
        // variable applies to the same views found above.
        binding = DataBindingUtil.bind(getContentView());
        binding.setVm(viewModel);


        // Every handler touches views, hence observeOn(mainThread); an error is logged via Timber
        // and, under RxJava rules, ends only that one subscription while the others keep running.
        registerDisposable(
                viewModel.getCommandObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCommand, Timber::e),

                viewModel.isMembershipEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMembershipVisible, Timber::e),

                viewModel.isCountryVisibleSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryVisible, Timber::e),

                viewModel.getIsMemberShipStatusAlert()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMembershipStatusAlert, Timber::e),

                viewModel.getIsProofOfOwnershipStatusAlert()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setProofOfOwnershipStatusAlert, Timber::e),

                viewModel.isLoyaltyProgramAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBonusCardSectionVisible, Timber::e),

                viewModel.isBonusCardExists()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBonusCardExists, Timber::e),

                viewModel.getBonusCardValue()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBonusCardValue, Timber::e),

                viewModel.getBonusCardLevel()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBonusCardLevel, Timber::e),


                viewModel.getBonusCardNumber()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBonusCardNumber, Timber::e),

                viewModel.getBonusCardImageUrl()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBonusCardImage, Timber::e)
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on create, so the view model reloads its state each time
        // the user returns from a screen it opened.
        viewModel.init();
    }

    protected void initSettings() {
        LinearLayout container = findViewById(R.id.settingsContainer);
        // The section lists are chosen by the current user role, so different roles can see
        // different rows.
        MainSettingsStruct mc = appConfig.getSettingsFeatureToggle().getMainSettings().getMainSettingsForUserState(accessManager.getUserRole());
        // Order is fixed as country, general, feedback; index 0 marks the country section as the
        // first one.
        String[][] sections = new String[][]{mc.getCountrySection(), mc.getGeneralSection(), mc.getFeedbackSection()};

        // i counts every slot, including skipped ones, so if the country section is null the
        // general section at i == 1 is still not treated as first.
        int i = 0;

        for (String[] s : sections) {
            // A null result means the section had no entries; it is skipped without leaving an
            // empty block.
            View settingsSectionView = createSettingsSection(container, s, i == 0);
            if (settingsSectionView != null) {
                container.addView(settingsSectionView);
            }
            i++;
        }
    }

    private View createSettingsSection(LinearLayout container, String[] section, boolean isFirst) {
        // Inflated with attachToRoot false so the caller adds it exactly once through
        // container.addView.
        View v = LayoutInflater.from(this).inflate(R.layout.layout_settings_section, container, false);
        LinearLayout settingsSection = v.findViewById(R.id.sectionContainer);

        List<View> sectionViews = new ArrayList<>();

        // Null or empty sections return null after inflation; a section whose names all map to
        // null still returns a view with an empty container.
        if (section == null || section.length <= 0) {
            return null;
        }

        for (String s : section) {
            View sectionItem = createSettingView(settingsSection, s);
            if (sectionItem != null) {
                sectionViews.add(sectionItem);
            }
        }

        if (!sectionViews.isEmpty()) {
            for (View view : sectionViews) {
                settingsSection.addView(view);
            }
        }

        // The id goes on the whole first section, so setCountryVisible hides or shows every row in
        // it, not only the country row.
        if (isFirst) {
            v.setId(R.id.setting_country);
        }

        return v;
    }

    private View createSettingView(LinearLayout settingsSection, String s) {
        // Names not listed here return null and are dropped by the caller; a null entry would
        // throw NullPointerException from the string switch.
        switch (s) {
            case "carSettings":
                // The car row depends on the userHasCarSettings value at build time; sections are
                // not rebuilt if that value changes later.
                return viewModel.userHasCarSettings.get() ? createCarSettingsSetting(settingsSection) : null;
            case "memberships":
                return createMembershipSetting(settingsSection);
            case "myCountry":
                return createCountrySetting(settingsSection);
            case "notifications":
                return createNotificationSetting(settingsSection);
            case "privacy":
                return createPrivacySetting(settingsSection);
        }
        return null;
    }

    /**
     * Finds the row by the id set in createMembershipSetting; if the config had no memberships
     * entry, nothing is found and the call does nothing.
     */
    protected void setMembershipVisible(Boolean isMembershipEnabled) {
        View membership = findViewById(R.id.membership_container);
        if (membership != null) {
            membership.setVisibility(isMembershipEnabled ? View.VISIBLE : View.GONE);
        }
    }

    protected void setCountryVisible(Boolean isCountryVisible) {
        View country = findViewById(R.id.setting_country);
        if (country != null) {
            country.setVisibility(isCountryVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Gets the existing binding for the membership row and sets its alert variable, so the row's
     * layout decides how the alert is drawn.
     */
    protected void setMembershipStatusAlert(Boolean isMembershipStatusAlert) {
        View membership = findViewById(R.id.membership_container);
        if (membership != null) {
            ViewDataBinding membershipViewDataBinding = DataBindingUtil.bind(membership);
            membershipViewDataBinding.setVariable(BR.alert, isMembershipStatusAlert);
        }
    }

    /**
     * Targets the row tagged by createPrivacySetting; without a privacy entry in the config this
     * is a no-op.
     */
    protected void setProofOfOwnershipStatusAlert(Boolean isProofOfOwnershipStatusAlert) {
        View view = findViewById(R.id.settingsPrivacyPolicy);
        if (view != null) {
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            dataBinding.setVariable(BR.alert, isProofOfOwnershipStatusAlert);
        }
    }

    /**
     * Unlike the info rows, the country row binds the whole view model and takes its content and
     * actions from it.
     */
    protected View createCountrySetting(LinearLayout container) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_setting_country,
                container, false);

        dataBinding.setVariable(BR.vm, viewModel);

        return dataBinding.getRoot();
    }

    /**
     * layout_info_row is shared by the info rows; each fills content, img and onClick, and the
     * Runnable cast gives the lambda the type the onClick variable takes.
     */
    protected View createCarSettingsSetting(LinearLayout container) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row,
                container, false);

        dataBinding.setVariable(BR.content, getString(R.string.settings_car));
        dataBinding.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_car_settings_brand));
        dataBinding.setVariable(BR.onClick, (Runnable) () -> viewModel.openCarSettings());

        return dataBinding.getRoot();
    }

    protected View createNotificationSetting(LinearLayout container) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row,
                container, false);

        dataBinding.setVariable(BR.content, getString(R.string.settings_notifications));
        dataBinding.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_notifications_brand));
        dataBinding.setVariable(BR.onClick, (Runnable) () -> viewModel.openNotifications());

        return dataBinding.getRoot();
    }

    protected View createMembershipSetting(LinearLayout container) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row,
                container, false);

        dataBinding.setVariable(BR.content, getString(R.string.memberships_title));
        dataBinding.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_membership_brand));
        dataBinding.setVariable(BR.onClick, (Runnable) () -> viewModel.openMembership());

        // This id is how setMembershipVisible and setMembershipStatusAlert find the row after it
        // is built.
        dataBinding.getRoot().setId(R.id.membership_container);

        return dataBinding.getRoot();
    }

    protected View createPrivacySetting(LinearLayout container) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row,
                container, false);

        dataBinding.setVariable(BR.content, getString(R.string.settings_privacy_settings));
        dataBinding.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_security_brand));
        dataBinding.setVariable(BR.onClick, (Runnable) () -> viewModel.openPrivacyAndSecurity());
        // This id lets setProofOfOwnershipStatusAlert find the privacy row and set its alert.
        dataBinding.getRoot().setId(R.id.settingsPrivacyPolicy);

        return dataBinding.getRoot();
    }

    /**
     * Builds an info row in the same way as the others, opening the open source libraries screen
     * on click.
     */
    protected View createOpenSourceSetting(LinearLayout container) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_info_row,
                container, false);

        dataBinding.setVariable(BR.content, getString(R.string.settings_open_source_libraries));
        dataBinding.setVariable(BR.img, getResources().getDrawable(R.drawable.ic_24_open_source_libraries_brand));
        dataBinding.setVariable(BR.onClick, (Runnable) () -> viewModel.openOpenSourceLibraries());

        return dataBinding.getRoot();

    }

    /**
     * Only the logout-dialog command has an action; any other command string is ignored.
     */
    private void handleCommand(String command) {
        switch (command) {
            case "COMMAND_LOGOUT_DIALOG":
                logOutOffer();
                break;
        }
    }

    /**
     * The confirm button calls viewModel.logout(); no callback is set on the cancel button here.
     */
    public void logOutOffer() {
        new BaseDialog.Builder(this)
                .icon(getResources().getDrawable(R.drawable.ic_72_change_country))
                .title(getString(R.string.settings_changing_country_dialog_title))
                .background(getResources().getColor(R.color.notify_success))
                .description(getString(R.string.settings_changing_country_dialog_description))
                .positiveText(R.string.settings_changing_country_dialog_confirm)
                .positiveCallback((dialog, which) -> viewModel.logout())
                .negativeText(R.string.cancel)
                .show();
    }

    @Override
    protected void onSuccessAuth() {
        super.onSuccessAuth();

        // After a successful auth the app is restarted through UIUtils.startClearApp instead of
        // staying on this screen.
        UIUtils.startClearApp(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        // The base class uses this layout as the content view that onCreate later binds.
        return R.layout.activity_settings;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }

    //next property and methods related to bonus card
    private View bonusCardContainerView;
    /**
     * All bonus-card view fields are assigned in onCreate before any stream can deliver to the
     * setters.
     */
    private View existingCardContainerView;
    private View absentCardContainerView;
    private ImageView bonusCardImageView;
    private TextView bonusCardNumberView;
    private TextView pointsValueView;
    private TextView bonusCardLevelView;
    private ImageView bonusCardInfoImageView;
    private TextView stubCardTitleView;
    private TextView stubCardPercentView;

    protected void setBonusCardSectionVisible(Boolean isLoyaltyProgramAvailable) {
        // Hides the whole bonus-card block, including both the existing-card and absent-card
        // containers, when the loyalty program is unavailable.
        bonusCardContainerView.setVisibility(isLoyaltyProgramAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setBonusCardExists(Boolean isBonusCardExists) {
        // The two containers are complementary: true shows the existing card and hides the absent
        // one, and false does the reverse.
        absentCardContainerView.setVisibility(isBonusCardExists ? View.GONE : View.VISIBLE);
        existingCardContainerView.setVisibility(isBonusCardExists ? View.VISIBLE : View.GONE);
    }

    protected void setBonusCardValue(Double bonusCardValue) {
        // The points value is formatted by NumberUtils.getDecimal before display.
        pointsValueView.setText(NumberUtils.getDecimal(bonusCardValue));
    }

    protected void setBonusCardLevel(Optional<String> bonusCardLevel) {
        // An empty Optional falls back to the bonus_card_nav_title string, so the level line is
        // never left blank.
        bonusCardLevelView.setText(bonusCardLevel.orElse(getString(R.string.bonus_card_nav_title)));
    }

    protected void setBonusCardNumber(String bonusCardNumber) {
        bonusCardNumberView.setText(bonusCardNumber);
    }

    protected void setBonusCardImage(Optional<String> bonusCardImageUrl) {
        // With a URL, the image loads with the placeholder drawable passed in and the stub title
        // and percent texts are hidden; without one, the placeholder is set directly and both stub
        // texts are shown over it.
        if (bonusCardImageUrl.isPresent()) {
            ImageDownloadHelper.loadImage(bonusCardImageView, bonusCardImageUrl.get(), ResourcesCompat.getDrawable(getResources(), R.drawable.loyalty_card_placeholder, null));
            stubCardPercentView.setVisibility(View.GONE);
            stubCardTitleView.setVisibility(View.GONE);
        } else {
            bonusCardImageView.setImageResource(R.drawable.loyalty_card_placeholder);
            stubCardPercentView.setVisibility(View.VISIBLE);
            stubCardTitleView.setVisibility(View.VISIBLE);
        }
    }
}
