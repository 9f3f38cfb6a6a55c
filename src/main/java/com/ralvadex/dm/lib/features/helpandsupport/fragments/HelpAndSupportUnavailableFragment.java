/*
 * Shows customer-support working hours and the UTC offset when support cannot be reached right
 * now. Support events from the view model feed handleSchedule, which replaces the list items and,
 * when an offset is present, fills the UTC label. The close icon leaves through the main router.
 * The list uses a RendererViewAdapter that has a single WorkHoursRenderer.
 */
package com.ralvadex.dm.lib.features.helpandsupport.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.renderers.WorkHoursRenderer;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.CustomerSupportEvent;
import com.ralvadex.dm.lib.features.helpandsupport.viewmodels.HelpAndSupportViewModel;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class HelpAndSupportUnavailableFragment extends BaseFragment {

	@Inject MainRouter mainRouter;
	@Inject HelpAndSupportViewModel viewModel;

	private RecyclerView recyclerView;
	private ImageView closeImageView;
	private TextView utcTextView;

	private RendererViewAdapter adapter;

	/**
	 * Text size handed to WorkHoursRenderer for each row.
	 */
	private final int ITEM_TEXT_SIZE = 16;
	/**
	 * Positive values get an explicit plus sign and no decimals, so an offset of 3 prints as "+3"
	 * and -5 prints as "-5".
	 */
	private DecimalFormat fmt = new DecimalFormat("+#,##0;-#");

	public HelpAndSupportUnavailableFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_help_and_support_unavailable, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		closeImageView = view.findViewById(R.id.iv_close);
		closeImageView.setOnClickListener(v -> mainRouter.exit());
		utcTextView = view.findViewById(R.id.tv_utc_shift);

		initRecycle();

		registerDisposable(viewModel.getCustomerSupportEventObservable()
				.subscribe(customerSupportEvent -> handleSchedule(customerSupportEvent)));
	}

	/**
	 * Relies on getView(), so it only works once the view exists, which is why onViewCreated calls
	 * it before subscribing to support events.
	 */
	protected void initRecycle() {
		recyclerView = getView().findViewById(R.id.rv_work_days);
		adapter = new RendererViewAdapter();
		adapter.addRenderer(new WorkHoursRenderer(getBaseActivity(), ITEM_TEXT_SIZE));
		recyclerView.setHasFixedSize(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
	}

	private void handleSchedule(final CustomerSupportEvent customerSupportEvent) {
		adapter.setItems(new ObservableList(customerSupportEvent.getWorkingDays()));
		// An empty offset, sent when there are no working days, leaves the label as the layout set
		// it. Otherwise the text must parse with Double.valueOf, or a NumberFormatException is
		// thrown.
		if (!customerSupportEvent.getOffset().isEmpty())
			utcTextView.setText(String.format(getString(R.string.settings_current_utc), fmt.format(Double.valueOf(customerSupportEvent.getOffset()))));
	}
}
