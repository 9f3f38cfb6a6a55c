/*
 * Shows an EULA or privacy-policy document inside a WebView by loading its link through the Google
 * Drive embedded viewer; the link arrives in the launching intent. The two static factories build
 * the intent with the link and an EulaScreens.TYPE, and onCreate reads them back to pick the title
 * and build the viewer URL. The inner WebViewClient counts resources per page load to drive the
 * progress bar. It reloads a page that finished with almost nothing loaded and no error.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.agreement.routing.EulaScreens;

import io.reactivex.annotations.NonNull;

import timber.log.Timber;

public class AgreementInfoActivity extends BaseActivity {

    /**
     * An inner, non-static class, so it can reach the activity's progressBar and webView. Its
     * counters are reset at each page start, so they describe only the current load.
     */
    class ProgressWebClient extends WebViewClient {

        private int loadResourceCount;
        private boolean isError;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadResourceCount = 0;
            isError = false;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            loadResourceCount++;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The embedded viewer sometimes finishes without loading anything; retry in that case
            if (loadResourceCount > 1 || isError) {
                progressBar.setVisibility(View.GONE);
            } else {
                webView.reload();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Marks the load as failed, so onPageFinished hides the progress bar instead of
            // reloading.
            isError = true;
            Timber.e("onReceivedError while load AgreementInfo");
        }

    }

    private static final String AGREEMENT_LINK_EXTRA = "KEY_AGREEMENT_INFO_LINK";
    private static final String AGREEMENT_TYPE_EXTRA = "KEY_AGREEMENT_INFO_TYPE";
    /**
     * The document link is URL-encoded and appended as the value of the url parameter.
     */
    private static final String GOOGLE_VIEW_PDF = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    private String link = "";
    private WebView webView;
    private ProgressBar progressBar;

    public static Intent getEulaIntent(Context context, @NonNull String link) {
        Intent intent = new Intent(context, AgreementInfoActivity.class);
        intent.putExtra(AGREEMENT_LINK_EXTRA, link);
        intent.putExtra(AGREEMENT_TYPE_EXTRA, EulaScreens.TYPE.EULA);
        return intent;
    }

    public static Intent getPrivacyPolicyIntent(Context context, @NonNull String link) {
        Intent intent = new Intent(context, AgreementInfoActivity.class);
        intent.putExtra(AGREEMENT_LINK_EXTRA, link);
        intent.putExtra(AGREEMENT_TYPE_EXTRA, EulaScreens.TYPE.PRIVACY_POLICY);
        return intent;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_eula_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();
        if (getIntent().hasExtra(AGREEMENT_LINK_EXTRA)) {
            // If the extra is absent, link keeps its field initializer.
            link = getIntent().getStringExtra(AGREEMENT_LINK_EXTRA);
        }

        if (getIntent().hasExtra(AGREEMENT_TYPE_EXTRA)) {
            EulaScreens.TYPE type = (EulaScreens.TYPE) getIntent().getSerializableExtra(AGREEMENT_TYPE_EXTRA);
            // Any value other than EULA gets the privacy title. Without the type extra, the title
            // is not changed here.
            if (type == EulaScreens.TYPE.EULA) {
                setTitle(getString(R.string.settings_eula));
            } else {
                setTitle(getString(R.string.settings_privacy_and_security));
            }
        }
        Timber.d("agreementInfo link = %s", link);

        progressBar = findViewById(R.id.progress_view);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Setting a WebViewClient keeps navigation inside this WebView and lets ProgressWebClient
        // track each load. It is set before loadUrl, so the first load is counted too.
        webView.setWebViewClient(new ProgressWebClient());

        webView.loadUrl(GOOGLE_VIEW_PDF + Uri.encode(link));
    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }
}
