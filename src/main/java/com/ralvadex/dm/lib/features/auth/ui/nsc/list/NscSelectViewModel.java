/*
 * Backs the country selection list. The constructor builds a renderer adapter whose single
 * renderer logs each tap and exits with the chosen company under NSC_LIST_RESULT_CODE, which
 * NscViewModel's result listener picks up. It then wraps the adapter in a ListConfig for the
 * fragment. init loads the companies on demand, stores them, and initUI turns them into view data
 * with the device-locale country moved to the top and marked.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc.list;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NationalSalesCompanyViewData;
import com.ralvadex.dm.lib.features.auth.ui.nsc.NationalViewRenderer;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NscSelectViewModel extends BaseViewModel {
    protected Analytics analytics;

    protected final MainRouter router;

    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private RendererRecyclerViewAdapter countryAdapter;
    /**
     * Starts as an empty list rather than null and is replaced by each successful load.
     */
    private List<NationalSalesCompany> nationalSalesCompanies = Collections.emptyList();
    private ListConfig config;

    @Inject
    public NscSelectViewModel(BaseActivity baseActivity, AccessManager accessManager, Analytics analytics,
                              MainRouter router, VanillaDictionariesRepositoryRx vanillaDictionariesRepository) {
        super(baseActivity, accessManager);
        this.router = router;
        this.analytics = analytics;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;

        analytics.log(R.string.Login_CountrySelection_ScreenOpened);

        countryAdapter = new RendererRecyclerViewAdapter();
        countryAdapter.registerRenderer(new NationalViewRenderer(getContext(), viewData -> {
            analytics.log(R.string.Login_CountrySelection_CountrySelected);
            // The company object itself is the result value, and the receiving view model casts it
            // back to NationalSalesCompany.
            router.exitWithResult(Screens.AUTH.NSC_LIST_RESULT_CODE, viewData.nationalSalesCompany);
        }));

        // Built once here, and the fragment applies it to its RecyclerView before calling init().
        this.config = new ListConfig.Builder(countryAdapter).build(getContext());
    }

    public void init() {
        // The result is observed on the main thread because initUI updates the adapter.
        registerDisposable(vanillaDictionariesRepository.getNationalSalesCompanies()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<List<NationalSalesCompany>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<NationalSalesCompany> nationalSalesCompanies) {
                        super.onSuccess(nationalSalesCompanies);
                        NscSelectViewModel.this.nationalSalesCompanies = nationalSalesCompanies;
                        initUI(NscSelectViewModel.this.nationalSalesCompanies);
                    }
                })
        );
    }

    private void initUI(List<NationalSalesCompany> nationalSalesCompanies) {
        // A null or empty list leaves the adapter as it was, so no rows and no error are shown.
        if (nationalSalesCompanies == null || nationalSalesCompanies.size() == 0) {
            return;
        }
        List<NationalSalesCompanyViewData> views = new ArrayList<>();
        String currentCountryCode = Locale.getDefault().getCountry();
        for (NationalSalesCompany nationalSalesCompany : nationalSalesCompanies) {
            // A match is inserted at index 0 and flagged true, while others keep their order. For
            // example, [FR, DE, IT] with region DE gives rows DE (marked), FR, IT; if several
            // entries share the code, each is pushed to the top, so the last one ends up first.
            if (nationalSalesCompany.getCountry().getCode().equalsIgnoreCase(currentCountryCode))
                views.add(0, new NationalSalesCompanyViewData(nationalSalesCompany, true));
            else
                views.add(new NationalSalesCompanyViewData(nationalSalesCompany, false));
        }

        // The items are replaced wholesale and every row is redrawn, with no per-item diffing.
        countryAdapter.setItems(views);
        countryAdapter.notifyDataSetChanged();
    }

    public ListConfig getListConfig() {
        return config;
    }
}
