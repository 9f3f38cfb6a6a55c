/*
 * Adds a guest user by phone number. Tapping the flag asks the view model to open countries. Its
 * OPEN_COUNTRIES event starts SelectCountryActivity, and onActivityResult passes the picked
 * AuthCountry back to the view model, which then emits the country code for the phone field and a
 * flag drawable. Each phone edit is forwarded to the view model and validated to enable the save
 * button, which calls addUser. An EULA notice with a tappable link is shown only while the view
 * model emits a non-null link.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.commons.sys.utils.TextUtils;
import com.ralvadex.dm.lib.commons.ui.textwatcher.PhoneNumberFormattingTextWatcher;
import com.ralvadex.dm.lib.features.auth.data.local.AuthCountry;
import com.ralvadex.dm.lib.features.auth.ui.widgets.PhoneNumberWithFixedCountryEditText;
import com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

import javax.inject.Inject;

public class AddGuestFragment extends BaseFragment {
	/**
	 * Request code that onActivityResult matches to recognize the country picker's result.
	 */
	public static final int SELECT_COUNTRY = 1;
	/**
	 * A single PhoneNumberUtil instance is shared by all fragments of this class and used for
	 * validation.
	 */
	private static final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

	@Inject
	AddGuestViewModel addGuestViewModel;
	private PhoneNumberWithFixedCountryEditText phoneView;
	private ImageView flagView;
	private TextView tvEula;
	private Button saveButton;


	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_add_guest, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		registerViewModel(addGuestViewModel);

		Toolbar toolbar = view.findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.manage_users_add);
		toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
		toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

		tvEula = view.findViewById(R.id.tv_eula);
		saveButton = view.findViewById(R.id.btn_save);
		flagView = view.findViewById(R.id.flag_view);
		phoneView = view.findViewById(R.id.inputPhone);

		flagView.setOnClickListener(v -> {
			addGuestViewModel.openCountries();
		});
		phoneView.setTextWatcher(new PhoneNumberFormattingTextWatcher() {
			@Override
			public synchronized void afterTextChanged(Editable editable) {
				// The base watcher runs first, so whatever it does to the text happens before the
				// text is forwarded and validated.
				super.afterTextChanged(editable);
				addGuestViewModel.setCurrentPhone(editable);
				// The region used for validation comes from the device default locale, not from
				// the country picked in SelectCountryActivity.
				handlerButtonEnabled(TextUtils.isValidPhoneNumber(phoneNumberUtil, editable.toString(), Locale.getDefault().getCountry()));
			}
		});

		saveButton.setOnClickListener(v -> addGuestViewModel.addUser());

		registerDisposable(
				addGuestViewModel.getCodeCountry().subscribe(code -> {
					handlerCodeCountry(code);
				}),
				addGuestViewModel.getCountryFlag().subscribe(flag -> {
					handlerCountryFlag(flag);
				}),
				addGuestViewModel.getEulaLink().subscribe(link -> {
					handlerEula(link);
				}),
				addGuestViewModel.getEvents().subscribe(e -> {
					// Only OPEN_COUNTRIES is handled; any other event value passes through with no
					// action.
					switch (e) {
						case OPEN_COUNTRIES:
							// The result returns through onActivityResult, tagged with
							// SELECT_COUNTRY.
							startActivityForResult(new Intent(getContext(), SelectCountryActivity.class), SELECT_COUNTRY);
							break;

					}
				})
		);
	}

	protected void handlerEula(@Nullable String link) {
		// A null link hides the notice, and any non-null link shows it and rebuilds the linked
		// text.
		tvEula.setVisibility((link != null) ? View.VISIBLE : View.GONE);
		if (link != null) {
			// The emitted link string serves only as a null check here; tapping the linked span
			// calls openEula on the view model.
			new LinkedTextBuilder(getContext())
					.setLinkColorResId(R.color.txt_brand)
					.setText(R.string.add_user_license_v2)
					.addLink(R.string.add_user_license_v2_link, v -> addGuestViewModel.openEula())
					.into(tvEula);
		}
	}

	protected void handlerCodeCountry(String code) {
		phoneView.setFixedText(code);
	}

	protected void handlerCountryFlag(@DrawableRes int flagResId) {
		flagView.setImageResource(flagResId);
	}

	protected void handlerButtonEnabled(boolean valid) {
		saveButton.setEnabled(valid);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// All four checks must pass. A cancelled picker, missing data or a result without the
		// selected_country extra leaves the current country unchanged.
		if (requestCode == SELECT_COUNTRY && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("selected_country")) {
			AuthCountry selectedCountry = (AuthCountry) data.getSerializableExtra("selected_country");
			addGuestViewModel.setCountryCode(selectedCountry);
		}
	}

}
