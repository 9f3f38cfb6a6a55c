/*
 * Notification screen that asks the user to prove ownership of a vehicle. It binds its views and
 * subscribes to view-model streams for the title, the description, which buttons are available,
 * and remove-car events. Each click is forwarded to the view model. The left toolbar icon and the
 * "later" button depend on which activity hosts the fragment and on the BUNDLE_FROM_MAIN_SCREEN
 * argument.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipNotificationViewModel;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ProofOfOwnershipNotificationFragment extends BaseFragment {

    private Button laterButtonView;
    private ImageView menuImageView;
    private ImageView infoImageView;
    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    private Button proveItButtonView;
    private Button notOwnerButtonView;
    private boolean isOpenedFromMainScreen;

    @Inject
    ProofOfOwnershipNotificationViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poo_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on every view creation, so a missing argument bundle or key means false.
        isOpenedFromMainScreen = false;
        if (getArguments() != null) {
            isOpenedFromMainScreen = getArguments().getBoolean("BUNDLE_FROM_MAIN_SCREEN", false);
        }

        laterButtonView = view.findViewById(R.id.later_button);
        menuImageView = view.findViewById(R.id.menu_image);
        infoImageView = view.findViewById(R.id.info_image);
        iconView = view.findViewById(R.id.icon_image);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        proveItButtonView = view.findViewById(R.id.prove_it_button);
        notOwnerButtonView = view.findViewById(R.id.not_owner_button);

        // Every stream is observed on the main thread because each handler touches views. All
        // subscriptions go to registerDisposable together.
        registerDisposable(
                viewModel.getIsLaterAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleIsLaterAvailable),
                viewModel.getTitle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleTitle),
                viewModel.getDescription()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleDescription),
                viewModel.getIsProveItAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleIsProveItAvailable),
                viewModel.getIsNotOwnerAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleIsNotOwnerAvailable),
                viewModel.getShowRemoveCarEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showRemoveCarDialog)
        );

        infoImageView.setOnClickListener(v -> viewModel.onInfoClick());
        laterButtonView.setOnClickListener(v -> viewModel.onLaterClick());
        proveItButtonView.setOnClickListener(v -> viewModel.onProveItClick());
        notOwnerButtonView.setOnClickListener(v -> viewModel.onNotOwnerClick());
        // Toggles the sidebar when the host activity has one; otherwise the icon works as a back
        // button.
        menuImageView.setOnClickListener(v -> {
            Sidebar sidebar = getBaseActivity().getSidebar();
            if (sidebar != null) {
                sidebar.toggle();
            }
            else {
                getBaseActivity().onBackPressed();
            }
        });
    }

    /**
     * Inside ProofOfOwnershipNotificationActivity, the later button replaces the menu icon only
     * when both the main-screen flag and isLaterAvailable are true. In that activity the icon
     * image stays as the layout sets it. In any other host the later button is always hidden. For
     * example, hosted by CarSettingsActivity with isLaterAvailable true, the result is a visible
     * back arrow and no later button.
     */
    protected void handleIsLaterAvailable(Boolean isLaterAvailable) {
        if (getBaseActivity() instanceof ProofOfOwnershipNotificationActivity) {
            if (isOpenedFromMainScreen && isLaterAvailable) {
                menuImageView.setVisibility(View.GONE);
                laterButtonView.setVisibility(View.VISIBLE);
            } else {
                menuImageView.setVisibility(View.VISIBLE);
                laterButtonView.setVisibility(View.GONE);
            }
        } else {
            menuImageView.setVisibility(View.VISIBLE);
            laterButtonView.setVisibility(View.GONE);
            // Dashboard, Rcc and History hosts get the burger icon, CarSettings gets a back arrow,
            // and any other host hides the icon.
            if (getBaseActivity() instanceof DashboardActivity || getBaseActivity() instanceof RccActivity || getBaseActivity() instanceof HistoryActivity) {
                menuImageView.setImageResource(R.drawable.ic_24_toolbar_burger_brand);
            } else if (getBaseActivity() instanceof CarSettingsActivity) {
                menuImageView.setImageResource(R.drawable.ic_24_toolbar_back_brand);
            } else {
                menuImageView.setVisibility(View.GONE);
            }
        }
    }

    protected void handleTitle(String title) {
        titleView.setText(title);
    }

    protected void handleDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
     */
    protected void handleIsProveItAvailable(Boolean isProveItAvailable) {
        proveItButtonView.setVisibility(isProveItAvailable ? View.VISIBLE : View.GONE);
    }

    protected void handleIsNotOwnerAvailable(Boolean isNotOwnerAvailable) {
        notOwnerButtonView.setVisibility(isNotOwnerAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * The emitted value only signals that the dialog should open. The car is removed only from the
     * positive button. The negative button has no callback here.
     */
    protected void showRemoveCarDialog(Object ignored) {
        new BaseDialog.Builder(getActivity())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_car_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .title(getString(R.string.remove_car_title))
                .description(getString(R.string.remove_car_description))
                .positiveText(R.string.remove)
                .positiveCallback((dialog, which) -> viewModel.removeCar())
                .negativeText(R.string.cancel)
                .show();
    }
}
