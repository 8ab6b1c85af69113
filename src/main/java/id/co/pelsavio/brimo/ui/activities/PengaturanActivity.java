/*
 * Shows the pengaturan layout with a toolbar titled "Pengaturan"; the class has no other
 * behaviour.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class PengaturanActivity extends BaseActivity {

    @Bind(R.id.tb_setting)
    Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengaturan);
        // Binding must come before setToolbarTitle, which receives the bound toolbar field.
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Pengaturan");

    }
}
