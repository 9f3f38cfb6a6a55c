package com.melvitec.sdk;

import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.City;
import com.melvitec.sdk.model.Country;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DeviceCommandState;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceStatus;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthErrorCode;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.PinAuthErrorCode;
import com.melvitec.sdk.model.PinAuthResponseError;
import com.melvitec.sdk.model.PinAuthResponseSuccess;
import com.melvitec.sdk.model.PinMode;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.ServiceCreateRequest;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.ralvadex.dm.lib.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The SDK, installed as the app installs it, against the backend replacement of stubs/backend
 * started in this JVM on a free port of 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkAgainstBackendTest {

    private static RemotoSdkRx sdk;

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    /** The SDK as the app installed it when it started, on the backend replacement. */
    @Before
    public void appSdk() {
        sdk = RemotoRx.getRemotoSdkRx();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    private static NationalSalesCompany nsc() {
        return sdk.getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
    }

    /** Registers the phone (one-time code, PIN 1234) and signs in with the PIN. */
    private static PinAuthResponseSuccess signIn(String phone) {
        OtpTokenResponse otp = sdk.getAuthRepository().startAuth(phone, nsc().getId()).blockingGet();
        OtpAuthResponseSuccess session = sdk.getAuthRepository()
                .authByOtp(phone, otp.getOtpToken(), Backend.lastOtp(phone), null, null).blockingGet();
        sdk.getAuthRepository().createPin(phone, session.getOtpOperationTicket(), "1234", null).blockingAwait();
        return sdk.getAuthRepository().authByPin(phone, "1234", session.getSessionToken()).blockingGet();
    }

    private static Throwable error(Single<?> call) {
        try {
            call.blockingGet();
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause() : e;
        }
        fail("the call succeeded");
        return null;
    }

    private static String id(List<Brand> brands, String name) {
        for (Brand b : brands) if (name.equals(b.getName())) return b.getId();
        throw new AssertionError("no brand " + name);
    }

    @Test
    public void countryAndNscThenOneTimeCodeThenPinAndAWrongPin() {
        List<Country> countries = sdk.getDictionariesRepository().getCountries(nsc().getId()).blockingGet();
        assertEquals("EE", countries.get(0).getCode());
        assertEquals("EE", nsc().getCountry().getCode());
        assertTrue(nsc().getId().matches("[0-9a-f]{8}-([0-9a-f]{4}-){3}[0-9a-f]{12}"));

        String phone = "+372 5123 4567";
        OtpTokenResponse otp = sdk.getAuthRepository().startAuth(phone, nsc().getId()).blockingGet();
        String code = Backend.lastOtp(phone);
        String wrong = code.equals("0000") ? "1111" : "0000";
        Throwable badCode = error(sdk.getAuthRepository().authByOtp(phone, otp.getOtpToken(), wrong, null, null));
        assertEquals(OtpAuthErrorCode.OTP_INCORRECT, ((OtpAuthResponseError) badCode).getCode());

        OtpAuthResponseSuccess session = sdk.getAuthRepository()
                .authByOtp(phone, otp.getOtpToken(), code, null, null).blockingGet();
        assertEquals(PinMode.SIGN_UP, session.getActions().getPinMode());
        sdk.getAuthRepository().createPin(phone, session.getOtpOperationTicket(), "2580", null).blockingAwait();

        Throwable badPin = error(sdk.getAuthRepository().authByPin(phone, "1111", session.getSessionToken()));
        assertEquals(PinAuthErrorCode.PIN_INCORRECT, ((PinAuthResponseError) badPin).getCode());
        PinAuthResponseSuccess signedIn = sdk.getAuthRepository()
                .authByPin(phone, "2580", session.getSessionToken()).blockingGet();
        assertEquals(signedIn.getAccessToken(), sdk.getAuthRepository().getTokenData().blockingGet().accessToken);
        assertEquals("372" + "51234567", sdk.getUserRepository().getUser().blockingGet().getPhone());
    }

    @Test
    public void dealersAreFilteredByBrandAndCity() {
        String nscId = nsc().getId();
        String varda = id(sdk.getDictionariesRepository().getBrands(nscId).blockingGet(), "Varda");
        String tartu = null;
        for (City c : sdk.getDictionariesRepository().getCities(null, nscId, null, null, "tart").blockingGet().getResult()) {
            tartu = c.getId();
            assertEquals("EE", c.getCountry().getCode());
        }
        DealerSearchInfo search = new DealerSearchInfo();
        search.setBrands(Collections.singletonList(varda));
        List<String> names = new ArrayList<>();
        for (Dealer d : sdk.getDealersRepository().searchDealers(search).blockingGet().getResult()) names.add(d.getName());
        assertEquals(2, names.size());
        assertFalse(names.contains("Kestrel Center Tallinn"));

        search.setCities(Collections.singletonList(tartu));
        List<Dealer> found = sdk.getDealersRepository().searchDealers(search).blockingGet().getResult();
        assertEquals(1, found.size());
        Dealer d = found.get(0);
        assertEquals("Varda Motors Tartu", d.getName());
        assertEquals(DayOfWeek.MONDAY, d.getWorkDays().get(0).getDayOfWeek());
        assertEquals(LocalTime.of(9, 0), d.getWorkDays().get(0).getStartTime());
        assertEquals(58.357, d.getLatitude(), 1e-6);
        assertEquals("Tartu", d.getCity().getName());
    }

    @Test
    public void aServiceRequestIsCreatedListedBackAndItsSlotTaken() {
        signIn("+372 5000 0002");
        CreateVehicleForm car = new CreateVehicleForm();
        car.setVin("KSTR0000000000009");
        Vehicle vehicle = sdk.getUserVehiclesRepository().addVehicle(car).blockingGet();
        Dealer dealer = null;
        DealerSearchInfo search = new DealerSearchInfo();
        search.setNationalSalesCompanyId(nsc().getId());
        for (Dealer d : sdk.getDealersRepository().searchDealers(search).blockingGet().getResult()) {
            if (d.getName().startsWith("Kestrel")) dealer = d;
        }
        ServiceCreateRequest request = new ServiceCreateRequest();
        request.setDealerId(dealer.getId());
        request.setVehicleId(vehicle.getId());
        ZonedDateTime monday = ZonedDateTime.now(ZoneOffset.UTC).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                .withHour(10).withMinute(0).withSecond(0).withNano(0).withZoneSameInstant(ZoneOffset.ofHours(3));
        request.setDateStart(monday);
        request.setDescription("Brakes squeak");
        request.setReplacementCarOrdered(false);
        request.setTaxiOrdered(false);
        String id = sdk.getServicesRepository().createServiceRequest(request).blockingGet();

        RequestInfo listed = null;
        for (RequestInfo r : sdk.getServicesRepository().getUserRequests().blockingGet()) if (id.equals(r.getId())) listed = r;
        assertNotNull(listed);
        assertEquals(RequestType.SERVICE, listed.getRequestType());
        assertEquals(RequestState.PENDING, listed.getStatus());
        assertEquals("Brakes squeak", listed.getDescription());
        assertTrue(monday.isEqual(listed.getDateStart()));
        assertEquals(dealer.getId(), listed.getDealer().getId());

        Throwable busy = error(sdk.getServicesRepository().createServiceRequest(request));
        assertEquals(409, ((RemotoHttpException) busy.getCause()).code());
    }

    @Test
    public void aCarCommandChangesTheDeviceStateAndTripsMakeTheStatistics() {
        signIn("+372 5000 0003");
        CreateVehicleForm car = new CreateVehicleForm();
        car.setVin("KSTRA2025T0001234");
        String device = sdk.getUserVehiclesRepository().addVehicle(car).blockingGet().getDeviceNumber();
        VehicleTelematicsRepositoryRx telematics = sdk.getVehicleTelematicsRepository();
        assertEquals(DeviceStatus.ONLINE, telematics.getDeviceState(device).blockingGet().getStatus());
        assertTrue(telematics.getDeviceSensors(device).blockingGet().getDoors().isCentralLock());

        assertEquals(DeviceCommandState.DEVICE_SUCCESS,
                telematics.sendCommand(device, DeviceCommandType.UNLOCK).blockingGet().getCommandState());
        assertFalse(telematics.getDeviceSensors(device).blockingGet().getDoors().isCentralLock());
        telematics.sendCommand(device, DeviceCommandType.START_ENGINE).blockingGet();
        assertTrue(telematics.getDeviceSensors(device).blockingGet().isEngineOn());

        ZonedDateTime from = org.threeten.bp.LocalDate.now(ZoneOffset.UTC).minusDays(5).atStartOfDay(ZoneOffset.ofHours(3)); // the seed's 12 December
        assertEquals(Integer.valueOf(14 + 18 + 182),
                telematics.getDailyStatistics(device, from, from.plusDays(5)).blockingGet().getMileage());
    }
}
