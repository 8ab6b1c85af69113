/*
 * First registration step: collects a username and passes it to the password screen. One text
 * watcher checks the username on every change and enables or disables the submit button. A submit
 * click hands the current text to RegBrimoPasswordActivity.startWithUsername, which keeps it in a
 * static field for the next screen. There is no presenter, so nothing is sent from this screen.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class RegBrimoUsernameActivity extends BaseCheckPointActivity implements View.OnClickListener  {

    @Bind(R.id.et_username)
    EditText etUsername;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    public static void open(Activity activity) {
        Intent i = new Intent(activity, RegBrimoUsernameActivity.class);
        activity.startActivity(i);
    }

    /**
     * The same dimming convention as the password screen: disabled means 30% opacity, enabled
     * means full opacity.
     */
    private void disableSubmit() {
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.3f);
    }

    private void enableSubmit() {
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha(1f);
    }


    private void watchUsernameField() {
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length must exceed 11, so at least 12 characters are needed. For example,
                // "abc123def456" (12 characters) can enable submit if the validator accepts it,
                // while "abc123def45" (11 characters) always disables it.
                if (s.toString().length() > 11 && InputValidator.isLetterDigitAlphanumeric(s.toString())) {
                    enableSubmit();
                } else  {
                    disableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    /**
     * Loading and error callbacks are no-ops on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg_brimo_username;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSubmit) {
            // The text is read at click time and is the same text that last passed the watcher's
            // check.
            RegBrimoPasswordActivity.startWithUsername(this, etUsername.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher must be attached before any typing, or the button state would never change.
        watchUsernameField();
        btnSubmit.setOnClickListener(this);
    }
}
