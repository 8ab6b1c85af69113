/*
 * Shows the transfer screen: a horizontal strip of recent transfer contacts, a searchable list of
 * saved transfer accounts and a button to add a new entry. onCreate binds the views, injects and
 * starts the presenter, and shows shimmering skeletons over empty adapters. When the presenter
 * delivers data through showTransferData, the skeletons are hidden and fresh adapters take their
 * place. Tapping a saved account or a recent contact sends its bank code and account to
 * presenter.requestTransfer, and the presenter answers through the TransferData callbacks
 * implemented here. An error handed back from a child screen is kept in the static pendingError,
 * so a later onCreate can still show it.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.RecentContactAdapter;
import id.co.pelsavio.brimo.adapters.TransferListAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.CodeName;
import id.co.pelsavio.brimo.model.TransferConfirmation;
import id.co.pelsavio.brimo.model.TransferDataResponse;
import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInfoPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.TransferData;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormTransferActivity extends BaseActivity implements TransferData, View.OnClickListener, TransferListAdapter.TransferListener, RecentContactAdapter.OnRecentContactClickListener {
    /**
     * Set by injection in initPresenter. Every later presenter call goes through this field.
     */
    @Inject
    ITransferInfoPresenter<TransferData> presenter;

    @Bind(R.id.tbTransfer)
    Toolbar toolbar;
    @Bind(R.id.rv_daftar_kontak_terakhir)
    RecyclerView rvDaftarKontakTerakhir;
    @Bind(R.id.rv_daftar_transfer)
    RecyclerView rvDaftarTransfer;
    @Bind(R.id.searchview)
    SearchView searchView;
    @Bind(R.id.btTambahbaru)
    Button btnUtama;
    @Bind(R.id.layout_no_data)
    LinearLayout layoutNoData;

    /**
     * Static, so the message outlives this activity instance. showPendingError or the next
     * onCreate shows it and then clears it.
     */
    private static String pendingError;
    private TransferListAdapter transferAdapter;
    private RecentContactAdapter contactAdapter;
    /**
     * Replaced by the response list in showTransferData. The empty list only backs the adapter shown
     * under the loading skeleton.
     */
    private ArrayList<TransferDataResponse.FavoriteAccount> transferItems  = new ArrayList<>();
    private ArrayList<TransferDataResponse.TransferHistory> recentContacts = new ArrayList<>();
    /**
     * Stays null until showTransferData fills it with the bank list from the response.
     */
    private List<CodeName> existingTransfers;
    SkeletonScreen contactSkeleton;
    SkeletonScreen transferSkeleton;

    /**
     * setView comes before start and loadProducts, so the presenter already holds this view when
     * it begins loading. If injection left the field null, all three calls are skipped.
     */
    private void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.loadProducts();
        }
    }

    /**
     * The filter runs on every keystroke and on submit. Both handlers return false, so SearchView
     * still carries out its default handling. Queries read the transferAdapter field, so after
     * showTransferData they filter the new adapter.
     */
    private void setupSearch() {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                transferAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                transferAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    /**
     * A message found in AppConstants.errorCodes opens a bottom dialog with a close button. Any
     * other text goes to a snackbar that stays until it is dismissed.
     */
    @Override
    public void showErrorMessage(String message) {
        if(GeneralHelper.arrayContains(AppConstants.errorCodes,message)){
            GeneralHelper.showBottomDialogWithClose(this, message);
        }else {
            super.showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    /**
     * The field is cleared after the snackbar is shown, so each pending message appears only once.
     */
    protected void showPendingError() {
        if (pendingError != null) {
            super.showSnackbar(pendingError, Snackbar.LENGTH_INDEFINITE, this, false);
            pendingError = null;
        }
    }

    /**
     * The favorite account supplies both the bank code and the destination account for the
     * transfer request.
     */
    @Override
    public void onItemClick(TransferDataResponse.FavoriteAccount item) {
        String bankCode = item.getBankCode();
        String noTujuan = item.getAccount();
        presenter.requestTransfer(bankCode, noTujuan);
    }

    @Override
    public void showConfirmation(TransferConfirmation item) {
        InquiryTransferActivity.launch(this, item);
    }

    /**
     * Hands the message back to the caller under the error_message key, the same key this
     * activity's own onActivityResult reads. The screen then closes as cancelled.
     */
    @Override
    public void showInvalidCode(String message) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("error_message", message);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    public void onContactClick(TransferDataResponse.TransferHistory contact) {
        presenter.requestTransfer(contact.getBankCode(), contact.getAccount());
    }

    /**
     * Only request code 100 is handled. A success result is passed on unchanged to whoever started
     * this activity, and the screen closes. Any other result that has data shows its error_message
     * text through pendingError. A non-OK result with no data does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            } else if (data != null) {
                pendingError = data.getStringExtra("error_message");
                showPendingError();
            }
        }
    }

    /**
     * btnUtama is the only view registered with this listener. existingTransfers is filled in
     * showTransferData, the same call that enables the button.
     */
    @Override
    public void onClick(View view) {
        TambahDaftarTransferActivity.start(this, existingTransfers);
    }

    /**
     * ButterKnife.bind must run before any bound view is used, including the calls in setupSearch
     * and the skeleton setup below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        initPresenter();

        GeneralHelper.setupToolbarBack(this, toolbar, "Transfer");
        setupSearch();

        LinearLayoutManager transferLayoutManager = new LinearLayoutManager(this);
        // This first adapter wraps the still empty transferItems list. It serves only the skeleton
        // and the search filter until data arrives.
        transferAdapter = new TransferListAdapter(this, rvDaftarTransfer, transferItems, this);
        rvDaftarTransfer.setLayoutManager(transferLayoutManager);
        // Shows shimmering placeholder rows (20 degree angle, 1200 ms cycle) until showTransferData
        // hides them and sets the real adapter.
        transferSkeleton = Skeleton.bind(rvDaftarTransfer)
                .adapter(transferAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .load(R.layout.item_skeleton_daftar_transfer)
                .show();

        // Uses the same placeholder pattern for the recent contacts strip, laid out horizontally
        // with its own skeleton row layout.
        contactAdapter = new RecentContactAdapter(this, recentContacts, this);
        rvDaftarKontakTerakhir.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        contactSkeleton = Skeleton.bind(rvDaftarKontakTerakhir)
                .adapter(contactAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .load(R.layout.item_skeleton_pembelian_terkahir_transfer)
                .show();

        // Styles the SearchView's inner text field, found by the appcompat id search_src_text. It
        // sets the hint color, the font and 13sp text, and limits queries to 30 characters.
        EditText searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(R.color.colorTextSearch));
        searchText.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_next_medium));
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        btnUtama.setOnClickListener(this);
        // Does the same as showPendingError: an error stored before this instance existed is shown
        // now and cleared.
        if (pendingError != null) {
            super.showSnackbar(pendingError, Snackbar.LENGTH_INDEFINITE, this, false);
            pendingError = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity's own teardown in super.onDestroy.
        presenter.stop();
        super.onDestroy();
    }

    /**
     * Builds new adapters from the response instead of refilling the old lists. After this,
     * transferItems and transferAdapter point at the response's data.
     */
    @Override
    public void showTransferData(TransferDataResponse transferData) {
        btnUtama.setEnabled(true);
        btnUtama.setAlpha(1f);

        // The skeletons are hidden first. setAdapter below then puts the real adapters on both
        // lists.
        contactSkeleton.hide();
        transferSkeleton.hide();
        existingTransfers = transferData.getBank();
        transferItems = transferData.getFavoritAccount();
        transferAdapter = new TransferListAdapter(this, rvDaftarTransfer,
                transferItems, this);
        transferAdapter.notifyDataSetChanged();
        rvDaftarTransfer.setAdapter(transferAdapter);

        contactAdapter = new RecentContactAdapter(this, transferData.getTransferHistory(), this);
        rvDaftarKontakTerakhir.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvDaftarKontakTerakhir.setAdapter(contactAdapter);

        // The no-data layout depends only on the transfer history. For example, an empty history
        // shows it even when favorite accounts exist, and one or more history entries hide it.
        if(transferData.getTransferHistory().size () > 0){
            layoutNoData.setVisibility(View.GONE);
        }else{
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }
}
