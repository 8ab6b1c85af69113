/*
 * Start screen with two buttons. btnTidak opens DashboardNonIBActivity. btnYa opens LoginActivity
 * for result, and this screen closes when login returns RESULT_OK under request code 101. When
 * launched with extras, it also looks for a promo notification payload and may open
 * DetailPromoActivity on top.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class AskActivity extends BaseActivity {
    @Bind(R.id.btnTidak) Button btnTidak ;
    @Bind(R.id.btnYa) Button btnYa;

    private PromoNotification notificationData = null ;
    private String notificationText = null ;
    private Bundle extras = null ;
    private void openDashboard(View view) {
        Intent dashboardIntent = new Intent(AskActivity.this, DashboardNonIBActivity.class);
        startActivity(dashboardIntent);
    }


    /**
     * Parses the notification extra as JSON into PromoNotification. Only a non-empty imagePopup
     * with type promo_blast, in any letter case, opens DetailPromoActivity, which gets the raw
     * JSON text rather than the parsed object. Malformed JSON or a missing type lands in the
     * catch, where the fields keep their parsed values instead of being reset.
     */
    private void handleNotification(Intent intent) {
        Intent promoIntent = null ;
        if(intent != null){
            extras = intent.getExtras();
            if(extras != null){
                notificationText = extras.getString("notification");
                if(notificationText != null && !notificationText.isEmpty()){
                    try {
                        notificationData = new Gson().fromJson(notificationText,PromoNotification.class);
                        if( notificationData.getImagePopup() != null && !notificationData.getImagePopup().isEmpty() && notificationData.getType().equalsIgnoreCase("promo_blast") ){
                            promoIntent = new Intent(this, DetailPromoActivity.class);
                            promoIntent.putExtra("notification",notificationText);
                            startActivity(promoIntent);
                        }
                        notificationData = null ;
                        notificationText = null ;
                    } catch (Exception e) {
                        if(!GeneralHelper.isDebugMode())
                            Log.e(AskActivity.class.getSimpleName(), "parseDataNotif: ",e );
                    }
                }
            }
        }
        
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code btnYa uses for LoginActivity; any other result is ignored.
        if(requestCode==101 ){
            if(resultCode==RESULT_OK){
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        setStatusBarColorAndUi(R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        requestAppPermissions();
        btnTidak.setOnClickListener((view)->{openDashboard(view);});
        btnYa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signIntent = new Intent(AskActivity.this, LoginActivity.class);
                startActivityForResult(signIntent,101);
            }
        });
        // Only launches that carry extras are checked for a notification.
        if(getIntent().getExtras()!= null)
            handleNotification( this.getIntent());

    }

}
