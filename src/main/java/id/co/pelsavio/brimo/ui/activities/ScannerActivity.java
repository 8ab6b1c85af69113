/*
 * Scans a code with the camera and hands its text back to the caller under the value extra with
 * RESULT_OK. setupScanner runs once from onCreate after binding and creates the CodeScanner over
 * the bound view. onResume starts the preview and onPause releases the camera. Tapping the view
 * toggles the flash.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;

import com.google.zxing.Result;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class ScannerActivity extends BaseActivity {
    private CodeScanner codeScanner;
    @Bind(R.id.scanner_view)
    CodeScannerView codeScannerView;
    /**
     * Static, so the last decoded text outlives this activity and is passed as the barcode extra
     * on the next launch. It is null before any scan.
     */
    private static String lastBarcode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scannerpln);
        ButterKnife.bind(this);
        setupScanner();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ScannerActivity.class);
        intent.putExtra("barcode", lastBarcode);
        // Request code 103 identifies this scanner's result in the caller's onActivityResult.
        activity.startActivityForResult(intent, 103);
    }


    public void setupScanner() {
        codeScanner = new CodeScanner(this, codeScannerView);
        codeScanner.setFlashEnabled(false);
        codeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(final Result result) {
                // Setting the result and finishing are posted to the UI thread, since they act on
                // the activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        lastBarcode = result.getText();
                        // Null or empty text is ignored and the activity stays open, though
                        // lastBarcode still takes that value.
                        if (lastBarcode != null && !lastBarcode.equals("")) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("value", lastBarcode);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    }
                });
            }
        });
        codeScannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codeScanner.setFlashEnabled(!codeScanner.isFlashEnabled());
            }
        });
    }

    @Override
    protected void onPause() {
        // The camera is released before super.onPause; onResume starts the preview again.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }
}
