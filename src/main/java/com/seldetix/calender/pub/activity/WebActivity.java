/*
 * Builds a WebView in code as the whole content, sets the window title from the intent, then loads
 * the url; the caller must put both the "title" and "url" extras.
 */
package com.seldetix.calender.pub.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Loads the extra "url" in a WebView, titled by the extra "title".
 */
public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
