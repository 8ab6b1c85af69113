/*
 * Runs the help-center screen: a greeting with favorite questions, a topic grid that toggles
 * between a compact and a full view, a search box, and a contact link. onCreate binds the views,
 * wires the presenter and builds placeholder skeletons. The presenter then calls back through the
 * HelpView methods, and those callbacks put real adapters in place of the placeholders. The topics
 * list is shared by every topic adapter. The fields questions and query carry search state from
 * submission to result display.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListPertanyaanAdapter;
import id.co.pelsavio.brimo.adapters.PencarianBantuanAdapter;
import id.co.pelsavio.brimo.adapters.TopicAdapter;
import id.co.pelsavio.brimo.contract.presenter.help.HelpPresenterContract;
import id.co.pelsavio.brimo.contract.view.help.HelpView;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.FaqGroup;
import id.co.pelsavio.brimo.model.FaqItem;
import id.co.pelsavio.brimo.model.HomeContent;
import id.co.pelsavio.brimo.model.TopicInfo;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PusatBantuanActivity extends BaseActivity implements HelpView, TopicAdapter.TopicClickListener, ListPertanyaanAdapter.OnQuestionClickListener, PencarianBantuanAdapter.QuestionClickListener, View.OnClickListener
{
    @Bind(R.id.tb_bantuan)
    Toolbar toolbar;

    @Bind(R.id.rv_topik)
    RecyclerView rvTopik;

    @Bind(R.id.rv_fitur_menu)
    RecyclerView rvFitur;

    @Bind(R.id.rv_fitur_minimum)
    RecyclerView rvFiturMinimum;

    @Bind(R.id.tv_lihat_lebih)
    TextView tvLihatLebih;

    @Bind(R.id.cv_gagal_data)
    CardView cv_gagal_data;

    @Bind(R.id.searchview_pusat_bantuan)
    SearchView svPusatBantuan;

    @Bind(R.id.tv_menu)
    TextView tvMenu;

    @Bind(R.id.tv_berubah)
    TextView tvBerubah;

    @Bind(R.id.judul_pencarian_gagal)
    TextView tvJudulGagal;

    @Bind(R.id.tv_gagal_pencarian)
    TextView tvGagal;

    @Bind(R.id.tv_nama)
    TextView tvNama;

    @Bind(R.id.tv_keterangan)
    TextView tvKeterangan;

    @Bind(R.id.cv_menu)
    CardView cvMenu;

    @Bind(R.id.cv_favorite)
    CardView cvFavorite;

    @Bind(R.id.tv_hubungi)
    TextView tvHubungi;

    /**
     * Question list behind rvTopik. It holds either the favorite list or the latest search
     * results, whichever callback ran last.
     */
    private List<FaqItem> questions;

    protected TopicAdapter topicAdapter;
    protected TopicAdapter minimumTopicAdapter;
    private ListPertanyaanAdapter questionAdapter;
    private PencarianBantuanAdapter searchResultAdapter;
    /**
     * A single list instance shared by every TopicAdapter built here. showTopics refills it in
     * place, so adapters already holding it see the new contents.
     */
    protected ArrayList<TopicInfo> topics = new ArrayList<>();

    /**
     * Passed to the detail screen. It stays null until showTopics has run.
     */
    String title;
    /**
     * True while the full topic grid is shown. onClick reads it to pick which grid to show next.
     */
    private boolean isExpanded = false;

    /**
     * Filled by dependency injection in initPresenter. The HelpView callbacks below are driven by
     * its results.
     */
    HelpPresenterContract<HelpView> presenter;

    /**
     * The last submitted search text, kept so that showSearchResults can filter the returned
     * questions by it.
     */
    String query;

    /**
     * Injection must come first so that presenter can be set. When it is set, the view is attached
     * and the three endpoint strings are handed over.
     */
    private void initPresenter()
    {
        getActivityComponent().inject(this);
        if(presenter!=null)
        {
            presenter.setView(this);
            presenter.start();
            presenter.setUrlPusatBantuan(GeneralHelper.getStringSafe(R.string.url_pusat_bantuan));
            presenter.setUrlTopicList(GeneralHelper.getStringSafe(R.string.url_topic_list));
            presenter.setUrlSearching(GeneralHelper.getStringSafe((R.string.url_searching)));

        presenter.setView(this);
        presenter.start();
        // loadData runs only after the endpoints are set, so the first fetch uses them.
        presenter.loadData();
        }
    }

    /**
     * Starts this screen from any activity without extras.
     */
    public static void open(Activity activity)
    {
        Intent intent = new Intent(activity, PusatBantuanActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Builds a new adapter on the shared topics list. The compact grid is hidden at once while the
     * full grid grows with animation. The link text and isExpanded change together, so the next
     * click reverses the toggle.
     */
    private void showFullTopics()
    {
        rvFitur.setHasFixedSize(true);
        rvFitur.setNestedScrollingEnabled(false);
        rvFitur.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        topicAdapter = new TopicAdapter(topics, this, this);
        rvFitur.setAdapter(topicAdapter);
        collapse(rvFiturMinimum,false,"close_inquiry");
        expand(rvFitur,true, "close_inquiry");
        tvLihatLebih.setText("Lihat Lebih Sedikit");
        isExpanded = true;
    }

    /**
     * Mirror of showFullTopics: the full grid shrinks with animation and the compact grid appears
     * without one.
     */
    private void showMinimumTopics()

    {
        rvFiturMinimum.setHasFixedSize(true);
        rvFiturMinimum.setNestedScrollingEnabled(false);
        rvFiturMinimum.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        minimumTopicAdapter = new TopicAdapter(topics, this, this);
        rvFiturMinimum.setAdapter(minimumTopicAdapter);
        collapse(rvFitur,true,"close_inquiry");
        expand(rvFiturMinimum,false, "close_inquiry");
        tvLihatLebih.setText("Lihat Lebih");
        isExpanded = false;
    }

    /**
     * Submitting text sends it to the presenter. Clearing the text restores the default layout and
     * reloads the home data.
     */
    private void setupSearch()
    {
        // Mendapatkan referensi ke SearchManager untuk mengelola pencarian
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Menetapkan SearchableInfo untuk mengaitkan SearchView dengan SearchableConfiguration
        svPusatBantuan.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Menetapkan batasan lebar maksimum agar search view dapat mengisi seluruh lebar
        svPusatBantuan.setMaxWidth(Integer.MAX_VALUE);

        // Menetapkan listener untuk menangani perubahan teks di search view
        svPusatBantuan.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Dipanggil saat teks telah di-submit
                PusatBantuanActivity.this.query = query; // Menyimpan query yang dimasukkan
                presenter.search(query); // Memulai pencarian berdasarkan query
                // Returning false lets SearchView continue its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Dipanggil saat teks dalam search view berubah
                if (newText.length() == 0) {
                    // Mengatur teks dan visibilitas elemen UI berdasarkan perubahan teks pencarian
                    tvBerubah.setText("Topik Populer");
                    tvMenu.setVisibility(View.VISIBLE);
                    cvMenu.setVisibility(View.VISIBLE);
                    cvFavorite.setVisibility(View.VISIBLE);
                    tvBerubah.setVisibility(View.VISIBLE);
                    // Hides the failure card left by an earlier search so it does not cover the
                    // reloaded content.
                    cv_gagal_data.setVisibility(View.GONE);

                    // Memuat ulang data awal
                    presenter.loadData();
                }
                // Non-empty text triggers nothing here; only a submit starts a search.
                return false;
            }
        });
    }


    /**
     * Shows one shimmering placeholder row in rvTopik (a 1200 ms shimmer at a 20-degree angle)
     * until showTopicDetail sets the real adapter. questions is assigned only by the callbacks, so
     * it is null if none of them has run yet.
     */
    public void setupQuestionList()
    {
        rvTopik.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        questionAdapter = new ListPertanyaanAdapter(questions, this, this);

        // Pasang skeleton dengan layout placeholder
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(rvTopik);
        skeletonBuilder.adapter(questionAdapter);
        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.frozen(false);
        skeletonBuilder.duration(1200);
        skeletonBuilder.count(1);
        skeletonBuilder.load(R.layout.item_skeleton_pertanyaan_favorite);
        skeletonBuilder.show();
    }

    /**
     * Same placeholder setup for the four-column compact topic grid. It must run before
     * showTopics, which calls methods on the adapter created here.
     */
    public void setupMinimumTopicList()
    {
        rvFiturMinimum.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        minimumTopicAdapter = new TopicAdapter(topics, this, this);

        // Pasang skeleton dengan layout placeholder
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(rvFiturMinimum);
        skeletonBuilder.adapter(minimumTopicAdapter);
        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.frozen(false);
        skeletonBuilder.duration(1200);
        skeletonBuilder.count(1);
        skeletonBuilder.load(R.layout.item_skeleton_pembelian_terkahir_transfer);
        skeletonBuilder.show();
    }

    /**
     * Fills the greeting and the favorite-question list, putting a fresh adapter in place of the
     * placeholder. The list then scrolls to its last item: with 5 questions, to position 4.
     */
    @Override
    public void showTopicDetail(HomeContent homeContent)
    {
        questions = homeContent.getFavorite();
        tvNama.setText(homeContent.getGreetings().getTitle());
        tvKeterangan.setText(homeContent.getGreetings().getSubtitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTopik.setLayoutManager(linearLayoutManager);
        questionAdapter = new ListPertanyaanAdapter(questions, this, this);
        rvTopik.setAdapter(questionAdapter);
        rvTopik.scrollToPosition(questionAdapter.getItemCount() - 1);
    }

    /**
     * Copies the received topics into the shared list instead of replacing it, so every adapter
     * holding that list sees the change.
     */
    @Override
    public void showTopics(List<TopicInfo> topics)
    {
        this.topics.clear();
        this.topics.addAll(topics);

        // Requires minimumTopicAdapter to exist already, as created in setupMinimumTopicList.
        // Otherwise this line throws NullPointerException.
        minimumTopicAdapter.setTopics(this.topics);
        minimumTopicAdapter.notifyDataSetChanged();

        // title is first set here. Questions opened before any topics arrive are therefore
        // launched with a null title.
        title = "Pusat Bantuan";

        rvFiturMinimum.setHasFixedSize(true);
        rvFiturMinimum.setNestedScrollingEnabled(false);
        rvFiturMinimum.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // A new adapter then replaces whatever the compact grid currently shows, including the
        // placeholder.
        minimumTopicAdapter = new TopicAdapter(this.topics, this, this);
        rvFiturMinimum.setAdapter(minimumTopicAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pusat_bantuan);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout.
        ButterKnife.bind(this);

        GeneralHelper.setToolbar(this, toolbar, "Pusat Bantuan");

        initPresenter();

        setupSearch();
        // Creates the adapter that showTopics later updates, so topic results must not arrive
        // before this line runs.
        setupMinimumTopicList();
        setupQuestionList();

        tvHubungi.setOnClickListener(this);
        tvLihatLebih.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity's own teardown.
        presenter.stop();
        super.onDestroy();
    }

    /**
     * A topic tap only forwards the topic id to the presenter; nothing on screen changes here.
     */
    @Override
    public void onTopicSelected(TopicInfo topicInfo)
    {
        presenter.loadTopic(topicInfo.getTopicId());
    }


    /**
     * Both question listeners, one for the favorite list and one for search results, open the same
     * detail screen with the current title.
     */
    @Override
    public void onQuestionSelected(FaqItem item)
    {
        DetailPusatBantuanActivity.launch(this, item, title);
    }

    @Override
    public void onQuestionClick(FaqItem item)
    {
        DetailPusatBantuanActivity.launch(this, item, title);
    }

    @Override
    public void onClick(View view)
    {
        // One handler serves both clickable texts, telling them apart by view id. Clicks from any
        // other id are ignored.
        int id = view.getId();
        if (id == R.id.tv_hubungi)
        {
            KontakKamiActivity.launch(this);
        }
        else if (id == R.id.tv_lihat_lebih)
        {
            if (isExpanded)
            {
                showMinimumTopics();
            }
            else
            {
                showFullTopics();
            }
        }
    }

    /**
     * Opens the sub-topic screen for the given group.
     */
    @Override
    public void openSubTopic(FaqGroup faqGroup)
    {
        SubPusatBantuanActivity.start(this, faqGroup);
    }

    /**
     * Switches the layout to result mode and puts a search adapter into rvTopik in place of the
     * favorite list. From here on, questions holds the search results.
     */
    @Override
    public void showSearchResults(FaqGroup questions)
    {
        tvMenu.setVisibility(View.GONE);
        cvMenu.setVisibility(View.GONE);
        cvFavorite.setVisibility(View.VISIBLE);
        tvBerubah.setVisibility(View.VISIBLE);
        cv_gagal_data.setVisibility(View.GONE);
        tvBerubah.setText("Hasil Pencarian");
        this.questions =questions.getQuestions();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTopik.setLayoutManager(linearLayoutManager);
        searchResultAdapter = new PencarianBantuanAdapter(this.questions, this, this);
        rvTopik.setAdapter(searchResultAdapter);
        searchResultAdapter.setQuestions(this.questions);
        searchResultAdapter.notifyDataSetChanged();

        // The adapter's filter narrows the shown results by the last submitted query.
        searchResultAdapter.getFilter().filter(query);
        rvTopik.scrollToPosition(searchResultAdapter.getItemCount() - 1);
    }

    /**
     * Hides both the menu and the list sections, leaving only the failure card with the
     * presenter's message.
     */
    @Override
    public void showSearchFailed(String message)
    {
        tvMenu.setVisibility(View.GONE);
        cvMenu.setVisibility(View.GONE);
        cvFavorite.setVisibility(View.GONE);
        tvBerubah.setVisibility(View.GONE);
        cv_gagal_data.setVisibility(View.VISIBLE);
        tvJudulGagal.setText("Hasil Pencarian");
        tvGagal.setText(message);
    }

    @Override
    public void showMessage(String message)
    {
        showSnackbar(message, -2, this, false);
    }

    /**
     * A message found in AppConstants.errorCodes gets a closable bottom dialog. Any other text
     * gets the same snackbar as showMessage.
     */
    @Override
    public void showErrorMessage(String message)
    {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
        {
            GeneralHelper.showBottomDialogWithClose(this, message);
        }
        else
        {
            showSnackbar(message, -2, this, false);
        }
    }
    /**
     * Shows view; when animate is set its height grows from 0 to its natural height. The label
     * only names the change for the caller.
     */
    private void expand(final View view, boolean animate, String label) {
        // Visibility is set first, so the non-animated path and a view without a parent also end
        // up shown.
        view.setVisibility(View.VISIBLE);
        if (!animate || view.getParent() == null) {
            return;
        }
        int width = ((View) view.getParent()).getWidth();
        // Measuring at the parent's exact width with unbounded height yields the height the
        // content needs. For example, a measured 360 px makes the animation run from 0 to 360 px.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animateHeight(view, 0, view.getMeasuredHeight(), false);
    }

    /**
     * Hides view; when animate is set its height shrinks to 0 first.
     */
    private void collapse(final View view, boolean animate, String label) {
        // A view that is already hidden, or a request without animation, is hidden at once.
        if (!animate || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        // Starts from the current on-screen height. A view that was never laid out therefore
        // animates from 0 to 0.
        animateHeight(view, view.getHeight(), 0, true);
    }

    /**
     * Animates the layout height between two pixel values over 300 ms, writing each step into the
     * layout params and requesting a new layout.
     */
    private void animateHeight(final View view, int from, int to, final boolean hideAtEnd) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // For a collapse, the view is hidden before the height is reset, so restoring
                // WRAP_CONTENT does not make it reappear.
                if (hideAtEnd) {
                    view.setVisibility(View.GONE);
                }
                // Drops the fixed pixel height at the end, so later content changes resize the
                // view normally.
                view.getLayoutParams().height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }
}
