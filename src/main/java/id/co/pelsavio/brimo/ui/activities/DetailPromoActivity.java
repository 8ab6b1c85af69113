/*
 * Shows one promo as HTML in a web view, with a skeleton over the content layout while it loads.
 * The promo comes from one of two places. Without extras, it is the first item of the static list
 * handed to launch, and it is shown at once. With extras, it comes from notification JSON:
 * parseNotification reads the promo id and gives it to the presenter, and the page arrives later
 * through onPromoLoaded. onNewIntent runs the same parsing when a new intent reaches this
 * instance. initPresenter runs before any parsing, since parseNotification calls the presenter.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.contract.presenter.login.LoginView;
import id.co.pelsavio.brimo.contract.view.PromoListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class DetailPromoActivity extends BaseActivity implements PromoListener {

    @Bind(R.id.wv_detail)
    WebView webView;
    @Bind(R.id.tb_kode_promo)
    Toolbar toolbar;
    @Bind(R.id.content)
    CoordinatorLayout content;

    private Bundle extras = null;
    private String notificationText = null;
    private String promoId;

    /**
     * Static and set by launch before the activity starts. The path without extras reads its first
     * entry, so it must hold at least one item.
     */
    private static List<MenuCategory> promoList;

    private SkeletonScreen skeletonLoader;

    LoginView<PromoListener> presenter;
    private PromoNotification notification;

    /**
     * Stores the blast id parsed from a notification.
     */
    BrimoPrefRepository tracker = new BrimoPrefRepository(this);

    private void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            // A string resource goes to showPrompt as soon as the presenter starts, before any
            // promo id is known.
            presenter.showPrompt(GeneralHelper.getStringSafe(R.string.url_detail_non_promo));
        }
    }

    public static void launch(Activity activity, List<MenuCategory> promos, boolean isLoggedIn ) {
        Intent intent = new Intent(activity, DetailPromoActivity.class);
        promoList = promos;
        activity.startActivity(intent);
    }

    private void parseNotification(Intent intent) {
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                notificationText = extras.getString("notification");
                // Only a non-empty notification extra is parsed. A missing intent, missing extras
                // or missing text leaves the skeleton showing.
                if (notificationText != null && !notificationText.isEmpty()) {
                    try {
                        Gson gson = new Gson();
                        notification = gson.fromJson(notificationText, PromoNotification.class);
                        // The blast id is optional. When present it must parse as an int, so "12"
                        // stores 12, while a non-number throws into the catch below.
                        if(notification.getBlastId() != null && !notification.getBlastId().isEmpty()){
                            tracker.setBlastId(Integer.parseInt(notification.getBlastId()));
                        }
                        promoId = notification.getPromoId();
                        presenter.showSnackbar(promoId);
                        notificationText = null;

                        Log.d(DetailPromoActivity.class.getSimpleName(), "parseDataNotifDetailPromoMenu: "+ promoId);
                    } catch (Exception e) {
                        if (!GeneralHelper.isDebugMode()) {
                            Log.e(DetailPromoActivity.class.getSimpleName(), "parseDataNotif: ", e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kode_promo);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Promo");
        initPresenter();

        // The skeleton covers the whole content layout, not a list.
        ViewSkeletonScreen.Builder builder =
                Skeleton.bind(content).shimmer(true).angle(20).duration(1200).load(R.layout.item_skeleton_detail_promo);

        skeletonLoader = builder.show();

        // with extras the promo comes from a notification, otherwise from the list given to launch()
        if (getIntent().getExtras() != null) {
            parseNotification(getIntent());
        } else {
            skeletonLoader.hide();
            String htmlView = promoList.get(0).getHtmlView();
            GeneralHelper.loadHtmlWebView(webView, "", htmlView);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            parseNotification(intent);
        }
    }

    @Override
    public void onPromoLoaded(PromoResponse promoList) {
        skeletonLoader.hide();
        // Only the first promo in the response is shown, so the response must hold at least one.
        String htmlView = promoList.getPromo().get(0).getHtmlView();
        GeneralHelper.loadHtmlWebView(webView, "", htmlView);
    }


}
