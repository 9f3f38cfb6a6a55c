/*
 * Checks adding a bonus card under Robolectric. The settings row is only checked to lead to the
 * loyalty program activity; the add form is then built directly from the add-card route, filled
 * with a card number and a PIN, and saved twice: first with a PIN the backend rejects, whose
 * dialog is dismissed, then with the right one. The card's balance and operations are then awaited
 * on the same activity, and the user's first stored card is compared with the typed number.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram;

import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.RemotoSdkRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.auth.AuthSteps;
import com.ralvadex.dm.lib.features.cars.CarsRun;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity;
import com.ralvadex.dm.lib.features.loyaltyprogram.ui.BonusCardFieldView;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyProgramJobTest extends AppTest {

    /**
     * The settings' bonus card row opens the add form; a wrong PIN is answered "no such card", the right one
     * adds the card, and its details list the card's operations.
     */
    @Test
    public void addBonusCardAndListItsOperations() {
        // The SDK handle is kept for the final read of the user's cards.
        RemotoSdkRx sdk = CarsRun.signIn("+372 5000 0371");
        ActivityController<SettingsActivity> settings = CarsRun.start(SettingsActivity.class, null);
        View row = settings.get().findViewById(R.id.bonus_card_container);
        AppRun.waitUntil(row::isShown);
        row.performClick();
        // Only the next screen's class is compared; that intent is not used to start it.
        assertEquals(LoyaltyProgramActivity.class.getName(), CarsRun.nextScreen(settings.get()));
        settings.pause();

        LoyaltyProgramActivity add = CarsRun.open(LoyaltyProgramActivity.class, Screens.LOYALTY_PROGRAM.createAddCard());
        ViewGroup fields = add.findViewById(R.id.card_fields_container);
        // Index 0 takes the card number and index 1 the PIN, so both must exist before typing.
        AppRun.waitUntil(() -> fields.getChildCount() == 2);
        AppRun.waitUntil(() -> fields.getChildAt(1).getTop() >= fields.getChildAt(0).getBottom()); // one under the other
        ((BonusCardFieldView) fields.getChildAt(0)).setText("7001000000000017");
        ((BonusCardFieldView) fields.getChildAt(1)).setText("1111");
        Menu menu = ((Toolbar) add.findViewById(R.id.toolbar)).getMenu();
        AppRun.waitUntil(() -> menu.findItem(R.id.action_save).isEnabled());
        menu.performIdentifierAction(R.id.action_save, 0);
        AuthSteps.dialogWith(add.getString(R.string.bonus_card_alert_no_cards_title)).dismiss();

        ((BonusCardFieldView) fields.getChildAt(1)).setText("4321");
        menu.performIdentifierAction(R.id.action_save, 0);
        AppRun.waitForText(add, "1,250.00");
        AppRun.waitForText(add, "Maintenance at Kestrel Center Tallinn");
        RecyclerView operations = add.findViewById(R.id.list);
        // measure(0, 0) uses UNSPECIFIED specs; the layout then gives the list a fixed 1000 by
        // 5000 box so its rows are bound.
        operations.measure(0, 0);
        operations.layout(0, 0, 1000, 5000); // every operation on the screen
        AppRun.waitForText(add, "- 250.00"); // points removed read with one minus
        // the section title and the card's three operations
        assertEquals(4, ((RecyclerView) add.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("7001000000000017", sdk.getUserRepository().getUser(true).blockingGet().getCards().get(0).getNumber());
    }
}
