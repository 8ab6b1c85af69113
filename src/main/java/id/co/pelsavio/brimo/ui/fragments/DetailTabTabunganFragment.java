package id.co.pelsavio.brimo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;

/**
 * Shows the HTML given to the constructor in a WebView.
 */
public class DetailTabTabunganFragment extends Fragment {

    @Bind(R.id.wv_tabungan)
    WebView webView;

    private String htmlContent;

    /**
     * The system recreates a shown tab with this one; its content comes back from the saved state.
     */
    public DetailTabTabunganFragment() {
    }

    public DetailTabTabunganFragment(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) htmlContent = savedInstanceState.getString("html");
        // Loads the content only once the view exists, as UTF-8 text/html taken as it is (a '#' or
        // '%' in it stays). JavaScript is turned on for this WebView.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("html", htmlContent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_tab_tabungan, container, false);
        // Must bind here, before onViewCreated reads webView.
        ButterKnife.bind(this, view);
        return view;
    }
}
