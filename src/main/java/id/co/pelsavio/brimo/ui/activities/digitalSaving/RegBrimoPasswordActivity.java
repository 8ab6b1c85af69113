/*
 * Second registration step: takes a password and its confirmation for a username chosen on the
 * previous screen, and submits them through an injected RegPresenter. The username arrives in a
 * static field that startWithUsername sets, not through the Intent. Two text watchers re-check the
 * full rule set on every keystroke in either field, and each one enables or disables the submit
 * button. A submit click asks the presenter to create the user. The presenter was given the
 * create-user URL in attachPresenter, and this activity, as its RegPasswordView, answers
 * getUsername, getPassword and openSuccessPage.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.RegPasswordView;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class RegBrimoPasswordActivity extends BaseCheckPointActivity implements RegPasswordView, View.OnClickListener {
    // Username handed over from the previous registration step
    protected static String username;
    /**
     * Holds the last value read by getPassword. Like username, it is static, so it is shared by
     * every instance and outlives the activity.
     */
    protected static String password;

    @Bind(R.id.etPassword)
    TextInputEditText etPassword;

    @Bind(R.id.et_password_konfirm)
    TextInputEditText etPasswordKonfirm;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Inject
    RegPresenter<RegPasswordView> presenter;

    /**
     * Opens the password step for the given username.
     */
    public static void startWithUsername(Activity activity, String username) {
        // The Intent carries no extras. The new screen sees the username only through the static
        // field written below.
        Intent i = new Intent(activity, RegBrimoPasswordActivity.class);
        activity.startActivity(i);
        RegBrimoPasswordActivity.username = username;
    }

    /**
     * A disabled button is also drawn at 30% opacity so the user can see it is inactive.
     * enableSubmit restores full opacity.
     */
    private void disableSubmit() {
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.3f);
    }

    private void enableSubmit() {
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha(1f);
    }

    /**
     * Each watcher reads the other field directly, so whichever field changed last decides the
     * button state. For example, typing a valid password before the confirmation keeps submit
     * disabled, because the confirmation is still empty. Typing a matching confirmation then
     * enables it.
     */
    private void watchPasswordFields() {
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = s.toString();

                // Every check must pass. The username comparison ignores case: with username
                // "Budi1234", the password "budi1234" is rejected, while the confirmation must
                // match exactly, case included. An empty confirmation keeps submit disabled.
                if (InputValidator.isMixedCaseAlphanumeric(password)
                     && InputValidator.isValidPassword(password, false)
                    && !password.equalsIgnoreCase(username)
                    && password.equals(etPasswordKonfirm.getText().toString())
                    && etPasswordKonfirm.getText().length()
                       != 0
                    && !password.contains(" ")) {
                    enableSubmit();
                } else  {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPasswordKonfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String passwordKonfirm = s.toString();

                // The same rules as the password watcher, checked from the confirmation's side.
                // The flag passed to isValidPassword is true here and false there. An empty
                // confirmation cannot equal a password that passes the validators, which is why no
                // separate length check appears.
                if (InputValidator.isMixedCaseAlphanumeric(passwordKonfirm)
                     && InputValidator.isValidPassword(passwordKonfirm, true)
                    && passwordKonfirm.equals(etPassword.getText().toString())
                    && !passwordKonfirm.equalsIgnoreCase(username)
                    && !passwordKonfirm.contains(" ")) {
                    enableSubmit();
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void attachPresenter() {
        // Injection must happen before the null check, because the presenter field is filled only
        // by the app component.
        super.getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            // The presenter receives the create-user endpoint before start, so a later createUser
            // call has a target URL.
            presenter.setUrl( GeneralHelper.getStringSafe(R.string.url_create_user_ds));
            presenter.start();
        }
    }

    /**
     * Loading and error callbacks from the presenter are no-ops on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public String getUsername() {
        return RegBrimoPasswordActivity.username;
    }

    @Override
    public String getPassword() {
        // Reads the field at call time, so the value is whatever is typed when the presenter asks
        // for it, and caches it in the static field.
        RegBrimoPasswordActivity.password = etPassword.getText().toString();
        return RegBrimoPasswordActivity.password;
    }

    @Override
    public void openSuccessPage() {
        RegSuccessBrimoActivity.start(this);
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_brimo_password;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit reaches here only while enabled, which means both watchers' checks last passed.
        if (id == R.id.btnSubmit)
            presenter.createUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the watchers and click listener are attached, because the
        // fields are null until then.
        ButterKnife.bind(this);
        watchPasswordFields();
        btnSubmit.setOnClickListener(this);
    }


}
