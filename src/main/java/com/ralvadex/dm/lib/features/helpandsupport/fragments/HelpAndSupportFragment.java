/*
 * Shows the help-and-support menu, with FAQ, EULA, privacy policy, customer support and app
 * feedback entries and a retry button for failed loads. After the layout is inflated,
 * onViewCreated looks up each entry, subscribes to the view model's loading state and availability
 * flags, and forwards every click to a view-model method. The handle methods only toggle
 * visibility or swap the support icon, so the view model decides what is shown and where a tap
 * leads. Subscriptions go through registerDisposable, which ties their lifetime to the base
 * fragment.
 */
package com.ralvadex.dm.lib.features.helpandsupport.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The help and support fragment.
 */
public class HelpAndSupportFragment extends BaseFragment {

	@Inject MainRouter mainRouter;

	@Inject HelpAndSupportViewModel viewModel;

	private View settingsEulaView;
	private View settingsFaqView;
	private View settingsPrivacyPolicyView;
	private CustomTextView customerSupportView;
	private CustomTextView appFeedbackView;

	/**
	 * Instantiates a new help and support fragment.
	 */
	public HelpAndSupportFragment() {
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_help_and_support, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final Toolbar toolbar = view.findViewById(R.id.toolbar);
		// The layout may lack a toolbar, and then the title and navigation setup are skipped; when
		// present, its navigation button toggles the sidebar rather than going back.
		if (toolbar != null) {
			toolbar.setTitle(R.string.nav_help_and_support);
			toolbar.setNavigationIcon(getBaseActivity().getNavigationIconRes());
			toolbar.setNavigationOnClickListener(v -> getBaseActivity().getSidebar().toggle());
		}

		registerViewModel(viewModel);
		final DataContainer dataContainer = view.findViewById(R.id.data_container);
		settingsFaqView = view.findViewById(R.id.settingsFaq);
		settingsEulaView = view.findViewById(R.id.settingsEula);
		settingsPrivacyPolicyView = view.findViewById(R.id.settingsPrivacyPolicy);
		customerSupportView = view.findViewById(R.id.customerSupport);
		appFeedbackView = view.findViewById(R.id.appFeedback);


		// These subscriptions come after the view lookups because the handlers write to those
		// fields and may run as soon as a subscription is made. Only the data-state stream has an
		// error handler, which logs through Timber.
		registerDisposable(
				viewModel.dataState.getRxObservable().subscribe(dataContainer::setDataState, Timber::e),
				viewModel.isPrivatePolicyAvailable().subscribe(this::handleSettingsPrivacyPolicyAvailability),
				viewModel.isCustomerSupportAvailable().subscribe(this::handleSettingsCustomerSupportAvailability),
				viewModel.isCustomerSupportActive().subscribe(this::handleCustomerSupportIcon),
				viewModel.isFaqAvailable().subscribe(this::handleFaqAvailability)
		);

		view.findViewById(R.id.retryButton).setOnClickListener(v -> viewModel.retry());
		settingsFaqView.setOnClickListener(v -> viewModel.onFAQClick());
		settingsEulaView.setOnClickListener(v -> viewModel.onEULAClick());
		settingsPrivacyPolicyView.setOnClickListener(v -> viewModel.onPrivacyPolicyClick());
		customerSupportView.setOnClickListener(v -> viewModel.onCustomerSupportClick());
		appFeedbackView.setOnClickListener(v -> viewModel.onAppFeedbackClick());

	}

	/**
	 * Hidden entries use GONE rather than INVISIBLE, so they take no space in the list.
	 */
	protected void handleFaqAvailability(boolean isAvailable) {
		settingsFaqView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
	}

	protected void handleSettingsPrivacyPolicyAvailability(boolean isAvailable) {
		settingsPrivacyPolicyView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
	}

	protected void handleSettingsCustomerSupportAvailability(boolean isAvailable) {
		customerSupportView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
	}

	/**
	 * Uses the branded call icon while support is within today's hours and the unbranded one
	 * otherwise; whether the entry is shown at all is decided separately by
	 * handleSettingsCustomerSupportAvailability.
	 */
	protected void handleCustomerSupportIcon(boolean isAvailable) {
		customerSupportView.setDrawableEndCompat(getResources().getDrawable(isAvailable ? R.drawable.ic_24_call_brand :
						R.drawable.ic_24_call_no_brand));
	}
}
