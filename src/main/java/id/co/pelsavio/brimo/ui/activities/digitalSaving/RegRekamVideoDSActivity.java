/*
 * Shows the digital saving video recording layout, with no logic beyond setting the content view.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.os.Bundle;

import id.co.pelsavio.brimo.R;

public class RegRekamVideoDSActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_rekam_video_ds);
    }
}
