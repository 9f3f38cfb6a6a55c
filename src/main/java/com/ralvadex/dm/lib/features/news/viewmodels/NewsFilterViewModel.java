/*
 * Backs a screen where the user picks which news providers to show. init loads the providers for
 * the user's sales company and turns each into a checkbox item, left unchecked when its id is in
 * the disabled set kept in local storage. checkElement and reset change check states, and apply
 * writes the unchecked ids back and hands the checked providers to the repository. The view reads
 * one shared list, a title row followed by provider items, plus subjects for load state, whether
 * reset is enabled and whether apply is shown.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.melvitec.sdk.model.NewsProvider;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.news.model.ProviderItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class NewsFilterViewModel extends BaseViewModel {

    /**
     * Once loaded, index 0 holds the ListTitle header and each later index a ProviderItem, so
     * positions passed in from the view count the header; each loop over this list filters with
     * instanceof for that reason.
     */
    private final ObservableList<Object> providersList = new ObservableList<>();

    private final BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.create();

    /**
     * True while at least one provider is unchecked; recomputed by checkResetAvailable after the
     * list is filled or a box changes.
     */
    private final BehaviorSubject<Boolean> resetAvailableSubj = BehaviorSubject.createDefault(false);

    /**
     * Starts false so the apply button stays hidden until the user checks, unchecks or resets
     * something.
     */
    private final BehaviorSubject<Boolean> applyVisibleSubject = BehaviorSubject.createDefault(false);

    private final VanillaNewsRepositoryRx newsRepository;

    private final LocalInfoStorage localInfoStorage;

    private final AccessManager accessManager;

    @Inject
    public NewsFilterViewModel(BaseActivity baseActivity,
                               AccessManager accessManager,
                               VanillaNewsRepositoryRx newsRepository,
                               LocalInfoStorage localInfoStorage) {
        super(baseActivity, accessManager);
        this.newsRepository = newsRepository;
        this.localInfoStorage = localInfoStorage;
        this.accessManager = accessManager;
    }

    public void init() {
        // The Single is mapped after observeOn, so buildProviderItems reads local storage on the
        // main thread; LOADING is emitted on subscribe, then READY or ERROR from the observer, and
        // the registered disposable is released with the view model.
        registerDisposable(newsRepository.getProviders(accessManager.getNationalSalesCompanyId())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::buildProviderItems)
                .doOnSubscribe(disposable -> dataStateSubject.onNext(DataState.LOADING))
                .subscribeWith(new DefaultDisposableSingleObserver<List<ProviderItem>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataStateSubject.onNext(DataState.ERROR);
                    }

                    @Override
                    public void onSuccess(List<ProviderItem> providerItems) {
                        super.onSuccess(providerItems);
                        // READY is emitted before setProvidersList fills the list and recomputes
                        // the reset flag.
                        dataStateSubject.onNext(DataState.READY);
                        setProvidersList(providerItems);
                    }
                })
        );
    }

    /**
     * Persists the unchecked ids, flags the news as filtered when at least one provider is off,
     * publishes the checked providers to the repository and closes the screen; with nothing
     * unchecked the stored set is empty and the flag false.
     */
    public void apply(Activity activity) {
        int disabled = writeDisabledProviders();
        newsRepository.setNewsFiltered(disabled > 0);
        newsRepository.setEnabledNewsProviders(getEnabledProviders());
        activity.finish();
    }

    public boolean reset() {
        // The first pass only collects positions of unchecked items and the second checks them, so
        // set is called only for rows whose state actually changes.
        List<Integer> changedPositionList = new ArrayList<>(providersList.size());

        for (int i = 0; i < providersList.size(); i++) {
            Object element = providersList.get(i);
            if (element instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) element;
                if (!item.isChecked()) {
                    changedPositionList.add(i);
                }
            }
        }

        for (int i : changedPositionList) {
            Object element = providersList.get(i);
            if (element instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) element;
                item.setChecked(true);
                providersList.set(i, item);
            }
        }

        // After a reset nothing is unchecked, so reset is disabled and apply is shown even if
        // nothing had changed; the method returns true in every case.
        resetAvailableSubj.onNext(false);
        applyVisibleSubject.onNext(true);

        return true;
    }

    /**
     * pos must be the item's index in providersList, header included: with the title at 0, the
     * first provider is at 1. The item is mutated, set back at the same index, and reset
     * availability is recomputed from the whole list.
     */
    public void checkElement(ProviderItem item, int pos, boolean checked) {
        item.setChecked(checked);
        providersList.set(pos, item);
        applyVisibleSubject.onNext(true);
        checkResetAvailable();
    }

    @NonNull
    public ObservableList<Object> getProvidersList() {
        return providersList;
    }

    @NonNull
    public Observable<DataState> getDataState() {
        return dataStateSubject;
    }

    @NonNull
    public Observable<Boolean> isResetEnable() {
        return resetAvailableSubj;
    }

    @NonNull
    public Observable<Boolean> isButtonApplyVisible() {
        return applyVisibleSubject;
    }

    /**
     * Replaces the whole content: clear, then the title row, then all providers in the given
     * order, so three providers give four entries.
     */
    protected void setProvidersList(List<ProviderItem> providers) {
        providersList.clear();
        providersList.add(new ListTitle(R.string.title_channels));
        providersList.addAll(providers);
        checkResetAvailable();
    }

    @NonNull
    protected List<ProviderItem> buildProviderItems(List<NewsProvider> providers) {
        List<ProviderItem> list = new ArrayList<>();
        Set<String> disabledProviders = readDisabledProviders();
        for (NewsProvider provider : providers) {
            boolean enabled = !disabledProviders.contains(provider.getId());
            list.add(new ProviderItem(provider, enabled));
        }
        return list;
    }

    @NonNull
    protected List<NewsProvider> getEnabledProviders() {
        List<NewsProvider> enabledList = new ArrayList<>();
        for (Object element : providersList) {
            if (element instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) element;
                if (item.isChecked()) {
                    enabledList.add(item.getProvider());
                }
            }
        }

        return enabledList;
    }

    @NonNull
    protected Set<String> getDisabledProvidersIds() {
        Set<String> set = new HashSet<>();
        for (Object element : providersList) {
            if (element instanceof ProviderItem) {
                ProviderItem item = (ProviderItem) element;
                if (!item.isChecked()) {
                    set.add(item.getId());
                }
            }
        }
        return set;
    }

    /**
     * Write disabled providers to local storage.
     *
     * @return number of disabled providers
     */
    protected int writeDisabledProviders() {
        Set<String> disabledIds = getDisabledProvidersIds();

        localInfoStorage.setNewsProvidersDisabled(disabledIds);

        return disabledIds.size();
    }

    @NonNull
    protected Set<String> readDisabledProviders() {
        // A null from storage is treated as an empty set, so every provider starts checked.
        Set<String> set = localInfoStorage.getNewsProvidersDisabled();

        return set == null ? new HashSet<>(0) : set;
    }

    protected void checkResetAvailable() {
        // Reset is offered only while some provider is unchecked.
        resetAvailableSubj.onNext(!getDisabledProvidersIds().isEmpty());
    }

}
