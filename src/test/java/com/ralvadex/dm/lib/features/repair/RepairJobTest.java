package com.ralvadex.dm.lib.features.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment;
import com.ralvadex.dm.lib.features.repair.fragments.RepairEnrollFragment;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment;
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment;
import com.ralvadex.dm.lib.features.testdrive.fragments.SelectServiceTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepairJobTest extends AppTest {

    /** Dealer, serviceman, a free slot and a description; the backend stores the request and the history shows it. */
    @Test
    public void repairRequestIsStoredAndShownInTheHistory() {
        ServiceRun.signIn("+372 5100 0019", null);
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        ServiceRun.addKestrel("KSTRA2025T0001919", 2022); // a car added by model and year, as the add-car screen does
        RepairServiceActivity a = ServiceRun.open(RepairServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_repair));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        ServiceRun.shown(a, SelectEmployeeFragment.class);
        ServiceRun.tap(a, "Jaan Kask");
        RepairDetailsFragment details = ServiceRun.shown(a, RepairDetailsFragment.class);
        ((EditText) details.getView().findViewById(R.id.details_field)).setText("Brakes squeal");
        ServiceRun.infoRows(details.getView()).get(0).performClick(); // the date row
        SelectServiceTimeFragment time = ServiceRun.shown(a, SelectServiceTimeFragment.class);
        ((View) ServiceRun.slotsOn(time, ServiceRun.nextWorkday()).get(0).getParent()).performClick();
        RepairDetailsFragment filled = ServiceRun.shown(a, RepairDetailsFragment.class);
        assertTrue(a.viewModel.isDetailsFilled().blockingFirst());
        ((Toolbar) filled.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        ServiceRun.shown(a, RepairEnrollFragment.class).getView().findViewById(R.id.accept).performClick(); // the send button
        ServiceRun.shown(a, ServiceRequestResultFragment.class);
        List<RequestInfo> mine = sdk.getServicesRepository().getUserRequests().blockingGet();
        assertEquals(1, mine.size());
        assertEquals("Brakes squeal", mine.get(0).getDescription());
        assertEquals("Kestrel Center Tallinn", mine.get(0).getDealer().getName());
    }

    /** A photo taken with the camera is attached to the request: it shows as a card with its delete button. */
    @Test
    public void aPhotoTakenWithTheCameraShowsOnTheRequest() {
        ServiceRun.signIn("+372 5100 0119", null);
        ServiceRun.addKestrel("KSTRA2025T0011919", 2022);
        // the app's file provider, as the manifest declares it, and a camera app on the device
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(RuntimeEnvironment.getApplication().getPackageName() + ".provider", PackageManager.GET_META_DATA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RepairServiceActivity a = ServiceRun.open(RepairServiceActivity.class,
                ServiceRun.fromServicesTab(R.string.service_repair));
        ServiceRun.shown(a, SelectDealerFragment.class);
        ServiceRun.tap(a, "Kestrel Center Tallinn");
        ServiceRun.shown(a, SelectEmployeeFragment.class);
        ServiceRun.tap(a, "Jaan Kask");
        View form = ServiceRun.shown(a, RepairDetailsFragment.class).getView();
        ServiceRun.tap(a, a.getString(R.string.file_attach_add_photo, 10));
        Activity selector = Robolectric.buildActivity(ImageSelectorActivity.class, AppRun.nextStartedActivity()).setup().get();
        Intent chooser = AppRun.nextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = AppRun.nextStartedActivity(); // past the PIN check
        Intent shot = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // the camera app writes the photo to the address it was given
        try (OutputStream file = selector.getContentResolver().openOutputStream(shot.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(selector).receiveResult(chooser, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> form.findViewById(R.id.delete_file) != null && form.findViewById(R.id.delete_file).isShown());
    }
}
