/*
 * Collects provider ids in list order, one per provider, keeping duplicates and null ids. The
 * result list is presized to the input, and the input list must not be null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.NewsProvider;

import java.util.ArrayList;
import java.util.List;

public class NewsProviderExt {

    @NonNull
    public static List<String> getProvidersIds(@NonNull List<NewsProvider> providers) {
        List<String> ids = new ArrayList<>(providers.size());
        for (NewsProvider provider : providers) {
            ids.add(provider.getId());
        }

        return ids;
    }

}
