/*
 * Shows a vehicle's diagnostic trouble codes as a list of report categories, with the report time
 * as the toolbar subtitle. The view model is bound into this fragment's own dependency module and
 * set up once from the fragment arguments in onCreate. In onViewCreated the category list is
 * handed to the adapter at once, while the timestamp arrives as a stream observed on the main
 * thread. The toolbar and the list must be set up before the adapter is filled, because setupList
 * is where the adapter is created.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.health.renderers.TroubleCodesRenderer;
import com.ralvadex.dm.lib.features.health.viewmodels.DiagnosticTroubleCodesViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;
import toothpick.config.Module;

public class DiagnosticTroubleCodesFragment extends BaseFragment {

    @Inject
    DiagnosticTroubleCodesViewModel viewModel;

    private RecyclerView listView;
    private Toolbar toolbarView;
    private RendererViewAdapter<ReportCategory> adapter;

    /**
     * Adds a binding for the view model class to the module built by the base class, which the
     * injected view model field relies on.
     */
    @Override
    public Module createModule() {
        final Module module = super.createModule();
        module.bind(DiagnosticTroubleCodesViewModel.class);
        return module;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments go to the view model only on first creation; after re-creation from saved
        // state the init call is skipped.
        if (savedInstanceState == null) {
            viewModel.init(this.getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diagnostic_trouble_codes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbarView = view.findViewById(R.id.toolbar);
        listView = view.findViewById(R.id.list);
        setupToolbar();
        // Must come before setItems below, since setupList creates the adapter; reversing the two
        // would leave the adapter null.
        setupList(view.getContext());
        adapter.setItems(viewModel.getCategories());
        // The subscription is handed to the base class for disposal, and errors in the timestamp
        // stream are logged with Timber rather than shown.
        registerDisposable(
                viewModel.getTimestamp()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTimestamp, Timber::e));
    }

    public void setupToolbar() {
        toolbarView.setTitle(R.string.diagnostic_trouble_codes_title);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    public void setupList(Context context) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new TroubleCodesRenderer(context));
        listView.setAdapter(adapter);
    }

    /**
     * Formats the report time without the year and shows it under the toolbar title.
     */
    public void setTimestamp(ZonedDateTime timestamp) {
        toolbarView.setSubtitle(DateFormatUtils.getDateTimeWithoutYear(timestamp));
    }

}
