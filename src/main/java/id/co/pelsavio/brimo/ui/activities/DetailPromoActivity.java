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

import d.d.a.e_2;
import d.d.a.g_2;
import d.d.a.i_2;
import d.e.b.f_2;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.contract.presenter.login.LoginView;
import id.co.pelsavio.brimo.mvp.view.promo.PresenterSessionCapable;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

/**
 * Shows a promo's HTML in webView. The HTML comes from the static list passed to launch, or
 * arrives through a notification handled by the presenter.
 */
public class DetailPromoActivity extends BaseActivity implements PresenterSessionCapable {

    @Bind(R.id.wv_detail)
    WebView webView;
    @Bind(R.id.tb_kode_promo)
    Toolbar toolbar;
    @Bind(R.id.content)
    CoordinatorLayout content;

    private Bundle extras = null;
    private String notificationText = null;
    private String notificationTitle;

    private static List<MenuCategory> promoList;

    private g_2 skeletonLoader;

    LoginView<PresenterSessionCapable> presenter;
    private PromoNotification notification;

    /**
     * Built during construction, before onCreate runs.
     */
    BrimoPrefRepository tracker = new BrimoPrefRepository(this);

    private void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.showPrompt(GeneralHelper.getStringSafe(R.string.url_detail_non_promo));
        }
    }

    /**
     * Stores the list in a static field that onCreate reads. When no extras are present, the list
     * must hold at least one entry, since only entry 0 is shown.
     */
    public static void launch(Activity activity, List<MenuCategory> htmlView, boolean isLoggedIn ) {
        Intent intent = new Intent(activity, DetailPromoActivity.class);
        promoList = htmlView;
        activity.startActivity(intent);
    }

    /**
     * Reads the "notification" extra as JSON into a PromoNotification. A missing or empty extra
     * leaves the screen as it is.
     */
    private void parseNotification(Intent intent) {
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                notificationText = extras.getString("notification");
                if (notificationText != null && !notificationText.isEmpty()) {
                    try {
                        f_2 gson = new f_2();
                        notification = gson.i(notificationText, PromoNotification.class);
                        // A non-empty blast id must parse as an int. Otherwise the exception skips
                        // the snackbar and everything after it.
                        if(notification.getBlastId() != null && !notification.getBlastId().isEmpty()){
                            tracker.saveBlastId(Integer.parseInt(notification.getBlastId()));
                        }
                        notificationTitle = notification.getPromoId();
                        presenter.showSnackbar(notificationTitle);
                        // Cleared once handled, so a later parse starts from a fresh extra.
                        notificationText = null;

                        Log.d(DetailPromoActivity.class.getSimpleName(), "parseDataNotifDetailPromoMenu: "+ notificationTitle);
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

        // Placeholder shown over content using item_skeleton_detail_promo until the HTML is
        // loaded.
        i_2.b_2 builder =
                e_2.b(content).k(true).g(20).i(1200).j(R.layout.item_skeleton_detail_promo);

        skeletonLoader = builder.l();

        // with extras the promo comes from a notification, otherwise from the list given to launch()
        if (getIntent().getExtras() != null) {
            parseNotification(getIntent());
        } else {
            skeletonLoader.b();
            String htmlView = promoList.get(0).getHtmlView();
            GeneralHelper.loadHtmlWebView(webView, "", htmlView);
        }

    }

    /**
     * Handles notifications that arrive while this activity is already open. getIntent would still
     * return the first intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            parseNotification(intent);
        }
    }

    /**
     * Only the first promo is shown. An empty promo list throws.
     */
    @Override
    public void onPromoLoaded(PromoResponse promoList) {
        skeletonLoader.b();
        String htmlView = promoList.getPromo().get(0).getHtmlView();
        GeneralHelper.loadHtmlWebView(webView, "", htmlView);
    }


}
