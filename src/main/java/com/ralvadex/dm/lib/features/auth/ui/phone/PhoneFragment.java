/*
 * Drives the phone-number entry screen of the auth flow as a thin view over an injected
 * PhoneViewModel, which holds all state. onViewCreated looks up the views and forwards text edits,
 * checkbox changes, button taps, legal-text link taps and the country row tap to view-model
 * methods. It also subscribes to five view-model streams on the main thread, which toggle the Go
 * button, show or hide the privacy-policy and skip rows, and fill in the country prefix and flag.
 * The setter methods are the only places those views change after setup.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneFragment extends BaseFragment {

    @Inject
    PhoneViewModel viewModel;

    /**
     * Kept as fields rather than locals because the setter methods below update them each time the
     * view model emits.
     */
    protected Button btnGo;
    protected PhoneNumberWithFixedCountryEditText phoneInput;
    protected LinearLayout layoutPrivacyPolicy;
    protected View layoutButtonSkip;
    protected ImageView imgFlag;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logs the screen-open event as soon as the view exists, before any input is wired.
        analytics.log(R.string.PhoneInput_Main_ScreenOpened);

        registerViewModel(viewModel);

        btnGo = view.findViewById(R.id.goButton);
        phoneInput = view.findViewById(R.id.inputPhone);
        layoutPrivacyPolicy = view.findViewById(R.id.layout_privacy_policy);
        layoutButtonSkip = view.findViewById(R.id.layout_btn_skip);
        imgFlag = view.findViewById(R.id.img_flag);

        ImageView closeView = view.findViewById(R.id.close);

        Button skipButton = view.findViewById(R.id.skip);

        CheckBox eulaCheck = view.findViewById(R.id.check_eula);
        CheckBox privacyPolicyCheck = view.findViewById(R.id.check_privacy_policy);

        // Builds the EULA sentence with one brand-colored tappable span. Tapping calls openEula,
        // which does nothing until the national sales company with an EULA has loaded.
        new LinkedTextBuilder(getContext())
                .setText(R.string.eula_description_reg_v2)
                .setLinkColorResId(R.color.txt_brand)
                .addLink(R.string.eula_description_reg_v2_link, v -> viewModel.openEula())
                .into((TextView) view.findViewById(R.id.eulaLink));

        // Same pattern for the privacy-policy sentence, routed to openPrivacyPolicy with the same
        // load guard.
        new LinkedTextBuilder(getContext())
                .setText(R.string.privacy_policy_description_reg_v2)
                .setLinkColorResId(R.color.txt_brand)
                .addLink(R.string.privacy_policy_description_reg_v2_link, v -> viewModel.openPrivacyPolicy())
                .into((TextView) view.findViewById(R.id.privacyPolicyLink));

        view.findViewById(R.id.layout_select_country).setOnClickListener(v -> viewModel.changeCountry());

        // Each stream is moved to the main thread because the setters touch views, and errors are
        // only logged. The view-model sources replay their latest value to new subscribers, so Go
        // starts disabled right away. The country code and flag arrive only once a country is
        // known.
        registerDisposable(
                viewModel
                        .getGoButtonEnable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setButtonGoEnabled, Timber::e),

                viewModel.isPrivacyPolicyAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPrivacyPolicyAvailable, Timber::e),

                viewModel.isSkipEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSkipAvailable, Timber::e),

                viewModel.getCountryCode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryCode, Timber::e),

                viewModel.getCountryFlag()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCountryFlag, Timber::e)
        );

        btnGo.setOnClickListener(v -> viewModel.submitPhone());
        skipButton.setOnClickListener(v -> viewModel.skip());
        // Checkbox states go to the view model, which recomputes whether Go is enabled.
        eulaCheck.setOnCheckedChangeListener((b, checked) -> viewModel.setEulaChecked(checked));
        privacyPolicyCheck.setOnCheckedChangeListener((b, checked) -> viewModel.setPrivacyPolicyChecked(checked));

        // The close icon is usable only when the activity's back stack has an entry to return to.
        // INVISIBLE rather than GONE keeps its layout space.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(v -> viewModel.close());
        } else {
            closeView.setVisibility(View.INVISIBLE);
        }

        // Every edit sends the whole current text to setPhone, which revalidates it and stores it
        // for submitPhone.
        phoneInput.setTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setPhone(s.toString());
            }
        });
    }

    protected void setButtonGoEnabled(boolean enabled) {
        btnGo.setEnabled(enabled);
    }

    protected void setPrivacyPolicyAvailable(boolean available) {
        // GONE removes the consent row from layout when the selected sales company has no privacy
        // policy.
        layoutPrivacyPolicy.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setSkipAvailable(boolean available) {
        layoutButtonSkip.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    protected void setCountryCode(String countryCode) {
        // The country phone code becomes the fixed prefix of the input rather than editable text.
        phoneInput.setFixedText(countryCode);
    }

    protected void setCountryFlag(Integer countryFlagResId) {
        // Receives a drawable resource id that the view model got from
        // CountriesUtils.getFlagResID.
        imgFlag.setImageResource(countryFlagResId);
    }
}
