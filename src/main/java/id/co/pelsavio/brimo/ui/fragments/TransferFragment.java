/*
 * Screen for starting a transfer: it lists saved destinations, which the search box filters, and
 * recent contacts, and it sends the bank code and account of a tapped entry to the presenter.
 * onCreate injects the presenter and asks it to load data, and onViewCreated builds both lists
 * behind shimmering skeleton placeholders. showTransferData needs those views: it hides the
 * skeletons and swaps in adapters built over the response. Error text that arrives while no view
 * exists is parked in the static pendingMessage until a view can show it.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.RecentContactAdapter;
import id.co.pelsavio.brimo.adapters.TransferListAdapter;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInfoPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.TransferData;
import id.co.pelsavio.brimo.data.CodeName;
import id.co.pelsavio.brimo.model.TransferConfirmation;
import id.co.pelsavio.brimo.model.TransferDataResponse;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryTransferActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTransferActivity;

import java.util.ArrayList;
import java.util.List;

public class TransferFragment extends BaseFragment implements TransferData,
        View.OnClickListener, TransferListAdapter.TransferListener,
        RecentContactAdapter.OnRecentContactClickListener {

    @Bind(R.id.tbTransfer)
    Toolbar toolbar;
    @Bind(R.id.rv_daftar_kontak_terakhir)
    RecyclerView rvDaftarKontakTerakhir;
    @Bind(R.id.rv_daftar_transfer)
    RecyclerView rvDaftarTransfer;
    @Bind(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @Bind(R.id.searchview)
    SearchView searchView;
    @Bind(R.id.btTambahbaru)
    Button btnUtama;

    /**
     * The system rebuilds fragments through a public no-argument constructor, so this one must
     * stay.
     */
    @SuppressLint("ValidFragment")
    public TransferFragment(){}

    /**
     * Filled by the component injection in initPresenter; if it is still null there, initPresenter
     * skips its presenter calls.
     */
    ITransferInfoPresenter<TransferData> presenter;

    /**
     * Bank list from the last response, passed to TambahDaftarTransferActivity by onClick; null
     * until showTransferData runs.
     */
    private List<CodeName> savedContacts;
    private TransferListAdapter transferAdapter;
    private RecentContactAdapter contactAdapter;

    /**
     * Static, so a message set while no view exists outlives this instance and is shown by the
     * next one in onViewCreated. It is cleared once shown, so it appears only once.
     */
    private static String pendingMessage;
    /**
     * Starts empty so the first adapter has a list to show; showTransferData points this field at
     * the response's favorites.
     */
    private ArrayList<TransferDataResponse.FavoriteAccount> transfers = new ArrayList<>();
    /**
     * Feeds only the placeholder contact adapter built in onViewCreated; showTransferData builds
     * its adapter from the response's history, so this list stays empty.
     */
    private ArrayList<TransferDataResponse.TransferHistory> recentContacts = new ArrayList<>();

    SkeletonScreen transferSkeleton, contactSkeleton;


    /**
     * Shows the message in a red snackbar on the contentTransferFragment view and then clears it.
     * With no view yet, the message stays set and onViewCreated shows it instead.
     */
    private void showPendingMessage() {
        if (pendingMessage != null && getView() != null) {
            View parentLayout = getView().findViewById(R.id.contentTransferFragment);
            GeneralHelper.showRedSnackbar(parentLayout, pendingMessage);
            pendingMessage = null;
        }
    }

    /**
     * attachView comes first so that the results of start and loadProducts have a view to report
     * to. This runs from onCreate, before any view exists.
     */
    private void initPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
            presenter.loadProducts();
        }
    }

    private void setupSearchView() {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Integer.MAX_VALUE removes the width cap, so the open search box can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The adapter is read from the field, so after showTransferData swaps adapters the
                // query filters the new one. Returning false leaves the SearchView's own submit
                // handling in place.
                transferAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                transferAdapter.getFilter().filter(query);
                return false;
            }
        });

    }

    @Override
    public void onErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes open a closable bottom dialog; any other text
        // goes to the snackbar through pendingMessage.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(getBaseActivity(), message);
        } else {
            pendingMessage = message;
            showPendingMessage();
        }
    }

    @Override
    public void onItemClick(TransferDataResponse.FavoriteAccount favorite) {
        presenter.requestTransfer(favorite.getBankCode(), favorite.getAccount());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup Toolbar
        GeneralHelper.setupToolbarBack(getActivity(), toolbar, GeneralHelper.getStringSafe(R.string.transfer_title_bar));

        // setup search view
        setupSearchView();

        // setup transfer recyler view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Built over the still-empty transfers list; it serves as the skeleton's real adapter
        // until showTransferData replaces it.
        transferAdapter = new TransferListAdapter(getActivity(), rvDaftarTransfer, transfers, this);

        rvDaftarTransfer.setLayoutManager(linearLayoutManager);

        // Shows shimmering rows from item_skeleton_daftar_transfer in place of the adapter until
        // transferSkeleton.hide() in showTransferData removes them. The contact list below gets
        // the same setup with its own row layout.
        RecyclerViewSkeletonScreen.Builder skeleton1 = Skeleton.bind(rvDaftarTransfer);
        skeleton1.adapter(transferAdapter);
        skeleton1.shimmer(true);
        skeleton1.angle(20);
        skeleton1.frozen(false);
        skeleton1.duration(1200);
        skeleton1.load(R.layout.item_skeleton_daftar_transfer);
        transferSkeleton = skeleton1.show();


        // setup recent contact recycler view
        contactAdapter = new RecentContactAdapter(getActivity(), recentContacts, this);
        rvDaftarKontakTerakhir.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        RecyclerViewSkeletonScreen.Builder skeleton2 = Skeleton.bind(rvDaftarKontakTerakhir);
        skeleton2.adapter(contactAdapter);
        skeleton2.shimmer(true);
        skeleton2.angle(20);
        skeleton2.frozen(false);
        skeleton2.duration(1200);
        skeleton2.load(R.layout.item_skeleton_pembelian_terkahir_transfer);
        contactSkeleton = skeleton2.show();


        // setup editText searchview
        // search_src_text is the inner text field of the AppCompat SearchView. Styling it changes
        // both the typed text and the hint.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.colorTextSearch));
        searchEditText.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getActivity(), R.font.avenir_next_medium));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The search query is capped at 30 characters.
        searchEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });

        btnUtama.setOnClickListener(this);

        // A message left by an earlier instance, or set before this view existed, is shown here
        // once and then cleared.
        if (pendingMessage != null) {
            showSnackbar(pendingMessage, -2, this, false);
            pendingMessage = null;
        }

    }

    @Override
    public void showConfirmation(TransferConfirmation params) {
        InquiryTransferActivity.launch(getActivity(), params);
    }

    @Override
    public void showInvalidCode(String message) {
        // Unlike onErrorMessage, no code check is made here; the text always goes to the snackbar
        // path.
        pendingMessage = message;
        showPendingMessage();
    }

    @Override
    public void onRedirectToFastMenu(String menuId) {
        // getActivity() must be a DashboardIBActivity here, otherwise the cast throws ClassCastException.
        ((DashboardIBActivity) getActivity()).openFastMenu(menuId);
        presenter.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100, success passes the result and its data on to the host activity,
        // and failure with data shows that data's error_message extra. A failure without data is
        // ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK, data);
            } else if (data != null) {
                pendingMessage = data.getStringExtra("error_message");
                showPendingMessage();
            }
        }
    }

    @Override
    public void onContactClick(TransferDataResponse.TransferHistory transferHistory) {
        presenter.requestTransfer(transferHistory.getBankCode(), transferHistory.getAccount());
    }

    @Override
    public void onClick(View view) {
        // btnUtama is the only view wired to this listener; savedContacts is still null if the
        // click comes before showTransferData.
        TambahDaftarTransferActivity.start(getActivity(), savedContacts);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts here, before onCreateView; the results are shown through the views set up
        // in onViewCreated.
        initPresenter();
    }

    @Override
    public void showTransferData(TransferDataResponse response) {
        // The button is enabled and made fully opaque only once data has arrived.
        btnUtama.setEnabled(true);
        btnUtama.setAlpha(1);
        contactSkeleton.hide();
        transferSkeleton.hide();
        savedContacts = response.getBank();
        transfers = response.getFavoritAccount();
        // A new adapter is needed because the one built in onViewCreated still holds the old list reference.
        transferAdapter = new TransferListAdapter(getActivity(), rvDaftarTransfer, transfers, this);
        transferAdapter.notifyDataSetChanged();
        rvDaftarTransfer.setAdapter(transferAdapter);
        contactAdapter = new RecentContactAdapter(getActivity(), response.getTransferHistory(), this);
        // A fresh horizontal layout manager replaces the one set in onViewCreated.
        rvDaftarKontakTerakhir.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDaftarKontakTerakhir.setAdapter(contactAdapter);

        // The empty-state layout follows the contact history, not the favorites: an empty history
        // shows it even when favorites exist.
        if (response.getTransferHistory().size() > 0) {
            layoutNoData.setVisibility(View.GONE);
        } else {
            layoutNoData.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transfer, container, false);
        // Binding here fills the @Bind fields before onViewCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

}
