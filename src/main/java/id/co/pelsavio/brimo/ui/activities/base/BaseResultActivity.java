/*
 * Passes a child screen's outcome for request code 100 back to this screen's own caller. RESULT_OK
 * is returned and this screen closes. Any other result is forwarded as cancelled with the child's
 * data. This screen then closes only when the data carries a non-empty error_message.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.app.Activity;
import android.content.Intent;

import id.co.pelsavio.brimo.data.TransferForm;

public class BaseResultActivity extends BaseActivity {

    protected static String lastTitle;
    protected static String lastMessage;
    protected static String lastCode;
    protected static String lastDetail;

    protected static TransferForm userSession;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_CANCELED, data);
                if (data == null || data.getStringExtra("error_message") == null
                        || data.getStringExtra("error_message").isEmpty()) {
                    return;
                }
            }
            finish();
        }
    }
}
