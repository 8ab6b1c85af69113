/*
 * Shows one deposit's currency, balance and detail rows. launch stores the given AccountDetail in
 * a static field and starts this activity for a result with request code 100. onCreate then reads
 * that field to fill the two labels. It also builds a DepositDetailAdapter over the field's detail
 * list, shown in a vertical RecyclerView.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DepositDetailAdapter;
import id.co.pelsavio.brimo.model.AccountDetail;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class DetailDepositoActivity extends BaseActivity {

    @Bind(R.id.tb_deposito)
    Toolbar toolbar;
    @Bind(R.id.txtMataUang)
    TextView tvMataUang;
    @Bind(R.id.tv_saldo)
    TextView tvSaldo;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.tv_account1)
    TextView tvAccount1;
    @Bind(R.id.tv_account2)
    TextView tvAccount2;
    @Bind(R.id.tv_account3)
    TextView tvAccount3;
    @Bind(R.id.rv_detail_deposito)
    RecyclerView recyclerView;

    /**
     * Static so that launch can pass the detail without an intent extra. It keeps the last value
     * passed until launch is called again.
     */
    protected static AccountDetail depositoDetail;

    public static void launch(Activity activity, AccountDetail depositoDetail){
        Intent intent = new Intent(activity, DetailDepositoActivity.class);
        DetailDepositoActivity.depositoDetail = depositoDetail;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_deposito);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this,toolbar,"Info Deposito");
        tvMataUang.setText(depositoDetail.getCurrency());
        tvSaldo.setText(depositoDetail.getBalanceString());

        // Tells RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the detail entries and this activity as its context.
        DepositDetailAdapter adapter = new DepositDetailAdapter(depositoDetail.getDetail(),this);
        recyclerView.setAdapter(adapter);
    }
}
