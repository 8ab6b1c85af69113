/*
 * Shows one help question with its HTML answer and a contact link. launch copies the question and
 * answer from a FaqItem, plus a menu name, into intent extras. onCreate sets the toolbar title
 * from the title extra, registers the activity as click listener on tvHubungi, and calls loadHelp,
 * which reads the other two extras. Tapping tvHubungi opens KontakKamiActivity.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.FaqItem;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class DetailPusatBantuanActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.wv_detail)
    WebView webView;
    @Bind(R.id.tb_detail_help)
    Toolbar toolbar;
    @Bind(R.id.tv_hubungi)
    TextView tvHubungi;

    /**
     * The question, its answer and the title travel in the intent extras that launch sets.
     */
    private static final String EXTRA_QUESTION = "extra_question";
    private static final String EXTRA_ANSWER = "extra_answer";
    private static final String EXTRA_TITLE = "extra_title";

    /**
     * helpTopic must be non-null. Its question and answer are copied at launch time, so later
     * changes to the item do not reach the screen.
     */
    public static void launch(Activity activity, FaqItem helpTopic, String menuName) {
        Intent intent = new Intent(activity, DetailPusatBantuanActivity.class);
        intent.putExtra(EXTRA_QUESTION, helpTopic.getQuestion());
        intent.putExtra(EXTRA_ANSWER, helpTopic.getAnswer());
        intent.putExtra(EXTRA_TITLE, menuName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pusat);
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, getIntent().getStringExtra(EXTRA_TITLE));

        tvHubungi.setOnClickListener(this);
        loadHelp();
    }

    /**
     * The question and answer come from the intent extras. The answer is rendered as HTML in webView.
     */
    public void loadHelp() {
        // putExtra stored a String, which is a CharSequence, so this read works. A missing extra
        // yields null, which TextView shows as empty text.
        tvQuestion.setText(getIntent().getCharSequenceExtra(EXTRA_QUESTION));
        String content = getIntent().getStringExtra(EXTRA_ANSWER);
        GeneralHelper.setupWebViewDebug(webView, "",content);
    }

    @Override
    public void onClick(View view) {
        // Only tv_hubungi is handled. Clicks from any other view fall through the switch.
        switch (view.getId()) {
            case R.id.tv_hubungi:
                KontakKamiActivity.launch(this);
                break;
        }
    }
}
