/*
 * Help-topic question screen. start serialises a FaqGroup to JSON under "topic". onCreate inflates
 * the layout, binds the views and parses the group back, and only then fills the toolbar and list,
 * because getTitleText and setupQuestionList need both the bound views and the parsed group. Taps
 * on a question arrive through the adapter callback and open the detail screen with the topic name
 * as its title.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListPertanyaanAdapter;
import id.co.pelsavio.brimo.model.FaqGroup;
import id.co.pelsavio.brimo.model.FaqItem;
import id.co.pelsavio.brimo.model.TopicInfo;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

/**
 * Lists the questions of one help topic. The topic travels in the intent, so a screen recreated
 * after the process was stopped still has it; onCreate keeps it in selectedHelpTopic.
 */
public class SubPusatBantuanActivity extends BaseActivity
        implements ListPertanyaanAdapter.OnQuestionClickListener {

    /**
     * Static, so every instance reads the group parsed by the most recently created one.
     */
    protected static FaqGroup selectedHelpTopic = null;
    /**
     * Rewritten from the current group on every getTitleText call.
     */
    protected static TopicInfo selectedCategory = null;
    private List<FaqItem> questions;
    private ListPertanyaanAdapter questionAdapter;

    public static void start(Activity from, FaqGroup helpTopic) {
        Intent to = new Intent(from, SubPusatBantuanActivity.class);
        to.putExtra("topic", new Gson().toJson(helpTopic));
        from.startActivity(to);
    }

    @Bind(R.id.tv_judul) TextView tvTitle;
    @Bind(R.id.rv_list_question) RecyclerView rvList;
    @Bind(R.id.tb_sub_help) Toolbar toolbar;

    public String getTitleText() {
        // Needs selectedHelpTopic to be set, so it works only after the parse in onCreate. It also
        // refreshes selectedCategory as a side effect.
        selectedCategory = selectedHelpTopic.getTopic();
        return selectedCategory.getTopicName();
    }

    public void setupQuestionList() {
        tvTitle.setText("Informasi " + getTitleText());
        questions = selectedHelpTopic.getQuestions();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        // The activity is passed as both of the last two arguments; in its OnQuestionClickListener
        // role it receives taps in onQuestionClick.
        questionAdapter = new ListPertanyaanAdapter(questions, this, this);
        rvList.setAdapter(questionAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_pusat_bantuan);
        ButterKnife.bind(this);
        // Rebuilds the group from the extra that start writes; a launch without that extra leaves
        // no topic for getTitleText.
        selectedHelpTopic = new Gson().fromJson(getIntent().getStringExtra("topic"), FaqGroup.class);
        GeneralHelper.setToolbarTitle(this, toolbar, getTitleText());
        setupQuestionList();
    }

    @Override
    public void onQuestionClick(FaqItem question) {
        DetailPusatBantuanActivity.launch(this, question, getTitleText());
    }
}
