/*
 * View model for one history-item card: it fills a recycler list whose first row is an address
 * row, then appends the events that the repository returns for the item. Subclasses supply the
 * address through getAddress and setAddress, and can turn on relocation mode, in which tapping an
 * event checks its row, drops a marker on the map and emits on eventClickSubj. init must be called
 * after construction to build the list and start both requests. setMap must be called before
 * onMapInitialized or any relocation tap, since both use map and mapsController directly.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemEvent;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.Layer;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;
import com.ralvadex.dm.lib.features.telematics.models.AddressContainer;
import com.ralvadex.dm.lib.features.telematics.models.AddressViewData;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.address.AddressCallback;
import com.ralvadex.dm.lib.features.telematics.ui.address.AddressViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.event.HistoryItemEventViewData;
import com.ralvadex.dm.lib.features.telematics.ui.event.HistoryItemEventViewRenderer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HistoryCardViewModel extends BaseHistoryViewModel implements OnMapInitializedListener, AddressCallback {
    public ObservableField<String> duration = new ObservableField<>("");
    public ObservableField<String> mileage = new ObservableField<>("");
    public ObservableField<Float> score = new ObservableField<>(0f);
    public ObservableField<Integer> scoreColor = new ObservableField<>();
    /**
     * Fixed once in the constructor from the item's category and never updated afterwards.
     */
    public ObservableBoolean isBusiness = new ObservableBoolean();
    public ObservableBoolean isExpandedTitle = new ObservableBoolean();

    /**
     * Emits a plain Object each time the card wants the view to react to a map move: after a
     * relocation event tap here, and after a first-address tap in the parking subclass.
     */
    protected PublishSubject<Object> eventClickSubj = PublishSubject.create();

    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final HistoryItem item;
    private final ValuesFormatter valuesFormatter;
    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;

    private RendererRecyclerViewAdapter mAdapter;
    private ListConfig config;

    /**
     * Backing list shared with mAdapter; index 0 is always the AddressViewData added by
     * initDetails, and later steps only append, which setAddress relies on.
     */
    private List<Object> eventItems;

    protected MapsController mapsController;
    protected BaseMapView map;

    /**
     * The marker and checked row of the last tapped event, kept so the next tap can remove and
     * uncheck them before showing the new one.
     */
    private MapMarker eventMarker;
    private HistoryItemEventViewData selectedEvent;

    public HistoryCardViewModel(BaseActivity baseActivity,
                                AccessManager accessManager,
                                ConnectedVehicleTelematicsRepository telematicsRepository,
                                GeocodingApi geocodingApi,
                                ValuesFormatter valuesFormatter,
                                HistoryItem item) {
        super(baseActivity, accessManager, telematicsRepository, geocodingApi, valuesFormatter);
        this.telematicsRepository = telematicsRepository;
        this.item = item;
        this.valuesFormatter = valuesFormatter;

        // One renderer per row type that eventItems can hold: event rows, the address row, the
        // private Space footer and list titles.
        mAdapter = new RendererRecyclerViewAdapter();
        mAdapter.registerRenderer(new HistoryItemEventViewRenderer(baseActivity, this::onHistoryItemEventClicked));
        mAdapter.registerRenderer(new AddressViewRenderer(baseActivity, this));
        mAdapter.registerRenderer(new DataBindingRenderer<>(Space.class, baseActivity, R.layout.layout_empty_footer, null));
        mAdapter.registerRenderer(new TitleRenderer(baseActivity, true, true));
        config = new ListConfig.Builder(mAdapter)
                .build(baseActivity);

        isBusiness.set(item.getCategory() == HistoryItemCategory.BUSINESS);

        historyItemImageUrlResolver = new HistoryItemImageUrlResolver(telematicsRepository);
        // The image resolver gets its device number whenever the repository emits it; errors are
        // only logged.
        registerDisposable(telematicsRepository
                .getConnectedVehicleDeviceNumber()
                    .subscribe(historyItemImageUrlResolver::setDeviceNumber, Timber::e));

    }

    /**
     * Calling this again rebuilds the list from scratch and reissues both the address and the
     * events requests.
     */
    public void init() {
        initDetails();
    }

    protected void initDetails() {
        duration.set(HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(item)));

        // The list starts with the address row alone, so the card shows it before either request
        // completes.
        eventItems = new ArrayList<>();
        eventItems.add(new AddressViewData(isRelocation()));
        mAdapter.setItems(eventItems);
        mAdapter.notifyDataSetChanged();

        // Both requests finish asynchronously in either order: the address only updates row 0 and
        // the events only append after it.
        getAddress();
        getEvents();
    }

    /**
     * Default loads nothing, so the address row keeps its initial state unless a subclass calls
     * setAddress.
     */
    protected void getAddress() {
        // Subclasses load the address here
    }

    /**
     * Asks for every event of this item by refId with the other three arguments null, and handles
     * the result on the main thread because it changes the adapter's list.
     */
    private void getEvents() {
        registerDisposable(telematicsRepository.getHistoryItemEvents(item.getRefId(), null, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsSingleDisposableObserver<List<HistoryItemEvent>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<HistoryItemEvent> events) {
                        eventsLoaded(events);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // A failed load is treated like an empty result, so the footer row is
                        // still appended.
                        eventsLoaded(null);
                    }
                }));
    }

    /**
     * Appends the title, one row per event and a footer, or only the footer when events is null or
     * empty. With 3 events the list grows from 1 row to 6, and the inserted range starts at 6 - 3
     * - 2 = 1 with count 5, covering exactly the new rows; with no events the footer alone is
     * announced at the last index.
     */
    private void eventsLoaded(List<HistoryItemEvent> events) {
        boolean hasEvents = events != null && events.size() != 0;

        if (hasEvents) {
            eventItems.add(new ListTitle(getString(R.string.details_title)));

            for (HistoryItemEvent event : events) {
                HistoryItemEventViewData viewData = new HistoryItemEventViewData(event);
                eventItems.add(viewData);
            }

            eventItems.add(new Space());

            mAdapter.setItems(eventItems);
            // title, events and footer were appended
            mAdapter.notifyItemRangeInserted(eventItems.size() - events.size() - 2, events.size() + 2);
        } else {
            eventItems.add(new Space());

            mAdapter.setItems(eventItems);
            mAdapter.notifyItemInserted(eventItems.size() - 1);
        }
    }

    /**
     * Expects row 0 to be the AddressViewData from initDetails; called before initDetails,
     * eventItems is still null and this throws.
     */
    protected void setAddress(AddressContainer container) {
        ((AddressViewData) eventItems.get(0)).setAddressContainer(container);
        mAdapter.notifyItemChanged(0);
    }

    /**
     * Subclasses return true to enable event taps; the value also goes to the address row when the
     * list is built.
     */
    protected boolean isRelocation() {
        return false;
    }

    /**
     * Ignored unless isRelocation() is true. Otherwise the previous marker is removed and the
     * previous row unchecked before the new row is checked, so only one event is marked at a time;
     * tapping the same event again unchecks and rechecks it and rebuilds its marker.
     */
    public void onHistoryItemEventClicked(HistoryItemEventViewData item) {
        if (!isRelocation()) {
            return;
        }

        if (eventMarker != null) {
            map.removeMarker(eventMarker);
        }

        if (selectedEvent != null) {
            selectedEvent.setChecked(false);
            mAdapter.notifyItemChanged(eventItems.indexOf(selectedEvent));
        }
        item.setChecked(true);
        mAdapter.notifyItemChanged(eventItems.indexOf(item));
        selectedEvent = item;

        LatLng position = new LatLng(item.getHistoryItemEvent().getLocation());

        // The event marker goes on the SECONDARY layer and the camera zooms to level 15 on it.
        eventMarker = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(new LatLng(position.getLatitude(), position.getLongitude()))
                .bitmap(ImageUtils.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_24_location_alert))
                .layer(Layer.SECONDARY)
                .build();
        map.addMarker(eventMarker);
        map.animateCenterZoom(position, 15);

        eventClickSubj.onNext(new Object());
    }

    public Observable<Object> getEventClickListener() {
        return eventClickSubj;
    }

    public void share() {
        share(item);
    }

    public void onScoreClicked() {
    }

    /**
     * No-op hooks for address-row taps; the parking subclass overrides the first one.
     */
    @Override
    public void onFirstAddressClicked() {
        // VIRTUAL
    }

    @Override
    public void onSecondAddressClicked() {
        // VIRTUAL
    }

    /**
     * Uses map directly, so setMap must already have been called.
     */
    @Override
    public void onMapInitialized() {
        map.setMyLocationEnabled(true);
    }

    /**
     * Both references are used without null checks by relocation taps and map callbacks, including
     * those in subclasses.
     */
    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }

    public ListConfig getListConfig() {
        return config;
    }

    /**
     * Row type for the empty footer; its renderer is registered on Space.class in the constructor.
     */
    private class Space extends ModelAbstract{

        public Space() {
        }
    }
}
