/*
 * Drives the dealers hub screen. It turns the dealers feature toggles into an ordered list of
 * chapters, each with an id, a title and a fragment provider, and rebuilds the toolbar menu
 * whenever the caller picks a chapter by index. A services-store subscription feeds the
 * active-request count into a subject that outlives menu rebuilds. Subscriptions tied to one menu
 * live in menuDisposables and are cleared on each rebuild. The router and the field-injected
 * access manager are used only from menu handlers, because they are filled after construction.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.FeatureToggle;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.databinding.LayoutBadgeBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.ManageUsersDialog;
import com.ralvadex.dm.lib.features.dealers.DealersFeatureToggle;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubFragmentProvider;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersHubContactsFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.DealersShopFragment;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.fragments.NewsListFragment;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.services.fragments.ServicesFragment;
import com.ralvadex.dm.lib.features.services.interactors.ServicesStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealersHubViewModel extends BaseViewModel {
    /**
     * The fixed ids let buildMenu choose a toolbar layout. A chapter's position in chapters
     * follows the config, while its id names the kind of chapter.
     */
    public static class Chapter {
        public static final int ID_NEWS = 1;
        public static final int ID_SERVICES = 2;
        public static final int ID_CONTACTS = 3;
        public static final int ID_SHOP = 4;

        public final int id;
        @StringRes
        public final int titleResId;
        public final DealersHubFragmentProvider fragmentProvider;

        protected Chapter(int id, @StringRes int titleResId, DealersHubFragmentProvider fragmentProvider) {
            this.id = id;
            this.titleResId = titleResId;
            this.fragmentProvider = fragmentProvider;
        }
    }

    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    MainRouter mainRouter;

    @Inject
    AccessManager accessManager;
    /**
     * Keeps the latest active-request count, so a badge bound later, when the services menu is
     * built, receives the current value at once.
     */
    private final BehaviorSubject<Integer> activeRequestCount = BehaviorSubject.create();
    private final ServicesStore servicesStore;
    private final NewsInteractor newsInteractor;
    private final VanillaDealersRepository dealersRepository;
    private AppConfig appConfig;
    private final VanillaNewsRepositoryRx newsRepository;
    private Disposable activeRequestCountDisposable;
    /**
     * Subscriptions bound to the current toolbar menu items; they are cleared at the start of each
     * buildMenu.
     */
    private final CompositeDisposable menuDisposables = new CompositeDisposable();
    public final List<Chapter> chapters;

    @Inject
    public DealersHubViewModel(BaseActivity activity, AccessManager accessManager,
                               ServicesStore servicesStore,
                               NewsInteractor newsInteractor,
                               VanillaNewsRepositoryRx newsRepository,
                               VanillaDealersRepository dealersRepository,
                               AppConfig appConfig) {
        super(activity, accessManager);
        this.servicesStore = servicesStore;
        this.newsInteractor = newsInteractor;
        this.dealersRepository = dealersRepository;
        this.appConfig = appConfig;
        this.newsRepository = newsRepository;
        // Chapters are fixed for the life of the view model, and buildMenu indexes into this list.
        chapters = onCreateChapters(appConfig.getDealersFeatureToggle());
        // Registered once. buildMenu clears this composite instead of replacing it, so the
        // registered instance keeps holding the menu subscriptions.
        registerDisposable(menuDisposables);
        updateActiveRequestsCount();
    }

    public void showDisconnectedFromMaster(@NonNull String message,
                                           @Nullable String accept,
                                           @Nullable String cancel) {
        ManageUsersDialog.showDisconnectedFromMaster(getContext(), message, accept, cancel);
    }

    /**
     * Keeps the order of getSections() and skips disabled sections and sections with an unknown
     * title, so the list positions follow the config.
     */
    protected List<Chapter> onCreateChapters(DealersFeatureToggle featureConfig) {
        List<Chapter> result = new ArrayList<>();
        // For example, sections news (enabled), shop (disabled) and contacts (enabled) give [news,
        // contacts], so chapter index 1 is contacts.
        for (FeatureToggle feature : featureConfig.getSections()) {
            if (feature.isEnabled()) {
                Chapter chapter = getChapterByConfigFeature(feature);
                if (chapter != null) {
                    result.add(chapter);
                }
            }
        }
        return result;
    }

    /**
     * Any title other than the four cases returns null, and a null title throws
     * NullPointerException from the string switch. Each provider ignores its argument and creates
     * a new fragment on every call.
     */
    private Chapter getChapterByConfigFeature(FeatureToggle featureToggle) {
        switch (featureToggle.getTitle()) {
            case "news":
                return new Chapter(Chapter.ID_NEWS, R.string.nav_news, (a) -> new NewsListFragment());
            case "services":
                return new Chapter(Chapter.ID_SERVICES, R.string.nav_services, (a) -> new ServicesFragment());
            case "contacts":
                return new Chapter(Chapter.ID_CONTACTS, R.string.nav_contacts, (a) -> new DealersHubContactsFragment());
            case "shop":
                return new Chapter(Chapter.ID_SHOP, R.string.nav_shop, (a) -> new DealersShopFragment());
        }
        return null;
    }

    /**
     * Returns the subject itself. A subscriber gets the latest count on subscribe and keeps
     * receiving counts when the source subscription is replaced.
     */
    public Observable<Integer> getActiveRequestCount() {
        return activeRequestCount;
    }

    /**
     * After sign-in, the count stream is restarted and the service history reloaded so both
     * reflect the new user.
     */
    public void onSuccessAuth() {
        updateActiveRequestsCount();
        servicesStore.getServiceHistoryDataSource().reloadData();
    }

    /**
     * Disposes the previous subscription before subscribing again, so repeated calls leave only
     * one stream writing into activeRequestCount. Errors are logged and never passed to the
     * subject, so a failed count load does not terminate badge subscribers.
     */
    private void updateActiveRequestsCount() {
        if (activeRequestCountDisposable != null) {
            activeRequestCountDisposable.dispose();
        }
        activeRequestCountDisposable = servicesStore.getActiveRequestsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activeRequestCount::onNext, Timber::e);
        registerDisposable(activeRequestCountDisposable);
    }

    /**
     * Builds the menu for the first chapter. It throws IndexOutOfBoundsException when no section
     * is enabled and chapters is empty.
     */
    public void buildMenu(Toolbar toolbar) {
        buildMenu(0, toolbar);
    }

    /**
     * chapterIdx is a position in chapters, not a Chapter id, and an out-of-range value throws
     * IndexOutOfBoundsException. Clearing menuDisposables first stops the previous chapter's
     * subscriptions from updating items that are about to be removed. Each branch clears the menu
     * before inflating its own.
     */
    public void buildMenu(int chapterIdx, Toolbar toolbar) {
        menuDisposables.clear();
        Chapter chapter = chapters.get(chapterIdx);
        switch (chapter.id) {
            case Chapter.ID_NEWS:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.dealers_news);
                toolbar.getMenu().findItem(R.id.menu_search)
                        .setOnMenuItemClickListener(item -> {
                            mainRouter.navigateTo("KEY_NEWS_SEARCH");
                            return true;
                        });
                // The icon is set at once from the interactor's filter state, then kept current by
                // the subscription below.
                MenuItem filterItem = toolbar.getMenu().findItem(R.id.action_filters)
                        .setOnMenuItemClickListener(item -> {
                            mainRouter.navigateTo(Screens.NEWS.createNewsFilter());
                            return true;
                        })
                        .setIcon(ContextCompat.getDrawable(getContext(),
                                newsInteractor.isNewsProvidersFiltered() ?
                                        R.drawable.ic_24_toolbar_filter_selected_brand :
                                        R.drawable.ic_24_toolbar_filter_brand
                        ));
                menuDisposables.add(
                        newsRepository.isNewsFiltered()
                                .subscribe(filter -> {
                                    Drawable drawable = ContextCompat.getDrawable(getContext(),
                                            filter ? R.drawable.ic_24_toolbar_filter_selected_brand : R.drawable.ic_24_toolbar_filter_brand);
                                    filterItem.setIcon(drawable);
                                }));
                break;
            case Chapter.ID_SERVICES:
                toolbar.getMenu().clear();
                // Without the my-requests option, the services chapter shows an empty menu.
                if (appConfig.getDealersFeatureToggle().getServicesFeatureToggle().hasMyRequests()) {
                    toolbar.inflateMenu(R.menu.dealers_services);
                    MenuItem historyItem = toolbar.getMenu().findItem(R.id.action_requests);
                    // The action view is bound as a badge layout, and its count follows
                    // activeRequestCount; count errors are ignored here.
                    LayoutBadgeBinding binding = DataBindingUtil.bind(historyItem.getActionView());
                    menuDisposables.add(getActiveRequestCount()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(binding::setCount, error -> {
                            }));

                    // Registered users open the service history. Other users are logged out and
                    // sent to registration, and that disposable goes through registerDisposable so
                    // it survives later menu rebuilds.
                    historyItem.getActionView()
                            .setOnClickListener(v -> {
                                if (accessManager.getUserRole().isRegisteredUser()) {
                                    mainRouter.navigateTo("KEY_SERVICE_HISTORY");
                                } else {
                                    registerDisposable(accessManager.logout()
                                            .subscribe(r -> AuthUtils.startAuthRegistration(getActivity()), Timber::e));
                                }
                            });
                }
                break;
            case Chapter.ID_CONTACTS:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.dealers_contacts);
                // A toolbar-level listener dispatches by item id; any other item returns false, so
                // it is not consumed.
                toolbar.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.menu_filter) {
                        mainRouter.navigateTo("KEY_FILTER_FLOW");
                        return true;
                    } else if (item.getItemId() == R.id.menu_search) {
                        mainRouter.navigateTo("KEY_DEALERS_SEARCH");
                        return true;
                    }
                    return false;
                });

                MenuItem item = toolbar.getMenu().findItem(R.id.menu_filter);
                // The filter icon follows the same getFilters() stream that DealersFilterViewModel
                // reads its starting filter from, and shows the selected icon while isFilled is
                // true.
                menuDisposables.add(dealersRepository.getFilters()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filter -> item.setIcon(
                                filter.isFilled() ? R.drawable.ic_24_toolbar_filter_selected_brand :
                                        R.drawable.ic_24_toolbar_filter_brand
                        ), Timber::e));
                break;
            // The shop chapter and any unknown id get an empty menu.
            case Chapter.ID_SHOP:
                toolbar.getMenu().clear();
                break;
            default:
                toolbar.getMenu().clear();
        }
    }
}
