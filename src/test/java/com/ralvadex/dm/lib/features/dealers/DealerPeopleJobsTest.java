/*
 * Exercises the dealer people features from the UI. The tests cover the employees list with its
 * search and rating, the combined search over dealers and employees, chat with a dealer opened
 * from the launcher, and an inbox chat message whose dealer is unknown. Each test signs in with
 * its own phone number through DealersRun, acts on screens, polls for the expected text, and for a
 * rating reads the result back from the SDK. DealersRun.reset runs after every test. The tall
 * screen qualifier lets the lists lay out more rows at once, so text searches over the view tree
 * can reach rows further down.
 */
package com.ralvadex.dm.lib.features.dealers;

import static com.ralvadex.dm.lib.features.dealers.DealersJobsTest.find;
import static com.ralvadex.dm.lib.features.dealers.DealersJobsTest.tapRow;
import static com.ralvadex.dm.lib.features.dealers.DealersRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.EmployeeRatingResponse;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.FromLauncher;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity;

import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;

import java.util.UUID;
import org.threeten.bp.ZonedDateTime;

import org.robolectric.shadows.ShadowDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DealerPeopleJobsTest extends AppTest {

    /**
     * This is the backend id of the dealer whose opening hours the search test compares.
     */
    private static final String TALLINN = "499a38be-c6a9-558d-b3ad-422396cdf493";
    /**
     * This is the backend id of the employee rated in the first test, and that rating is read back
     * by this id.
     */
    private static final String JAAN = "05046d1a-6986-5fb3-9564-db5685ada17d";

    @After
    public void closeScreens() {
        DealersRun.reset();
    }

    @Test
    public void employeesSearchedOpenedAndRated() {
        DealersRun.signIn("+37255500015");
        tapRow(DealersJobsTest.dealersList().findViewById(R.id.recycler_view), "Kestrel Center Tallinn");
        // openNext returns the activity started by the row tap, here the dealer's details.
        Activity details = DealersRun.openNext();
        // the employees section's "show all" opens the dealer's employees
        DealersRun.waitForText(details, R.id.employees_container, "Jaan Kask");
        // The button is looked up inside the employees title, so that section's "show all" is the
        // one clicked.
        details.findViewById(R.id.employee_title).findViewById(R.id.show_more).performClick();
        Activity screen = DealersRun.openNext();
        View list = DealersRun.waitForText(screen, R.id.employees_list, "Maarja Tamm");
        assertTrue(texts(list), texts(list).contains("Jaan Kask"));

        // Typed in capitals: the search lower-cases it.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("JAAN", false);
        // The list refreshes asynchronously, so the test polls until the non-matching employee is
        // gone before tapping.
        AppRun.waitUntil(() -> !texts(screen.findViewById(R.id.employees_list)).contains("Maarja Tamm"));
        // The employee's details open inside the same screen, which is why the next checks keep
        // using screen.
        tapRow(screen.findViewById(R.id.employees_list), "Jaan Kask");

        DealersRun.waitForText(screen, R.id.employee_info_list, "Service adviser");
        // The rate item is checked for null as well as visibility, because the menu is filled only
        // after the details load.
        AppRun.waitUntil(() -> ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_rate) != null
                && ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_rate).isVisible());
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_rate, 0);

        AppRun.waitUntil(() -> screen.findViewById(R.id.rating) != null);
        FiveStarRatingView stars = screen.findViewById(R.id.rating);
        // Child 1 is the second star, so the rating stored is 2, as checked below.
        stars.getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.comment)).setText("Slow answers");
        // The comment field's root view is searched for the send toolbar, so the rating form's bar
        // is found rather than the screen's.
        Toolbar rateBar = (Toolbar) screen.findViewById(R.id.comment).getRootView().findViewById(R.id.toolbar);
        rateBar.getMenu().performIdentifierAction(R.id.menu_send, 0);
        // The rating view disappears once sending closes the form.
        AppRun.waitUntil(() -> screen.findViewById(R.id.rating) == null);

        EmployeeRatingResponse read = RemotoRx.getRemotoSdkRx().getEmployeesRepository().getRatingsForEmployee(JAAN).blockingGet();
        assertEquals(Integer.valueOf(2), read.getRating());
        // Once rated, the backend no longer lets this user rate the employee.
        assertFalse(read.isCanRate());
    }

    @Test
    public void searchFindsDealersAndEmployees() {
        DealersRun.signIn("+37255500016");
        Activity search = DealersRun.open(DealersSearchActivity.class, DealersRun.intent(DealersSearchActivity.class));
        // Typed in capitals: the screen lower-cases the query.
        Toolbar bar = find(search.getWindow().getDecorView(), Toolbar.class);
        AppRun.waitUntil(() -> bar.getMenu().findItem(R.id.menu_search) != null);
        SearchView field = (SearchView) bar.getMenu().findItem(R.id.menu_search).getActionView();
        // The field must already be expanded when the screen opens, not behind the search icon.
        assertTrue(field.isShown() && !field.isIconified()); // the toolbar opens on the search field
        field.setQuery("TALLINN", false);
        View list = DealersRun.waitForText(search, R.id.listDealers, "Kestrel Center Tallinn");
        // Employees matching the query appear in the same list as the dealers.
        DealersRun.waitForText(list, "Maarja Tamm");
        assertFalse(texts(list), texts(list).contains("Varda Motors Tartu"));
        // each section reads its header above its rows
        assertTrue(texts(list), texts(list).startsWith(str(R.string.nav_contacts) + "|") && texts(list).contains("|" + str(R.string.dealer_masters) + "|Maarja Tamm|"));
        // the dealer's opening hours read as in the dealers list (minutes aside, which may turn meanwhile)
        Dealer kestrel = RemotoRx.getRemotoSdkRx().getDealersRepository().getDealer(TALLINN).blockingGet();
        // The expected hours come from the same formatter the dealers list uses, fed with the
        // current time.
        String hours = WorkDayUtils.formatOpenClosedTime(ZonedDateTime.now(), search.getResources(), kestrel).toString();
        // Digits are dropped from both sides, so a minute changing between rendering and this
        // check does not fail the test.
        assertTrue(texts(list), texts(list).replaceAll("\\d", "").contains(hours.replaceAll("\\d", "")));
        // tapping an employee's row opens the employee
        View row = com.ralvadex.dm.lib.features.auth.AuthSteps.withText(list, "Maarja Tamm");
        while (!row.hasOnClickListeners()) row = (View) row.getParent(); // the tap reaches the row's clickable part
        // The click goes to the nearest ancestor with a listener, because the text view itself has
        // none.
        row.performClick();
        DealersRun.waitForText(DealersRun.openNext().getWindow().getDecorView(), "Sales manager");
    }

    @Test
    public void chatWithADealer() {
        DealersRun.signIn("+37255500014");
        FromLauncher.signedUp();
        // from the launcher: the dealers list, the dealer's details, its chat button
        Activity dealers = FromLauncher.start("1234");
        ((ViewPager) dealers.findViewById(R.id.viewpager)).setCurrentItem(2); // the hub's dealers tab
        DealersRun.waitForText(dealers.findViewById(R.id.recycler_view), "Kestrel Center Tallinn");
        DealersJobsTest.tapRow(dealers.findViewById(R.id.recycler_view), "Kestrel Center Tallinn");
        // follow returns the activity that the previous tap started.
        Activity details = FromLauncher.follow();
        AppRun.waitUntil(() -> details.findViewById(R.id.chat_button) != null && details.findViewById(R.id.chat_button).isShown());
        details.findViewById(R.id.chat_button).performClick();
        Activity chat = FromLauncher.follow();
        assertEquals(DealerChatActivity.class, chat.getClass());
        AppRun.waitUntil(() -> chat.findViewById(R.id.chat_field) != null);
        EditText field = chat.findViewById(R.id.chat_field);
        // A blank message is not sent.
        field.setText("   ");
        // This whitespace-only message must add no row, and the single-row check below proves
        // that.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        field.setText("  Is my car ready?  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        View list = DealersRun.waitForText(chat, R.id.chat_list, "Is my car ready?");
        // Exactly one row confirms that only the second message was sent.
        assertEquals(1, ((ViewGroup) list).getChildCount());
        // The field is cleared after a message is sent.
        assertEquals("", field.getText().toString());
    }

    /** A dealer's chat answer in the inbox, of a dealer the backend no longer knows: the app says so. */
    @Test
    public void aChatOfADealerNotFoundShowsTheConflictDialog() {
        DealersRun.signIn("+37255500083");
        // As the backend's chat service writes the answer to the user's inbox.
        AppRun.postToInbox("DealerChat", UUID.randomUUID().toString(), "Your dealer answered");

        Activity inbox = DealersRun.open(InboxActivity.class, DealersRun.intent(InboxActivity.class));
        tapRow(DealersRun.waitForText(inbox, R.id.list_messages, "Your dealer answered"), "Your dealer answered");
        // The dialog appears asynchronously after the tap, so the test polls for the latest one to
        // be showing.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(str(R.string.dealer_chat_nsc_conflict_description)));
    }

    private static String str(int id) {
        // Strings come from the application's resources, so they match what the screens render in
        // the same configuration.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
