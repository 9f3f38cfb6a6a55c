/*
 * Loads the privacy policies the user has accepted and exposes them as an ObservableList together
 * with a data state. The list fragment reads both. Loading starts in the constructor, so the
 * request is already running when injection returns. It also serves as the row click listener and
 * opens the tapped policy's link screen.
 */
package com.ralvadex.dm.lib.features.agreement.viewmodel;

import com.melvitec.sdk.model.AcceptedPrivacyPolicy;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class PrivacyPolicyViewModel extends BaseViewModel implements OnItemClickListener<AcceptedPrivacyPolicy> {
    /**
     * The list object is never replaced; only its contents are set, so the adapter holding it
     * keeps the same reference.
     */
    private ObservableList<AcceptedPrivacyPolicy> privacyPolicyList = new ObservableList<>();
    private final GDPRRepositoryRx gdprRepository;
    private MainRouter router;

    @Inject
    public PrivacyPolicyViewModel(BaseActivity activity, AccessManager accessManager, MainRouter router, GDPRRepositoryRx gdprRepository) {
        super(activity, accessManager);
        this.gdprRepository = gdprRepository;
        this.router = router;
        init();
    }

    protected void init() {
        // Set to LOADING before subscribing, so the state is already LOADING before any result can
        // arrive.
        dataState.set(DataState.LOADING);
        PrivacyPolicyViewModel model = this;
        registerDisposable(gdprRepository
                .getPrivacyPolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The state becomes READY before the items are set, and on failure the list
                    // keeps its previous contents.
                    model.dataState.set(DataState.READY);
                    model.privacyPolicyList.set(response.getResult());
                }, e -> {
                    model.dataState.set(DataState.ERROR);
                    Timber.e(e);
                }));
    }

    public ObservableList<AcceptedPrivacyPolicy> getPrivacyPolicyList() {
        return privacyPolicyList;
    }

    @Override
    public void onItemClick(AcceptedPrivacyPolicy acceptedPrivacyPolicy, int i) {
        // The position argument is ignored. The tapped item's own privacy policy link is opened.
        router.navigateTo(Screens.EULA.createAgreementInfoPrivacyPolicyScreen(acceptedPrivacyPolicy.getPrivacyPolicy().getLink()));
    }
}
