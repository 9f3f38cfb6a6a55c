/*
 * Pages through search results from SearchRepository and keeps one growing, de-duplicated list of
 * them across pages. A call to fetch with isLoadMore false resets all paging state; later
 * load-more calls continue from the offset in skip. When a page comes back shorter than
 * NEWS_PER_PAGE, the results count as complete and later fetches return the stored list without a
 * request. Duplicates are dropped by id, with one id set per item type, and items of any other
 * type are discarded.
 */
package com.ralvadex.dm.lib.features.dealers;

import android.text.TextUtils;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.features.dealers.models.DealerSearchItem;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SearchInteractor {
    private final SearchRepository searchRepository;
    /**
     * Offset for the next page: the total count of raw items received so far, duplicates included.
     */
    private int skip;
    private boolean isAllLoaded;
    private List<CommonSearchItem> items;

    /**
     * Ids already accepted, kept per type, so the same id under two different types is not treated
     * as a duplicate.
     */
    private HashSet<String> newsIds;
    private HashSet<String> specialIds;
    private HashSet<String> employeeIds;
    private HashSet<String> dealerIds;

    @Inject
    public SearchInteractor(SearchRepository repository) {
        this.searchRepository = repository;
        this.items = new ArrayList();

        this.newsIds = new HashSet();
        this.specialIds = new HashSet();
        this.employeeIds = new HashSet();
        this.dealerIds = new HashSet();
    }

    public void clearData() {
        this.skip = 0;
        this.isAllLoaded = false;
        this.items.clear();
        this.newsIds.clear();
        this.specialIds.clear();
        this.employeeIds.clear();
        this.dealerIds.clear();
    }

    //region
    public Single<List<CommonSearchItem>> fetch(String query, String[] ids, String[] types, String[] categories, boolean isLoadMore) {
        if (!isLoadMore) {
            this.clearData();
        }
        // Once all pages are loaded, the same accumulated list instance is returned again without
        // hitting the repository.
        if (this.isAllLoaded) return Single.just(getItems());
        if (TextUtils.isEmpty(query)) {
            query = null;
        }
        // The text query is sent only when no ids are given; with ids, the search runs by ids
        // alone.
        String strQuery = query != null && ids == null ? query : null;
        // State is updated inside map after observeOn, so skip, isAllLoaded and the id sets change
        // on the main thread.
        return this.searchRepository.search(types, categories, ids, Settings.NEWS_PER_PAGE, this.skip, strQuery).observeOn(AndroidSchedulers.mainThread()).map((List<CommonSearchItem> items) -> {
            // Skip advances by the raw page size, not the de-duplicated count, so the offset stays
            // in step with the server's paging.
            this.skip = this.skip + items.size();
            if (items.size() < Settings.NEWS_PER_PAGE) {
                this.isAllLoaded = true;
            }
            List<CommonSearchItem> uniqItems = this.getUniqItems(items);
            this.items.addAll(uniqItems);
            // Returns the shared list that getItems also exposes, not a copy, so later pages show
            // up in lists returned earlier.
            return this.items;
        });
    }

    /**
     * Goes straight to the repository; results here bypass paging, de-duplication and the stored
     * list.
     */
    public Single<List<CommonSearchItem>> neighborsFor(String id, String[] providers) {
        return this.searchRepository.getSimilar(id, null, providers);
    }

    public List<CommonSearchItem> getItems() {
        return this.items;
    }

    private List<CommonSearchItem> getUniqItems(List<CommonSearchItem> items) {
        // A null or empty page is returned as-is and leaves the id sets unchanged.
        if (items == null || items.isEmpty()) return items;
        List<CommonSearchItem> newItems = new ArrayList();
        for (CommonSearchItem item : items) {
            if ((item instanceof NewsSearchItem) && !this.newsIds.contains(item.getId())) {
                newItems.add(item);
                this.newsIds.add(item.getId());
                continue;
            }
            if ((item instanceof SpecialDealSearchItem) && !this.specialIds.contains(item.getId())) {
                newItems.add(item);
                this.specialIds.add(item.getId());
                continue;
            }
            if ((item instanceof EmployeeSearchItem) && !this.employeeIds.contains(item.getId())) {
                newItems.add(item);
                this.employeeIds.add(item.getId());
                continue;
            }
            // Anything that is not one of the four known search item types is dropped, and so is a
            // dealer whose id was already seen.
            if (!(item instanceof DealerSearchItem) || this.dealerIds.contains(item.getId())) continue;
            newItems.add(item);
            this.dealerIds.add(item.getId());
        }
        return newItems;
    }
    //endregion
    //----------------------------------------------------------------------------------------------
}
