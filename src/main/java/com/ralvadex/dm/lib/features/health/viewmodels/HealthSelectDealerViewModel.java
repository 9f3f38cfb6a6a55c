/*
 * Shows a bottom menu for a dealer picked on the health-check dealer list, with actions to call
 * the dealer, request a callback or open a repair booking. getSearchInfo supplies the criteria the
 * superclass uses to search for dealers, and the superclass calls onDealerSelected when the user
 * picks one. onDealerSelected first asks the dictionaries repository whether the app is
 * single-brand. It then binds the dealer summary into a freshly inflated list item and shows it as
 * the menu header. Once the header has a width, it fills the header's brand row with as many brand
 * logos as fit. DealerOnMenuItemClickListener maps the three menu item ids to their actions for
 * that one dealer.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.ItemDealersListBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewdata.DealerShortViewData;
import com.ralvadex.dm.lib.features.dealers.viewmodels.CallbackCommand;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.repair.routing.RepairScreens;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthSelectDealerViewModel extends SelectDealerViewModel {
    private final MainRouter router;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    private final AccessManager accessManager;
    private final ValuesFormatter valuesFormatter;
    private final NscIdProvider nscIdProvider;
    private final Analytics analytics;

    @Inject
    protected HealthSelectDealerViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                          LocationRepository locationRepository,
                                          MainRouter router,
                                          VanillaDealersRepository dealerRepository,
                                          VanillaDictionariesRepositoryRx dictionariesRepository,
                                          VanillaDealersRepository dealersRepository,
                                          ApplicationRepositoryRx applicationRepository,
                                          ValuesFormatter valuesFormatter,
                                          NscIdProvider nscIdProvider,
                                          Analytics analytics) {
        super(baseActivity, accessManager, dictionariesRepository, dealerRepository, locationRepository,
                applicationRepository, nscIdProvider, router);
        this.router = router;
        this.dictionariesRepository = dictionariesRepository;
        this.dealersRepository = dealersRepository;
        this.accessManager = accessManager;
        this.valuesFormatter = valuesFormatter;
        this.nscIdProvider = nscIdProvider;
        this.analytics = analytics;
    }

    @NotNull
    @Override
    protected DealerSearchInfo getSearchInfo() {
        // The search is limited to the national sales company from nscIdProvider and to dealers
        // with the service flag set.
        DealerSearchInfo info = new DealerSearchInfo();
        info.setNationalSalesCompanyId(nscIdProvider.getNationalSalesCompanyId());
        info.setIsService(true);
        return info;
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        // The view is inflated with no parent and is not attached, so it can be handed to the
        // bottom menu as its header.
        final ItemDealersListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()), R.layout.item_dealers_list, null, false);

        // The menu is built before the brand lookup, and its listener holds the selected dealer,
        // so every action refers to this dealer.
        BottomMenu menu = new BottomMenu(getActivity(), R.menu.health_select_dealer, new DealerOnMenuItemClickListener(dealer));
        // The header's view data needs the single-brand flag, so all header setup and showing the
        // menu wait for this result on the main thread. A failure is only logged and no menu
        // appears. The disposable is registered with the view model.
        registerDisposable(dictionariesRepository.isSingleBrand().observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSingleBrand -> {
                    // The time row is hidden and the divider shown, because this header reuses the
                    // dealer list item layout.
                    binding.txtTime.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                    // The view data is built with the current time and the single-brand flag, for
                    // the dealer summary in the header.
                    binding.setVariable(BR.vm, new DealerShortViewData(getContext().getResources(),
                            valuesFormatter, dealer, ZonedDateTime.now(), isSingleBrand));
                    // The brand container reports width 0 until it has been laid out. So each
                    // global layout is mapped to its width, zeros are skipped, and only the first
                    // non-zero width is taken. firstOrError ends the stream after that value, so
                    // later layouts do not rebuild the icons.
                    RxView.globalLayouts(binding.brandsContainer)
                            .map(aVoid -> binding.brandsContainer.getWidth())
                            .filter(width -> width != 0)
                            .firstOrError()
                            .subscribe(new EmptyDisposableSingleObserver<Integer>() {
                                @Override
                                public void onSuccess(Integer width) {
                                    super.onSuccess(width);
                                    // Whatever the container already holds is cleared before any
                                    // icons are added. It also stays empty when the dealer has no
                                    // brands.
                                    binding.brandsContainer.removeAllViews();
                                    List<Brand> brands = dealer.getBrands();
                                    if (brands == null || brands.isEmpty())
                                        return;
                                    // Each logo takes one slot of icon_24 plus an offset_8 margin.
                                    // The sum is cast to int before the integer division. Example:
                                    // width 320 px with dimensions of 72 and 24 px gives 320 / 96
                                    // = 3 slots.
                                    int count = width / (int) (getContext().getResources().getDimension(R.dimen.icon_24)
                                            + getContext().getResources().getDimension(R.dimen.offset_8));
                                    // The slot count is capped at the number of brands. With 3
                                    // slots and 2 brands, only 2 icons are added.
                                    if (count >= brands.size())
                                        count = brands.size();
                                    for (int i = 0; i < count; i++) {
                                        ImageView img = new ImageView(getContext());
                                        // Each icon is a square of icon_24 with an end margin of
                                        // offset_8, the same slot size used for count.
                                        int icon24Dp = (int) getContext().getResources().getDimension(R.dimen.icon_24);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(icon24Dp, icon24Dp);
                                        params.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.offset_8));
                                        img.setLayoutParams(params);
                                        ImageDownloadHelper.loadImage(img, BrandExt.getBrandImageUrl(brands.get(i)));
                                        binding.brandsContainer.addView(img);
                                    }
                                }
                            });
                    // Pending bindings are applied now, so the header shows the bound values when
                    // it is handed to the menu.
                    binding.executePendingBindings();
                    menu.setHeader(binding.getRoot());
                    menu.show();
                }, Timber::e));
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Handles taps in the health dealer menu for the one dealer captured when the menu was built.
     */
    private class DealerOnMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
        private final Dealer dealer;

        private DealerOnMenuItemClickListener(Dealer dealer) {
            this.dealer = dealer;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.menu_call) {
                // When the dealer has no phones, the call item does nothing, and the tap is still
                // reported as handled.
                if (dealer.getPhones() != null && !dealer.getPhones().isEmpty()) {
                    UserRole userRole = accessManager.getUserRole();
                    // Both telematics roles count as a telematics user for the analytics flag.
                    boolean isTelematicsUser = userRole == UserRole.TELEMATICS_USER || userRole == UserRole.TELEMATICS_RCC_USER;

                    analytics.log(R.string.Call,
                                  new AnalyticParam(R.string.FromScreen, R.string.Vehicle_health_check),
                                  new AnalyticParam(R.string.CarTelematics, isTelematicsUser ? R.string.TrueValue : R.string.FalseValue)
                    );

                    // Only the first phone in the dealer's list is dialed.
                    Utils.callPhone(getBaseActivity(), dealer.getPhones().get(0), null);
                }
            } else if (menuItem.getItemId() == R.id.menu_callback) {
                // The callback request goes through CallbackCommand with this dealer's id.
                new CallbackCommand(getBaseActivity(), accessManager, dealersRepository, dealer.getId()).execute();
            } else if(menuItem.getItemId() == R.id.menu_repair) {
                // Opens the repair screen preset to this dealer's id.
                router.navigateTo(RepairScreens.createRepairScreenByDealerId(dealer.getId()));
            }

            // Returns true for every item, including ids that match no branch.
            return true;
        }
    }
}
