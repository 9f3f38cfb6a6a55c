/*
 * Drives the agreement screens against the backend for a freshly registered user. The user's
 * current EULA is first rejected through the SDK, so the EULA screen comes up asking for it, and
 * accepting there is read back through the SDK's user record. The same signed-in user then opens
 * the privacy policy list and picks the Estonia entry. The test checks that this click starts the
 * info screen and that the link carried in its intent serves a PDF with the expected text. Both
 * halves rely on the registration and the SDK singleton, so register must run first.
 */
package com.ralvadex.dm.lib.features.agreement;

import static com.ralvadex.dm.lib.features.auth.AuthSteps.register;
import static com.ralvadex.dm.lib.features.auth.AuthSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.melvitec.sdk.RemotoRx;
import com.melvitec.sdk.RemotoSdkRx;
import com.ralvadex.dm.lib.AppRun;
import com.ralvadex.dm.lib.AppTest;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity;
import com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity;
import com.ralvadex.dm.lib.features.auth.AuthSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest extends AppTest {

    /** A EULA the user has rejected is asked again and accepted; the accepted privacy policy is listed and read. */
    @Test
    public void acceptsEulaAndReadsPrivacyPolicy() {
        register("+372 5400 0002", "1234");
        RemotoSdkRx sdk = RemotoRx.getRemotoSdkRx();
        // Rejecting the EULA id the user currently holds puts the account back into the
        // not-accepted state that the EULA screen handles; the assertion on the next line confirms
        // that before any screen opens.
        sdk.getGDPRRepository().rejectEula(sdk.getUserRepository().getUser(true).blockingGet().getActualEulaId()).blockingAwait();
        assertTrue(!sdk.getUserRepository().getUser(true).blockingGet().isEulaAccepted());

        ActivityController<EulaAgreementActivity> c = Robolectric.buildActivity(EulaAgreementActivity.class).setup();
        EulaAgreementActivity eula = c.get();
        AppRun.waitUntil(() -> eula.findViewById(R.id.tv_eula).isShown());
        // the request's link sits on the agreement's name
        CharSequence ask = ((TextView) eula.findViewById(R.id.tv_eula)).getText();
        // getSpans over the whole text must find exactly one ClickableSpan, so the request text
        // carries a single link and no more.
        assertEquals(1, ((Spanned) ask).getSpans(0, ask.length(), ClickableSpan.class).length);
        // With only the EULA left to accept, the privacy policy line is not shown on this screen.
        assertTrue(!eula.findViewById(R.id.tv_privacy_policy).isShown());
        eula.findViewById(R.id.agree).performClick();
        // Agreeing finishes the activity. The controller is then taken through pause, stop and
        // destroy before the acceptance is read back through the SDK.
        AppRun.waitUntil(eula::isFinishing);
        c.pause().stop().destroy();
        assertTrue(sdk.getUserRepository().getUser(true).blockingGet().isEulaAccepted());

        PrivacyPoliciesListActivity list = AuthSteps.start(PrivacyPoliciesListActivity.class);
        View root = list.getWindow().getDecorView();
        AppRun.waitUntil(() -> withText(root, "Estonia") != null);
        ((View) withText(root, "Estonia").getParent()).performClick();
        // The row only starts the info screen as an intent. The test reads the intent's link extra
        // instead of building that activity.
        Intent info = AppRun.nextStartedActivity();
        assertEquals(AgreementInfoActivity.class.getName(), info.getComponent().getClassName());
        // the policy's document, served by the backend at the policy's link
        String document = AppRun.fetch(info.getStringExtra("KEY_AGREEMENT_INFO_LINK"));
        // "%PDF" is the header every PDF file begins with. The contains check then ties the
        // document to this policy's text.
        assertTrue(document.startsWith("%PDF") && document.contains("We keep your name"));
    }
}
