/*
 * Terms-and-conditions screen. onCreate binds the views and sets a fixed title, then loadTerms
 * injects the presenter, attaches this view, starts it, gives it the terms URL from resources and
 * requests the terms. The presenter answers through showTerms, which renders the returned HTML in
 * the WebView.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.TermInfo;
import id.co.pelsavio.brimo.contract.presenter.inquiry.SyaratKetentuanPresenter;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class SyaratKetentuanActivity extends BaseActivity
        implements InquiryView {

    public static void start(Activity from) {
        from.startActivity(new Intent(from, SyaratKetentuanActivity.class));
    }

    @Inject SyaratKetentuanPresenter<InquiryView> presenter;
    @Bind(R.id.wv_syarat) WebView webView;
    @Bind(R.id.tb_syarat) Toolbar toolbar;

    private void loadTerms() {
        getAppComponent().inject(this);

        // If injection leaves presenter null, nothing is requested and the WebView stays empty.
        if (null != presenter) {
            // The view is attached and the URL set before requestTerms, so the presenter has both
            // when it fetches.
            presenter.setView(this);
            presenter.start();
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_syarat_dan_ketentuan));
            presenter.requestTerms();
        }
    }

    @Override
    public void showTerms(TermInfo terms) {
        // Passes an empty base URL; the HTML content is the term text of the returned TermInfo.
        GeneralHelper.loadHtmlWebView(this.webView, "", terms.getTerm());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syarat_ketentuan);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Syarat dan Ketentuan");
        loadTerms();
    }
}
