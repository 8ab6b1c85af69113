/*
 * Lets the user rename an account alias and returns the new value to the caller. launch stores the
 * account id, current alias and update URL in static fields and starts the screen for result with
 * request code 102; onCreate reads them back. A TextWatcher keeps an "@" at the front of the input
 * and enables the save button only for valid, changed handles. Saving strips the "@" and asks the
 * injected presenter to update the alias. showTitleUpdated then sends the field text and account
 * id back and finishes.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.contract.presenter.AliasPresenter;
import id.co.pelsavio.brimo.contract.view.AliasView;
import id.co.pelsavio.brimo.model.AccountListResponse2.AccountItem;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class EditAlliasActivity extends BaseActivity implements AliasView {

    /**
     * These are static so launch can set them before the instance exists; a second launch
     * overwrites them.
     */
    private static String updateUrl;
    private static String accountId;
    private static String originalAlias;
    @Bind(R.id.btnSimpan)
    Button button;
    @Bind(R.id.et_no_kai)
    EditText editText;
    @Bind(R.id.tb_edit)
    Toolbar toolbar;
    private String rawAlias;
    private String normalizedAlias;
    AliasPresenter<AliasView> presenter;
    private AccountItem aliasModel = new AccountItem();

    private void onSaveClicked(View view) {
        submitAlias();
    }

    /**
     * Public static method for launching this activity
     *
     * @param from the parent activity from
     */
    public static void launch(final Activity from, String orignalAlias, String id, String url) {
        Intent intent = new Intent(from, EditAlliasActivity.class);
        accountId = id;
        originalAlias = orignalAlias;
        updateUrl = url;
        from.startActivityForResult(intent, 102);
    }

    public void attachPrefixTouchListener(){
        // On ACTION_UP the field is reset to the alias kept in aliasModel. Returning false leaves
        // the touch to the EditText's normal handling.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    if (MotionEvent.ACTION_UP == event.getAction()) {
                        editText.setText("@" + aliasModel.getAlias());
                    }
                } else {
                    if (MotionEvent.ACTION_UP == event.getAction()) {
                        editText.setText(aliasModel.getAlias());
                    }
                }
                return false;
            }
        });
    }


    public String readNormalizedAlias(){
        // Also caches the stripped text in normalizedAlias; the TextWatcher copies it into
        // aliasModel on each change.
        normalizedAlias = InputValidator.stripInvalidChars(editText.getText().toString());
        return normalizedAlias;
    }

    protected void attachPresenter() {
        getAppComponent().inject(this);
    }

    void submitAlias() {
        String currentAlias = editText.getText().toString();

        // Every "@" is removed, not only the leading one, so "@ab@c" is sent as "abc".
        rawAlias = currentAlias.replace("@","");
        presenter.updateTitle(updateUrl, rawAlias, accountId);
    }

    @Override
    public void showTitleUpdated(String alias) {
        Intent returnIntent = new Intent();
        String stringData = editText.getText().toString();

        // The returned alias is the raw field text, still carrying its "@", and the "position"
        // extra holds accountId.
        returnIntent.putExtra("alias", stringData);
        returnIntent.putExtra("position", accountId);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onTextEdited(Editable editable) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_allias);
        ButterKnife.bind(this);
        GeneralHelper.setupToolbarBack(this, toolbar, "Edit Nama Alias");
        attachPresenter();

        // The initial alias is set before the watcher below is attached, so it is neither prefixed
        // nor validated until the first edit.
        if (originalAlias != null && !originalAlias.isEmpty()) {
            editText.setText(originalAlias);
        } else {
            attachPrefixTouchListener();
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                aliasModel.setAlias(readNormalizedAlias());
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!s.toString().startsWith("@")) {
                    // Detaching the watcher while inserting keeps the insert from re-entering
                    // afterTextChanged.
                    editText.removeTextChangedListener(this);
                    s.insert(0, "@");
                    editText.addTextChangedListener(this);
                }

                // The length counts the "@", so "@abcde" (6 characters) is the shortest accepted.
                // The text must also pass isMentionHandle and differ from the original alias,
                // ignoring case.
                if (editText.length() >= 6
                        && InputValidator.isMentionHandle(s.toString())
                        && !editText.getText().toString().equalsIgnoreCase(originalAlias)) {
                    button.setEnabled(true);
                    button.setAlpha(1.0f);
                } else {
                    button.setEnabled(false);
                    button.setAlpha(0.3f);
                }
            }
        });

        button.setOnClickListener((View view) -> onSaveClicked(view));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // presenter is filled by injection in attachPresenter; the view is attached and the
        // presenter restarted on every resume.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
        }
    }
}
