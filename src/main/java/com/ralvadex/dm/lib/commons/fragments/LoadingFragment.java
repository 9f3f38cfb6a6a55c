/*
 * Shows only a loading state. It inflates fragment_loading and puts its DataContainer into
 * DataState.LOADING as soon as the view exists, with no view model or data of its own.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;

public class LoadingFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataContainer dataContainer = view.findViewById(R.id.data_container);
        // Set once; nothing in this class moves the container out of the loading state.
        dataContainer.setDataState(DataState.LOADING);
    }
}
