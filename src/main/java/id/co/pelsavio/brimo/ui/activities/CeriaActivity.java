/*
 * Hosts a remote web page in an AdvancedWebView. onCreate binds the views, requests any missing
 * camera and storage permissions, and installs a client that cancels on SSL errors plus
 * PQChromeClient. It then hides the web view and starts the presenter. The presenter's reply
 * arrives in onAuthDataLoaded, which sets up the WebView and loads the returned URL with a token
 * header; onPageFinished then shows the page. Page file uploads run from onShowFileChooser through
 * a chooser with request code 1 to onActivityResult, sharing filePathCallback, photoPath, fileSize
 * and clipData. Any page load error ends the activity with RESULT_CANCELED and a message.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.AccountUrlResponse;
import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.ceria.CeriaView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity untuk integrasi web Ceria.
 */
public class CeriaActivity extends BaseActivity implements CeriaView, AdvancedWebView.Listener {

    @Bind(R.id.tb_syarat)
    Toolbar toolbar;
    @Bind(R.id.webview)
    AdvancedWebView mWebView;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    /**
     * Set by getAppComponent().inject in initPresenter. If injection leaves it null, nothing loads
     * and the web view stays invisible.
     */
    PresenterHolder<CeriaView> presenterHolder;
    /**
     * Null until onAuthDataLoaded runs, so isPageOrigin refuses every permission request made
     * before then.
     */
    protected String url;
    protected String accountToken;

    /**
     * The page's pending upload callback. onShowFileChooser stores it, and onActivityResult
     * answers it once and sets it back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Holds "file:" plus the absolute path of the last camera temp file. onActivityResult strips
     * the prefix to measure the file and parses the full string as the result Uri.
     */
    private String photoPath = null;
    /**
     * Length of the camera file, measured in onActivityResult. A nonzero value selects the camera
     * photo over anything picked in the chooser.
     */
    private long fileSize = 0;
    private ClipData clipData;

    /**
     * True only when scheme and host match ignoring case and the ports are equal. Uri.getPort
     * returns -1 when no port is written, so an origin with an explicit 443 does not match a page
     * URL that gives no port.
     */
    private boolean isPageOrigin(Uri origin) {
        if (origin == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort();
    }

    /**
     * createTempFile creates the file empty and adds a generated part after the
     * "JPEG_<timestamp>_" prefix, so two calls within the same second still get distinct files. An
     * IOException is thrown if the public Pictures directory cannot take the file.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    public class PQChromeClient extends WebChromeClient {

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            PermissionRequest permissionRequest = request;
            // Every resource the page asks for, such as camera or microphone, is granted only when
            // the request comes from the loaded page's origin. Requests from any other origin are
            // denied as a whole.
            if (isPageOrigin(permissionRequest.getOrigin())) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Answering an earlier callback with null ends that request as cancelled before the
            // new one replaces it in the field.
            if (CeriaActivity.this.filePathCallback != null) {
                CeriaActivity.this.filePathCallback.onReceiveValue(null);
            }
            CeriaActivity.this.filePathCallback = filePathCallback;
            Log.e("FileCooserParams => ", filePathCallback.toString());
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", photoPath);
                } catch (IOException ex) {
                }

                // When createImageFile failed, the camera intent is dropped, and the chooser below
                // offers only the content picker.
                if (photoFile != null) {

                    // The "file:" prefix lets onActivityResult pass this string to Uri.parse
                    // unchanged.
                    photoPath = "file:" + photoFile.getAbsolutePath();
                    // The camera writes through the app's file provider: a file: address may not
                    // leave the app.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(CeriaActivity.this, "id.co.pelsavio.brimo.fileprovider", photoFile));
                } else {
                    takePictureIntent = null;
                }
            }
            // The content picker is the chooser's main intent and lets the user select several
            // images. The camera intent, when kept, is added as an extra initial option.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // Request code 1 is how onActivityResult recognises this chooser. Returning true tells
            // the WebView that the app will answer filePathCallback itself.
            startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), 1);
            return true;
        }
    }

    /**
     * Injection must come before the null check, because it is what fills presenterHolder. The URL
     * comes from a string resource, and loadData is the step that leads the presenter to call back
     * this activity's CeriaView methods.
     */
    private void initPresenter() {
        getAppComponent().inject(this);
        if (presenterHolder != null) {
            presenterHolder.attachView(this);
            presenterHolder.start();
            presenterHolder.setUrl(GeneralHelper.getStringSafe(R.string.url_ceria));
            presenterHolder.loadData();
        }
    }

    /**
     * Membuka activity ini.
     *
     * @param activity -> activity asal yang membuka
     */
    public static void launch(Activity activity) {
        // The caller sees request code 100 with RESULT_CANCELED and an "error_message" extra when
        // finishWithError ends this activity.
        Intent intent = new Intent(activity, CeriaActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    public void showExitDialog() {
        String title = "Konfirmasi";
        String message = "Apakah Anda yakin ingin keluar dari Ceria?";
        // Confirming the dialog calls exitActivity, which simply finishes.
        ExitConfirmDialog dialog = new ExitConfirmDialog(this::exitActivity, title, message);
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, where a plain commit would throw.
        tx.commitAllowingStateLoss();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onAuthDataLoaded(AccountUrlResponse response) {
        // The url field is kept because isPageOrigin later compares permission origins against it.
        accountToken = response.getAccountToken();
        url = response.getUrl();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Settings and the header are applied before loadUrl, so the first request for url already
        // carries ACCOUNT_TOKEN.
        mWebView.addHttpHeader("ACCOUNT_TOKEN", accountToken);
        mWebView.loadUrl(url);
    }

    /**
     * Mengirim respon error
     *
     * @param errorMessage -> pesan error yang diterima
     */
    @Override
    public void finishWithError(String errorMessage) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("error_message", errorMessage);
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    @Override
    public void onPageFinished(String url) {
        clearSecurityData();
        // The web view was hidden in onCreate and is only revealed once a page finishes loading.
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onExternalPageRequest(String data) {

    }

    @Override
    public void onDownloadRequested(String webUrl, String title, String operation, long status, String message, String data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // AdvancedWebView gets every result first. Only the chooser's code 1 with a pending
        // callback goes on to the handling below.
        mWebView.onActivityResult(requestCode, resultCode, intent);
        // request code 1 berasal dari pemilih file di PQChromeClient. A camera given an output file
        // returns no intent, so a null intent still goes on to the photo below.
        if (requestCode != 1 || filePathCallback == null) {
            return;
        }
        // createImageFile leaves the file empty, so if the user picks from the gallery instead of
        // taking a photo, its length is 0 and the picker branch is used. With no photo file, the
        // null photoPath throws here, and that is caught and logged.
        try {
            String filePath = photoPath;
            filePath = filePath.replace("file:", "");
            File file = new File(filePath);
            fileSize = file.length();
        } catch (Exception e) {
            Log.e("Error!", "Error while opening image file" + e.getLocalizedMessage());
        }

        try {

            // With neither an intent nor a photo path there is nothing to send, and the method
            // returns without answering the callback.
            if (intent == null && photoPath == null) {
                return;
            }
            Integer count = 0;
            try {
                clipData = intent.getClipData();
            } catch (Exception e) {
                Log.e("Error!", e.getLocalizedMessage());
            }
            if (clipData == null && intent != null && intent.getDataString() != null) {
                count = intent.getDataString().length();
            } else if (clipData != null) {
                // For a multi-selection, count becomes the number of clip items, which sizes the
                // array that the loop below fills by index.
                count = clipData.getItemCount();
            }

            // If resultCode is not RESULT_OK, this array of nulls is what the page receives. A
            // cancelled result with no intent leaves count at 0, so it is an empty array.
            Uri[] results = new Uri[count];

            if (resultCode == RESULT_OK) {
                // A nonzero size means the camera wrote into the temp file, so only that photo's
                // Uri is sent.
                if (!(fileSize == 0)) {

                    if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                } else {

                    // A single pick has no ClipData and is sent as a one-element array parsed from
                    // the data string. A multi-pick fills results with each clip item's Uri.
                    if (intent.getClipData() == null) {
                        results = new Uri[]{Uri.parse(intent.getDataString())};
                    } else {
                        try {
                            if (clipData != null) {
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    Uri item = clipData.getItemAt(i).getUri();
                                    results[i] = item;
                                }
                            }

                        } catch (Exception e) {
                        }
                    }
                }
            }

            filePathCallback.onReceiveValue(results);
            // Clearing the field stops the next onShowFileChooser from answering this callback
            // again with null.
            filePathCallback = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Back only steps through web history. On the first page it does nothing, and leaving goes
        // through ivClose and the exit dialog.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceria);
        ButterKnife.bind(this);
        mWebView.setListener(this, this);
        mWebView.setMixedContentAllowed(false);
        List<String> list = new ArrayList<>();
        // Runtime checks exist only from Android M. A result other than 0 (PERMISSION_GRANTED)
        // adds that permission, and all missing ones are requested together with request code 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camera = this.checkSelfPermission(Manifest.permission.CAMERA);
            int read = this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int write = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (camera != 0)
                list.add(Manifest.permission.CAMERA);

            if (read != 0)
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            if (write != 0)
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (!list.isEmpty())
                requestPermissions(list.toArray(new String[0]), 2);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding. The page then
                // never finishes and stays hidden.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new PQChromeClient());
        mWebView.setVisibility(View.INVISIBLE);
        // The presenter starts only after the web view has its listener and clients, because its
        // reply loads the page into this view.
        initPresenter();
        GeneralHelper.setToolbarTitle(this, toolbar, GeneralHelper.getStringSafe(R.string.ceria_title_bar));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks web history the same way onBackPressed does. Other keys, and
        // back on the first page, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exitActivity() {
        finish();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Every load error, whatever the code or URL, ends the activity with this fixed message
        // through finishWithError.
        finishWithError("Halaman gagal dimuat, silakan coba lagi");
    }
}
