/*
 * Shows the loyalty program's description text under a toolbar, using the description passed in
 * the fragment arguments under BUNDLE_CARD_DESCRIPTION, or a default string resource when it is
 * absent. The close icon defers to the host activity's back handling.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.Screens;

public class BonusCardProgramInfoFragment extends BaseFragment {

    TextView contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus_card_program_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        final Toolbar toolbar = rootView.findViewById(R.id.toolbar);

        contentView = rootView.findViewById(R.id.content);
        onInitToolbar(toolbar);

        String cardDescription = null;

        // Both checks are needed, because the arguments may be absent and the key may be missing;
        // a key present with a null value also ends in the default text.
        if (getArguments() != null && getArguments().containsKey(Screens.LOYALTY_PROGRAM.BUNDLE_CARD_DESCRIPTION)) {
            cardDescription = getArguments().getString(Screens.LOYALTY_PROGRAM.BUNDLE_CARD_DESCRIPTION);
        }

        setContent(cardDescription);
    }

    protected void setContent(@Nullable String content) {
        if (content != null) {
            contentView.setText(content);
        } else {
            contentView.setText(R.string.info_bonus_card_desc);
        }
    }

    protected void onInitToolbar(final Toolbar toolbar) {
        toolbar.setTitle(R.string.info_bonus_card_nav_title);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        // Close goes straight to the activity's back press; this screen has no view model to
        // notify.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

}
