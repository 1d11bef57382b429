/*
 * Shows a full-screen WebView that opens an address stored in the Paper key-value store under
 * "Task_url", with a device hash and this app's package name added as query parameters. The stored
 * address is read when the activity object is constructed, so Paper must be initialised before
 * this activity is created. During onCreate, buildUrl extends the address, and the WebView is set
 * up for JavaScript, DOM storage, caching and third-party cookies. Back presses step through the
 * WebView history before leaving the activity.
 */
package com.garriria.launcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.batdvadva.simulat.casino.R;

import hash.device.id.DeviceHash;

import io.paperdb.Paper;

public class MainActivityChooser extends Activity {
    String url = Paper.book().read("Task_url");
    private WebView webView;

    /**
     * Adds "&hash=" and "&app=" parameters to the url field itself. The stored address is expected
     * to already carry a query string, and a second call would add both parameters again.
     */
    public String buildUrl() {
        String mySubid = DeviceHash.af_gen_hash_id_x.generate(this);
        url = url + "&hash="+mySubid;
        url = url + "&app=com.batdvadva.simulat.casino";
        return url;
    }

    @Override
    public void onBackPressed() {
        // The back key first moves back through the page history, and the activity finishes as
        // usual only when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "SourceLockedOrientationActivity", "SdCardPath"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        setContentView(R.layout.activity_web);

        webView = findViewById(R.id.webview);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        webView.loadUrl(buildUrl());

        // Third-party cookies are allowed for this WebView only, as CookieManager applies the
        // setting per WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient());

    }
}
