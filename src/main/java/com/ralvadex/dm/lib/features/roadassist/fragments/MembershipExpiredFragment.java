/*
 * Fragment that fills a shared notification layout for an expired membership. Texts, the icon and
 * buttons are set at runtime. Whether the user is the car's master decides the title, the
 * description and whether the plans button shows. The nav button toggles the sidebar, and the
 * plans button hands off to the view model.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel;

import javax.inject.Inject;

/**
 * Tells the user that roadside assistance needs a valid membership; the master of the car may
 * open the membership plans from here.
 */
public class MembershipExpiredFragment extends BaseFragment {

    @Inject
    MembershipExpiredViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_state_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is registered before isMaster is read, and the value is read once, so it
        // does not change while the view lives.
        registerViewModel(viewModel);
        boolean isMaster = viewModel.isMaster();

        // The shared layout's nav button is given the burger icon, so here it opens the sidebar
        // and does not go back.
        ImageView navView = view.findViewById(R.id.btn_nav);
        navView.setImageResource(R.drawable.ic_24_toolbar_burger_brand);
        navView.setOnClickListener(v -> {
            Sidebar sidebar = getBaseActivity().getSidebar();
            // The sidebar may be null, and then the tap does nothing.
            if (sidebar != null) {
                sidebar.toggle();
            }
        });
        // The "later" button of the shared layout has no use on this screen, so it is hidden.
        view.findViewById(R.id.btn_later).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.icon_view)).setImageResource(R.drawable.ic_illustration_locked);
        ((TextView) view.findViewById(R.id.title_view)).setText(
                isMaster ? R.string.locked_membership_title : R.string.locked_membership_guest_title);
        ((TextView) view.findViewById(R.id.desc_view)).setText(
                isMaster ? R.string.locked_membership_description : R.string.locked_membership_guest_description);
        View checkPlansButton = view.findViewById(R.id.btn_check_plans);
        // Only a master sees the plans button. The listener is set either way, but a hidden button
        // gets no taps.
        checkPlansButton.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        checkPlansButton.setOnClickListener(v -> viewModel.checkMembershipPlans());
    }
}
