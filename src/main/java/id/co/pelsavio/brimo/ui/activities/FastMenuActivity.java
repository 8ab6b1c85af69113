/*
 * Runs the pre-login home screen: a one-page slider, a login button and handling of push
 * notification payloads. onCreate binds views, injects and starts the presenter and sets up the
 * slider adapter. It then shows any message that the static launch helpers left in static fields.
 * The same pending messages are checked again in onResume and cleared once shown. Errors from the
 * presenter or a failed login result are shown either as a bottom dialog or as an indefinite
 * snackbar.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.fastmenu.IFastMenuPresenter;
import id.co.pelsavio.brimo.ui.callback.login.ValidationListener;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.model.TransactionDetail;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog;
import id.co.pelsavio.brimo.ui.fragments.SliderFirstFragment;

import java.util.ArrayList;

public class FastMenuActivity extends BaseActivity implements ValidationListener {
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.pageIndicatorView)
    PageIndicatorView tabLayout;
    private FragmentPagerAdapter pagerAdapter;
    IFastMenuPresenter<ValidationListener> presenter;
    @Bind(R.id.btnfast)
    Button login;
    /**
     * These static fields outlive a single instance: the launch helpers write them, and the next
     * onCreate or onResume reads them.
     */
    private static String phoneNumber = "-";
    private static String pendingValue;
    private static String pendingErrorMessage;
    private static String pendingNavigation;
    protected ArrayList<TransactionDetail> items = new ArrayList<TransactionDetail>();
    private static boolean fromLogin;
    private PromoNotification notificationData;
    private Bundle extras = null;
    private String notificationJson = null;

    /**
     * Any exception is logged and swallowed, which can leave the presenter unattached or
     * unstarted. The validate URL is handed over before start and loadData.
     */
    private void injectDependencies() {
        try {
            getAppComponent().inject(this);
            if (presenter != null) {
                presenter.attachView(this);
                presenter.setValidateUrl(GeneralHelper.getStringSafe(R.string.url_validate_top_up_brizzi_fm));
                presenter.start();
                presenter.loadData();
            }
        } catch (Exception ex) {
            Log.e("FastMenuActivity", "injectDependency : ", ex);
        }
    }

    private void onLoginClicked(View view) {
        LoginActivity.launchWithMutasi(this, pendingErrorMessage, fromLogin);
    }

    public static void launchClearTop(Activity from) {
        Intent intent = new Intent(from, FastMenuActivity.class);
        // Clearing the task makes this the only activity left, and the caller is finished as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
        from.finish();
    }

    public static void launchWithError(Activity from, String errorMessage) {
        Intent intent = new Intent(from, FastMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
        // The new instance picks this up in onCreate or onResume and shows it once.
        pendingErrorMessage = errorMessage;
        from.finish();

    }

    public static void launchWithPhone(Activity from, String reference, boolean top) {
        Intent intent = new Intent(from, FastMenuActivity.class);
        // With top, CLEAR_TOP and NEW_TASK are added so an instance already in the task has the
        // activities above it cleared. The reference is later shown as a short snackbar.
        if (top)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        pendingNavigation = reference;
        from.startActivity(intent);
        from.finish();
    }

    private void handleNotification(Intent intent) {
        if(null!=intent){
            extras = intent.getExtras();
            if(null!=extras){
                notificationJson= extras.getString("notification");
                if(null!=notificationJson && !notificationJson.isEmpty()){
                    try{
                        Gson gson= new Gson();
                        // The "notification" extra is parsed as PromoNotification JSON. A type of
                        // "promo_blast" opens DetailPromoActivity with the raw JSON, "info" shows
                        // PromoNotifDialog with the popup image, and any other type does nothing.
                        notificationData=gson.fromJson(notificationJson,PromoNotification.class);
                        if(null!=notificationData){
                            if(notificationData.getType().equals("promo_blast")){
                                Intent pageIntent = new Intent(FastMenuActivity.this, DetailPromoActivity.class);
                                pageIntent.putExtra("notification", notificationJson);
                                startActivity(pageIntent);
                                if (!GeneralHelper.isDebugMode())
                                    Log.d("FastMenuActivity", "parseDataNotifFastMenu: "+ notificationData.getType());
                            }else if(notificationData.getType().equals("info")){
                                PromoNotifDialog promoNotifDialog = new PromoNotifDialog(FastMenuActivity.this, notificationData.getImagePopup());
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();

                                transaction.add(promoNotifDialog, null);
                                transaction.commit();
                            }
                        }

                        notificationJson = null;
                    }catch (Exception exception){
                        if (!GeneralHelper.isDebugMode())
                            Log.e("FastMenuActivity", "parseDataNotif: ", exception);
                    }
                }
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a bottom dialog; any other text is shown
        // as a snackbar that stays until dismissed.
        if (!GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        } else {
            GeneralHelper.showBottomDialog(this, message);
        }
    }

    @Override
    public void onValidationFailed(String field, String message, String value) {
        // Only the value is kept, in the static phoneNumber that is passed to the slider adapter
        // on the next onCreate.
        phoneNumber = value;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public static class SliderPagerAdapter extends FragmentPagerAdapter {
        /**
         * With one page, the ViewPager only asks getItem for position 0.
         */
        private static int PAGE_COUNT = 1;

        public SliderPagerAdapter(final FragmentManager fm, final String phone, final String componentId, final ArrayList<TransactionDetail> items) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate its page whenever
            // notifyDataSetChanged is called.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(final int position) {
            switch (position) {
                case 0:
                    return SliderFirstFragment.newInstance();
            }
            // Positions other than 0 yield null; with PAGE_COUNT at 1 they are not requested.
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                // For request 100, a non-OK result carrying an "error_message" extra is shown
                // once. The pending field is then cleared so onResume does not show it again.
                if (resultCode != RESULT_OK) {
                    if (null != data) {
                        pendingErrorMessage = data.getStringExtra("error_message");
                        if (pendingErrorMessage != null) {
                            showErrorMessage(pendingErrorMessage);
                            pendingErrorMessage = null;
                        }
                    }
                }
                return;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Injection runs after binding, so the presenter starts with the views already assigned.
        injectDependencies();
        pagerAdapter = new SliderPagerAdapter(getSupportFragmentManager(), phoneNumber, pendingValue, items);

        viewPager.setAdapter(pagerAdapter);

        login.setOnClickListener((View view) -> onLoginClicked(view));

        // A pending error takes precedence. A pending navigation reference is shown only when no
        // error is waiting, and each is cleared after display.
        if (null != pendingErrorMessage) {
            showErrorMessage(pendingErrorMessage);
            pendingErrorMessage = null;
        } else if (null != pendingNavigation) {
            showSnackbar(pendingNavigation, Snackbar.LENGTH_SHORT, this, false);
            pendingNavigation = null;
        }

        // Notification extras are handled once here and the parsed state is reset afterwards.
        if(null!=getIntent().getExtras()){
            handleNotification(getIntent());
            notificationJson=null;
            notificationData=null;
        }
    }

    @Override
    protected void onDestroy() {
        this.presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the onCreate check, so messages set while this instance already exists are shown
        // when it returns to the foreground.
        if (null != pendingErrorMessage) {
            showErrorMessage(pendingErrorMessage);
            pendingErrorMessage = null;
        } else if (null != pendingNavigation) {
            showSnackbar(pendingNavigation, Snackbar.LENGTH_SHORT, this, false);
            pendingNavigation = null;
        }

        if (null != presenter){
            // Resets the presenter's refreshing flag on every resume.
            presenter.setRefreshing(false);
        }
    }
}
