/*
 * Screen for renaming a saved entry. open stores the entry, its position, icon resource, update
 * URL and destination label in static fields and starts the activity with request code 102.
 * onCreate finishes at once if no entry was stored; otherwise it binds views, fills them from the
 * entry and injects the presenter. The submit button stays disabled while the typed name is empty
 * or equals the current title. submitName splits the entry's value on "|" and sends the parts with
 * the new name to updateSavedForm, and onResultSelected returns the name and stored position with
 * RESULT_OK.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.mvp.presenter.EditSavedPresenter;
import id.co.pelsavio.brimo.mvp.view.EditSavedView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class FormEditSavedActivity extends BaseActivity implements EditSavedView {

    /**
     * These static fields carry open's arguments to the new instance, since no extras are put on
     * the intent. They keep their values until the next open call overwrites them.
     */
    static String labelTujuan = "";

    static MenuItem2 savedAccount;
    static int savedPosition;
    static int iconResId;
    static String updateUrl;
    private String savedName;
    private String[] code;
    EditSavedPresenter<EditSavedView> presenter;
    private String firstPart = "";
    private String secondPart = "";
    @Bind(R.id.tb_toolbar)
    Toolbar toolbarEdit;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tv_nomor_briva)
    TextView tvNomor;
    @Bind(R.id.tv_nama_briva)
    TextView tvName;
    @Bind(R.id.iv_icon_open)
    ImageView ivGambar;
    @Bind(R.id.et_saved_name)
    EditText etSaveus;
    @Bind(R.id.tv_inisial_open)
    TextView tvInisial;
    @Bind(R.id.lblTujuan)
    TextView tvLabelTujuan;
    @Bind(R.id.ll_logo_open)
    LinearLayout llLogo;
    @Bind(R.id.rl_inisial_open)
    RelativeLayout rlIntial;


    private void onSubmitClick(View view) {
        submitName();
    }

    public static void open(Activity activity,
                            MenuItem2 item, int position, int iconRes, String url, String label) {
        Intent i = new Intent(activity, FormEditSavedActivity.class);
        savedAccount = item;
        savedPosition = position;
        iconResId = iconRes;
        labelTujuan = label;
        updateUrl = url;
        activity.startActivityForResult(i, 102);
    }

    protected void attachPresenter() {
        getAppComponent().inject(this);
    }

    /**
     * Empty input shows an indefinite snackbar instead of calling the presenter. A value "A|B"
     * gives firstPart "A" and secondPart "B"; a value "A" gives "A" and "". If the split yields no
     * elements, both parts keep their previous values, which start as empty strings.
     */
    void submitName() {
        if(!etSaveus.getText().toString().equals("")) {
            savedName = etSaveus.getText().toString();
            code = savedAccount.getValue().split("\\|");
            if (code.length > 0) {
                firstPart = code[0];
                secondPart = code.length > 1 ? code[1] : "";
            }
            presenter.updateSavedForm(updateUrl, savedPosition, savedName, firstPart, secondPart);
        }else {
            showSnackbar("Nama tidak boleh kosong", Snackbar.LENGTH_INDEFINITE,
                    this, false);
        }
    }

    /**
     * Fills the name field, number and title labels and initials from the item. It then shows the
     * logo layout when listType is "image" and the initials layout otherwise. The text watcher is
     * added after setText, so the initial fill does not reach it. The final check disables the
     * button because the field starts out equal to the title.
     */
    void bindSavedAccount(MenuItem2 item) {
        Drawable logoBriva = this.getResources().getDrawable(R.drawable.briva);
        savedName = item.getTitle();
        etSaveus.setText(item.getTitle());
        etSaveus.addTextChangedListener(textWatcher);
        tvNomor.setText(item.getSubtitle());
        tvName.setText(item.getTitle());
        tvInisial.setText(GeneralHelper.getInitials(item.getTitle()));
        if(savedAccount.getListType().equals("image")){
            llLogo.setVisibility(View.VISIBLE);
            rlIntial.setVisibility(View.GONE);
        }else {
            llLogo.setVisibility(View.GONE);
            rlIntial.setVisibility(View.VISIBLE);
        }

        GeneralHelper.loadImage(this, savedAccount.getIconPath(), savedAccount.getIconName(),
                ivGambar, iconResId);

        btnSubmit.setOnClickListener(view -> onSubmitClick(view));
        if ( etSaveus.getText().toString().equals(savedAccount.getTitle())){
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }
    }

    /**
     * Compares the text against the stored entry's title. Typing back the original name or
     * clearing the field disables the button at 0.3 alpha; any other text enables it at full
     * alpha.
     */
    @Override
    protected void onTextEdited(Editable s) {
        if(etSaveus.getText().toString().equals(savedAccount.getTitle()) || etSaveus.getText().toString().equals("")) {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.3f);
        }else {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1f);
        }
    }

    /**
     * The null check covers a start that did not go through open. ButterKnife.bind must run before
     * bindSavedAccount touches the views, and attachPresenter runs before onResume uses the
     * presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedAccount == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_edit_tersimpan);
        ButterKnife.bind(this);
        bindSavedAccount(savedAccount);
        GeneralHelper.setToolbarTitle(this, toolbarEdit, "Edit");
        tvLabelTujuan.setText(labelTujuan);
        attachPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    /**
     * The result carries the stored savedPosition rather than the position argument. The caller
     * reads it as "position" and the new name as "title".
     */
    @Override
    public void onResultSelected(int position, String nickName) {
        final Intent intent = new Intent();
        intent.putExtra("title", nickName);
        intent.putExtra("position", savedPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
