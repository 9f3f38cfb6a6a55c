package com.ralvadex.dm.lib.features.telematics;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.model.OtpTokenResponse;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.features.access.AccessManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import backend.Backend;
import toothpick.Toothpick;

/** A user signed in the way the app signs in (one-time code, PIN, role), owning the seeded connected car. */
public final class CarOwner {

    public static final String VIN = "KSTRA2025T0001234";

    private CarOwner() {
    }

    /** A fresh backend, the user signed in with the car; returns the car's device number. */
    public static Vehicle signIn(String vin) {
        return signIn(vin, null);
    }

    /** As {@link #signIn(String)}, the car added with the device of this number (a device the car's VIN does not name). */
    public static Vehicle signIn(String vin, String deviceNumber) {
        Backend.stop();
        AppRun.startBackend();
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        String phone = "+372 5000 0100";
        NationalSalesCompany nsc = sdk.getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
        OtpTokenResponse otp = sdk.getAuthRepository().startAuth(phone, nsc.getId()).blockingGet();
        OtpAuthResponseSuccess session = sdk.getAuthRepository()
                .authByOtp(phone, otp.getOtpToken(), Backend.lastOtp(phone), null, null).blockingGet();
        sdk.getAuthRepository().createPin(phone, session.getOtpOperationTicket(), "1234", null).blockingAwait();
        sdk.getAuthRepository().authByPin(phone, "1234", session.getSessionToken()).blockingGet();
        CreateVehicleForm car = new CreateVehicleForm();
        car.setVin(vin);
        car.setDeviceNumber(deviceNumber);
        Vehicle vehicle = sdk.getUserVehiclesRepository().addVehicle(car).blockingGet();
        payMembership(vin);
        Toothpick.openScope(DmApplication.getApp()).getInstance(AccessManager.class).loginAsRegistered(nsc).blockingGet();
        return vehicle;
    }

    /**
     * The billing stand-in answers unpaid; the car's membership is set to paid here, by test code
     * alone, as a payment that went through: the car's owner paid the seeded payment's plan now.
     */
    public static void payMembership(String vin) {
        JsonArray payments = stored("payments");
        JsonObject payment = new JsonObject();
        payment.addProperty("vin", vin);
        for (com.google.gson.JsonElement e : stored("vehicles")) {
            JsonObject car = e.getAsJsonObject();
            if (car.has("vin") && !car.get("vin").isJsonNull() && vin.equals(car.get("vin").getAsString())) {
                payment.add("vehicleId", car.get("id"));
                payment.add("userId", car.get("ownerId"));
            }
        }
        payment.add("planId", payments.get(0).getAsJsonObject().get("planId"));
        payment.addProperty("status", "Succeeded");
        String now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).withNano(0)
                .format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        payment.addProperty("created", now);
        payment.addProperty("paidAt", now);
        payments.add(payment);
    }

    /** The running backend's stored collection of that name; a test changes it as the backend's own data. */
    public static JsonArray stored(String collection) {
        try {
            Field running = Backend.class.getDeclaredField("running");
            running.setAccessible(true);
            Method col = Backend.class.getDeclaredMethod("col", String.class);
            col.setAccessible(true);
            return (JsonArray) col.invoke(running.get(null), collection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the app's process and the backend this user's car is bound to, so that the next test finds the car free. */
    public static void end() {
        AppRun.endProcess();
        Backend.stop();
    }

    /** A December day of the seed, which the backend moves with today (the seed's 17 December). */
    public static org.threeten.bp.LocalDate seedDay(int december) {
        return org.threeten.bp.LocalDate.now(org.threeten.bp.ZoneOffset.UTC).minusDays(17 - december);
    }
}
