/*
 * Coordinates the news feature: it loads single news items, keeps each as a live data source keyed
 * by id, and refreshes those sources when the user adds a comment. Likes and unlikes are sent to
 * the repository, and the matching feed item in the search interactor is updated. The set of
 * disabled providers is read from local storage once, in the constructor, and is replaced by
 * saveDisabledNewsProviders, which writes storage, updates memory and emits the new filter state.
 * Neighbour lookups reduce the repository's providers to the enabled ones, store their ids in a
 * shared field, and pass that field to the search interactor.
 */
package com.ralvadex.dm.lib.features.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.news.NewsWithComments;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.dealers.SearchInteractor;
import com.ralvadex.dm.lib.features.model.ext.NewsProviderExt;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class NewsInteractor {
	private VanillaNewsRepositoryRx newsRepository;
	private final NscIdProvider nscIdProvider;
	private final LocalInfoStorage localInfoStorage;
	/**
	 * Receives true after a save that leaves at least one provider disabled, and false otherwise;
	 * as a PublishSubject it gives late subscribers only later saves.
	 */
	private PublishSubject<Boolean> newsProvidersFiltered = PublishSubject.create();
	private PublishSubject<Dealer> selectedDealer = PublishSubject.create();
	/**
	 * Keyed by news id; each getNews call replaces the entry for its id, so comment refreshes
	 * reach only the most recently requested source.
	 */
	private Map<String, ObservableDataSource<NewsWithComments>> loadedFullNews;
	private SearchInteractor searchInteractor;
	/**
	 * Null and empty both mean that no provider is filtered out.
	 */
	private Set<String> savedDisabledProviders;
	/**
	 * Enabled provider ids from the last neighborsFor call; getSelectedProvidersIds returns this
	 * array, so it stays null until that call's doOnSuccess has run.
	 */
	private String[] providers;

	@Inject
	public NewsInteractor(SearchInteractor searchInteractor, VanillaNewsRepositoryRx newsRepository, NscIdProvider nscIdProvider, LocalInfoStorage localInfoStorage) {
		this.newsRepository = newsRepository;
		this.nscIdProvider = nscIdProvider;
		this.localInfoStorage = localInfoStorage;
		this.searchInteractor = searchInteractor;
		this.savedDisabledProviders = localInfoStorage.getNewsProvidersDisabled();
		this.loadedFullNews = new HashMap<>();
	}

	/**
	 * Wraps the repository's single in a data source and registers it so addNewsComment can later
	 * push fresh comments into it.
	 */
	public ObservableDataSource<NewsWithComments> getNews(String newsId) {
		ObservableDataSource<NewsWithComments> newsObservable = new ObservableDataSource<>(newsRepository.getNews(newsId).toObservable());
		loadedFullNews.put(newsId, newsObservable);
		return newsObservable;
	}

	/**
	 * Asks for the neighbours within the providers the saved filter leaves enabled, so with every
	 * provider disabled there are none, as in the feed.
	 */
	public Single<List<CommonSearchItem>> neighborsFor(final String itemId) {
		// doOnSuccess fills the providers field before flatMap reads it; with providers A, B, C
		// and saved disabled {B}, providers becomes ["A","C"] and the search is asked for
		// neighbours within those two.
		return getNewsProviders()
				.doOnSuccess(newsProviders -> providers = NewsProviderExt.getProvidersIds(getSelectedNewsProviders(newsProviders)).toArray(new String[0]))
				.flatMap(newsProviders -> providers.length == 0 ? Single.just(new ArrayList<CommonSearchItem>())
						: searchInteractor.neighborsFor(itemId, getSelectedProvidersIds()));
	}

	public Completable addNewsComment(String newsId, @NonNull String message) {
		// The comment is posted first, and only after that completes are the comments fetched
		// again; the returned Completable finishes when that fetch finishes, and an error in
		// either step reaches the caller.
		return newsRepository.addNewComment(newsId, message).andThen((CompletableSource) observer -> newsRepository.getNewsComments(newsId)
				.doOnSuccess(newsCommets -> {
					// The cached news is updated only when it has been loaded through getNews and
					// already holds a value.
					if (loadedFullNews.containsKey(newsId)) {
						ObservableDataSource<NewsWithComments> newsObservable = loadedFullNews.get(newsId);
						if (newsObservable.getValue() != null) {
							newsObservable.getValue().setComments(newsCommets);
							newsObservable.updateValue();
						}
					}
				})
				.ignoreElement()
				.subscribe(observer));
	}

	public Completable likeNews(String newsId, boolean like) {
		return updateNewsCompletable((like ? newsRepository.likeNews(newsId) : newsRepository.unlikeNews(newsId)), newsId, like);
	}

	private Completable updateNewsCompletable(Completable completable, String newsId, final boolean like) {
		// The request runs on the io scheduler and completes on the main thread; doOnSubscribe
		// changes the feed item as soon as the request is subscribed, before its outcome is known.
		return completable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> {
					ObservableDataSource<NewsWithComments> newsWithCommentsObservable = loadedFullNews.get(newsId);
					// Only the first item with this id is changed, and it is cast to
					// NewsSearchItem; a like turns a count of 5 into 6, and an unlike turns 5 into
					// 4.
					for (int i = 0; i < searchInteractor.getItems().size(); i++) {
						if (searchInteractor.getItems().get(i).getId().equals(newsId)) {
							NewsSearchItem newsSearchItem = (NewsSearchItem) searchInteractor.getItems().get(i);
							newsSearchItem.setLikedByCurrentUser(like);
							int likes = newsSearchItem.getLikesCount();
							if (like) {
								likes++;
							} else {
								likes--;
							}
							newsSearchItem.setLikesCount(likes);
							break;
						}
					}
				});
	}

	/**
	 * Returns false and changes nothing while no value has loaded; a null likes count is left as
	 * it is, otherwise, for example, 3 becomes 2 on unlike.
	 */
	private boolean updateCachedNews(ObservableDataSource<NewsWithComments> newsObservable, boolean like) {
		NewsWithComments updatedNews = newsObservable.getValue();
		if (updatedNews == null)
			return false;
		updatedNews.setLikedByCurrentUser(like);
		if (updatedNews.getLikesCount() != null) {
			updatedNews.setLikesCount(updatedNews.getLikesCount() + (like ? 1 : -1));
		}
		newsObservable.updateValue();
		return true;

	}

	public Observable<Boolean> getNewsProvidersFilter() {
		return newsProvidersFiltered;
	}

	public Single<List<NewsProvider>> getNewsProviders() {
		return newsRepository.getProviders(nscIdProvider.getNationalSalesCompanyId());
	}

	@Nullable
	public Set<String> getSavedDisabledProviders() {
		return savedDisabledProviders;
	}

	/**
	 * Storage is written before the in-memory set is replaced, and only then is the filter state
	 * emitted; a null or empty set emits false.
	 */
	public void saveDisabledNewsProviders(@Nullable Set<String> disabledProvidersIds) {
		localInfoStorage.setNewsProvidersDisabled(disabledProvidersIds);
		this.savedDisabledProviders = disabledProvidersIds;
		newsProvidersFiltered.onNext(savedDisabledProviders != null && !savedDisabledProviders.isEmpty());
	}

	public boolean isNewsProvidersFiltered() {
		return (savedDisabledProviders != null && !savedDisabledProviders.isEmpty());
	}

	private String[] getSelectedProvidersIds() {
		return providers;
	}

	/**
	 * A provider is kept unless its id is in a non-empty disabled set, so with a null or empty set
	 * every provider is kept.
	 */
	private List<NewsProvider> getSelectedNewsProviders(List<NewsProvider> newsProviders) {
		List<NewsProvider> providers = new ArrayList<>();
		for (NewsProvider newsProvider : newsProviders) {
			boolean enable = savedDisabledProviders == null || savedDisabledProviders.isEmpty() || !savedDisabledProviders.contains(newsProvider.getId());
			if (enable) {
				providers.add(newsProvider);
			}
		}
		return providers;
	}

	public Completable sendSpecialEvent(String newsId, SpecialOfferRequestType specialOfferRequestType) {
		return newsRepository.sendSpecialEvent(newsId, specialOfferRequestType);
	}

	public void publishSelectedDealer(@NonNull Dealer dealer) {
		selectedDealer.onNext(dealer);
	}

	public Observable<Dealer> getSelectedDealer() {
		// hide() hands out the stream without the subject, so callers cannot emit dealers through
		// it.
		return selectedDealer.hide();
	}
}
