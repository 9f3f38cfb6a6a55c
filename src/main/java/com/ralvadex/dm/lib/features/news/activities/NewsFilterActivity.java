/*
 * Shows a switch list of news providers taken from the view model and reports each switch change
 * back to it. A toolbar reset item and an apply button also call into the view model, which takes
 * the activity when applying. The view model's streams drive the reset item's enabled look,
 * whether the apply button is visible, and the data container's loading state. These subscriptions
 * are registered before init() is called, so hot streams do not drop values emitted during init.
 */
package com.ralvadex.dm.lib.features.news.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.SwitchRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.features.news.model.ProviderItem;
import com.ralvadex.dm.lib.features.news.ui.NewsProviderViewRenderer;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsFilterViewModel;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import javax.inject.Inject;

public class NewsFilterActivity extends BaseActivity implements SwitchRenderer.CallBack<ProviderItem>, MenuItem.OnMenuItemClickListener {

	@Inject
	NewsFilterViewModel viewModel;
	private Button buttonApply;
	private MenuItem resetMenuItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_filter);
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
		toolbar.setTitle(R.string.news_menu_filter);
		toolbar.inflateMenu(R.menu.filter_reset);
		toolbar.setNavigationOnClickListener(item -> onBackPressed());
		resetMenuItem = toolbar.getMenu().findItem(R.id.action_reset);
		resetMenuItem.setOnMenuItemClickListener(this);
		buttonApply = findViewById(R.id.button_apply);
		buttonApply.setOnClickListener(b -> onApplyButtonClick());

		// Two renderers fill the list, one for title rows and one for provider switch rows, and
		// the activity is the switch callback; the list object itself comes from the view model.
		RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();
		adapter.addRenderer(new TitleRenderer(this, false, true));
		adapter.addRenderer(new NewsProviderViewRenderer(this, this));
		adapter.setItems(viewModel.getProvidersList());

		RecyclerView hostsRecycler = findViewById(R.id.list_filter);
		hostsRecycler.setHasFixedSize(true);
		hostsRecycler.setNestedScrollingEnabled(false);
		hostsRecycler.setLayoutManager(new LinearLayoutManager(this));
		hostsRecycler.setAdapter(adapter);

		DataContainer dataContainer = findViewById(R.id.data_container);

		// Each subscription is handed to registerDisposable rather than being kept in a field.
		registerDisposable(viewModel.isResetEnable().subscribe(this::setResetEnable),
				viewModel.isButtonApplyVisible().subscribe(this::setApplyVisible),
				viewModel.getDataState().subscribe(dataContainer::setDataState));
		viewModel.init();
	}

	@Override
	public void onCheckChanged(ProviderItem item, int position, boolean isChecked) {
		viewModel.checkElement(item, position, isChecked);
	}

	protected void onApplyButtonClick() {
		viewModel.apply(this);
	}

	protected void setResetEnable(boolean isEnable) {
		// The title is restyled through HistoryUtils to match the enabled state before the item
		// itself is enabled or disabled.
		resetMenuItem.setTitle(HistoryUtils.setMenuItemTextStyle(this, resetMenuItem.getTitle().toString(), isEnable));
		resetMenuItem.setEnabled(isEnable);
	}

	protected void setApplyVisible(boolean visible) {
		buttonApply.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		if (menuItem.getItemId() == R.id.action_reset) {
			viewModel.reset();
		}
		// Returning false reports the click as not consumed, even after a reset.
		return false;
	}
}
