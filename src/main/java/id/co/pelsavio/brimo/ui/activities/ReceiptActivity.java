/*
 * Displays a transaction receipt from a TransactionReport, which arrives as JSON in the launch
 * intent and is kept in saved state under the same key. onCreate binds the views, restores the
 * report, builds one adapter-backed RecyclerView per receipt section and wires the toolbar and
 * click listeners. Detail rows switch between a short and a full list through a shared fade
 * animation. Sharing is a chain of steps. The share menu flips the logo, footer and detail views.
 * When the footer reaches its back side, a delayed task renders the scroll content to a PNG in
 * Download and opens a send chooser. onResume then rebuilds the detail lists and flips the views
 * back.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DataTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.HeaderTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalTransaksiAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.helper.image.ImageHelper;
import id.co.pelsavio.brimo.model.DetailItem;
import id.co.pelsavio.brimo.model.RcHost;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.mvp.presenter.confirmation.ViewPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for copy events, flip completion, toolbar menu items and view clicks.
 * onCreate registers the last three on the views themselves.
 */
public class ReceiptActivity extends BaseActivity implements HeaderTransaksiAdapter.CopyListener, ActivityCompat.OnRequestPermissionsResultCallback, EasyFlipView.OnFlipAnimationListener, Toolbar.OnMenuItemClickListener, BaseView, View.OnClickListener {
    /**
     * Complete detail rows from getDataViewTransaction. They are shown in rvDetailMaksimum and in
     * rvDetailShare, which is the copy used in the shared image.
     */
    private ArrayList<DetailItem> fullDetails = new ArrayList<>();
    /**
     * Shortened rows from getRows, shown in rvDetailMinimum only while the details are collapsed.
     */
    private ArrayList<DetailItem> summaryDetails = new ArrayList<>();
    /**
     * Set at the moment expandDetails or collapseDetails starts its animation, not when the
     * animation ends. toggleDetails reads it to pick the opposite action.
     */
    private boolean detailsExpanded = false;
    /**
     * True when every detail row fits without a toggle. flipReceiptViews then leaves detailFlip
     * alone, so it is never flipped in either direction.
     */
    private boolean toggleHidden = false;
    /**
     * Only restored from, and written back to, a Bundle in this class.
     */
    private RcHost validateData;

    /**
     * Filled by ButterKnife.bind in onCreate, using the same ids the binder uses. Every bound
     * field is null before that call.
     */
    @Bind(R.id.lihat_sedikit)
    LinearLayout lihatSedikit;
    @Bind(R.id.lihat_lebih)
    LinearLayout lihatLebih;
    @Bind(R.id.btn_receipt)
    Button btnReceipt;
    @Bind(R.id.rv_date_receipt)
    RecyclerView rvHeader;
    @Bind(R.id.rv_detail_receipt)
    RecyclerView rvDetailMaksimum;
    @Bind(R.id.rv_detail_receipt2)
    RecyclerView rvDetailMinimum;
    @Bind(R.id.rv_detail_receipt3)
    RecyclerView rvDetailShare;
    @Bind(R.id.rv_nominal_receipt)
    RecyclerView rvNominal;
    @Bind(R.id.rv_total_receipt)
    RecyclerView rvTotal;
    /**
     * Preferred capture source. Its first child's full size is rendered, so rows scrolled off
     * screen are included in the image.
     */
    @Bind(R.id.receipt_share)
    ScrollView receiptShare;
    @Bind(R.id.tv_footer)
    TextView tvFooterBri;
    @Bind(R.id.tv_foot_note)
    TextView footerPulsa;
    @Bind(R.id.layout_receipt)
    RelativeLayout rlReceipt;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tb_receipt)
    Toolbar toolbar;
    @Bind(R.id.ll_lht_lebih)
    LinearLayout toggleLihat;
    @Bind(R.id.brimo_receipt)
    ImageView ivBrimoReceipt;
    @Bind(R.id.imgCeklist)
    ImageView imgCeklist;
    @Bind(R.id.flipLogoReceipt)
    EasyFlipView logoFlip;
    @Bind(R.id.flipFooterReceipt)
    EasyFlipView footerFlip;
    @Bind(R.id.flipDetailReceipt)
    EasyFlipView detailFlip;
    @Bind(R.id.wv_footer)
    WebView wvFooter;

    /**
     * Static because start and startWithFlag use it to write the extra. The same key is used for
     * saved state, so restoreState can read either Bundle.
     */
    private static String PENDING_DATA_KEY = "pending_data";
    private String VALIDATE_DATA_KEY = "validate_data";
    private TransactionReport receiptData;
    /**
     * Set once the chooser has been launched. The next onResume flips the views back, then clears
     * the flag.
     */
    private boolean pendingShare = false;
    /**
     * True from the moment the footer finishes flipping until the delayed share task has run.
     */
    private boolean flippingFooter = false;
    String footerText = "";
    ViewPresenter<BaseView> presenter;
    /**
     * Holds the most recent capture. It is replaced on every share.
     */
    private Bitmap receiptBitmap;
    ImageHelper bitmapHelper;

    @Override
    public void onCopy(String message, int posItem) {
        String newMessage = "Nomor " + message + " Anda berhasil disalin";
        showSnackbar(newMessage, -1, this, false);
    }

    /**
     * Asks for write access only when it is not already granted, using request code 51. Capturing
     * the receipt does not wait for the answer.
     */
    private void requestStoragePermission() {
        int writePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 51);
        }
    }

    /**
     * On a failed save, the views are flipped back at once, because pendingShare stays false and
     * onResume will not undo the flip. On success, undoing the flip is left to onResume after the
     * user returns from the chooser.
     */
    private void shareReceipt() {
        File receiptFile = captureReceiptFile();
        if (receiptFile == null) {
            Toast.makeText(this, "Gagal menyimpan bukti transaksi", Toast.LENGTH_SHORT).show();
            flipReceiptViews();
            return;
        }
        shareFile(receiptFile);
        pendingShare = true;
    }

    /**
     * Each call toggles the current side of each view. The same method therefore both shows the
     * sharing layout and restores the normal one.
     */
    private void flipReceiptViews() {
        logoFlip.flipTheView();
        footerFlip.flipTheView();
        // The detail flip is skipped when there is no toggle.
        if (!toggleHidden) detailFlip.flipTheView();
    }

    /**
     * Renders the first child at its measured height and width rather than the visible viewport.
     * Returns null when the PNG cannot be written.
     */
    private File captureReceiptFile() {
        Bitmap bitmap;

        if (receiptShare != null) {
            bitmap = bitmapHelper.getBitmapFromView(receiptShare,
                    receiptShare.getChildAt(0).getHeight(),
                    receiptShare.getChildAt(0).getWidth());
        } else {
            bitmap = bitmapHelper.getBitmapFromView(rlReceipt,
                    rlReceipt.getChildAt(0).getHeight(),
                    rlReceipt.getChildAt(0).getWidth());
        }
        receiptBitmap = bitmap;

        return saveBitmapToFile(receiptBitmap, generateReceiptName());
    }

    /**
     * The caller launches the receipt, then marks itself RESULT_OK with the receipt flag and
     * finishes itself. The caller's result is set before the receipt has been shown.
     */
    public static void start(Activity context, TransactionReport receiptReport) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra(PENDING_DATA_KEY, new Gson().toJson(receiptReport));
        context.startActivityForResult(intent, 100);
        context.setResult(Activity.RESULT_OK, buildResultIntent(receiptReport));
        context.finish();
    }

    /**
     * Runs the same steps as start: it launches with request code 100, sets the caller's result
     * from buildResultIntent and finishes the caller.
     */
    public static void startWithFlag(Activity context, TransactionReport receiptReport, boolean isFromSuccess) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        intent.putExtra(PENDING_DATA_KEY, new Gson().toJson(receiptReport));
        context.startActivityForResult(intent, 100);
        context.setResult(Activity.RESULT_OK, buildResultIntent(receiptReport));
        context.finish();
    }

    /**
     * Mendapatkan Download directory.
     * buat directory jika belum ada.
     * lalu mengkompress bitmap menjadi format png
     * dan menyimpan nya
     *
     * @return fileImage
     */
    private static File saveBitmapToFile(Bitmap bitmap, String fileName) {
        // The folder is Download under the external storage root. It is created if absent, and the
        // file is written directly into it.
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/Download";
        File directory = new File(path);
        if (!directory.exists())
            directory.mkdirs();

        File fileImage = new File(directory, fileName);
        try {
            FileOutputStream out = new FileOutputStream(fileImage);
            // PNG is lossless, so the quality value 90 does not change the output. Any exception
            // while writing makes the method return null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            String APP_TAG = ReceiptActivity.class.getSimpleName();
            if (!GeneralHelper.isDebugMode()) Log.e(APP_TAG, "saveBitmapToFile: ", e);
            return null;
        }
        return fileImage;
    }

    /**
     * Decides whether the toggle is needed. With 3 full rows and getRowDataShow() of 5, or a row
     * limit of 0, the toggle is hidden and the full list is expanded. With 8 rows and a limit of
     * 5, the short list and the toggle are shown, collapsed. onResume calls this again after
     * sharing, which resets the expanded state in the same way.
     */
    private void setupDetailLists() {
        fullDetails = receiptData.getDataViewTransaction();
        summaryDetails = receiptData.getRows();
        try {
            if (fullDetails.size() <= receiptData.getRowDataShow() || receiptData.getRowDataShow() == 0) {
                toggleHidden = true;
                toggleLihat.setVisibility(View.GONE);
                expandDetails();
            } else {
                toggleHidden = false;
                rvDetailMinimum.setHasFixedSize(true);
                rvDetailMinimum.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                HeaderTransaksiAdapter adapter = new HeaderTransaksiAdapter(summaryDetails, this);
                adapter.setCopyListener(this);
                rvDetailMinimum.setAdapter(adapter);

                rvDetailMaksimum.setVisibility(View.GONE);
                rvDetailMinimum.setVisibility(View.VISIBLE);
                toggleLihat.setVisibility(View.VISIBLE);
                collapseDetails();
            }
            rvDetailMaksimum.setHasFixedSize(true);
            rvDetailMaksimum.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            // One adapter instance holding the full rows backs both rvDetailMaksimum and
            // rvDetailShare.
            HeaderTransaksiAdapter adapter = new HeaderTransaksiAdapter(fullDetails, this);
            adapter.setCopyListener(this);
            rvDetailMaksimum.setAdapter(adapter);

            rvDetailShare.setHasFixedSize(true);
            rvDetailShare.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rvDetailShare.setAdapter(adapter);
        } catch (Exception ignore) {
        }
    }

    /**
     * Sets the boolean extra "receipt". A titleImage that contains "00" gives true, any other
     * non-null value gives false. A null titleImage, or an exception such as a null report, also
     * gives true.
     */
    public static Intent buildResultIntent(TransactionReport receiptReport) {
        Intent intent = new Intent();
        try {
            if (receiptReport.getTitleImage() != null) {
                if (receiptReport.getTitleImage().contains("00")) {
                    intent.putExtra("receipt", true);
                } else {
                    intent.putExtra("receipt", false);
                }
            } else {
                intent.putExtra("receipt", true);
            }
        } catch (Exception e) {
            intent.putExtra("receipt", true);
        }
        return intent;
    }


    private void shareFile(File fileImage) {
        // The URI comes from the FileProvider authority given here, so that authority has to match
        // the provider declared for this package.
        Uri uriTemp = FileProvider.getUriForFile(this,
                "id.co.pelsavio.brimo.fileprovider", fileImage);
        Intent intentShare = new Intent();
        intentShare.setAction(Intent.ACTION_SEND);
        intentShare.setType("image/*");
        intentShare.putExtra(Intent.EXTRA_SUBJECT, "");
        intentShare.putExtra(Intent.EXTRA_TEXT, "");
        intentShare.putExtra(Intent.EXTRA_STREAM, uriTemp);
        intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intentShare, "Download and share receipt");
        // Read and write access to the URI is granted explicitly to each package the package
        // manager returns for the chooser intent, in addition to the read flag on the intent.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uriTemp, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Aplikasi tidak tersedia", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleDetails() {
        if (detailsExpanded) {
            collapseDetails();
        } else {
            expandDetails();
        }
    }

    /**
     * The name is appName, then the current timestamp, then imageExtension. If building it throws,
     * the timestamp is left out, so every fallback name is the same and overwrites the previous
     * file.
     */
    protected String generateReceiptName() {
        String currentTimeStamp = DateUtils.getCurrentTimestamp();
        String receiptName;
        try {
            receiptName = AppConstants.appName + currentTimeStamp + AppConstants.imageExtension;
        } catch (Exception e) {
            String APP_TAG = ReceiptActivity.class.getSimpleName();
            if (!GeneralHelper.isDebugMode()) Log.e(APP_TAG, "generateNameReceipt: ", e);
            receiptName = AppConstants.appName + AppConstants.imageExtension;
        }
        return receiptName;
    }

    /**
     * Injection is expected to fill presenter. The view is attached and the presenter started only
     * when injection produced one, and onDestroy stops it under the same check.
     */
    protected void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    /**
     * The animation object is shared, so each call replaces its listener, and the last caller
     * decides what happens when it ends. The list and label swap only takes effect in
     * onAnimationEnd, after the fade on both views finishes.
     */
    protected void expandDetails() {
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rvDetailMaksimum.setVisibility(View.VISIBLE);
                lihatSedikit.setVisibility(View.VISIBLE);

                rvDetailMinimum.setVisibility(View.GONE);
                lihatLebih.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        lihatLebih.startAnimation(fadeOutAnimation);
        rvDetailMinimum.startAnimation(fadeOutAnimation);

        detailsExpanded = true;
    }

    /**
     * Mirror of expandDetails. It fades the full list and the "show less" label, then shows the
     * short list and the "show more" label when the animation ends.
     */
    protected void collapseDetails() {
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rvDetailMinimum.setVisibility(View.VISIBLE);
                rvDetailMaksimum.setVisibility(View.GONE);

                lihatLebih.setVisibility(View.VISIBLE);
                lihatSedikit.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rvDetailMaksimum.startAnimation(fadeOutAnimation);
        lihatSedikit.startAnimation(fadeOutAnimation);
        detailsExpanded = false;
    }

    /**
     * Serves both the launch extras and saved state, because they share keys. A missing key leaves
     * the current field value unchanged.
     */
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String dataString = savedInstanceState.getString(PENDING_DATA_KEY);
            if (dataString != null) {
                receiptData = new Gson().fromJson(dataString, TransactionReport.class);
            }
            String rcString = savedInstanceState.getString(VALIDATE_DATA_KEY);
            if (rcString != null) {
                validateData = new Gson().fromJson(rcString, RcHost.class);
            }
        }
    }

    /**
     * Fills header, detail, nominal and total sections, then the footer note and the title. With
     * no report, nothing is populated and only a debug line is logged.
     */
    protected void populateViews() {
        if (receiptData != null) {
            // Header
            rvHeader.setHasFixedSize(true);
            rvHeader.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            DataTransaksiAdapter headerAdapter = new DataTransaksiAdapter(receiptData.getHeaderDataView(), this);
            rvHeader.setAdapter(headerAdapter);
            // Detil
            setupDetailLists();
            // Nominal
            rvNominal.setHasFixedSize(true);
            rvNominal.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            HeaderTransaksiAdapter nominalAdapter = new HeaderTransaksiAdapter(receiptData.getAmountData(), this);
            nominalAdapter.setCopyListener(this);
            rvNominal.setAdapter(nominalAdapter);
            // Total
            rvTotal.setHasFixedSize(true);
            rvTotal.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            TotalTransaksiAdapter totalAdapter = new TotalTransaksiAdapter(receiptData.getTotalData(), this);
            rvTotal.setAdapter(totalAdapter);
            // Footer
            footerText = receiptData.getFooter();
            // Both a null footer and an empty footer hide the note instead of showing blank text.
            if (footerText != null && !footerText.equals("")) {
                footerPulsa.setVisibility(View.VISIBLE);
                footerPulsa.setText(footerText);
            } else {
                footerPulsa.setVisibility(View.GONE);
            }
            // Title
            if (receiptData.getTitle() != null) {
                tvTitle.setText(receiptData.getTitle());
            }
            if (receiptData.getTitleImage() != null) {
                // titleImage is treated as a drawable resource name and looked up by that name.
                // Android returns 0 for a name it cannot find.
                int titleImage = getResources().getIdentifier(receiptData.getTitleImage(), "drawable", getPackageName());
                imgCeklist.setImageResource(titleImage);
            }
        } else {
            Log.d("kosong", "Null");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and bind must run before
        // restoreState and populateViews touch any view field.
        setContentView(R.layout.activity_receipt);
        bitmapHelper = new ImageHelper(this);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            restoreState(getIntent().getExtras());
        }

        GeneralHelper.setToolbarTitle(this, toolbar, "");
        toolbar.inflateMenu(R.menu.menu);
        toolbar.setOnMenuItemClickListener(this);

        initPresenter();
        populateViews();
        btnReceipt.setOnClickListener(this);
        toggleLihat.setOnClickListener(this);
        lihatSedikit.setOnClickListener(this);
        lihatLebih.setOnClickListener(this);
        footerFlip.setOnFlipListener(this);
        detailFlip.setOnFlipListener(this);
        // The permission request comes last, after the screen is already populated.
        requestStoragePermission();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.stop();
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the share item reacts, and only when the report allows sharing. Every item, handled
        // or not, reports the click as consumed.
        if (item.getItemId() == R.id.share_item && receiptData.getShare()) {
            flipReceiptViews();
        }
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so it replaces the report fields, while the views keep the content
        // filled in from the launch intent.
        restoreState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The show more and show less labels both route to toggleDetails, which picks the
        // direction from detailsExpanded.
        switch (v.getId()) {
            case R.id.btn_receipt:
                finish();
                break;
            case R.id.lihat_lebih:
            case R.id.lihat_sedikit:
                toggleDetails();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes true only after a share chooser has been launched. The lists are rebuilt first,
        // then the views are flipped back to their normal sides.
        if (pendingShare) {
            setupDetailLists();
            flipReceiptViews();
            pendingShare = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each object is written as JSON under the same key used by the launch intent. A
        // serialization failure skips that key only.
        if (receiptData != null) {
            try {
                outState.putString(PENDING_DATA_KEY,
                        new Gson().toJson(receiptData));
            } catch (Exception e) {
                String APP_TAG = ReceiptActivity.class.getSimpleName();
                if (!GeneralHelper.isDebugMode())
                    Log.e(APP_TAG, "onSaveInstanceState: ", e);
            }
        }
        if (validateData != null) {
            try {
                outState.putString(VALIDATE_DATA_KEY,
                        new Gson().toJson(validateData));
            } catch (Exception e) {
                String APP_TAG = ReceiptActivity.class.getSimpleName();
                if (!GeneralHelper.isDebugMode())
                    Log.e(APP_TAG, "onSaveInstanceState: ", e);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * detailFlip also reports here, but only the footer reaching its back side starts a share. The
     * flips back to the front, in onResume or after a failed save, therefore never start another
     * share.
     */
    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        // Once the footer shows its back side, capture and share the receipt after a short delay
        if (easyFlipView.getId() == R.id.flipFooterReceipt && newCurrentSide.equals(EasyFlipView.FlipState.BACK_SIDE)) {

            try {
                flippingFooter = true;
                if (true) {
                    // The Handler is created on the UI thread, so shareReceipt runs there 500 ms
                    // after the flip completes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareReceipt();
                            flippingFooter = false;
                        }
                    }, 500L);
                }
            } catch (Exception e) {
                String APP_TAG = ReceiptActivity.class.getSimpleName();
                Log.e(APP_TAG, "onMenuItemClick: ", e);
            }
        }
    }
}
