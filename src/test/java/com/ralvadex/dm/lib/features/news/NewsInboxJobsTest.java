/*
 * Exercises the news feed, articles, video players, news search, offer call-backs and the inbox
 * under Robolectric, each test with its own signed-in phone number. When one screen starts
 * another, the test takes the started intent, pauses the first controller and builds the next
 * activity from that intent itself. All reading of the screen goes through texts, which flattens
 * every visible TextView of a subtree into one string with a bar after each text; waitForText
 * polls that string, tap clicks the first list row containing a text, and started skips queued
 * intents until one for the wanted activity. Backend effects are checked through the SDK
 * repositories.
 */
package com.ralvadex.dm.lib.features.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.RetentionPeriod;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity;
import com.ralvadex.dm.lib.features.news.activities.VideoNewsActivity;
import com.ralvadex.dm.lib.features.services.ServiceRun;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.shop.ShopJobTest;
import com.sprylab.android.widget.TextureVideoView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NewsInboxJobsTest extends AppTest {

    /**
     * Dealer id shared by the call request and the lifestyle request created below.
     */
    private static final String TALLINN = "499a38be-c6a9-558d-b3ad-422396cdf493";

    @Before
    public void providers() {
        // Picasso's default instance gets its context from this content provider, so it is set up
        // before each test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Feed to article: the hub's first page lists news, tapping one opens an article whose
     * description and other-news list are awaited, and a comment sent from the keyboard shows up
     * in the comment list.
     */
    @Test
    public void feedOpensAnArticleAndAPostedCommentIsReadBack() {
        ShopJobTest.signedInStart("+372 5000 2701");
        ActivityController<DealersHubActivity> hubc = Robolectric.buildActivity(DealersHubActivity.class).setup();
        DealersHubActivity hub = hubc.get();
        ((ViewPager) hub.findViewById(R.id.viewpager)).setCurrentItem(0);
        RecyclerView feed = waitForText(hub, R.id.list_news, "Winter tyres -20%");
        assertTrue(texts(feed).contains("The new Kestrel Terra is here"));
        tap(feed, "The new Kestrel Terra is here");
        Intent open = started(ArticleActivity.class);
        // The hub is paused before the article is built from the intent, so only one activity is
        // resumed at a time.
        hubc.pause();
        Activity article = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
        waitForText(article, R.id.description, "new hybrid drive");
        waitForText(article, R.id.other_news_list, "Winter tyres -20%"); // the other news of the feed
        EditText field = article.findViewById(R.id.comment_field);
        field.setText("Test drive booked");
        // The comment is posted through the field's editor action, as when the keyboard's send key
        // is pressed; no button is clicked.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForText(article, R.id.comments_list, "Test drive booked");
    }

    /** A news provider the user switches off in the news filter is left out of an article's other news too. */
    @Test
    public void aProviderSwitchedOffInTheFilterLeavesTheOtherNews() {
        ShopJobTest.signedInStart("+372 5000 2708");
        Activity filter = Robolectric.buildActivity(NewsFilterActivity.class).setup().get();
        RecyclerView providers = waitForText(filter, R.id.list_filter, "Kestrel Center Tallinn");
        for (int i = 0; i < providers.getChildCount(); i++) {
            // Child 1 of each provider row is taken to be its switch; only rows currently laid out
            // are scanned.
            if (texts(providers.getChildAt(i)).contains("Kestrel Center Tallinn")) ((SwitchCompat) ((ViewGroup) providers.getChildAt(i)).getChildAt(1)).setChecked(false);
        }
        // Applied before the hub is created, so the feed and the article opened from it load with
        // the provider already off.
        filter.findViewById(R.id.button_apply).performClick();
        ActivityController<DealersHubActivity> hubc = Robolectric.buildActivity(DealersHubActivity.class).setup();
        tap(waitForText(hubc.get(), R.id.list_news, "The new Kestrel Terra is here"), "The new Kestrel Terra is here");
        Intent open = started(ArticleActivity.class);
        hubc.pause();
        Activity article = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
        RecyclerView others = waitForText(article, R.id.other_news_list, "Varda Sole wins the efficiency test");
        // The message argument prints the whole list text when the assertion fails.
        assertFalse(texts(others), texts(others).contains("Winter tyres -20%"));
    }

    /** Video news: the feed's video opens full screen; once it is ready, its back control returns to the feed. */
    @Test
    public void videoNewsOpensFullScreenAndGoesBack() throws Exception {
        String video = "https://video.example/winter.mp4";
        // Robolectric's media player only knows media registered for its data source; the URL is
        // registered both as a context-and-Uri source and as a plain string, so either way the
        // player sets it finds the info. MediaInfo(90000, 0) means a 90000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(90000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(90000, 0));
        ShopJobTest.signedInStart("+372 5000 2705");
        ActivityController<DealersHubActivity> hubc = Robolectric.buildActivity(DealersHubActivity.class).setup();
        RecyclerView feed = waitForText(hubc.get(), R.id.list_news, "Winter check-up video");
        View row = null;
        // Scans laid-out rows by index until one contains the video title.
        for (int i = 0; row == null; i++) if (texts(feed.getChildAt(i)).contains("Winter check-up video")) row = feed.getChildAt(i);
        TextureVideoView player = row.findViewById(R.id.player);
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 400, 200); // the display gives the player its surface
        View expand = row.findViewById(R.id.expandPlayer);
        AppRun.waitUntil(expand::hasOnClickListeners); // the inline player is ready
        expand.performClick();
        Intent open = started(VideoNewsActivity.class);
        hubc.pause();
        Activity full = Robolectric.buildActivity(VideoNewsActivity.class, open).setup().get();
        // The full-screen view's shadow only records its prepared listener, so the test calls it
        // with a player prepared against the registered URL.
        MediaPlayer ready = new MediaPlayer();
        ready.setDataSource(video);
        ready.prepare();
        ((ShadowVideoView) Shadow.extract(full.findViewById(R.id.videoFullscreen))).getOnPreparedListener().onPrepared(ready);
        ((ViewGroup) full.findViewById(R.id.videoLayout)).getChildAt(2).performClick(); // the back image
        // isFinishing is true once the back control has called finish.
        assertTrue(full.isFinishing());
    }

    /** Video news: of the feed's two videos, the active one plays; the other, bound meanwhile, waits for its turn. */
    @Test
    public void onlyTheActiveFeedVideoPlays() throws Exception {
        // Both URLs are registered in the two data source forms, as in the full-screen test.
        for (String video : new String[]{"https://video.example/winter.mp4", "https://video.example/archive.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(90000, 0));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(90000, 0));
        }
        ShopJobTest.signedInStart("+372 5000 2707");
        Activity hub = Robolectric.buildActivity(DealersHubActivity.class).setup().get();
        // the whole feed, its second page too; both players are taken from this one layout of the list
        RecyclerView feed = waitForText(hub, R.id.list_news, "Nordauto archive 1|");
        TextureVideoView active = null, other = null;
        for (int i = 0; i < feed.getChildCount(); i++) {
            String row = texts(feed.getChildAt(i));
            if (row.contains("Winter check-up video")) active = feed.getChildAt(i).findViewById(R.id.player);
            if (row.contains("Nordauto archive 16")) other = feed.getChildAt(i).findViewById(R.id.player);
        }
        // Both players get a surface, so either could play and the check below tests which one is
        // chosen.
        for (TextureVideoView player : new TextureVideoView[]{active, other}) {
            player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 400, 200); // the display gives it its surface
        }
        AppRun.waitUntil(active::isPlaying); // the scroll tracker made it the active one
        assertFalse(other.isPlaying());
    }

    /** Search: the news search lists the news and the special offers that read the text. */
    @Test
    public void newsSearchFindsArticlesAndOffers() {
        ShopJobTest.signedInStart("+372 5000 2703");
        Activity search = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        Toolbar bar = search.findViewById(R.id.toolbar);
        AppRun.waitUntil(() -> bar.getMenu().findItem(R.id.menu_search) != null);
        SearchView field = (SearchView) bar.getMenu().findItem(R.id.menu_search).getActionView();
        assertEquals(search.getString(R.string.news_search_hint), String.valueOf(field.getQueryHint()));
        // The second argument false sets the text without submitting, so the search must react to
        // the typed query.
        field.setQuery("winter", false);
        RecyclerView list = waitForText(search, R.id.search_items_list, "Winter check-up video");
        // The text must match both a news item and an offer, while the article about the Terra is
        // left out.
        assertTrue(texts(list), texts(list).contains("Winter tyres -20%") && !texts(list).contains("Kestrel Terra"));
        // The list is expected to open with the news section title directly followed by the offers
        // section title, each ending with the bar texts adds.
        assertTrue(texts(list), texts(list).startsWith(search.getString(R.string.news_title) + "|" + search.getString(R.string.news_special_offer) + "|"));
        // a text nothing reads shows the empty view in place of the list
        field.setQuery("zzqx", false);
        waitForText(search, R.id.data_container, search.getString(R.string.news_search_empty));
    }

    /** Search: a news liked in the article opened from the search shows its new like count back in the search. */
    @Test
    public void aNewsLikedFromTheSearchShowsItsLikeBackInTheSearch() {
        ShopJobTest.signedInStart("+372 5000 2706");
        ActivityController<NewsSearchActivity> searchc = Robolectric.buildActivity(NewsSearchActivity.class).setup();
        Activity search = searchc.get();
        Toolbar bar = search.findViewById(R.id.toolbar);
        AppRun.waitUntil(() -> bar.getMenu().findItem(R.id.menu_search) != null);
        ((SearchView) bar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("Kestrel Terra", false);
        // In the row's flattened text the field after the date goes from 0 here to 1 after the
        // like.
        RecyclerView list = waitForText(search, R.id.search_items_list, "The new Kestrel Terra is here|Nov 21, 2026|0|");
        tap(list, "The new Kestrel Terra is here");
        Intent open = started(ArticleActivity.class);
        searchc.pause();
        Activity article = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
        waitForText(article, R.id.description, "new hybrid drive");
        ((Toolbar) article.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_like, 0);
        // Resuming the paused search is what makes it show the new count; no new query is typed.
        searchc.resume();
        waitForText(search, R.id.search_items_list, "The new Kestrel Terra is here|Nov 21, 2026|1|");
    }

    /** Ask about an offer: the call-back lists the departments of the offer's dealer; the one picked is called. */
    @Test
    public void askingAboutAnOfferCallsItsDealerBack() {
        ShopJobTest.signedInStart("+372 5000 2704");
        ActivityController<DealersHubActivity> hubc = Robolectric.buildActivity(DealersHubActivity.class).setup();
        ((ViewPager) hubc.get().findViewById(R.id.viewpager)).setCurrentItem(0);
        tap(waitForText(hubc.get(), R.id.list_news, "Winter tyres -20%"), "Winter tyres -20%");
        Intent open = started(ArticleActivity.class);
        hubc.pause();
        Activity offer = Robolectric.buildActivity(ArticleActivity.class, open).setup().get();
        AppRun.waitUntil(() -> offer.findViewById(R.id.callback_button).isShown());
        offer.findViewById(R.id.callback_button).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.DmBaseListDialog_List) != null);
        ListView departments = ShadowDialog.getLatestDialog().findViewById(R.id.DmBaseListDialog_List);
        AppRun.waitUntil(() -> departments.getAdapter() != null && departments.getAdapter().getCount() > 0);
        assertEquals(3, departments.getAdapter().getCount()); // the dealer's sales and service, and any department
        // The row view is passed as null; position and id 1 pick the second department.
        departments.performItemClick(null, 1, 1);
        // Only the appearance of some user request is awaited; its type and department are not
        // checked.
        AppRun.waitUntil(() -> !RemotoRx.getRemotoSdkRx().getServicesRepository().getUserRequests().blockingGet().isEmpty());
    }

    /** The feed shows 20 of its 21 items; scrolling to its end loads the next page, the oldest one. */
    @Test
    public void feedLoadsItsNextPageAtTheEnd() {
        ShopJobTest.signedInStart("+372 5000 2702");
        DealersHubActivity hub = Robolectric.buildActivity(DealersHubActivity.class).setup().get();
        ((ViewPager) hub.findViewById(R.id.viewpager)).setCurrentItem(0);
        // a page holds 20: the oldest item comes only with the page the end of the list asks for
        RecyclerView feed = waitForText(hub, R.id.list_news, "Nordauto archive 2");
        // Scrolling to the last loaded position is what asks for the next page.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        // The trailing bar keeps this from matching titles that begin the same way.
        waitForText(hub, R.id.list_news, "Nordauto archive 1|");
    }

    @Test
    public void aRequestsInboxMessageIsReadThenDeletedByTheInboxSettings() {
        ShopJobTest.signedInStart("+372 5000 2801");
        RemotoRx.getRemotoSdkRx().getDealersRepository()
                .createCallRequest(new CallCreateRequest(TALLINN, null, null, null, null)).blockingGet();
        ActivityController<InboxActivity> inboxc = Robolectric.buildActivity(InboxActivity.class).setup();
        Activity inbox = inboxc.get();
        RecyclerView list = waitForText(inbox, R.id.list_messages, "Request received");
        tap(list, "Request received");
        Intent details = started(InboxInfoActivity.class);
        // the tap marked the message read on the backend
        AppRun.waitUntil(() -> RemotoRx.getRemotoSdkRx().getInboxRepository().getMessages(10).blockingGet().get(0).isRead());
        inboxc.pause();
        Activity info = Robolectric.buildActivity(InboxInfoActivity.class, details).setup().get();
        waitForText(info, R.id.txt_message, "Kestrel Center Tallinn: Call");

        // the inbox settings keep no messages from now on: the backend deletes the read one
        inboxc.stop();
        ActivityController<NotificationsSettingsActivity> settings = Robolectric.buildActivity(NotificationsSettingsActivity.class).setup();
        // The row is found by the one-month label it shows; the dialog it opens then offers
        // do-not-keep.
        ServiceRun.tap(settings.get(), settings.get().getString(R.string.inbox_settings_retention_period_1month));
        ServiceRun.tapInDialog(settings.get().getString(R.string.inbox_settings_retention_period_donotkeep));
        AppRun.waitUntil(() -> RemotoRx.getRemotoSdkRx().getUserRepository().getSettings().blockingGet()
                .getRetentionPeriod() == RetentionPeriod.DO_NOT_KEEP);
        settings.pause().stop();
        inboxc.restart().resume();
        // list still refers to the RecyclerView found before the inbox was stopped.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        waitForText(inbox, R.id.data_container, inbox.getString(R.string.inbox_empty));
    }

    /** A message about a request the user has since deleted: opening it says the request is not found. */
    @Test
    public void aMessageOfADeletedRequestSaysTheRequestIsNotFound() {
        ShopJobTest.signedInStart("+372 5000 2802");
        ServicesRepositoryRx services = RemotoRx.getRemotoSdkRx().getServicesRepository();
        LifestyleCreateRequest lifestyle = new LifestyleCreateRequest();
        lifestyle.setDealerId(TALLINN);
        lifestyle.setDescription("A branded key ring");
        String id = services.createLifestyleRequest(lifestyle).blockingGet().getId();
        // The request is deleted before the message about it is posted, so the message points at
        // an id that no longer exists.
        services.deleteRequests(Collections.singletonList(new Request(id, RequestType.LIFESTYLE))).blockingAwait();
        // Posts an inbox message tied to the deleted id.
        AppRun.postToInbox("LifestyleConfirm", id, "Your request is confirmed");

        Activity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        tap(waitForText(inbox, R.id.list_messages, "Your request is confirmed"), "Your request is confirmed");
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(inbox.getString(R.string.service_request_not_found)));
    }

    /**
     * Polls until a view with the id exists and its flattened text contains the string, then
     * returns it cast to whatever type the caller expects. A timeout surfaces as an
     * AssertionError, rethrown with the view's whole text, or a dash when the view is missing.
     */
    private static <T extends View> T waitForText(Activity screen, int id, String text) {
        try {
            AppRun.waitUntil(() -> screen.findViewById(id) != null && texts(screen.findViewById(id)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + (screen.findViewById(id) == null ? "-" : texts(screen.findViewById(id))));
        }
        return screen.findViewById(id);
    }

    /** The app's start leaves its start screen in the queue: the next one of this class. */
    private static Intent started(Class<?> screen) {
        // Intents for other classes are taken off the queue and dropped; the recursion goes on
        // until one for the wanted class comes up.
        Intent next = AppRun.nextStartedActivity();
        return next.getComponent().getClassName().equals(screen.getName()) ? next : started(screen);
    }

    /**
     * Only rows already laid out are searched, and only the first row containing the text is
     * clicked; with none, the error lists the whole list's text.
     */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /**
     * Walks the subtree in preorder, adding each TextView's text with a bar after it; EditTexts
     * and buttons count too, as they are TextViews. For a row of a title view and a date view the
     * result is "Title|Date|". A view that is not VISIBLE contributes nothing, nor does its
     * subtree.
     */
    private static String texts(View view) {
        if (view instanceof RecyclerView) {
            // A RecyclerView is measured with UNSPECIFIED specs and laid out in a 1000 by 20000
            // box first, so rows beyond the current screen are bound and read.
            view.measure(0, 0);
            view.layout(0, 0, 1000, 20000);
        }
        if (view.getVisibility() != View.VISIBLE) return "";
        String out = view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out += texts(((ViewGroup) view).getChildAt(i));
        }
        return out;
    }
}
