package com.ralvadex.dm.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.User;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterFragment;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A signed-in user's way from the launcher: the splash, the PIN, the pending consents, the start
 * screen; then the taps that lead on (the sidebar's rows, header and footer, a row of a screen).
 * Each screen pauses when the next one opens, as on a phone.
 */
public final class FromLauncher {

    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    private FromLauncher() {
    }

    /** The user signed in through the repositories has accepted the agreements and given a name, as sign-up ends. */
    public static void signedUp() {
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        NationalSalesCompany nsc = sdk.getDictionariesRepository().getNationalSalesCompanies().blockingGet().get(0);
        sdk.getGDPRRepository().agreeEula(nsc.getActualEula().getId()).blockingAwait();
        sdk.getGDPRRepository().acceptPrivacyPolicy(nsc.getActualPrivacyPolicy().getId()).blockingAwait();
        User user = sdk.getUserRepository().getUser(true).blockingGet();
        user.setName("Mari");
        user.setLastName("Tamm");
        sdk.getUserRepository().updateUser(user).blockingGet();
    }

    /** From SplashActivity through the PIN and the pending consents to the start screen. */
    public static Activity start(String pin) {
        screens.clear();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        screens.push(splash);
        Intent pinIntent = AppRun.nextStartedActivity();
        splash.pause();
        ActivityController<PinCheckActivity> pinCtl = Robolectric.buildActivity(PinCheckActivity.class, pinIntent).setup();
        PinCheckActivity pinCheck = pinCtl.get();
        AuthSteps.pressPin(AuthSteps.screen(pinCheck, PinEnterFragment.class).getView(), pin);
        AppRun.waitUntil(pinCheck::isFinishing);
        pinCtl.pause();
        shadowOf(splash.get()).receiveResult(pinIntent, shadowOf(pinCheck).getResultCode(), shadowOf(pinCheck).getResultIntent());
        splash.resume();
        Activity next = follow();
        if (next instanceof ExplicitConsentActivity) {
            RecyclerView list = next.findViewById(R.id.consentsList);
            AppRun.waitUntil(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            int accept = list.getAdapter().getItemCount() - 1;
            list.scrollToPosition(accept);
            AppRun.waitUntil(() -> list.getLayoutManager().findViewByPosition(accept) != null);
            ((ViewGroup) list.getLayoutManager().findViewByPosition(accept)).getChildAt(0).performClick();
            next = follow();
        }
        return next;
    }

    /** The screen the current one opens next (past a PIN check put over a resumed screen), started as the app starts it. */
    public static Activity follow() {
        Intent next = AppRun.nextStartedActivity();
        while (next.getComponent().getClassName().equals(PinCheckActivity.class.getName())) {
            next = AppRun.nextStartedActivity();
        }
        screens.peek().pause();
        try {
            screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return screens.peek().get();
    }

    /** Leaves the current screen, as the back button does: the one under it resumes. */
    public static Activity back() {
        screens.pop().pause().stop().destroy();
        return screens.peek().resume().get();
    }

    /** Opens the sidebar with the screen's menu button (its toolbar's, or a notice's own), as the user does. */
    public static DrawerLayout sidebar(Activity screen) {
        AppRun.waitUntil(() -> burger(screen.getWindow().getDecorView()) != null);
        burger(screen.getWindow().getDecorView()).performClick();
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // the drawer slides in over the frames the display draws
        Canvas frame = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        AppRun.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.getWindow().getDecorView().draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        return drawer;
    }

    /** Opens the sidebar, taps its view of this id (header, footer) and follows to the screen it opens. */
    public static Activity sidebarTap(Activity screen, int id) {
        View view = sidebar(screen).findViewById(id);
        AppRun.waitUntil(view::isShown);
        view.performClick();
        return follow();
    }

    /** Opens the sidebar, taps the menu row of this title and follows to its screen. */
    public static Activity menu(Activity screen, int title) {
        RecyclerView list = sidebar(screen).findViewById(R.id.nav_list);
        String text = screen.getString(title);
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int row = i;
            list.scrollToPosition(row);
            AppRun.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            if (AuthSteps.withText(item, text) != null) {
                item.performClick();
                return follow();
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    /** Taps the row showing this text, once the screen shows it, and follows to the screen it opens. */
    public static Activity tap(Activity screen, String text) {
        ServiceRun.tap(screen, text);
        return follow();
    }

    /** The menu button of the screen: its toolbar's navigation button, or a notice's own. */
    public static View burger(View root) {
        if (root.getId() == R.id.btn_nav && root.isShown()) return root;
        if (root instanceof Toolbar && ((Toolbar) root).getNavigationIcon() != null) {
            for (int c = 0; c < ((Toolbar) root).getChildCount(); c++) {
                if (((Toolbar) root).getChildAt(c) instanceof ImageButton) return ((Toolbar) root).getChildAt(c);
            }
        }
        for (int c = 0; root instanceof ViewGroup && c < ((ViewGroup) root).getChildCount(); c++) {
            View found = burger(((ViewGroup) root).getChildAt(c));
            if (found != null) return found;
        }
        return null;
    }
}
