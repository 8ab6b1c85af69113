/*
 * Shows a transaction receipt from a static CardBalanceResponse and lets the user share it as an
 * image. startReceipt stores the data and launches the screen. onCreate binds the views, fills the
 * header, detail, amount and total lists and asks for storage permission. Sharing runs as a chain:
 * the share menu item flips the logo and footer views; when the footer flip completes, the toggle
 * links are hidden and the details expanded; then the receipt is saved as a PNG in Download and
 * offered through a chooser. On return, onResume rebuilds the details and flips both views back.
 * The expand, collapse and share steps all reuse one fadeOutAnimation and replace its listener
 * each time.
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
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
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

import com.wajahatkarim3.easyflipview.EasyFlipView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DataTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.HeaderTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalTransaksiAdapter;
import id.co.pelsavio.brimo.model.CardBalanceResponse;
import id.co.pelsavio.brimo.model.DetailItem;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.helper.image.ImageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for toolbar menu clicks, view clicks and flip completion;
 * onCreate registers it on those views.
 */
public class RecieptBrizziActivty extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        EasyFlipView.OnFlipAnimationListener,
        Toolbar.OnMenuItemClickListener,
        View.OnClickListener {

    /* package */ @Bind(R.id.btn_receipt)
    Button btnReceipt;
    /* package */ @Bind(R.id.rv_date_receipt)
    RecyclerView rvHeader;
    /* package */ @Bind(R.id.rv_detail_receipt)
    RecyclerView rvDetailMaksimum;
    /* package */ @Bind(R.id.rv_detail_receipt2)
    RecyclerView rvDetailMinimum;
    /* package */ @Bind(R.id.rv_nominal_receipt)
    RecyclerView rvNominal;
    /* package */ @Bind(R.id.rv_total_receipt)
    RecyclerView rvTotal;
    /* package */ @Bind(R.id.receipt_share)
    ScrollView receiptShare;
    /* package */ @Bind(R.id.tv_footer)
    TextView tvFooterBri;
    @Bind(R.id.tv_foot_note)
    TextView footerPulsa;
    /**
     * Holds the footer note from the receipt data; footerPulsa is shown only when this is non-null
     * and non-empty.
     */
    String footerText = "";
    /* package */ @Bind(R.id.layout_receipt)
    RelativeLayout rlReceipt;
    /* package */ @Bind(R.id.tvTitle)
    TextView tvTitle;
    /* package */ @Bind(R.id.tb_receipt)
    Toolbar toolbar;
    /* package */ @Bind(R.id.ll_lht_lebih)
    LinearLayout toggleLihat;
    /* package */ @Bind(R.id.lihat_sedikit)
    LinearLayout lihatSedikit;
    /* package */ @Bind(R.id.lihat_lebih)
    LinearLayout lihatLebih;
    /* package */ @Bind(R.id.brimo_receipt)
    ImageView ivBrimoReceipt;
    /* package */ @Bind(R.id.imgCeklist)
    ImageView imgCeklist;
    /* package */ @Bind(R.id.flipLogoReceipt)
    EasyFlipView logoFlip;
    /* package */ @Bind(R.id.flipFooterReceipt)
    EasyFlipView footerFlip;
    /**
     * Created in onCreate before binding and used only to turn the receipt view into a bitmap.
     */
    ImageHelper bitmapCapturer;
    private Bitmap receiptBitmap;
    /**
     * Static so that startReceipt can hand the data over without putting it in the Intent. Every
     * instance shares it, and when it is null onCreate leaves all the lists unfilled.
     */
    static CardBalanceResponse receiptData;
    /**
     * Full detail rows from the receipt data; collapsedItems holds the first getRowDataShow() of
     * them.
     */
    private ArrayList<DetailItem> expandedItems = new ArrayList<>();
    private ArrayList<DetailItem> collapsedItems = new ArrayList<>();
    private boolean expanded = false;             // TRUE if using expanded list
    /**
     * Set when the chooser is about to open, so that the next onResume rebuilds the details and
     * flips the views back once, then clears it.
     */
    private boolean receiptShared = false;

    /**
     * Asks for write access with request code 51, only when it is not yet granted, since the saved
     * receipt goes to shared external storage.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    51);
        }
    }

    // Captures the receipt layout into a bitmap and saves it as a file
    private File captureReceiptFile() {
        // The bitmap is sized from the first child rather than the ScrollView itself, so the whole
        // scrolled content is captured, not just the visible part. rlReceipt is the source only
        // when receiptShare is null.
        if(receiptShare != null){
            receiptBitmap = bitmapCapturer.getBitmapFromView(receiptShare,receiptShare.getChildAt(0).getHeight(),receiptShare.getChildAt(0).getWidth());
        }else {
            receiptBitmap = bitmapCapturer.getBitmapFromView(rlReceipt, rlReceipt.getChildAt(0).getHeight(), rlReceipt.getChildAt(0).getWidth());
        }
        return saveBitmapToDownloads(receiptBitmap, buildReceiptFileName());
    }

    /**
     * Hands data to the new screen through the static field, then closes the calling activity
     * after setting its result. receiptData must be assigned before buildResultIntent runs,
     * because that method reads it.
     */
    public static void startReceipt(Activity activity, CardBalanceResponse data, boolean isHistory) {


        Intent receipt =  new Intent(activity, RecieptBrizziActivty.class);

        receiptData = data;


        activity.startActivityForResult(receipt, 100);
        activity.setResult(Activity.RESULT_OK, buildResultIntent());
        activity.finish();
    }

    // To prep up ArrayList expandedItems and collapsedItems
    private void populateDetailLists(){
        // get the full details
        expandedItems = (ArrayList<DetailItem>) receiptData.getDataViewTransaction();
        // Chooses between a short and a full detail list. With 7 rows and getRowDataShow() of 3,
        // the first 3 rows go into rvDetailMinimum, the short list is shown and the toggle row
        // appears. With 3 rows, or with a limit of 0, the full list is shown and the toggle row
        // hidden. This also runs after each share to reset the screen.
        try{
            // If there are more details than the rows to show, show collapsed details
            // by default
            if(expandedItems.size() > receiptData.getRowDataShow() && receiptData.getRowDataShow() != 0) {

                rvDetailMinimum.setHasFixedSize(true);
                rvDetailMinimum.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

                // Cleared first because this method runs again after sharing; without the clear,
                // the short list would keep the rows of an earlier pass instead of the current
                // expandedItems.
                collapsedItems.clear();
                // Visits every row but stops adding once getRowDataShow() rows are in, so the
                // short list keeps the original order.
                for (DetailItem item : expandedItems) {
                    if (collapsedItems.size() < receiptData.getRowDataShow()) {
                        collapsedItems.add(item);
                    }
                }
                HeaderTransaksiAdapter mAdapter = new HeaderTransaksiAdapter(collapsedItems, this);
                rvDetailMinimum.setAdapter(mAdapter);

                // collapse the details recyclerview
                collapseDetails();
                // collapseDetails only starts a fade, so the visibilities are set here directly as
                // well, giving the collapsed state at once rather than when the animation ends.
                rvDetailMaksimum.setVisibility(View.GONE);
                rvDetailMinimum.setVisibility(View.VISIBLE);
                toggleLihat.setVisibility(View.VISIBLE);
            }else{
                // expand the details recyclerview, and hide the expand/collapse buttons
                expandDetails();
                toggleLihat.setVisibility(View.GONE);
            }

            // Runs for both branches. In the collapsed case the full list is hidden but still
            // filled, so expanding later needs no rebuild.
            rvDetailMaksimum.setHasFixedSize(true);
            rvDetailMaksimum.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            HeaderTransaksiAdapter mAdapter = new HeaderTransaksiAdapter(expandedItems, this);
            rvDetailMaksimum.setAdapter(mAdapter);

        }catch (Exception e){
        }
    }

    /**
     * Writes to the Download folder of external storage and creates it if missing. Returns null if
     * the write fails.
     */
    private static File saveBitmapToDownloads(Bitmap bitmap, String name) {
        // The file goes under the Download folder of the primary external storage, and mkdirs
        // creates that folder when it is absent.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        path += "/Download";
        File newFile = new File(path);
        if (!newFile.exists()) {
            newFile.mkdirs();
        }

        newFile = new File(newFile, name);

        // Save BitMap File
        try {
            FileOutputStream out = new FileOutputStream(newFile);
            // PNG is lossless, so the quality of 90 is ignored. When compress returns false, the
            // partly written file is removed and null is returned, which shareFile reports with a
            // toast.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            if (!written) {
                newFile.delete();
                return null;
            }

        } catch (Exception e) {
            // An exception while opening or writing also deletes the file and returns null, so
            // callers get either a file compress reported as fully written or null.
            newFile.delete();
            return null;
        }
        return newFile;
    }

    /**
     * Sets a boolean "receipt" extra for the caller of startReceipt. It is true when the title
     * image name is null or contains "00", and also when reading the data throws, for example when
     * receiptData is null. Otherwise it is false: a made-up name "icon_00" gives true and "icon_x"
     * gives false.
     */
    public static Intent buildResultIntent(){
        Intent result =  new Intent();
        try{
            if(receiptData.getTitleImage() != null) {
                if (receiptData.getTitleImage().contains("00")) {
                    result.putExtra("receipt", true);
                } else {
                    result.putExtra("receipt", false);
                }
            }else {
                result.putExtra("receipt", true);
            }
        }catch (Exception e){
            result.putExtra("receipt", true);
        }
        return result;
    }

    private void shareFile(File receiptFile){
        // With no file, no chooser opens and receiptShared stays false, so onResume would not
        // restore the screen; the restore is done here instead.
        if (receiptFile == null) {
            Toast.makeText(this, "Gagal menyimpan struk", Toast.LENGTH_SHORT).show();
            restoreAfterShare();
            return;
        }
        receiptShared = true;
        // create a content URI of receipt file
        Uri contentUri = FileProvider.getUriForFile(this, "id.co.pelsavio.brimo.fileprovider", receiptFile);

        Intent i = new Intent();

        // set intent action to share
        i.setAction(Intent.ACTION_SEND);
        // set MIME type of file being shared.
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_SUBJECT, "");
        i.putExtra(Intent.EXTRA_TEXT, "");
        // The share carries only the content URI from FileProvider, not the file path, so
        // receiving apps read the receipt through that URI.
        i.putExtra(Intent.EXTRA_STREAM, contentUri);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // let system know what to show and the action to be performed
        Intent shareIntent = Intent.createChooser(i, "Download and share receipt");
        // grant read and write URI permission to target apps
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // Grants read and write on the URI to each app that can handle the chooser intent, in
        // addition to the read flag already on the intent.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        // If nothing can handle the chooser, a toast is shown; receiptShared is already true, so
        // the screen is still restored on the next onResume.
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Aplikasi tidak tersedia", Toast.LENGTH_SHORT).show();
        }
    }

    protected String buildReceiptFileName(){
        // The name is appName, then the current timestamp, then imageExtension, so each share
        // normally writes a new file. The fallback drops the timestamp, so files saved under it
        // share one name and overwrite each other.
        String timeStamp = DateUtils.getCurrentTimestamp();
        try {
            return AppConstants.appName + timeStamp + AppConstants.imageExtension;
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("ReceiptActivity", "generateNameReceipt: ", e);
            }

            return AppConstants.appName + AppConstants.imageExtension;
        }
    }

    /**
     * Hides the expand/collapse buttons.
     * @return always true
     */
    public boolean hideToggleButtons(){
        // Runs just before capture so neither toggle link appears in the shared image.
        lihatSedikit.setVisibility(View.GONE);
        lihatLebih.setVisibility(View.GONE);
        return true;
    }

    /**
     * Fades out lihatLebih and the short list, then in onAnimationEnd swaps in the full list and
     * lihatSedikit. expanded is set at once rather than at the end, so a second tap during the
     * fade already collapses.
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
        expanded = true;
    }

    protected void collapseDetails(){
        // Mirror of expandDetails: fades out the full list and lihatSedikit, and at the end shows
        // the short list and lihatLebih.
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
        expanded = false;
    }

    protected void shareReceipt(){
        // When the short list is showing, the full list is made visible as the fade starts and
        // capture waits until the fade ends, so the bitmap holds every row. reset clears the state
        // left by an earlier run so the same animation can start again. When the full list is
        // already showing, capture happens at once.
        if(!expanded){
            // show the full receipt details before capturing and sharing it
            fadeOutAnimation.reset();
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rvDetailMaksimum.setVisibility(View.VISIBLE);
                    rvDetailMinimum.setVisibility(View.GONE);
                    expanded = true;
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    shareFile(captureReceiptFile());
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rvDetailMinimum.startAnimation(fadeOutAnimation);
        }else{
            shareFile(captureReceiptFile());
        }

    }

    protected void toggleDetails(){
        // Picks the opposite of the current state, using expanded as set by the last expand or
        // collapse.
        if(!expanded){
            expandDetails();
        }else{
            collapseDetails();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, final EasyFlipView.FlipState newCurrentFlipState) {

        // Only the footer flip drives sharing, and only on reaching its back side.
        // restoreAfterShare flips it back to the front, which starts nothing, so sharing does not
        // repeat.
        if(easyFlipView.getId() == R.id.flipFooterReceipt){
            if (newCurrentFlipState.equals(EasyFlipView.FlipState.BACK_SIDE)) {
                try {
                    // hide the expand/collapse buttons before capturing the receipt
                    if(hideToggleButtons())
                        shareReceipt();
                } catch (Exception e) {
                    // This catches failures from code that runs synchronously. When the details
                    // must first expand, the capture runs later in the animation listener, outside
                    // this try.
                    Log.e("ReceiptActivity", "onMenuItemClick: ", e);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void onClick(View view) {
        // toggleLihat is registered too, but its id ll_lht_lebih matches no case, so only taps on
        // lihat_lebih or lihat_sedikit toggle the details.
        switch (view.getId()) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since every binding is required and
        // would throw on an activity with no content.
        setContentView(R.layout.activity_reciept_brizzi_activty);
        bitmapCapturer =  new ImageHelper(this);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "");
        // The menu is inflated only after binding, because toolbar is null until then.
        toolbar.inflateMenu(R.menu.menu);
        toolbar.setOnMenuItemClickListener(this);

        if (receiptData!=null) {
            rvHeader.setHasFixedSize(true);
            rvHeader.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

            DataTransaksiAdapter dataTransaksiAdapter = new DataTransaksiAdapter(receiptData.getHeaderDataView(),this);
            rvHeader.setAdapter(dataTransaksiAdapter);

            populateDetailLists();

            rvNominal.setHasFixedSize(true);
            rvNominal.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            DetailTransaksiAdapter detailTransaksiAdapter = new DetailTransaksiAdapter(receiptData.getAmountDataView(), this);
            rvNominal.setAdapter(detailTransaksiAdapter);

            rvTotal.setHasFixedSize(true);
            rvTotal.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            TotalTransaksiAdapter totalTransaksiAdapter = new TotalTransaksiAdapter(receiptData.getTotalDataView(), this);
            rvTotal.setAdapter(totalTransaksiAdapter);

            footerText = receiptData.getFooter();
            if(footerText != null && !footerText.equals("")) {
                footerPulsa.setVisibility(View.VISIBLE);
                footerPulsa.setText(footerText);
            }else {
                footerPulsa.setVisibility(View.GONE);
            }


            if (receiptData.getTitle()!=null){
                tvTitle.setText(receiptData.getTitle());
            }

            if (receiptData.getTitleImage()!=null){
                // Treats the title image string as a drawable name in this package; getIdentifier
                // returns 0 when no such drawable exists.
                int imageResource = getResources().getIdentifier(receiptData.getTitleImage(),"drawable",getPackageName());
                imgCeklist.setImageResource(imageResource);
            }

        } else {
            Log.d("kosong","Null");
        }



        // set listeners



        btnReceipt.setOnClickListener(this);
        toggleLihat.setOnClickListener(this);
        lihatSedikit.setOnClickListener(this);
        lihatLebih.setOnClickListener(this);
        footerFlip.setOnFlipListener(this);

        // Runs on every creation; requestStoragePermission does nothing when the permission is
        // already held.
        requestStoragePermission();
    }



    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(item.getItemId() == R.id.share_item){
            // Shows the full list before the flips start. The actual capture begins only when
            // footerFlip reports its back side in onViewFlipCompleted. The method returns true for
            // every item.
            rvDetailMaksimum.setVisibility(View.VISIBLE);
            logoFlip.flipTheView();
            footerFlip.flipTheView();
        }

        return true;
    }


    @Override
    public void onResume(){
        super.onResume();
        // after sharing, rebuild the details and flip the views back
        if(receiptShared) {
            // Restores first and clears the flag afterwards, so the restore happens once per
            // share.
            restoreAfterShare();
            receiptShared = false;
        }
    }

    private void restoreAfterShare(){
        // Rebuilding the lists brings back the short list and the toggle row when there are more
        // rows than getRowDataShow(). flipTheView toggles each view, so this assumes
        // onMenuItemClick flipped both before.
        populateDetailLists();
        logoFlip.flipTheView();
        footerFlip.flipTheView();
    }
}
