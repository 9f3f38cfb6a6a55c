/*
 * Shows the vehicle dashboard screen: a toolbar and a vertical stack of sections picked from the
 * dashboard feature toggle, each inflated with the view model bound as vm. The fragment subscribes
 * to view-model streams in two places: onCreate handles toast messages, location hiding and the
 * address, and onViewCreated handles doors and tires, fixed indicators and the expandable
 * indicator list. Each handler writes into views that initDashboard creates. Location updates can
 * arrive before the location section exists, so handlerLocation and hideLocationBlock cache their
 * last input and initDashboard replays it. onStart and onStop start and stop the view model.
 */
package com.ralvadex.dm.lib.features.dashboard.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.TirePressureInfo;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.config.AppConfig;
import com.ralvadex.dm.lib.commons.config.FeatureToggle;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.CustomTextView;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentDashboardBinding;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardFixedSectionIndicatorRenderer;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardIndicatorRenderer;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardEvBatteryLevelPercentsViewState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardIndicatorState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class DashboardFragment extends BaseFragment {

  @Inject MapsController mapsController;

  @Inject DashboardViewModel viewModel;
  @Inject ValuesFormatter valuesFormatter;
  @Inject AppConfig appConfig;

  /**
   * This is a dimension resource id, not pixels. The width provider converts it with
   * getDimensionPixelSize and counts it twice per item gap.
   */
  protected static final int MARGIN_BLOCK = R.dimen.offset_4;

  /**
   * Up to this many fixed indicators split the row width evenly. With more, each item gets the
   * width divided by 3.2, so part of the next item shows.
   */
  protected static final int FIXED_WIDTH_ITEM_COUNT = 3;
  /**
   * While collapsed, a longer expandable list is cut to this many items, and the Show more button
   * appears.
   */
  protected static final int EXPANDABLE_INDICATORS_FIXED_PART_SIZE = 3;

  /**
   * Set in initFixedDashboardIndicators. The width provider and setIndicators both read it, so
   * they depend on the carIndicators section having been built.
   */
  RendererRecyclerViewAdapter adapter;

  private CustomTextView addressView;
  private LinearLayout expandedLinearLayout;
  private Button showMoreButton;
  private View locationView;
  private View expandedIndicatorsView;
  /**
   * Holds the last value given to hideLocationBlock. Null means none has arrived yet, so
   * initDashboard has nothing to replay.
   */
  @Nullable private Boolean locationBlockHidden;
  /**
   * Kept apart from lastLocationState because a null location is a real update, one that hides the
   * address.
   */
  private boolean hasLocationState;
  @Nullable private DashboardLocationState lastLocationState;

  public static DashboardFragment newInstance() {
    return new DashboardFragment();
  }

  @Override public toothpick.config.Module createModule() {
    return getModulesProvider().getDashboardModule(getBaseActivity());
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // These streams start in onCreate, before any view exists, so their handlers check for missing
    // views. The message stream is debounced, so a message becomes a toast only after 2 seconds
    // with no newer message.
    registerDisposable(
        viewModel.getMessageEvent()
            .debounce(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleMessageEvent, Timber::e),

        viewModel.getHideLocationBlockObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::hideLocationBlock, Timber::e),

        RxUtils.toFlowable(viewModel.observableLocation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handlerLocation, Timber::e)
    );
    analytics.log(R.string.Dashboard_Main_ScreenOpened);
  }

  protected void updateCarState(View contentView, DashboardCarState state) {
    // Tire and window badges show only when the car is in parking mode and not moving. In every
    // other case all ten are hidden and the per-indicator updates are skipped.
    if (!state.parkingMode || state.isMoving) {
      contentView.findViewById(R.id.topLeftTireIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.bottomLeftTireIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.topRightTireIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.bottomRightTireIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.topLeftWindowIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.topRightWindowIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.bottomLeftWindowIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.bottomRightWindowIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.trunkWindowIndicator).setVisibility(View.GONE);
      contentView.findViewById(R.id.sunroofWindowIndicator).setVisibility(View.GONE);
      return;
    }

    // Each tire badge hides itself when no absolute pressure is known, so missing data removes
    // only that badge.
    updateTireIndicatorView(contentView.findViewById(R.id.topLeftTireIndicator), state.leftTopTire);
    updateTireIndicatorView(contentView.findViewById(R.id.bottomLeftTireIndicator), state.leftBottomTire);
    updateTireIndicatorView(contentView.findViewById(R.id.topRightTireIndicator), state.rightTopTire);
    updateTireIndicatorView(contentView.findViewById(R.id.bottomRightTireIndicator), state.rightBottomTire);
    updateWindowIndicatorView(contentView.findViewById(R.id.topLeftWindowIndicator), state.topLeftWindow, R.string.opened_window);
    updateWindowIndicatorView(contentView.findViewById(R.id.topRightWindowIndicator), state.topRightWindow, R.string.opened_window);
    updateWindowIndicatorView(contentView.findViewById(R.id.bottomLeftWindowIndicator), state.bottomLeftWindow, R.string.opened_window);
    updateWindowIndicatorView(contentView.findViewById(R.id.bottomRightWindowIndicator), state.bottomRightWindow, R.string.opened_window);
    updateWindowIndicatorView(contentView.findViewById(R.id.trunkWindowIndicator), state.trunkWindow, R.string.trunk_window);
    updateWindowIndicatorView(contentView.findViewById(R.id.sunroofWindowIndicator), state.sunroofWindow, R.string.sunroof_window);
  }

  /**
   * A null view is ignored. Pressure shows only when both the info and its absolute value are
   * present, and the text comes from valuesFormatter.
   */
  protected void updateTireIndicatorView(@Nullable DashboardCarIndicatorView view, @Nullable TirePressureInfo tirePressureInfo) {
    if (view != null) {
      if (tirePressureInfo != null && tirePressureInfo.getTirePressureAbsolute() != null) {
        view.setVisibility(View.VISIBLE);
        view.getTextView().setText(
            valuesFormatter.formatPressure(tirePressureInfo.getTirePressureAbsolute()));
      } else {
        view.setVisibility(View.GONE);
      }
    }
  }

  /**
   * An open window gets its name text plus warning colour and backgrounds. A closed one is only
   * set to GONE, which leaves the earlier styling on the view.
   */
  protected void updateWindowIndicatorView(@NonNull DashboardCarIndicatorView windowView, boolean isOpened, @StringRes int nameRes) {
    final int visibility = isOpened ? View.VISIBLE : View.GONE;
    windowView.setVisibility(visibility);
    if (isOpened) {
      windowView.getTextView().setText(nameRes);
      windowView.getTextView().setTextColor(getResources().getColor(R.color.txt_light));
      windowView.getTextView().setBackground(getResources().getDrawable(R.drawable.bg_car_window_warning));
      windowView.getIndicatorImage().setBackground(getResources().getDrawable(R.drawable.warning_circle));
    }
  }

  @Override public void onStart() {
    super.onStart();
    // Paired with viewModel.stop() in onStop, so the view model runs only while the fragment is
    // started.
    viewModel.init();
  }

  @Override public void onStop() {
    super.onStop();
    viewModel.stop();
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dashboard, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Binds the layout already inflated in onCreateView instead of inflating again, so the
    // returned root view is the one that gets vm.
    FragmentDashboardBinding binding = FragmentDashboardBinding.bind(view);
    binding.setVm(viewModel);
    registerViewModel(viewModel);

    Toolbar toolbar = view.findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.nav_dashboard);
    // When the activity has a sidebar, a burger icon toggles it. Otherwise a back icon forwards to
    // the activity's onBackPressed.
    Sidebar sidebar = getBaseActivity().getSidebar();
    if (sidebar != null) {
      toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_burger_brand);
      toolbar.setNavigationOnClickListener(v -> sidebar.toggle());
    } else {
      toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
      toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    // Must run before the subscriptions below, because their handlers use the adapter and views
    // that initDashboard creates.
    initDashboard(view);

    // combineLatest redraws the expandable list whenever either the list or the expanded flag
    // changes, through prepareExpandableIndicators. Unlike the first two streams, the last three
    // are not moved to the main thread here.
    registerDisposable(
        RxUtils.toFlowable(viewModel.observableDoors)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(state -> updateCarState(view,state), Timber::e),

        RxUtils.toFlowable(viewModel.observableFixedIndicators)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setIndicators, Timber::e),

        Observable.combineLatest(viewModel.getExpandableIndicators(),
            viewModel.getIndicatorsExpandedState(),
            this::prepareExpandableIndicators)
            .subscribe(this::initExpandableIndicators, Timber::e),

        viewModel.getExpandableIndicators()
            .subscribe(this::handleExpandableIndicators, Timber::e),

        viewModel.getIndicatorsExpandedState()
            .subscribe(this::initShowMore, Timber::e)
    );
  }

  protected void handleExpandableIndicators(List<DashboardIndicatorState> expandableIndicatorStates) {
    // Example: with 5 indicators, both the block and the Show more button are visible. With 3, the
    // block shows and the button hides. With 0, both are gone.
    expandedIndicatorsView.setVisibility(expandableIndicatorStates.isEmpty() ? View.GONE : View.VISIBLE);
    showMoreButton.setVisibility(
        expandableIndicatorStates.size() <= EXPANDABLE_INDICATORS_FIXED_PART_SIZE
            ? View.GONE
            : View.VISIBLE);
  }

  protected List<DashboardIndicatorState> prepareExpandableIndicators(
      List<DashboardIndicatorState> expandableIndicators,
      Boolean expandedState) {

    // Example: 5 items while collapsed returns the first 3 as a subList view of the input. When
    // expanded, or with 3 items or fewer, the list comes back unchanged.
    if (expandableIndicators.size() <= EXPANDABLE_INDICATORS_FIXED_PART_SIZE || expandedState) {
      return expandableIndicators;
    } else {
      return expandableIndicators.subList(0, EXPANDABLE_INDICATORS_FIXED_PART_SIZE);
    }
  }

  protected void initDashboard(View contentView) {
    // Sections are added in the order the toggle lists them, and disabled sections and unknown
    // titles are skipped. Each known title except carIndicators also checks its own feature flag,
    // while carIndicators needs a non-empty indicator list.
    LinearLayout linearLayout = contentView.findViewById(R.id.blocks);
    for (FeatureToggle feature : appConfig.getDashboardFeatureToggle().getSections()) {
      if (!feature.isEnabled()) {
        continue;
      }

      switch (feature.getTitle()) {
        case "healthCheck":
          if (appConfig.getDashboardFeatureToggle().getHealthCheckFeature().isEnabled()) {
            addAndBindView(linearLayout, R.layout.dashboard_health);
          }
          break;
        case "carInfo":
          if (appConfig.getDashboardFeatureToggle().getCarInfoFeature().isEnabled()) {
            addAndBindView(linearLayout, R.layout.dashboard_my_car);
          }
          break;
        case "location":
          if (appConfig.getDashboardFeatureToggle().getLocationFeature().isEnabled()) {
            // locationView and addressView are kept so later updates can reach them. The cached
            // hide flag and address are replayed because the onCreate streams may already have
            // delivered them.
            locationView = addAndBindView(linearLayout, R.layout.dashboard_car_location);
            BaseMapView baseMapView = locationView.findViewById(R.id.map);
            baseMapView.setOnMapInitializedListener(viewModel);
            baseMapView.initialize(getChildFragmentManager(), mapsController);
            addressView = locationView.findViewById(R.id.tv_address);
            viewModel.setMap(baseMapView, mapsController);
            if (locationBlockHidden != null) {
              hideLocationBlock(locationBlockHidden);
            }
            if (hasLocationState) {
              // The replay depends on hasLocationState rather than a null check, so a cached null
              // still hides the address.
              handlerLocation(lastLocationState);
            }
          }
          break;
        case "drivingEfficiency":
          if (appConfig.getDashboardFeatureToggle().getDrivingEfficiencyFeature().isEnabled()) {
            addAndBindView(linearLayout, R.layout.dashboard_driving_efficiency);
          }
          break;
        case "carIndicators":
          if (!appConfig.getDashboardFeatureToggle().getDashboardIndicators().isEmpty()) {
            initIndicatorsView(linearLayout);
          }
          break;
      }
    }
  }

  /**
   * Builds the horizontally scrolling fixed row, then appends the expanded block. That block stays
   * hidden until handleExpandableIndicators receives a non-empty list.
   */
  protected void initIndicatorsView(LinearLayout linearLayout) {
    final View indicatorsFixedView =
        addAndBindView(linearLayout, R.layout.dashboard_car_indicators_fixed);
    initFixedDashboardIndicators(indicatorsFixedView);

    // Inflated directly rather than through addAndBindView, so this block gets no vm binding
    // variable.
    expandedIndicatorsView = LayoutInflater.from(getContext())
        .inflate(R.layout.dashboard_car_indicators_expanded, linearLayout, false);
    expandedIndicatorsView.setVisibility(View.GONE);
    linearLayout.addView(expandedIndicatorsView);
    expandedLinearLayout =
        expandedIndicatorsView.findViewById(R.id.dashboardCarIndicatorsExpanded);

    showMoreButton = expandedIndicatorsView.findViewById(R.id.showMore);
    showMoreButton.setOnClickListener(v -> viewModel.onShowMoreIndicatorsClicked());

    registerDisposable(viewModel.getIndicatorsExpandedState()
        .subscribe(this::initShowMore, Timber::e)
    );
  }

  protected void initShowMore(boolean showMore) {
    showMoreButton.setText(showMore ? R.string.indicators_show_less : R.string.indicators_show_more);
  }

  protected void initExpandableIndicators(List<DashboardIndicatorState> expandableIndicators) {
    // An empty list leaves the old rows in place, and in that case handleExpandableIndicators
    // hides the whole block.
    if (!expandableIndicators.isEmpty()) {
      expandedLinearLayout.removeAllViews();
      for (DashboardIndicatorState state : expandableIndicators) {
        View view = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_dashboard_indicator_expandable, expandedLinearLayout, false);
        ImageView icon = view.findViewById(R.id.icon);
        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description);
        icon.setImageResource(state.getIconListRes());
        title.setText(state.getListTitleRes());
        description.setText(state.getValue());
        expandedLinearLayout.addView(view);
      }
    }
  }

  private View addAndBindView(LinearLayout blocksLayout, @LayoutRes int layoutId) {
    // attachToParent is false, so the root is added to blocksLayout explicitly. It is also
    // returned so callers can look up child views in it.
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, blocksLayout, false);
    binding.setVariable(BR.vm, viewModel);
    blocksLayout.addView(binding.getRoot());
    return binding.getRoot();
  }

  protected Provider<Integer> createDashboardCarIndicatorWidthProvider() {
    return new Provider<Integer>() {
      // Screen width and margin are read once, when the provider is created. The item count is
      // read on every get, so widths follow the adapter's current size.
      private int screenWidth = UIUtils.getScreenWidth(getContext());
      private int itemMargin = getContext().getResources().getDimensionPixelSize(MARGIN_BLOCK);

      @Override public Integer get() {
        final int adapterSize = adapter.getItemCount();
        // Example: with width 1080 px and margin 16 px, 5 items give 1080 - 6*32 = 888, and since
        // 5 > 3 each item is (int)(888/3.2) = 277 px. With 2 items, 1080 - 3*32 = 984, so each
        // item is 492 px.
        int screenItemsWidth = screenWidth - ((adapterSize + 1) * itemMargin * 2);
        if (adapterSize <= FIXED_WIDTH_ITEM_COUNT) {
          return screenItemsWidth / adapterSize;
        } else {
          return (int) (screenItemsWidth / (FIXED_WIDTH_ITEM_COUNT + 0.2f));
        }
      }
    };
  }

  protected void initFixedDashboardIndicators(View indicatorsFixedView) {
    RecyclerView recyclerView = indicatorsFixedView.findViewById(R.id.dashboardCarIndicatorsFixed);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    recyclerView.setNestedScrollingEnabled(true);

    // One adapter gets three renderers, and all share the same width provider. The two
    // DashboardIndicatorRenderer instances are each given the state class they handle: voltage or
    // EV battery percent.
    adapter = new RendererRecyclerViewAdapter();
    final Provider<Integer> widthProvider = createDashboardCarIndicatorWidthProvider();

    final DashboardFixedSectionIndicatorRenderer indicatorRenderer =
        new DashboardFixedSectionIndicatorRenderer(getContext(), widthProvider, viewModel);
    adapter.registerRenderer(indicatorRenderer);

    final DashboardIndicatorRenderer<DashboardVoltageViewState> voltageRenderer =
        new DashboardIndicatorRenderer<>(DashboardVoltageViewState.class, getContext(),
            R.layout.layout_voltage_indicator, widthProvider, null);
    adapter.registerRenderer(voltageRenderer);

    final DashboardIndicatorRenderer<DashboardEvBatteryLevelPercentsViewState> evBatteryLevelPercentsRenderer =
        new DashboardIndicatorRenderer<>(DashboardEvBatteryLevelPercentsViewState.class, getContext(),
            R.layout.layout_ev_battery_level_percents, widthProvider, null);
    adapter.registerRenderer(evBatteryLevelPercentsRenderer);

    recyclerView.setAdapter(adapter);
  }

  protected void handleMessageEvent(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  protected void hideLocationBlock(boolean hidden) {
    // The flag is stored even when locationView is null, so initDashboard can apply it once the
    // location section is built.
    locationBlockHidden = hidden;
    if (locationView != null) {
      locationView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
  }

  protected void handlerLocation(DashboardLocationState locationState) {
    hasLocationState = true;
    // The state is cached before the view check, so a value that arrives early is not lost.
    lastLocationState = locationState;
    if (addressView != null) {
      if (locationState != null) {
        addressView.setText(locationState.location);
        addressView.setVisibility(View.VISIBLE);
      } else {
        addressView.setVisibility(View.GONE);
      }
    }
  }

  protected void setIndicators(List<DashboardIndicatorState> indicators) {
    // Replaces all items and redraws every row instead of applying per-item changes.
    adapter.setItems(indicators);
    adapter.notifyDataSetChanged();
  }

}
