/*
 * Shows a transaction receipt built from a TransactionReport and lets the user share it as an
 * image. The report arrives as JSON, either in the launch extras or in saved state, and is parsed
 * into the static receiptData. onCreate then feeds its header, detail, amount and total lists into
 * RecyclerViews, and long detail lists toggle between a short list and a full one. Sharing is a
 * chain of calls: the menu item flips the logo, footer and detail views. When the footer lands on
 * its back side, the receipt is captured to a PNG after a delay and a share chooser opens, and
 * onResume later flips the views back.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DataTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.HeaderTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalTransaksiAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.helper.image.ImageHelper;
import id.co.pelsavio.brimo.model.DetailItem;
import id.co.pelsavio.brimo.model.RcHost;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ReceiptInboxActivity extends BaseActivity implements HeaderTransaksiAdapter.CopyListener,
        ActivityCompat.OnRequestPermissionsResultCallback, EasyFlipView.OnFlipAnimationListener,
        Toolbar.OnMenuItemClickListener, View.OnClickListener{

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
    @Bind(R.id.lihat_sedikit)
    LinearLayout lihatSedikit;
    @Bind(R.id.lihat_lebih)
    LinearLayout lihatLebih;
    @Bind(R.id.brimo_receipt)
    ImageView ivBrimoReceipt;
    @Bind(R.id.imgCeklist)
    ImageView imgCeklist;
    @Bind(R.id.flipLogoReceipt)
    EasyFlipView logoFlip;
    @Bind(R.id.flipDetailReceipt)
    EasyFlipView detailFlip;
    @Bind(R.id.flipFooterReceipt)
    EasyFlipView footerFlip;
    @Bind(R.id.wv_footer)
    WebView wvFooter;

    private String VALIDATE_DATA_KEY = "validate_data";
    private static String PENDING_DATA_KEY = "pending_data";
    private RcHost validateData;
    /**
     * Static, so the parsed report is shared by every instance of this screen and outlives any
     * single one of them.
     */
    private static TransactionReport receiptData;
    String  footerText = "";

    /**
     * Set as soon as an expand or collapse starts, not when its fade ends. toggleDetails reads it
     * to choose the next direction.
     */
    private boolean isDetailExpanded = false;
    private boolean refreshOnResume = false;
    private boolean isSingleDetail = false;
    private boolean isSharing = false;

    private Bitmap screenshotBitmap;
    ImageHelper screenshotHelper;

    /**
     * Called from onCreate on every creation, but the request is only sent while write access is
     * not yet granted.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {// Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    51);
        }
    }

    /**
     * Sizes the bitmap by the first child's full height and width rather than by the visible
     * viewport, so a receipt taller than the screen is captured whole. Returns the file written by
     * saveBitmapToFile, or null when that write failed.
     */
    private File captureReceiptFile() {
        if (receiptShare != null) {
            screenshotBitmap = screenshotHelper.getBitmapFromView(receiptShare,
                    receiptShare.getChildAt(0).getHeight(),
                    receiptShare.getChildAt(0).getWidth());
        } else {
            screenshotBitmap = screenshotHelper.getBitmapFromView(rlReceipt,
                    rlReceipt.getChildAt(0).getHeight(),
                    rlReceipt.getChildAt(0).getWidth());
        }

        return saveBitmapToFile(screenshotBitmap, generateReceiptName());
    }

    /**
     * Entry point for other screens. The report is serialized under PENDING_DATA_KEY, the key
     * restoreReceiptState reads back from the intent extras in onCreate. The caller's own result
     * is also set at once from buildResultIntent, so whatever screen started the caller receives
     * the receipt flag when the caller finishes.
     */
    public static void startReceiptInbox(Activity activity, TransactionReport result) {
        Intent intent = new Intent(activity, ReceiptInboxActivity.class);
        intent.putExtra(PENDING_DATA_KEY, new Gson().toJson(result));
        activity.startActivityForResult(intent, 100);
        activity.setResult(Activity.RESULT_OK, buildResultIntent(result));
    }

    /**
     * Replaced in setupDetailLists by the report's full list; the short list below is likewise
     * replaced by getRows.
     */
    private ArrayList<DetailItem> detailListMaximum = new ArrayList<DetailItem>();
    private ArrayList<DetailItem> detailListMinimum = new ArrayList<DetailItem>();

    /**
     * Chooses between collapsed mode and single mode. For example, 8 rows with getRowDataShow 3
     * gives collapsed mode: the short list goes into rvDetailMinimum, collapseDetails runs and the
     * toggle is shown. With 3 rows and a value of 3, or with a value of 0, single mode expands the
     * details and hides the toggle. Either way the full list is then bound to rvDetailMaksimum and
     * rvDetailShare.
     */
    private void setupDetailLists(){
        this.detailListMaximum = receiptData.getDataViewTransaction();
        this.detailListMinimum = receiptData.getRows();
        // Any exception inside ends setup at that step without a message. Views configured before
        // it keep what they were given.
        try {
            if (this.detailListMaximum.size() > receiptData.getRowDataShow() && receiptData.getRowDataShow() != 0) {
                this.isSingleDetail = false;
                this.rvDetailMinimum.setHasFixedSize(true);
                this.rvDetailMinimum.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                HeaderTransaksiAdapter headerAdapter = new HeaderTransaksiAdapter(detailListMinimum, this);
                headerAdapter.setCopyListener(this);
                this.rvDetailMinimum.setAdapter(headerAdapter);
                this.collapseDetails();
                this.rvDetailMaksimum.setVisibility(View.GONE);
                this.rvDetailMinimum.setVisibility(View.VISIBLE);
                this.toggleLihat.setVisibility(View.VISIBLE);
            }
            else {
                this.isSingleDetail = true;
                // Runs even in single mode, so that once the fade ends the full list is visible
                // and the short list and its toggle are hidden.
                this.expandDetails();
                this.toggleLihat.setVisibility(View.GONE);
            }

            // Reached in both branches. onResume also calls this method after a share, which
            // rebuilds these adapters from receiptData.
            this.rvDetailMaksimum.setHasFixedSize(true);
            this.rvDetailMaksimum.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            HeaderTransaksiAdapter headerAdapter = new HeaderTransaksiAdapter(this.detailListMaximum, this);
            headerAdapter.setCopyListener(this);
            this.rvDetailMaksimum.setAdapter(headerAdapter);

            this.rvDetailShare.setHasFixedSize(true);
            this.rvDetailShare.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            // One adapter instance backs both rvDetailMaksimum and rvDetailShare, so the two views
            // show the same rows from one list.
            this.rvDetailShare.setAdapter(headerAdapter);

        } catch (Exception e) {
        }
    }

    /**
     * Writes a PNG into a Screenshots folder on external storage, creating the folder if needed.
     * The quality value is ignored for PNG. Exceptions are caught, and null is returned if the
     * write fails.
     */
    private static File saveBitmapToFile(Bitmap bitmap, String fileName) {
        // Try to save screenshot
        String fileDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File dirFile = new File(fileDirectory);
        // The result of mkdirs is not checked. A folder that cannot be created shows up as an
        // exception from FileOutputStream, and the method returns null.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File capturedFile = new File(dirFile, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(capturedFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs after both success and failure. An error while closing is ignored, so a file
            // whose compress and flush succeeded is still returned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }

        return capturedFile;
    }

    /**
     * Puts a boolean "receipt" extra on the intent. It is false only when the title image name is
     * present and does not contain "00". For example, a name containing "00" gives true, a name
     * without it gives false, and a null name gives true. A null result throws inside the try, is
     * caught, and also gives true.
     */
    public static Intent buildResultIntent( TransactionReport result) {
        Intent intent = new Intent();

        try{
            if(result.getTitleImage() != null) {
                boolean stat = result.getTitleImage().contains("00");

                if(stat)
                    intent.putExtra("receipt",true);
                else
                    intent.putExtra("receipt",false);
            }
            else
                intent.putExtra("receipt",true);
        } catch (Exception ex) {
            intent.putExtra("receipt",true);
        }
        return intent;
    }

    /**
     * Shares the receipt image with other apps.
     */
    private void shareReceiptFile(File file) {
        // The authority string must match the FileProvider declared for the app, and the file must
        // lie under a path that provider exposes. Otherwise getUriForFile throws
        // IllegalArgumentException before any intent is built.
        Uri imageUri = FileProvider.getUriForFile(
                ReceiptInboxActivity.this,
                "id.co.pelsavio.brimo.fileprovider",
                file);

        Intent i =  new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_SUBJECT, "");
        i.putExtra(Intent.EXTRA_TEXT, "");
        i.putExtra(Intent.EXTRA_STREAM, imageUri);
        i.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );

        Intent chooser = Intent.createChooser(i, "Download and share receipt");
        // Every activity that resolves for the chooser gets read and write grants on the URI
        // directly, so the image stays readable whichever target the user picks.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // When no activity can handle the chooser, a short toast is shown instead and the method
        // returns normally.
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ReceiptInboxActivity.this, "Aplikasi tidak tersedia", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The name is appName, then the current timestamp, then imageExtension. If building it throws,
     * the fallback has no timestamp, so each later capture that falls back writes to the same file
     * name. The error is logged only when isDebugMode returns false.
     */
    protected String generateReceiptName() {
        String receiptName;
        String timestamp = DateUtils.getCurrentTimestamp();
        try {
            receiptName = AppConstants.appName + timestamp + AppConstants.imageExtension;
        } catch (Exception ex) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("ReceiptInboxActivity", "generateNameReceipt: ", ex);
            }
            receiptName = AppConstants.appName + AppConstants.imageExtension;
        }

        return receiptName;
    }

    /**
     * Fades out the short list and its "more" control using the inherited fadeOutAnimation, and
     * the listener swaps visibility when the fade ends. Since collapseDetails uses the same
     * animation object, each call replaces the other's listener. The flag is set at once, so a
     * second tap during the fade reverses the direction.
     */
    protected void expandDetails(){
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
        this.isDetailExpanded = true;
    }

    /**
     * The mirror of expandDetails. It fades out the full list and its "less" control, and when the
     * fade ends it shows the short list with the "more" control.
     */
    protected void collapseDetails(){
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
        this.isDetailExpanded = false;
    }

    /**
     * Reads any bundle that holds these keys. onCreate passes the launch extras and
     * onRestoreInstanceState passes the saved state. An absent key leaves the current value
     * untouched, so a static receiptData from an earlier instance survives.
     */
    protected void restoreReceiptState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String pendingStr = savedInstanceState.getString(PENDING_DATA_KEY);
            if (pendingStr != null) {
                receiptData = new Gson().fromJson(pendingStr, TransactionReport.class);
            }

            String validateStr = savedInstanceState.getString(VALIDATE_DATA_KEY);
            if (validateStr != null) {
                validateData = new Gson().fromJson(validateStr, RcHost.class);
            }
        }
    }


    /**
     * Both content and position are ignored here; the only effect is the confirmation snackbar.
     */
    @Override
    public void onCopy(String content, int position) {
        showSnackbar("Nomor Stroom/Token Anda berhasil disalin " , -1, this, false);
    }

    protected void toggleDetails(){
        if (!this.isDetailExpanded){
            this.expandDetails();
        } else{
            this.collapseDetails();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the footer flip drives sharing, and only when it lands on the back side. Flips back to
     * the front, from onResume or from a failed capture, pass through this method without
     * capturing. The 500 ms delay gives the flip time to complete before the views are drawn into
     * a bitmap.
     */
    @Override
    public void onViewFlipCompleted(EasyFlipView view, EasyFlipView.FlipState newCurrentSide) {
        if(view.getId() == R.id.flipFooterReceipt)
        {
            if (newCurrentSide.equals(EasyFlipView.FlipState.BACK_SIDE))
            {
                try {
                    this.isSharing = true;
                    boolean capturing = true;
                    if (capturing) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                               File receiptFile = captureReceiptFile();
                               // On failure a toast is shown and the views are flipped straight
                               // back, so the share chain ends here.
                               if (receiptFile == null) {
                                   Toast.makeText(ReceiptInboxActivity.this, "Gagal menyimpan bukti transaksi", Toast.LENGTH_SHORT).show();
                                   flipReceiptViews();
                               } else {
                                   shareReceiptFile(receiptFile);
                                   // Tells onResume to rebuild the lists and flip the views back
                                   // when the user returns from the chooser.
                                   refreshOnResume = true;
                               }
                               isSharing = false;
                            }
                        },500);
                    }
                } catch (Exception e) {
                    Log.e("ReceiptInboxActivity", "onMenuItemClick: ", e);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both the "more" and the "less" control route to toggleDetails, which reads
        // isDetailExpanded to pick the direction. Any other id falls to the default branch and
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_receipt:
                this.finish();
                break;
            case R.id.lihat_lebih:
            case R.id.lihat_sedikit:
                this.toggleDetails();
                break;
            default:
                break;
        }
    }

    /**
     * The order of steps matters here. The layout must be set before ButterKnife.bind fills the
     * fields, and the fields must be filled before the toolbar is used. The report must also be
     * restored from the extras before receiptData is checked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_inbox);

        screenshotHelper = new ImageHelper(this);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(ReceiptInboxActivity.this, toolbar, "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.restoreReceiptState(bundle);
        }

        this.toolbar.inflateMenu(R.menu.menu);
        this.toolbar.setOnMenuItemClickListener( this);

        // When receiptData is null, the lists stay empty, but the click and flip listeners below
        // are still attached.
        if (receiptData != null) {
            this.rvHeader.setHasFixedSize(true);
            this.rvHeader.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            DataTransaksiAdapter dataAdapter = new DataTransaksiAdapter(receiptData.getHeaderDataView(), this);
            this.rvHeader.setAdapter(dataAdapter);

            this.setupDetailLists();

            this.rvNominal.setHasFixedSize(true);
            this.rvNominal.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            DetailTransaksiAdapter detailAdapter = new DetailTransaksiAdapter(receiptData.getAmountData(), this);
            this.rvNominal.setAdapter(detailAdapter);

            this.rvTotal.setHasFixedSize(true);
            this.rvTotal.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            TotalTransaksiAdapter totalAdapter = new TotalTransaksiAdapter(receiptData.getTotalData(), this);
            this.rvTotal.setAdapter(totalAdapter);

            footerText = receiptData.getFooter();
            if (footerText != null && !footerText.equals("")) {
                footerPulsa.setVisibility(View.VISIBLE);
                footerPulsa.setText(footerText);
            } else {
                footerPulsa.setVisibility(View.GONE);
            }

            if (receiptData.getTitle() != null) {
                tvTitle.setText(receiptData.getTitle());
            }

            if (receiptData.getTitleImage() != null) {
                // getIdentifier looks up a drawable whose name is the title image string, and it
                // returns 0 when no drawable has that name.
                int resource = getResources().getIdentifier(receiptData.getTitleImage(), "drawable", getPackageName());
                imgCeklist.setImageResource(resource);
            }

        } else {
            Log.d("kosong", "Null");
        }

        this.btnReceipt.setOnClickListener( this);

        this.toggleLihat.setOnClickListener(this);
        this.lihatSedikit.setOnClickListener(this);
        this.lihatLebih.setOnClickListener(this);

        // Only these two flip views report to onViewFlipCompleted, and only the footer's callback
        // starts a capture.
        this.footerFlip.setOnFlipListener(this);
        this.detailFlip.setOnFlipListener(this);

        requestStoragePermission();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // The full list is made visible before flipping.
        if (item.getItemId() == R.id.share_item)
        {
            this.rvDetailMaksimum.setVisibility(View.VISIBLE);
            // Starts the share chain. When the footer's flip ends on its back side,
            // onViewFlipCompleted takes over.
            this.flipReceiptViews();
        }
        // Returns true for every item, so any menu click counts as handled, not only the share
        // item.
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        this.restoreReceiptState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only true after a successful share. setupDetailLists resets the adapters and visibility,
        // flipReceiptViews turns the views back, and clearing the flag keeps ordinary resumes from
        // flipping anything.
        if(this.refreshOnResume){
            this.setupDetailLists();
            this.flipReceiptViews();
            this.refreshOnResume = false;
        }
    }

    /**
     * Used by the share menu item, by onResume after a share and by a failed capture. The detail
     * flip is skipped for a single detail list.
     */
    private void flipReceiptViews() {
        this.logoFlip.flipTheView();
        this.footerFlip.flipTheView();
        if (!this.isSingleDetail) {
            this.detailFlip.flipTheView();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes the report and the validation data as JSON under the same keys that
        // restoreReceiptState reads. If serialization fails, that key is left out of the bundle,
        // and the error is logged only when isDebugMode returns false.
        super.onSaveInstanceState(savedInstanceState);
        if(receiptData != null) {
            try {
                savedInstanceState.putString(PENDING_DATA_KEY, new Gson().toJson(receiptData));
            } catch (Exception ex) {
                if (!GeneralHelper.isDebugMode()) {
                    Log.e("ReceiptInboxActivity", "onSaveInstanceState: ", ex);
                }
            }
        }

        if(validateData != null) {
            try {
                savedInstanceState.putString(VALIDATE_DATA_KEY, new Gson().toJson(validateData));
            } catch (Exception ex) {
                if (!GeneralHelper.isDebugMode()) {
                    Log.e("ReceiptInboxActivity", "onSaveInstanceState: ", ex);
                }
            }
        }
    }

}
