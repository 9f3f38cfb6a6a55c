/*
 * Fetches the support e-mail address that connection error dialogs carry. It looks up the user's
 * national sales company id, loads the application settings for that id from the SDK repository,
 * and maps them to the feedback address.
 */
package com.ralvadex.dm.lib.features.cars.repositories;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.NscIdProvider;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * The support address of the user's national sales company, from the application settings.
 */
public class FeedbackEmailRepository {

    private final ApplicationRepositoryRx applicationRepository;
    private final NscIdProvider nscIdProvider;

    @Inject
    public FeedbackEmailRepository(ApplicationRepositoryRx applicationRepository, NscIdProvider nscIdProvider) {
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
    }

    public Single<String> getFeedbackEmail() {
        // The company id is read when this method is called, so a later change of company only
        // affects Singles created after it.
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> Utils.notNullString(appInfo.getFeedbackEmail()));
    }
}
