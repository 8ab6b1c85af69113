/*
 * Shows a short list of TransactionDetail entries under a shimmering skeleton and opens the login
 * screen from either of two detail links. onViewCreated binds the views, then builds the list and
 * skeleton, then wires both links to LoginActivity.launchWithPhone with accountNumber and
 * requireLogin. onErrorMessage swaps the two cards so that the no-data card shows. The list is
 * backed by a static ArrayList, so every instance of this fragment shows the same items. The
 * presenter is used only to stop it in onDestroy.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.FastMutasiAdapter;
import id.co.pelsavio.brimo.contract.presenter.slider.SliderPresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.TransactionDetail;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;

import javax.inject.Inject;

public class SliderSeconFragment extends BaseFragment implements BaseView,
        SkeletonViewGroup.SkeletonListener{
    /**
     * Passed to LoginActivity.launchWithPhone by both link handlers.
     */
    String accountNumber;

    @Bind(R.id.tv_lihat_detail_fast_mutasi)
    TextView lihatDetail;
    @Bind(R.id.tv_lihat_detail_no_data)
    TextView lihatDetailNoData;
    @Bind(R.id.rvMutasiHome)
    RecyclerView recyclerView;
    @Bind(R.id.cv_no_data)
    CardView cardView;
    @Bind(R.id.cv_ada_data)
    CardView cardViewada;

    /**
     * Starts true and goes unchanged to LoginActivity on both link paths.
     */
    boolean requireLogin=true;
    /**
     * Static, so it belongs to the class rather than to any one fragment, and setupRecyclerView
     * hands this same list to each new adapter.
     */
    private static ArrayList<TransactionDetail> mutasiItems = new ArrayList<>();

    @Inject
    SliderPresenter<Object> presenter;

    FastMutasiAdapter adapter;

    private void openLogin(View view) {
        LoginActivity.launchWithPhone(getActivity(),accountNumber,requireLogin);
    }

    /**
     * The message text is not shown; only the card visibility changes.
     */
    @Override
    public void onErrorMessage(String message) {
        cardView.setVisibility(View.VISIBLE);
        cardViewada.setVisibility(View.GONE);

    }

    @Override
    public void onStartAnimation() {

    }

    @Override
    public void onFinishAnimation() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because setupRecyclerView and both listeners read the bound
        // fields.
        ButterKnife.bind(this, view);
        setupRecyclerView();

        lihatDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.launchWithPhone(getActivity(),accountNumber,requireLogin);
            }
        });

        // Does the same as the lihatDetail handler, through openLogin.
        lihatDetailNoData.setOnClickListener(clickedView -> openLogin(clickedView));

    }

    /**
     * Builds a vertical, non-reversed list and lays a skeleton over it. The skeleton shows five
     * placeholder rows of item_skeleton_mutasi_fast with a shimmer at angle 20 and duration 1200.
     */
    public void setupRecyclerView(){
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new FastMutasiAdapter(mutasiItems, getBaseActivity());
        // Shows a skeleton placeholder over the list while it loads
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder skeleton = com.ethanhua.skeleton.Skeleton.bind(this.recyclerView);
        // The real adapter goes to the skeleton builder rather than straight to recyclerView.
        skeleton.adapter(adapter);
        skeleton.shimmer(true);
        skeleton.angle(20);
        skeleton.frozen(false);
        skeleton.duration(1200);
        skeleton.count(5);
        skeleton.load(R.layout.item_skeleton_mutasi_fast);
        skeleton.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slider_secon, container, false);
    }

    @Override
    public void onDestroy() {
        // Stops the presenter before the base class runs its own teardown.
        this.presenter.stop();
        super.onDestroy();
    }
}
