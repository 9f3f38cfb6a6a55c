/*
 * Reuses the shared dealer selection screen for the chat feature. It supplies an empty search
 * filter and overrides onDealerSelected so that picking a dealer opens the chat screen with that
 * dealer.
 */
package com.ralvadex.dm.lib.features.chat.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ChatSelectDealerViewModel extends SelectDealerViewModel {

	/**
	 * Kept here as well as passed to the superclass, because onDealerSelected needs it.
	 */
	private final MainRouter router;

	@Inject
	protected ChatSelectDealerViewModel(
			BaseActivity context,
			AccessManager accessManager,
			VanillaDictionariesRepositoryRx dictionariesRepository,
			VanillaDealersRepository dealersRepository,
			LocationRepository locationRepository,
			ApplicationRepositoryRx applicationRepository,
			NscIdProvider nscIdProvider,
			MainRouter router) {
		super(
				context,
				accessManager,
				dictionariesRepository,
				dealersRepository,
				locationRepository,
				applicationRepository,
				nscIdProvider,
				router
		);

		this.router = router;
	}

	@NotNull
	@Override
	protected DealerSearchInfo getSearchInfo() {
		// A new DealerSearchInfo with nothing set on it, so this screen adds no extra search
		// criteria.
		return new DealerSearchInfo();
	}

	@Override
	public void onDealerSelected(Dealer dealer) {
		Bundle data = new Bundle();
		// The "DEALER" key must match the one DealerChatViewModel.init reads, and the Dealer
		// travels as a Serializable.
		data.putSerializable("DEALER", dealer);
		router.replaceScreen("KEY_CHAT_MAIN", data);
	}

}
