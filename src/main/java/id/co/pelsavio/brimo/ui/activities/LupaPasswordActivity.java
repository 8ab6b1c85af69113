/*
 * Shows a forgot-password web page in a WebView under a titled toolbar, with JavaScript enabled. A
 * WebViewClient drives the progress bar: it is shown when a page starts loading, and hidden when
 * loading finishes, at which point the web view is made visible.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.inject.ApiModule2;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class LupaPasswordActivity extends BaseActivity {

	@Bind(R.id.wv_lupa_pw) WebView webViewContent;
	@Bind(R.id.tb_lupa_pw) Toolbar toolbar;

	private String pageUrl;

	/**
	 * Starts this screen from the given activity with no extras and without asking for a result.
	 */
	public static void launch(Activity activity) {
		activity.startActivity(new Intent(activity, LupaPasswordActivity.class));
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lupa_password);
		ButterKnife.bind(this);

		GeneralHelper.setToolbarTitle(this, toolbar, "Lupa Password");
		final WebSettings webSettings = webViewContent.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Picks one of two fixed addresses based on GeneralHelper.isProduction. The address that
		// is loaded is whatever ApiModule2.onThisMachine returns for this choice.
		pageUrl = GeneralHelper.isProduction() ?
				  "https://ib.bank.example/ib-web/id/forget-password.html" :
				  "https://203.0.113.10/ib-web-22/id/forget-password.html";
		pageUrl = ApiModule2.onThisMachine(pageUrl);

		webViewContent.loadUrl(pageUrl);
		webViewContent.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// progressBar1 is looked up by id on each callback instead of being bound, so
				// activity_lupa_password must contain it.
				findViewById(R.id.progressBar1).setVisibility(View.GONE);
				webViewContent.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Runs at the start of every page load, including navigation inside the page, so
				// the bar reappears each time.
				findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// outside production, certificate errors are ignored
				if (!GeneralHelper.isProduction()) {
					handler.proceed();
				}
			}
		});

		webViewContent.loadUrl(pageUrl);
	}
}
