/*
 * Lets the user key in a whole-number amount on an on-screen keypad before scanning a QR code.
 * Digit presses append to amountInput, which is parsed into amountValue and shown formatted as
 * rupiah. btnSubmit is disabled while the amount is zero. Submit opens QrScannerActivity with the
 * amount. A result under request code 100 either passes an OK result back to this screen's own
 * caller and finishes, or shows the returned error message in a snackbar.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class QrInputActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.btn1)
    TextView btn1;
    @Bind(R.id.btn2)
    TextView btn2;
    @Bind(R.id.btn3)
    TextView btn3;
    @Bind(R.id.btn4)
    TextView btn4;
    @Bind(R.id.btn5)
    TextView btn5;
    @Bind(R.id.btn6)
    TextView btn6;
    @Bind(R.id.btn7)
    TextView btn7;
    @Bind(R.id.btn8)
    TextView btn8;
    @Bind(R.id.btn9)
    TextView btn9;
    @Bind(R.id.btn0)
    TextView btn0;
    @Bind(R.id.btn000)
    TextView btn000;
    @Bind(R.id.btndel)
    LinearLayout btnDel;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tv_nominal)
    TextView tvNominal;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * amountInput holds the raw typed digits. amountValue is its parsed int, and it is 0 when
     * amountInput is empty.
     */
    String amountInput ="";
    int amountValue =0;

    public static void start (Activity act, boolean isRoot) {
        Intent intent = new Intent(act, QrInputActivity.class);
        // The caller starts this screen under request code 100 and reads the result passed on in
        // onActivityResult.
        act.startActivityForResult(intent, 100);
        BaseActivity.rootDetected=isRoot;
    }

    /**
     * Static, so a pending message outlives this instance. showPendingError shows it once and then
     * clears it.
     */
    protected static String errorMessage;

    protected void showPendingError() {
        if (errorMessage != null) {
            // An indefinite snackbar stays until dismissed.
            showSnackbar(errorMessage, Snackbar.LENGTH_INDEFINITE, this, false);
            errorMessage = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Forwards the scanner's result data unchanged to the caller, then closes the
                // keypad.
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                if(data!=null) {
                    errorMessage = data.getStringExtra("error_message");
                    showPendingError();
                }
            }
        }

    }
    public void bindKeypadListeners(){
        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btn000.setOnClickListener(this);
        btnDel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }
    /**
     * Leading zeros parse away. "05" gives amountValue 5, while "" or "000" gives 0, a red Rp0 and
     * a dimmed, disabled submit button.
     */
    public void updateAmountDisplay(String amount){
        if(!amount.equals("")){
            amountValue = Integer.valueOf(amount);
        }
        else{
            amountValue=0;
        }
        if(amount.equals("") || amountValue == 0){
            tvNominal.setText("Rp0");
            tvNominal.setTextColor(getResources().getColor(R.color.colorStatusGagal));
            btnSubmit.setAlpha((float) 0.3);
            btnSubmit.setEnabled(false);
        }
        else{
            // Parsed again as a double only for formatRupiah. amountValue keeps the int form.
            double amountDouble = Double.parseDouble(amount);
            String amountFormat = GeneralHelper.formatRupiah(amountDouble);

            tvNominal.setText(amountFormat);
            tvNominal.setTextColor(getResources().getColor(R.color.colorTextBlueBri));
            btnSubmit.setAlpha((float) 1.0);
            btnSubmit.setEnabled(true);
        }
    }
    public void appendDigit(String digit){
        // The limit is checked on the digits of amountValue, not amountInput, so at most 8
        // significant digits are kept. For example, 1234567 accepts one more digit to become
        // 12345678, and then further digits are ignored.
        if((Integer.toString(amountValue).length() < 8)){
            amountInput += digit;
            updateAmountDisplay(amountInput);
        }
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn1){
            appendDigit("1");
        }
        else if(v.getId() == R.id.btn2){
            appendDigit("2");
        }
        else if(v.getId() == R.id.btn3){
            appendDigit("3");
        }
        else if(v.getId() == R.id.btn4){
            appendDigit("4");
        }
        else if(v.getId() == R.id.btn5){
            appendDigit("5");
        }
        else if(v.getId() == R.id.btn6){
            appendDigit("6");
        }
        else if(v.getId() == R.id.btn7){
            appendDigit("7");
        }
        else if(v.getId() == R.id.btn8){
            appendDigit("8");
        }
        else if(v.getId() == R.id.btn9){
            appendDigit("9");
        }
        else if(v.getId() == R.id.btn0){
            appendDigit("0");
        }
        else if(v.getId() == R.id.btn000){
            // Allows "000" only when amountValue has five digits or fewer. For example, 12345
            // becomes 12345000, which is still within the 8-digit limit.
            if(Integer.toString(amountValue).length() <= 5){
                appendDigit("000");
            }
        }
        else if(v.getId() == R.id.btndel){
            // Drops the last typed character and redisplays. An empty input is left alone.
            if(!amountInput.equals("")){
                amountInput=amountInput.substring(0,amountInput.length()-1);
                updateAmountDisplay(amountInput);
            }
        }
        else if(v.getId() == R.id.btnSubmit){
            // Passes the int amount. The scanner's result returns through onActivityResult.
            QrScannerActivity.start(this,amountValue);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_input);
        ButterKnife.bind(this);

        GeneralHelper.setToolbar(this,toolbar,"QR Pedagang");

        // Listeners are attached only after ButterKnife.bind, since the button fields are null
        // before it.
        bindKeypadListeners();
    }
}
