/*
 * Shows a dealer's detail screen: it looks up its views, sets up three lists (work hours,
 * specials, employees), then forwards every click to the view model and renders each view-model
 * stream into its view on the main thread. The view model holds all state; the fragment only draws
 * it and reports user actions. Order matters in onViewCreated: views must be bound and the toolbar
 * menu inflated before the subscriptions start, because the stream handlers write straight into
 * those fields. The brand icon row is built only once the container has a measured width, so it
 * shows as many icons as fit.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.commons.ui.ExpandableView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.widget.ListTitleView;
import com.ralvadex.dm.lib.features.dealers.renderers.EmployeeCardViewRenderer;
import com.ralvadex.dm.lib.features.dealers.renderers.WorkHoursRenderer;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewDataRenderer;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DealerDetailsFragment extends BaseFragment {

    /**
     * Source of every displayed value and receiver of every user action; the fragment never
     * changes dealer data itself.
     */
    @Inject
    DealerDetailsViewModel vm;
    /**
     * Used only to turn the distance value into button text.
     */
    @Inject
    ValuesFormatter valuesFormatter;

    private CoordinatorLayout contentView;
    private AppBarLayout appBarView;
    private ImageView dealerImageView;
    private Toolbar toolbarView;
    private TextView dealerNameView;
    private Button distanceButtonView;
    private LinearLayout brandsContainerView;
    private ExpandableView workdaysContainerView;
    private RecyclerView workdaysListView;
    private LinearLayout addressContainerView;
    private TextView addressView;
    private LinearLayout webSiteContainerView;
    private TextView webSiteView;
    private CustomTextView callButtonView;
    private CustomTextView callbackButtonView;
    private CustomTextView chatButtonView;
    private CustomTextView requestButtonView;
    private LinearLayout specialsContainerView;
    private RecyclerView specialsListView;
    private LinearLayout employeesContainerView;
    private RecyclerView employeesListView;
    /**
     * Assigned in onInitToolbar; setIsFavourite dereferences it, so the toolbar must be
     * initialised before the favourite stream is subscribed.
     */
    private MenuItem favoriteMenuItem;
    private ListTitleView specialsTitleView;
    private ListTitleView employeeTitleView;
    /**
     * The pending wait for the brands container's layout, kept so that a newer brand list can
     * cancel the wait started for an older one.
     */
    private Disposable brandsLayoutDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is inflated into the toolbar directly in onInitToolbar; this call declares that
        // the fragment takes part in options-menu handling.
        setHasOptionsMenu(true);
        // The view model is initialised from the arguments only on first creation; when the
        // fragment is recreated with saved state, init is not called again.
        if (savedInstanceState == null) {
            vm.init(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealer_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first because every later step dereferences the view fields it assigns.
        onBindViews(view);

        // Must come before the subscriptions below, since it assigns favoriteMenuItem, which
        // setIsFavourite uses.
        onInitToolbar(toolbarView);
        UIUtils.applyHeightFromWidthDefaultRatio(appBarView);

        RendererViewAdapter<Object> workDaysAdapter = onCreateWorkDaysAdapter();
        workdaysListView.setLayoutManager(new LinearLayoutManager(getContext()));
        workdaysListView.setAdapter(workDaysAdapter);

        RendererViewAdapter<Object> specialsAdapter = onCreateSpecialsAdapter();
        specialsListView.setLayoutManager(new LinearLayoutManager(getContext()));
        specialsListView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        specialsListView.setAdapter(specialsAdapter);

        RendererViewAdapter<Object> employeesAdapter = onCreateEmployeesAdapter();
        // Employee cards scroll sideways, unlike the other two lists.
        employeesListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        employeesListView.setAdapter(employeesAdapter);

        // The distance button and the address row both call the same address handler. Every
        // view-model stream is moved to the main thread before its handler touches a view. The
        // last stream carries no data; each emission only opens the delete confirmation dialog.
        registerDisposable(
                RxView.clicks(distanceButtonView).subscribe(__ -> vm.onAddressClicked()),
                RxView.clicks(addressContainerView).subscribe(__ -> vm.onAddressClicked()),
                RxView.clicks(webSiteContainerView).subscribe(__ -> vm.onWebSiteClicked()),
                RxView.clicks(callButtonView).subscribe(__ -> vm.onCallClick()),
                RxView.clicks(callbackButtonView).subscribe(__ -> vm.onCallbackClick()),
                RxView.clicks(chatButtonView).subscribe(__ -> vm.onChatClick()),
                RxView.clicks(requestButtonView).subscribe(__ -> vm.onRequestClick()),
                specialsTitleView.showMoreClicks().subscribe(__ -> vm.onShowMoreSpecialsClick()),
                employeeTitleView.showMoreClicks().subscribe(__ -> vm.onShowAllEmloyeesClick()),
                vm.getIsFavourite().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsFavourite),
                vm.getImage().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setImage),
                vm.getTitle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setTitle),
                vm.getBrands().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setBrands),
                vm.getIsBrandsAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsBrandsAvailable),
                vm.getDistance().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDistance),
                vm.getOpenClose().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setOpenClose),
                vm.getAddress().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setAddress),
                vm.getWebSite().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setWebSite),
                vm.getIsCallAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsCallAvailable),
                vm.getIsCallbackAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsCallbackAvailable),
                vm.getIsChatAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsChatAvailable),
                vm.getIsRequestAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsRequestAvailable),
                vm.getIsEmployeeAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setIsEmployeeAvailable),
                vm.getSpecialsDataState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSpecialsDataState),
                vm.getEmpoyeesDataState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setEmpoyeesDataState),
                vm.getSpecialsHasMore().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSpecialsHasMore),
                vm.getDeleteFavoriteDealer().observeOn(AndroidSchedulers.mainThread()).subscribe(__ -> handleDeleteFavourite())
        );

        // The adapters are filled last, from the lists the view model exposes, after the lists are
        // attached and the subscriptions are running.
        workDaysAdapter.setItems(vm.getWorkDays());
        specialsAdapter.setItems(vm.getSpecials());
        employeesAdapter.setItems(vm.getEmployees());
    }

    @NonNull
    protected RendererViewAdapter<Object> onCreateWorkDaysAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

        adapter.addRenderer(new WorkHoursRenderer(getContext()));

        return adapter;
    }

    @NonNull
    protected RendererViewAdapter<Object> onCreateSpecialsAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

        // The click handler casts item.source to SpecialDealFeedItem, so every item the view model
        // puts in the specials list must carry that source type, or the click throws
        // ClassCastException.
        adapter.addRenderer(new NewsItemViewDataRenderer(getContext(),
                        (item, v) -> vm.onSpecialClick((SpecialDealFeedItem)item.source)));

        return adapter;
    }

    @NonNull
    protected RendererViewAdapter<Object> onCreateEmployeesAdapter() {
        RendererViewAdapter<Object> adapter = new RendererViewAdapter<>();

        // Here the item itself is cast, not a source field, so the employees list must hold
        // EmployeeSearchItem objects.
        adapter.addRenderer(new EmployeeCardViewRenderer(getContext(), (item, v) -> vm.onEmployeeClick((EmployeeSearchItem)item)));

        return adapter;
    }

    /**
     * Each id must exist in fragment_dealer_details; findViewById returns null for a missing id,
     * and the failure then appears later as a NullPointerException in a setter.
     */
    protected void onBindViews(View rootView) {
        contentView = rootView.findViewById(R.id.content);
        appBarView = rootView.findViewById(R.id.app_bar);
        dealerImageView = rootView.findViewById(R.id.dealer_image);
        toolbarView = rootView.findViewById(R.id.toolbar);
        brandsContainerView = rootView.findViewById(R.id.brands_container);
        distanceButtonView = rootView.findViewById(R.id.distance_button);
        dealerNameView = rootView.findViewById(R.id.dealer_name);
        workdaysContainerView = rootView.findViewById(R.id.workdays_container);
        workdaysListView = rootView.findViewById(R.id.workdays_list);
        addressContainerView = rootView.findViewById(R.id.address_container);
        addressView = rootView.findViewById(R.id.address);
        webSiteContainerView = rootView.findViewById(R.id.web_site_container);
        webSiteView = rootView.findViewById(R.id.web_site);
        callButtonView = rootView.findViewById(R.id.call_button);
        callbackButtonView = rootView.findViewById(R.id.callback_button);
        chatButtonView = rootView.findViewById(R.id.chat_button);
        requestButtonView = rootView.findViewById(R.id.request_button);
        specialsContainerView = rootView.findViewById(R.id.specials_container);
        specialsListView = rootView.findViewById(R.id.specials_list);
        employeesContainerView = rootView.findViewById(R.id.employees_container);
        employeeTitleView = rootView.findViewById(R.id.employee_title);
        employeesListView = rootView.findViewById(R.id.employees_list);
        specialsTitleView = rootView.findViewById(R.id.specials_title);
    }

    private void onInitToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The back arrow goes through the view model, the same path as the system back press.
        toolbar.setNavigationOnClickListener(__ -> vm.onBack());
        toolbar.inflateMenu(R.menu.dealer_info);
        // Toolbar menu clicks are routed through onOptionsItemSelected, so both menu paths share
        // one handler.
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        favoriteMenuItem = toolbar.getMenu().findItem(R.id.menu_favorite);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and favourite are consumed here; any other item is passed to the base class.
        if (item.getItemId() == R.id.menu_share) {
            vm.onShareClick();
            return true;
        }

        if (item.getItemId() == R.id.menu_favorite) {
            vm.onFavouriteClick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always handed to the view model, and returning true reports the press as
        // consumed here.
        vm.onBack();
        return true;
    }

    protected void setIsFavourite(Boolean isFavourite) {
        // A filled star marks a favourite dealer and an outlined star marks one that is not.
        favoriteMenuItem.setIcon(isFavourite ? ContextCompat.getDrawable(getContext(), R.drawable.ic_24_toolbar_star_warning)
                : ContextCompat.getDrawable(getContext(), R.drawable.ic_24_toolbar_star_border_soft));
    }

    protected void setImage(Optional<ImageInfo> image) {
        if (image.isPresent()) {
            // With no image the drawable is cleared, so a previous dealer image does not stay on
            // screen.
            ImageDownloadHelper.loadFullWidthImage(dealerImageView, image.get());
        } else {
            dealerImageView.setImageDrawable(null);
        }
    }

    protected void setTitle(String title) {
        dealerNameView.setText(title);
    }

    /**
     * Each call replaces the previous one-shot layout listener. Only the first non-zero width is
     * used, then the listener completes.
     */
    protected void setBrands(final List<Brand> brands) {
        // Cancels the previous wait, so an older brand list cannot draw after a newer one.
        if (brandsLayoutDisposable != null) {
            brandsLayoutDisposable.dispose();
        }
        // Wait for the container to be laid out so that its width is known
        brandsLayoutDisposable = RxView.globalLayouts(brandsContainerView).map(__ -> brandsContainerView.getWidth()).filter(width -> width != 0).firstOrError()
                .subscribeWith(new EmptyDisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer sourceWidth) {
                        super.onSuccess(sourceWidth);
                        // The old icons are removed before the empty check, so a null or empty
                        // list leaves the row blank instead of showing stale brands.
                        brandsContainerView.removeAllViews();
                        if (brands == null || brands.isEmpty()) {
                            return;
                        }

                        // Each icon uses its own width plus its end margin. For example, with a 24
                        // px icon and an 8 px margin a slot is 32 px, and a 200 px container gives
                        // 200 / 32 = 6 icons, the leftover part of a slot being dropped.
                        int offsetSize = (int)(getContext().getResources().getDimension(R.dimen.icon_24)
                                + getContext().getResources().getDimension(R.dimen.offset_8));
                        int imageCount = sourceWidth / offsetSize;
                        // Capped at the list size: with room for 6 icons and 3 brands, 3 are
                        // drawn; with 10 brands, only the first 6 are drawn.
                        imageCount = imageCount >= brands.size() ? brands.size() : imageCount;

                        for (int i = 0; i < imageCount; i++) {
                            ImageView imageView = new ImageView(getContext());
                            int size = (int)getContext().getResources().getDimension(R.dimen.icon_24);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                            params.setMarginEnd((int)getContext().getResources().getDimension(R.dimen.offset_8));
                            imageView.setLayoutParams(params);
                            ImageDownloadHelper.loadImage(imageView, BrandExt.getBrandImageUrl(brands.get(i)));
                            brandsContainerView.addView(imageView);
                        }
                    }
                });
        // Also added to the fragment's registered disposables, in addition to being disposed here
        // when the next list arrives.
        registerDisposable(brandsLayoutDisposable);
    }

    protected void setIsBrandsAvailable(Boolean isAvailable) {
        // GONE, unlike INVISIBLE, also frees the row's space in the layout.
        brandsContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setDistance(Optional<Double> distance) {
        // With no distance the whole button is hidden, which also removes that route to the
        // address handler.
        if (distance.isPresent()) {
            distanceButtonView.setText(valuesFormatter.formatDistanceInMeters(distance.get()));
            distanceButtonView.setVisibility(View.VISIBLE);
        } else {
            distanceButtonView.setVisibility(View.GONE);
        }
    }

    protected void setOpenClose(Optional<SpannableString> openClose) {
        if (openClose.isPresent()) {
            SpannableString spannableString = openClose.get();
            // The open/close text becomes the header of the expandable work-hours section.
            workdaysContainerView.setTitle(spannableString);
        } else {
            // The cast chooses which setTitle overload receives the null that clears the header.
            workdaysContainerView.setTitle((SpannableString)null);
        }
    }

    protected void setAddress(Optional<String> address) {
        // With no address the whole row is hidden, so it cannot be clicked.
        if (address.isPresent()) {
            addressContainerView.setVisibility(View.VISIBLE);
            addressView.setText(address.get());
        } else {
            addressContainerView.setVisibility(View.GONE);
        }
    }

    protected void setWebSite(Optional<String> webSite) {
        if (webSite.isPresent()) {
            webSiteContainerView.setVisibility(View.VISIBLE);
            webSiteView.setText(webSite.get());
        } else {
            webSiteContainerView.setVisibility(View.GONE);
        }
    }

    protected void setIsCallAvailable(Boolean isAvailable) {
        callButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setIsCallbackAvailable(Boolean isAvailable) {
        callbackButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setIsChatAvailable(Boolean isAvailable) {
        chatButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setIsRequestAvailable(Boolean isAvailable) {
        requestButtonView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * The employees container is also hidden or shown by setEmpoyeesDataState, so whichever of the
     * two streams emits last decides its visibility.
     */
    protected void setIsEmployeeAvailable(Boolean isAvailable) {
        employeesContainerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    protected void setSpecialsDataState(DataState dataState) {
        // Only READY shows the specials section; every other state hides it.
        if (dataState == DataState.READY) {
            specialsContainerView.setVisibility(View.VISIBLE);
        } else {
            specialsContainerView.setVisibility(View.GONE);
        }
    }

    protected void setEmpoyeesDataState(DataState dataState) {
        if (dataState == DataState.READY) {
            employeesContainerView.setVisibility(View.VISIBLE);
        } else {
            employeesContainerView.setVisibility(View.GONE);
        }
    }

    protected void setSpecialsHasMore(boolean hasMore) {
        // Turns the "show more" action in the specials header on or off.
        specialsTitleView.setShowMoreEnabled(hasMore);
    }

    protected void handleDeleteFavourite() {
        // Each emission builds a new confirmation dialog. The dealer is deleted only from the
        // positive button; cancelling just dismisses the dialog.
        BaseDialog dialog = new BaseDialog.Builder(getContext())
                .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cancel))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback((__, dialogAction) -> vm.deleteFavoriteDealer())
                .negativeText(R.string.cancel)
                .cancelListener(DialogInterface::dismiss)
                .build();

        dialog.show();
    }

}
