/*
 * Shows a slider page with a greeting and a grid of quick-menu shortcuts that open other screens.
 * A presenter injected in initPresenter is told to load user and menu data when the view is
 * created and on every resume. It reports back through the ErrorListener methods:
 * showWarningMessage sets the greeting text and showErrorMessage builds a six-tile grid from
 * MenuConfig's primary items. onMenuClick maps each tile's code to the screen it opens.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.HomeMenuAdapter;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.fastmenu.IGreetingPresenter;
import id.co.pelsavio.brimo.ui.callback.login.ErrorListener;
import id.co.pelsavio.brimo.ui.customviews.GridSpacingDecoration;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivity;

import java.util.ArrayList;
import java.util.List;

public class SliderFirstFragment extends BaseFragment implements ErrorListener, HomeMenuAdapter.HomeMenuListener {

    /**
     * Used only by the "pfm" case in onMenuClick.
     */
    Intent menuIntent;
    /**
     * Filled by getActivityComponent().inject, which is why the calls that use it check for null
     * first.
     */
    IGreetingPresenter<ErrorListener> presenter;

    @Bind(R.id.imageView)
    ImageView imageBanner;

    HomeMenuAdapter homeMenuAdapter;
    @Bind(R.id.rvHomeMenu)
    RecyclerView recyclerView;

    @Bind(R.id.txt_halo)
    TextView textNama;

    /**
     * menuItems holds the six tiles shown and is cleared on each build. allMenuItems and menuCodes
     * are not cleared, so they grow with each showErrorMessage call, and only the first six
     * entries of allMenuItems are read.
     */
    ArrayList<MenuItem3> menuItems = new ArrayList<>();
    ArrayList<MenuItem3> allMenuItems = new ArrayList<>();
    List<String> menuCodes = new ArrayList<>();


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static SliderFirstFragment newInstance() {
        SliderFirstFragment fragment = new SliderFirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMenuClick(String menuCode) {
        // Each known code opens its screen. Any other code shows the "comingsoon" bottom dialog.
        switch (menuCode) {
            case "transfer":
                FormTransferAliasActivity.start(getActivity(),true);
                break;
            case "menuqr":
                FormQrActivity.start(getActivity(),true);
                break;
            case "pulsa":
                FormPulsaPaketActivity.launch(getActivity(),true);
                break;
            case "top_up_wallet":
                FormWalletActivity.start(getActivity(),true);
                break;
            case "brizzi":
                FormBrizziActivity.launch(getActivity(),true);
                break;
            case "briva":
                FormBrivaActivity.launch(getActivity(), true, true);
                break;
            case "pfm":
                menuIntent = new Intent(getContext(), CatatanKeuanganActivity.class);
                startActivity(menuIntent);
                break;
            case "promo":
                AllPromoActivity.start(getActivity(),true);
                break;
            default:
                GeneralHelper.showBottomDialog(getActivity(), "comingsoon");
                break;
        }
    }

    @Override
    public void showErrorMessage(String error) {
        // The grid shows three columns, so the six tiles fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));

        menuItems.clear();
        new Gson();
        // The first five primary items must exist, and a sixth must also exist when "pfm" is among
        // them.
        allMenuItems.addAll(MenuConfig.getPrimaryMenuItems());

        if (!allMenuItems.isEmpty() && allMenuItems!=null) {
            for(int i=0 ; i<5 ; i++){
                menuItems.add(allMenuItems.get(i));
                menuCodes.add(allMenuItems.get(i).getMenuId());
            }
        }

        boolean hasPfm = false;
        // Searches the collected codes for "pfm", ignoring case, to choose the sixth tile.
        for (String code : menuCodes) {
            if (code.equalsIgnoreCase("pfm")){
                hasPfm = true;
                break;
            }
        }
        // If pfm is already among the first five, the sixth slot takes index 5 of the primary
        // list, avoiding a second pfm entry.
        menuItems.add(hasPfm ? allMenuItems.get(5):new MenuItem3("Catatan\nKeuangan","ic_menu_qna_pfm","pfm","lainnya"));

        homeMenuAdapter = new HomeMenuAdapter(getActivity(), menuItems, this);
        recyclerView.setAdapter(homeMenuAdapter);
        // For example, with primary items A, B, pfm, C, D, E, the grid shows those six. Without
        // pfm in the first five, the sixth tile is a new "pfm" item in category "lainnya".
        homeMenuAdapter.notifyItemRangeChanged(0, menuItems.size());
    }

    @Override
    public void onResume() {
        // Reloading here refreshes the greeting and grid each time the page resumes. Together with
        // initPresenter, the first display triggers two loads.
        super.onResume();
        if (presenter != null) {
            presenter.loadUserData();
            presenter.loadMenuData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // onCreateView only inflates, so the views are bound here, before the decoration is added.
        ButterKnife.bind(this, view);
        recyclerView.addItemDecoration(new GridSpacingDecoration(getActivity(), GridSpacingDecoration.SpacingMode.defaultMode()));
        initPresenter();
    }

    /**
     * setView runs before start and the loads, so the presenter's callbacks reach this fragment.
     */
    public void initPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.loadUserData();
            presenter.loadMenuData();
        }
    }

    @Override
    public void showWarningMessage(String warning) {
        // A null warning leaves the current greeting text unchanged.
        if (warning != null){
            textNama.setText(warning);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slider_first, container, false);
    }


    @Override
    public void onDestroy() {
        // Stops the presenter before the fragment itself is torn down.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The views are released as soon as the view is destroyed, while the fragment itself may
        // still be kept.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
