/*
 * Shows a web page inside the app. The static getIntent packs a link and an optional title into
 * extras, and onCreate reads them after the base layout is built, loads the link and sets the
 * title. A chrome client feeds load progress to the progress bar, and ProgressWebClient shows the
 * bar when a page starts and hides it when the page finishes or fails. It is marked as a system
 * activity, so BaseActivity.onResume never sends it to PIN confirmation.
 */
package com.ralvadex.dm.lib.commons.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private String link = null;
    private String title = null;

    public static Intent getIntent(Context context, @NonNull String link, @Nullable String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(Screens.WEB.KEY_WEB_VIEW_LINK, link);
        // A null title adds no extra, so onCreate leaves the title field null and the activity
        // keeps its default title.
        if (title != null) {
            intent.putExtra(Screens.WEB.KEY_WEB_VIEW_TITLE, title);
        }
        return intent;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This relies on the toolbar built by BaseActivity, which exists because this class
        // returns a real layout id and keeps the default hasToolbar value.
        setToolbarBackButton();

        if (getIntent().hasExtra(Screens.WEB.KEY_WEB_VIEW_LINK)) {
            link = getIntent().getStringExtra(Screens.WEB.KEY_WEB_VIEW_LINK);
        }

        if (getIntent().hasExtra(Screens.WEB.KEY_WEB_VIEW_TITLE)) {
            title = getIntent().getStringExtra(Screens.WEB.KEY_WEB_VIEW_TITLE);
        }

        progressBar = findViewById(R.id.progress_view);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });
        webView.setWebViewClient(new ProgressWebClient());
        // Without a link extra nothing is loaded and the view stays blank.
        if (link != null) {
            webView.loadUrl(link);
        }

        if (title != null) {
            setTitle(title);
        }

    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }

    class ProgressWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every followed link inside this
            // WebView instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The bar is hidden on a main-frame error as well as on finish, so it never stays
            // visible after a failed load.
            if (request.isForMainFrame()) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

}
