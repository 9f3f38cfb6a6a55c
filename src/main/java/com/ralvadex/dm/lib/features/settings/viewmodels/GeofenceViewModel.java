/*
 * Lets the user draw a geofence on a map with a finger, shows it as a polygon beside the car, and
 * saves or erases it through the device settings. Loading starts when the map reports it is ready:
 * settings and location are fetched together, then the stored zone and the car marker are drawn. A
 * three-state mode (empty, drawing, erase) is switched by one button through drawStateChange and
 * decides whether touches on the map build a new outline. Finished outlines are kept as a closed
 * ring whose last entry repeats the first, and sendArea drops that closing entry before patching.
 * Whether there is something to save is pushed to observers through a subject.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.GeoFenceSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapPolygon;
import com.ralvadex.dm.lib.commons.map.MapPolyline;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.GeoFenceSettingsExt;
import com.ralvadex.dm.lib.features.settings.ApproximationZone;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GeofenceViewModel extends BaseCarSettingViewModel implements OnMapInitializedListener, View.OnTouchListener {
    /**
     * EMPTY_STATE means no zone is shown and the button offers to create one; DRAW_STATE makes
     * onTouch collect points; ERASE means a zone is on the map and the button clears it.
     */
    public enum DrawState {
        EMPTY_STATE,
        DRAW_STATE,
        ERASE
    }
    /**
     * Fewest distinct vertices a zone may have; a stored zone with fewer is ignored on load, and
     * centeredByZone does nothing below it.
     */
    private final int MIN_POINTS = 3;

    /**
     * Drawable resource id for the mode button, set on every mode change for data binding.
     */
    public ObservableField<Integer> drawStateImage = new ObservableField<>();
    /**
     * True only in erase mode, that is while a finished or loaded zone is on the map.
     */
    public ObservableBoolean centeredByZone = new ObservableBoolean();

    protected BaseMapView map;
    protected MapsController mapsController;
    /**
     * Working outline: while drawing it holds raw touch points; after a finished drawing or a load
     * it is a closed ring whose last entry repeats the first.
     */
    private List<LatLng> points = new ArrayList<>();
    /**
     * Closed ring of the stored zone, or empty when none with at least MIN_POINTS vertices was
     * loaded.
     */
    private List<LatLng> savedPoints = new ArrayList<>();
    private DirectionLocation carLocation;
    private DrawState drawState;
    /**
     * Emits true when there is something new to save (a finished drawing or an erase) and false
     * after save; a PublishSubject does not replay, so only observers already subscribed see each
     * value.
     */
    private PublishSubject<Boolean> saveAvailableSubj = PublishSubject.create();
    /**
     * Enabled flag read from the stored geofence and sent back unchanged on save; null when the
     * settings carried no geofence.
     */
    private Boolean isZoneControlEnabled;
    /**
     * Limits the help dialog to one showing per view model instance.
     */
    private boolean helpDialogShowed;

    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    @Inject
    public GeofenceViewModel(BaseActivity baseActivity, AccessManager accessManager, ConnectedVehicleTelematicsRepository telematicsRepository, VanillaUserVehiclesRepositoryRx vehiclesRepository) {
        super(baseActivity, accessManager, telematicsRepository, vehiclesRepository);
        this.telematicsRepository = telematicsRepository;
    }

    @Override
    public void init() {
        // Once the location has arrived, later calls fetch nothing. Both requests must succeed for
        // the zipped result to reach dataLoaded.
        if (carLocation == null) {
            registerDisposable(Single.zip(telematicsRepository.getDeviceSettings(), telematicsRepository.getDeviceLocation(), (s, l) -> new Container(s.getGeofence(), l))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new TelematicsSingleDisposableObserver<Container>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(Container container) {
                            super.onSuccess(container);
                            dataLoaded(container);
                        }
                    }));
        }
    }

    private void showHelpDialog() {
        if (!helpDialogShowed){
            helpDialogShowed = true;
            new BaseDialog.Builder(getContext())
                    .icon(ContextCompat.getDrawable(getContext(), R.drawable.ic_72_select_zone_guide))
                    .background(ContextCompat.getColor(getContext(), R.color.bg_screen))
                    .title(getContext().getString(R.string.settings_geofence_help))
                    .description(getContext().getString(R.string.settings_geofence_help_desc))
                    .positiveText(getContext().getString(R.string.got_it))
                    .show();
        }
    }

    private void dataLoaded(Container container) {

        List<Coordinate> area = GeoFenceSettingsExt.getPolygon(container.settings);
        // Fewer than MIN_POINTS stored coordinates count as no zone, and both point lists stay as
        // they were.
        if (area != null && area.size() >= MIN_POINTS) {
            savedPoints = new ArrayList<>();
            for (Coordinate coordinate: area) {
                savedPoints.add(new LatLng(coordinate));
            }
            // Closes the ring: stored A, B, C become A, B, C, A. points gets its own copy, so
            // drawing does not change savedPoints.
            savedPoints.add(savedPoints.get(0));
            points = new ArrayList<>(savedPoints);
        }
        carLocation = container.location;
        isZoneControlEnabled = container.settings != null ? container.settings.isEnabled(): null;
        initUI();
    }

    private void initUI() {
        // Needs both an initialized map and a loaded location; if the map is not ready yet,
        // nothing is drawn here.
        if (map.isInitialized() && carLocation != null) {
            drawCarMarker(carLocation);
            // A loaded zone opens in erase mode so the button offers to clear it; without one the
            // button starts drawing.
            if (savedPoints.size() > 0) {
                drawAreaPolygon(savedPoints);
                setEraseMode();
            } else {
                setNormalMode();
            }
            centeredByCar();
        }
    }

    private void setEraseMode() {
        drawState = DrawState.ERASE;
        drawStateImage.set(R.drawable.ic_40_fab_erase);
        centeredByZone.set(true);
    }

    private void setNormalMode() {
        drawState = DrawState.EMPTY_STATE;
        drawStateImage.set(R.drawable.ic_40_fab_create_zone);
        centeredByZone.set(false);
    }

    private void setDrawMode() {
        drawState = DrawState.DRAW_STATE;
        drawStateImage.set(R.drawable.ic_40_fab_create_zone_active);
        centeredByZone.set(false);
        showHelpDialog();
    }

    @Override
    public void onMapInitialized() {
        init();
    }

    public void setMap(final BaseMapView map, final MapsController controller) {
        this.map = map;
        this.mapsController = controller;
    }

    /**
     * Leaves draw mode first; the activity closes either way without saving.
     */
    public void back(){
        if(isDraw()){
            setNormalMode();
        }
        getActivity().finish();
    }

    /**
     * The flag goes false even when sendArea only shows the too-few-points message and sends
     * nothing.
     */
    public void save(){
        sendArea();
        saveAvailableSubj.onNext(false);
    }

    private void drawAreaPolygon(List<LatLng> points) {
        // Clears every polygon and polyline first, so neither the draft outline nor an earlier
        // zone stays under the new polygon.
        removeArea();
        MapPolygon polygon = new MapPolygon.Builder<>().add(points)
                .strokeColor(ContextCompat.getColor(getContext(),R.color.zoneStroke))
                .strokeWidth(5)
                .fillColor(ContextCompat.getColor(getContext(), R.color.zoneSolid))
                .build();
        map.addPolygon(polygon);
    }

    private void drawAreaPolyline(List<LatLng> points) {
        // Adds a polyline without removing earlier ones; onTouch calls this on each move, and
        // removeArea clears them at the next touch-down or polygon draw.
        MapPolyline polyline = new MapPolyline.Builder<>().add(points)
                .strokeColor(ContextCompat.getColor(getContext(),R.color.zoneStroke))
                .strokeWidth(7)
                .build();
        map.addPolyline(polyline);
    }

    private void removeArea() {
        // Only polygons and polylines go; the car marker stays.
        map.removeAllPolygons();
        map.removeAllPolylines();
    }

    private void drawCarMarker(DirectionLocation location) {
        if (location == null) return;
        // Rotation is the heading truncated to an int, aligned to the map rather than the screen.
        MapMarker marker = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                                        .position(new LatLng(location.getLatitude(), location.getLongitude()))
                                        .drawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_car_on_map))
                                        .anchor(Anchor.CENTER)
                                        .rotation(location.getHeading().intValue())
                                        .rotationAlignment(RotateAlignment.MAP)
                                        .build();
        map.addMarker(marker);
    }

    public void centeredByCar() {
        if (carLocation != null) {
            // The fixed zoom level 15 is set before the camera moves to the car.
            map.setZoom(15);
            LatLng center = new LatLng(carLocation.getLatitude(), carLocation.getLongitude());
            map.animateCenter(center);
        }
    }

    public void centeredByZone() {
        // Only the zone points form the bounds; the car position is not included.
        if (points == null || points.size() < MIN_POINTS) return;

        double[] coords = new double[4];       // minLat, minLon, maxLat, maxLon
        // The first point seeds all four values and the rest widen them. Example: (1, 2), (3, 0),
        // (2, 5) give the corners (1, 0) and (3, 5).
        for (int i = 0; i < points.size(); i++) {
            double lat = points.get(i).getLatitude();
            double lon = points.get(i).getLongitude();
            switch (i) {
                case 0: {
                    coords[0] = lat;
                    coords[1] = lon;
                    coords[2] = lat;
                    coords[3] = lon;
                    break;
                }
                default: {
                    if (lat < coords[0]) coords[0] = lat;
                    if (lat > coords[2]) coords[2] = lat;
                    if (lon < coords[1]) coords[1] = lon;
                    if (lon > coords[3]) coords[3] = lon;
                    break;

                }
            }
        }

        // Two opposite corners are enough for setBounds, which also gets a 50 dp padding converted
        // to pixels for this screen.
        List<LatLng> boundsWithCar = new ArrayList<>();
        boundsWithCar.add(new LatLng(coords[0], coords[1]));
        boundsWithCar.add(new LatLng(coords[2], coords[3]));

        map.setBounds(boundsWithCar, Utils.convertDipToPx(getContext(), 50 /*dp*/));
    }

    private LatLng getBoundsWithCar(double[] coords, boolean min, double carLat, double carLon) {
        if (coords == null) {
            return new LatLng(carLat, carLon);
        } else {
            if (carLat < coords[0]) coords[0] = carLat;
            if (carLat > coords[2]) coords[2] = carLat;
            if (carLon < coords[1]) coords[1] = carLon;
            if (carLon > coords[3]) coords[3] = carLon;

            if (min) {
                return new LatLng(coords[0], coords[1]);
            }
            return new LatLng(coords[2], coords[3]);
        }
    }

    public Observable<Boolean> getSaveAvailableSubj() {
        return saveAvailableSubj;
    }

    private void sendArea() {
        List<Coordinate> coordinates;
        // Copies every entry except the last, dropping the ring's closing point: A, B, C, A
        // becomes A, B, C. With an empty list the loop bound is -1 and nothing is copied.
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < this.points.size() - 1; i++) {
            LatLng point = new LatLng();
            point.setLatitude(this.points.get(i).latitude);
            point.setLongitude(this.points.get(i).longitude);
            points.add(point);
        }

        // One or two vertices show an error and send nothing; an empty list passes and sends a
        // geofence with no coordinates, which is how an erased zone is stored.
        if (points.size() < MIN_POINTS && !points.isEmpty()) {
            Toast.makeText(getContext(), getContext().getString(R.string.alert_area_post), Toast.LENGTH_SHORT).show();

        } else {
            coordinates = new ArrayList<>();
            for (LatLng pt: points) {
                coordinates.add(new Coordinate(pt.getLatitude(), pt.getLongitude()));
            }
            DeviceSettings settings = new DeviceSettings();
            // Sends back the loaded enabled flag; the middle argument is null.
            settings.setGeofence(new GeoFenceSettings(isZoneControlEnabled, null, coordinates));
            patch(updateSettings(settings));
        }
    }

    @Override
    protected void patchSuccess() {
        // A successful patch closes the screen.
        getActivity().finish();
    }

    @Override
    protected void patchError(Throwable throwable) {
        // Shows the error message and drops back to empty mode, but points keeps the drawn ring,
        // so a later save sends it again.
        Toast.makeText(getContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        setNormalMode();
    }

    private double round(double value, int places) {
        // Rounds half up at the given number of decimals, starting from the double's exact binary
        // value; a negative count throws. Example: 55.7558264 at 6 places gives 55.755826.
        if (places < 0) throw new IllegalArgumentException();
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The touch position in view pixels becomes map coordinates rounded to six decimals, so
        // nearly identical positions compare equal in the move check below.
        Point point = new Point(Math.round(x), Math.round(y));
        LatLng mapPosition = map.getCoordinatesFromScreenLocation(point);
        double latitude = round(mapPosition.latitude, 6);
        double longitude = round(mapPosition.longitude, 6);

        LatLng locationPoint;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Each new touch in draw mode wipes the map overlays and starts a fresh outline at
                // the touch point.
                if (isDraw()) {
                    removeArea();
                    points = new ArrayList<>();
                    points.add(new LatLng(latitude, longitude));
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A point is added only if it differs from the last one; reading the last entry
                // relies on the down event having seeded the list.
                if (isDraw() && (points.get(points.size()-1).latitude != latitude ||
                    points.get(points.size()-1).longitude != longitude)){
                    points.add(new LatLng(latitude, longitude));
                }
                if (isDraw()) {
                    drawAreaPolyline(points);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (isDraw()) {
                    ApproximationZone zone = new ApproximationZone();
                    // ApproximationZone reduces the raw trace, and its first vertex is appended
                    // again to close the ring.
                    List<LatLng> approxZoneArea = zone.approx(points);

                    locationPoint = new LatLng(approxZoneArea.get(0).latitude,
                                               approxZoneArea.get(0).longitude);
                    approxZoneArea.add(locationPoint);
                    points = new ArrayList<>();
                    points.addAll(approxZoneArea);

                    // The count includes the closing point. At MIN_POINTS or below nothing is drawn and
                    // the view stays in draw mode.
                    if (points.size() > MIN_POINTS) {
                        drawAreaPolygon(points);
                        saveAvailableSubj.onNext(true);
                        setEraseMode();
                    }
                }
                break;
            }
        }
        // Returning true consumes the event while drawing; in other modes false lets it go on to
        // other handlers. After a successful finish the mode is already erase, so the up event
        // returns false.
        return isDraw();
    }

    /**
     * Button cycle: empty goes to drawing, an unfinished drawing goes back to empty without
     * clearing points, and erase goes to empty.
     */
    public void drawStateChange() {
        if (drawState == DrawState.ERASE) {
            // Erase clears the working outline and overlays and enables save, so saving then
            // stores an empty zone; savedPoints keeps the loaded ring.
            points.clear();
            removeArea();
            setNormalMode();
            saveAvailableSubj.onNext(true);
        } else if (drawState == DrawState.EMPTY_STATE) {
            setDrawMode();
        } else {
            setNormalMode();
        }
    }

    private boolean isDraw() {
        return drawState == DrawState.DRAW_STATE;
    }

    /**
     * Pairs the geofence settings and the car location from the zipped requests; settings may be
     * null, and dataLoaded then leaves the enabled flag null.
     */
    private class Container {
        private GeoFenceSettings settings;
        private DirectionLocation location;
        private Container(GeoFenceSettings settings, DirectionLocation location) {
            this.settings = settings;
            this.location = location;
        }
    }

    /**
     * Binding adapter for the layout attribute addTouchListener; with getTouchListener it makes
     * this view model the bound view's touch listener.
     */
    @BindingAdapter("addTouchListener")
    public static void addTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    public View.OnTouchListener getTouchListener() {
        return this;
    }
}
