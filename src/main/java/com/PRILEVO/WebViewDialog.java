/*
 * Shows a web page inside a dialog owned by the given activity, loading the URL before the WebView
 * becomes the dialog's content.
 */
package com.PRILEVO;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

public class WebViewDialog extends Dialog {
	public WebViewDialog(Activity activity, String url) {
		super(activity);
		WebView webView = new WebView(activity);
		webView.loadUrl(url);
		setContentView(webView);
	}
}
