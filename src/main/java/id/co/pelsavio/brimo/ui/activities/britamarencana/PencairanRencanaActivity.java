/*
 * Takes a withdrawal amount and enables submit only while that amount parses and is no more than
 * half of a fixed ceiling. onCreate binds the views and attaches an AmountTextWatcher with this
 * activity as its callback. Each edit reaches onNominalChanged, which either shows the error
 * through showNominalError or hides it, and toggles the button through setSubmitEnabled.
 */
package id.co.pelsavio.brimo.ui.activities.britamarencana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.helper.watcher.AmountTextWatcher;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class PencairanRencanaActivity extends BaseActivity implements View.OnClickListener, AmountTextWatcher.AmountCallback
{

    /**
     * Both are rewritten on each onNominalChanged call. nominalAmount keeps the last amount that
     * parsed.
     */
    protected Long nominalAmount;
    protected Long maxNominal;
    
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.edNominal)
    EditText etNominalEdit;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tv_error)
    TextView tvError;

    @Bind(R.id.layout_error)
    LinearLayout layoutError;

    @Bind(R.id.tv_saldo)
    TextView tvSaldo;

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, PencairanRencanaActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A disabled button is also dimmed to 30% opacity so its state can be seen.
     */
    public void setSubmitEnabled(boolean enable)
    {
        if (enable)
        {
            btnSubmit.setAlpha(1f);
            btnSubmit.setEnabled(true);
        }
        else
        {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }
    }

    /**
     * Showing the error always disables submit too, so the button never stays active next to the
     * message.
     */
    public void showNominalError()
    {
        tvError.setText(GeneralHelper.getStringSafe(R.string.jumlah_pencairan));
        tvError.setTextColor(getResources().getColor(R.color.red_alert));
        tvError.setVisibility(View.VISIBLE);

        setSubmitEnabled(false);
    }

    @Override
    public void onNominalChanged(String newNominal)
    {
        maxNominal = 10000000L;
        // The watcher passes the plain digits, so "10.000" arrives as "10000". An emptied field
        // passes "", which makes parseLong throw; the error is then hidden and submit disabled.
        try
        {
            nominalAmount = Long.parseLong(newNominal);
        }
        catch (NumberFormatException e)
        {
            tvError.setVisibility(View.GONE);
            setSubmitEnabled(false);
            return;
        }

        // The limit is half of maxNominal, which is 5,000,000. An amount of 5000000 passes and
        // enables submit, while 5000001 shows the error.
        if (nominalAmount > (maxNominal / 2))
            showNominalError();
        else
        {
            tvError.setVisibility(View.GONE);
            setSubmitEnabled(true);
        }

    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pencairan_rencana);

        // Must come before the listener and watcher setup, because both dereference the bound
        // fields.
        ButterKnife.bind(this);

        // handle onclick on button
        btnSubmit.setOnClickListener(this);

        // set toolbar
        GeneralHelper.setToolbarTitle(this, toolbar, "Pencairan Sebagian");

        // handle nominal editable
        etNominalEdit.addTextChangedListener(new AmountTextWatcher(etNominalEdit, this, false));
    }
}
