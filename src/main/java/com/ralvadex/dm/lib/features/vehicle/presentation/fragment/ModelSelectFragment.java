/*
 * Lists car models vertically and forwards a tapped model to the injected ModelSelectViewModel
 * through onModelClick. When the view model emits a ShowYearSelectionEvent, the fragment turns it
 * into a list dialog of production years and sends the picked year back through onYearClick. The
 * item list and subscriptions are wired before init() is called, and the view model's onDestroy
 * follows the fragment's onDestroy. Beyond the view model, the screen keeps no state of its own.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.cars.adapters.CarYearAdapter;
import com.ralvadex.dm.lib.features.vehicle.presentation.renderer.CarModelRenderer;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ShowYearSelectionEvent;

import java.util.List;

import javax.inject.Inject;

public class ModelSelectFragment extends BaseFragment {

    @Inject
    ModelSelectViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_model_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        RecyclerView recyclerView = view.findViewById(R.id.list_models);

        toolbar.setTitle(R.string.choose_model);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        RendererViewAdapter adapter = new RendererViewAdapter();

        adapter.addRenderer(new CarModelRenderer(getContext(), this::onItemSelected));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);

        // One registerDisposable call takes both subscriptions: the data-state stream, whose
        // values this screen does not act on, and the year-selection events that open the dialog.
        registerDisposable(viewModel.getDataState().subscribe(dataState -> {

        }),
                viewModel.getYearSelectEvent().subscribe(this::openProductionYearSelectionDialog));

        adapter.setItems(viewModel.getItems());

        viewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    /**
     * The position from the renderer is not needed; only the model is passed on.
     */
    public void onItemSelected(Model model, int position) {
        viewModel.onModelClick(model);
    }

    /**
     * The offered years come straight from the event, so the view model decides which years
     * appear; the title is the shared release-year string.
     */
    protected void openProductionYearSelectionDialog(ShowYearSelectionEvent event) {
        List<Integer> years = event.years;
        DmBaseListDialog<Integer> dialog =
            new DmBaseListDialog<>(getActivity(),
                                   new CarYearAdapter(getActivity(), years),
                                   getString(R.string.profile_car_text_year_release));
        dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
            @Override
            public void onSelect(Integer item) {
                //set year
                viewModel.onYearClick(item);
            }

            // Closing the dialog without a pick leaves the view model untouched, so no year is
            // sent.
            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }
}
