/*
 * Shows the account holder's name, e-mail and phone under the title Akun. Its data comes only from
 * the static accountDetail field, which must be set before the activity starts. onCreate reads it
 * right after binding the views.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.DetailResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class DetailAkunActivity extends BaseActivity {

    @Bind(R.id.tb_detail_Akun)
    Toolbar toolbar;
    @Bind(R.id.tv_nama_detail_akun)
    TextView tv_nama;
    @Bind(R.id.no_hp)
    TextView tv_no_hp;
    @Bind(R.id.tv_alamat_email)
    TextView tv_email;

    /**
     * A shared static field. onCreate needs it non-null, with at least two detail entries, or
     * reading the text fails.
     */
    static DetailResponse accountDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_akun);
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this,toolbar, "Akun");

        tv_nama.setText(accountDetail.getName());
        // detail entry 1 holds the e-mail address, entry 0 the phone number
        tv_email.setText(accountDetail.getDetail().get(1).getText());
        tv_no_hp.setText(accountDetail.getDetail().get(0).getText());
    }
}
