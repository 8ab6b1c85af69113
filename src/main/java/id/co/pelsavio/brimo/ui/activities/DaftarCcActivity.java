/*
 * Shows a credit-card application page in a WebView. onCreate inflates the layout, binds the views
 * and sets up the injected presenter with the apply URL. loadApplyPage and finishWithError are the
 * CeriaView callbacks that either load the page or end the screen. Pages may request media
 * resources, which are granted only when their origin matches the loaded URL's host and scheme.
 * Callers start this screen for result, and errors come back as an "error_message" extra with
 * RESULT_CANCELED.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.ceria.CeriaView;
import id.co.pelsavio.brimo.model.AccountUrlResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class DaftarCcActivity extends BaseActivity implements CeriaView {

    @Bind(R.id.tb_cc)
    Toolbar toolbar;

    @Bind(R.id.wv_syarat)
    WebView webView;

    @Bind(R.id.iv_close)
    ImageView ivClose;

    /**
     * Filled by injectDaftarCc. If it stays null, initPresenter skips every presenter call.
     */
    PresenterHolder<CeriaView> presenter;

    private void initPresenter() {
        getAppComponent().injectDaftarCc(this);

        // setView and setUrl run before requestApplyUrl, so the request is made with this screen
        // attached and the apply-cc URL already set.
        if(presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_apply_cc));
            presenter.requestApplyUrl();
        }
    }

    public static void launch(Activity context) {
        Intent intent = new Intent(context, DaftarCcActivity.class);
        // Request code 100 is the value DashboardIBActivity.onActivityResult checks when it reads
        // the receipt flag or the error message.
        context.startActivityForResult(intent, 100);
    }

    public void showExitConfirmation() {
        String title = "Konfirmasi";
        String message = "Apakah Anda yakin untuk keluar dari Daftar Kartu Kredit?";
        // Confirming the dialog calls finishScreen, which finishes without setting a result. The
        // caller therefore gets RESULT_CANCELED with no data and shows no error.
        ExitConfirmDialog logoutDialog = new ExitConfirmDialog(this::finishScreen, title, message);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(logoutDialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void loadApplyPage(AccountUrlResponse account) {
        clearSecurityData();

        // load apply page
        String url = account.getUrl();

        // The page needs JavaScript and DOM storage, a fixed user-agent string replaces the
        // default one, and media may start playing without a user gesture.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString("SampleMobileApp");
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The WebView is made visible each time a page finishes loading.
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String msg = "Halaman gagal dimuat, silakan coba lagi";
                finishWithError(msg);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // url is the address passed to loadApplyPage, captured by this anonymous class. An
                // https origin whose host differs only in letter case from the page's host is
                // granted all requested resources. An http origin for the same host is denied.
                if (isSameOrigin(request.getOrigin(), url)) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Returns false for a null origin or URL, or for an origin lacking a host or scheme. Host and
     * scheme are compared case-insensitively, and port and path are ignored.
     */
    private static boolean isSameOrigin(Uri origin, String pageUrl) {
        if (origin == null || pageUrl == null) return false;
        Uri page = Uri.parse(pageUrl);
        String host = origin.getHost();
        String scheme = origin.getScheme();
        return host != null && scheme != null
                && host.equalsIgnoreCase(page.getHost())
                && scheme.equalsIgnoreCase(page.getScheme());
    }

    @Override
    public void finishWithError(String message) {
        Intent result = new Intent();
        result.putExtra("error_message", message);
        setResult(RESULT_CANCELED, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back only steps through web history. When there is nothing to go back to, nothing
        // happens, and leaving the screen goes through the close icon instead.
        if(webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_cc);
        ButterKnife.bind(this);
        initPresenter();

        // The camera permission is requested at runtime only on API 23 and above, and only when it
        // is not yet granted.
        if (Build.VERSION.SDK_INT >= 23) {
            int result = checkSelfPermission(Manifest.permission.CAMERA);
            List<String> permissions = new ArrayList<>();
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[0]), 1);
            }
        }

        GeneralHelper.setToolbarTitle(this, toolbar, GeneralHelper.getStringSafe(R.string.daftar_cc_title_bar));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing always asks for confirmation first, and the dialog's confirm action
                // finishes the screen.
                showExitConfirmation();
            }
        });
    }

    public void finishScreen() {
        finish();
    }
}
