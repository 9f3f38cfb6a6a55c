/*
 * Screen listing national sales companies to choose from, with a toolbar whose back arrow leaves
 * the screen. onViewCreated finds the recycler, sets up the toolbar, applies the view model's
 * prebuilt list config and then starts loading. Choosing a row is handled entirely in the view
 * model, which returns the company to the previous screen.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

import javax.inject.Inject;

public class NscSelectFragment extends BaseFragment {
    RecyclerView rvNscList;
    Toolbar toolbar;

    @Inject
    NscSelectViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nsc_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvNscList = view.findViewById(R.id.rvNscList);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The back arrow delegates to the activity's back handling, so it behaves like the system
        // back button and returns no result.
        toolbar.setNavigationOnClickListener((final View v) -> getActivity().onBackPressed());
        toolbar.setTitle(R.string.national_select_country);

        // The config is applied before init() so the adapter is already attached when the loaded
        // items arrive. init() runs on every view creation, so a re-created view loads the list
        // again.
        vm.getListConfig().applyConfig(getContext(), rvNscList);
        vm.init();
    }
}
