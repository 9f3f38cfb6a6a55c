/*
 * Shows a membership-state notice and forwards the user's choices to the injected view model. Once
 * the view is created, it looks up its views, wires the clicks and sets up the top controls for
 * the hosting activity. It then fills the icon, title, description and check-plans button from
 * every MembershipStateViewData the view model emits. The "later" and "check plans" clicks go to
 * the view model. The nav icon toggles the activity's sidebar, or goes back if there is none.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.membership.data.model.local.MembershipStateViewData;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipStateViewModel;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MembershipStateNotificationFragment extends BaseFragment {
    @Inject
    MembershipStateViewModel viewModel;

    private ImageView iconNavView;
    private Button laterButton;
    private ImageView iconView;
    private TextView titleView;
    private TextView descriptionView;
    private Button checkPlanButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_state_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        iconNavView = view.findViewById(R.id.btn_nav);
        laterButton = view.findViewById(R.id.btn_later);
        iconView = view.findViewById(R.id.icon_view);
        titleView = view.findViewById(R.id.title_view);
        descriptionView = view.findViewById(R.id.desc_view);
        checkPlanButton = view.findViewById(R.id.btn_check_plans);
        // Goes through the protected onCheckPlans, so a subclass can change the action without
        // rewiring the listener.
        checkPlanButton.setOnClickListener(v -> onCheckPlans());
        // With a sidebar the icon acts as a menu toggle; without one the same icon behaves as a
        // back button.
        iconNavView.setOnClickListener(v -> {
            Sidebar sidebar = getBaseActivity().getSidebar();
            if (sidebar != null) {
                sidebar.toggle();
            } else {
                getBaseActivity().onBackPressed();
            }
        });
        laterButton.setOnClickListener(v -> viewModel.onLaterClick());

        // Must run after the findViewById calls above, because it sets visibility on iconNavView
        // and laterButton.
        prepareNavIcon();

        // Switching to the main thread is required because initUI touches views. Registering the
        // subscription hands its disposal to the base class.
        registerDisposable(viewModel.getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initUI));
    }

    /**
     * Each emission overwrites all four views. The button uses GONE rather than INVISIBLE, so a
     * hidden button takes no layout space.
     */
    protected void initUI(MembershipStateViewData data) {
        iconView.setImageResource(data.getIconResource());
        titleView.setText(data.getTitle());
        descriptionView.setText(data.getDescription());
        checkPlanButton.setVisibility(data.isCheckPlansEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows exactly one top control. In MembershipStateNotificationActivity only the "later"
     * button appears. In the dashboard, RCC and history activities a burger icon appears, and in
     * CarSettingsActivity a back arrow. In any other host both controls are hidden.
     */
    protected void prepareNavIcon() {
        if (getBaseActivity() instanceof MembershipStateNotificationActivity) {
            iconNavView.setVisibility(View.GONE);
            laterButton.setVisibility(View.VISIBLE);
        } else {
            iconNavView.setVisibility(View.VISIBLE);
            laterButton.setVisibility(View.GONE);
            if (getBaseActivity() instanceof DashboardActivity || getBaseActivity() instanceof RccActivity
                    || getBaseActivity() instanceof HistoryActivity) {
                iconNavView.setImageResource(R.drawable.ic_24_toolbar_burger_brand);
            } else if (getBaseActivity() instanceof CarSettingsActivity) {
                iconNavView.setImageResource(R.drawable.ic_24_toolbar_back_brand);
            } else {
                iconNavView.setVisibility(View.GONE);
            }
        }
    }

    protected void onCheckPlans() {
        viewModel.onCheckPlansClick();
    }
}
