/*
 * Shows the transfer destination screen: a horizontal list of recent transfers, a searchable
 * vertical list of saved destinations, and a button that opens the add-destination flow. A
 * presenter injected in onCreate is given this fragment as its view and four URL strings chosen by
 * isFmMode, then started, and this repeats on every onResume. The presenter reports back through
 * the FormView callbacks here, which fill the lists, hide the shimmer skeletons, keep the bank
 * list and open the matching inquiry activity. A click on a history or saved item splits its value
 * on '|' and sends a bank code and account number to presenter.submitTransaction. Error text
 * passes through the static pendingMessage, which is shown once as a red snackbar after a view
 * exists.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.HistoryAdapter;
import id.co.pelsavio.brimo.adapters.SavedAdapter;
import id.co.pelsavio.brimo.mvp.contract.transaction.TransactionContract;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.data.CodeName;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;
import id.co.pelsavio.brimo.model.BankListResponse;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivity;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TransferAliasFragment extends BaseFragment implements FormView,
        SwipeRefreshLayout.OnRefreshListener, SkeletonViewGroup.SkeletonListener, HistoryAdapter.OnHistoryItemClickListener, UpdateSavedItemFragment.SavedItemListener, SavedAdapter.SavedListener {

    
    @Bind(R.id.tbTransfer)
    public Toolbar toolbarTransfer;
    
    @Bind(R.id.btnSubmit)
    public Button btnSubmitTambah;
    
    @Bind(R.id.rv_briva_terakhir)
    public RecyclerView rvBrivaTerakhir;
    
    @Bind(R.id.layout_no_data)
    public LinearLayout layoutNoData;
    
    @Bind(R.id.tv_last_trx)
    public TextView tvTerakhir;
    
    @Bind(R.id.searchview_briva)
    public SearchView searchView;
    
    @Bind(R.id.rv_daftar_briva)
    public RecyclerView rvDaftarBriva;
    
    @Bind(R.id.no_data_saved)
    public TextView layoutNoDataSaved;
    
    @Bind(R.id.tv_daftar_tersimpan)
    public TextView tvDaftarTersimpan;

    /**
     * Package-private, unlike the other bound fields; the generated binder sits in the same
     * package and can still assign it.
     */
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    
    /**
     * Assigned by getActivityComponent().inject(this) in initPresenter. Only onResume and
     * initPresenter check it for null; the click, refresh and result handlers call it directly, so
     * they assume injection succeeded.
     */
    TransactionContract<FormView> presenter;
    
    /**
     * Built in onViewCreated and handed to every inquiry activity by openInquiry. openAddAlias
     * builds a fresh form instead of using this one.
     */
    protected TransferForm formData;
    /**
     * Both the constructor and setItems receive this same list instance. showLastTransactions
     * clears and refills it in place rather than replacing it.
     */
    protected ArrayList<ListMenuItem> lastTrxItems = new ArrayList<>();
    protected HistoryAdapter lastTrxAdapter;
    protected SkeletonScreen lastTrxSkeleton;
    /**
     * Stays null until onData runs. openAddAlias passes whatever value it holds at that moment.
     */
    protected List<CodeName> banks;
    /**
     * Holds the split value of the last clicked item. The layouts differ: history values hold the
     * bank code at index 0, while saved values hold it at index 1.
     */
    protected String[] selectedParts;
    protected ArrayList<MenuItem2> savedItems = new ArrayList<>();
    protected SavedAdapter savedAdapter;
    protected SkeletonScreen savedSkeleton;
    /**
     * Static, so every instance shares it and it outlives fragment recreation. It picks the URL
     * set in loadPresenterUrls, decides the submit button state, and is passed to SavedAdapter and
     * submitTransaction.
     */
    protected static boolean isFmMode = false;
    /**
     * Static, so an error survives until some instance has a view. A second message arriving
     * before display overwrites the first, and only the latest one is shown.
     */
    protected static String pendingMessage = null;

    @Override
    public void onResume() {
        // Runs after the onCreate call to initPresenter, so on first display start() is called
        // twice: once there and once here.
        super.onResume();
        if (this.presenter != null) {
            loadPresenterUrls();
        }
    }

    private void loadPresenterUrls() {
        // setView runs first, so this fragment is already the presenter's view when start() is
        // called at the end.
        this.presenter.setView(this);
        // FM mode sends the _fm variant of each of the four URL resources; otherwise the plain
        // ones are sent. Both branches call the same four presenter setters in the same order.
        if (isFmMode) {
            this.presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_transfer_alias_fm));
            this.presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inq_transfer_fm));
            this.presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_confirm_transfer_fm));
            this.presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_pay_transfer_fm));
        } else {
            this.presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_form_transfer_alias));
            this.presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inq_transfer));
            this.presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_confirm_transfer));
            this.presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_pay_transfer));
        }
        this.presenter.start();
    }

    private void initPresenter() {
        // The injector is what assigns presenter; the null check below covers the case where it is
        // left unset.
        getActivityComponent().inject(this);
        if (presenter != null) {
            loadPresenterUrls();
            // Called after start(), so whatever start triggers has already been issued by this
            // point.
            presenter.hideProgress();
        }
    }

    public static TransferAliasFragment newInstance() {
        // Returns a fragment with an empty argument bundle.
        TransferAliasFragment fragment = new TransferAliasFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transfer_alias;
    }

    /**
     * showPendingError needs the view to exist because it looks up contentTransferFragment through
     * getView().
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GeneralHelper.setupToolbarBack(getActivity(), toolbarTransfer, GeneralHelper.getStringSafe(R.string.transfer_title_bar));
        setStaticLabels();
        // formData is built before the lists are set up, so an inquiry opened from any later click
        // has it.
        formData = buildFormData();
        setupLastTrxList();
        // Runs after super.onViewCreated, so getView() is non-null and a message stored while no
        // view existed is shown now.
        showPendingError();
        // The query listener reads savedAdapter only when the text changes, so it can be
        // registered before setupSavedList assigns the adapter two steps later.
        setupSearchView();
        setStaticLabels();
        setupSavedList();
        // Attached last, after both skeleton screens exist, because onRefresh calls show() on each
        // of them.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public String getTitle() {
        return GeneralHelper.getStringSafe(R.string.transfer_title_bar);
    }

    private void setupSearchView() {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Integer.MAX_VALUE lifts the SearchView's default width cap so the field can span the
        // available width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters only the saved list; the recent-transfer list is not affected. Returning
                // false leaves SearchView's own default handling in place.
                savedAdapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                savedAdapter.getFilter().filter(query);
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100: on RESULT_OK the returned data is forwarded as the host activity's result.
        // Otherwise, only a non-null data carrying "error_message" leads to a red snackbar; a
        // cancel with no data does nothing.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK, data);
            } else {
                if (data != null) {
                    String errorMessage = data.getStringExtra("error_message");
                    pendingMessage = errorMessage;
                    showPendingError();
                }
            }
        }

        // Request 102 reacts only to RESULT_OK with non-null data. Its snackbar text is item 1 of
        // type_option_desc, which is the same index that menu action 1 (edit) uses to open
        // FormEditSavedActivity.
        if (requestCode == 102) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    String update = GeneralHelper.getStringArrayItem(R.array.type_option_desc, 1);
                    GeneralHelper.showGreenSnackbar(requireView().findViewById(R.id.contentTransferFragment), update);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    presenter.hideProgress();
                }
            }

        }
    }

    @Override
    public void onData(RestResponse response) {
        // Replaces banks on every call with the list parsed from the response body as
        // BankListResponse.
        banks = response.getDataAs(BankListResponse.class).getBankList();
    }

    @Override
    public void showLoading() {
        GeneralHelper.showLoadingDialog(getActivity());
    }

    @Override
    public void setStaticLabels() {
        // These labels are literal strings, not resources, so they do not follow the device
        // locale.
        tvTerakhir.setText("Transfer Terakhir");
        tvDaftarTersimpan.setText("Daftar Transfer");
        btnSubmitTambah.setText("Tambah Daftar Baru");
    }

    /**
     * setSubmitDisabled takes a "disabled" flag, so false here enables the button. Only non-FM mode
     * attaches the click listener; FM mode leaves it disabled.
     */
    public void setupSubmitButton() {
        if (btnSubmitTambah != null) {
            if (!isFmMode) {
                setSubmitDisabled(false);
                btnSubmitTambah.setOnClickListener(v -> onSubmitClicked(v));
            } else {
                setSubmitDisabled(true);
            }
        }
    }

    @Override
    public void showLastTransactions(List<ListMenuItem> items) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        lastTrxItems.clear();
        lastTrxItems.addAll(items);
        lastTrxAdapter.setItems(lastTrxItems);
        lastTrxAdapter.notifyDataSetChanged();
        if (layoutNoData == null) {
            return;
        }
        if (lastTrxItems.size() > 0) {
            layoutNoData.setVisibility(View.GONE);
        } else {
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSavedItems(List<MenuItem2> items) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        savedItems.clear();
        savedItems.addAll(items);
        savedAdapter.setItems(savedItems);
        savedAdapter.notifyDataSetChanged();
        if (layoutNoDataSaved == null) {
            return;
        }
        if (savedItems.size() > 0) {
            layoutNoDataSaved.setVisibility(View.GONE);
        } else {
            layoutNoDataSaved.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        GeneralHelper.dismissLoadingDialog();
    }

    @Override
    public void onErrorMessage(String rc) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, rc)) {
            GeneralHelper.showBottomDialogWithClose(getBaseActivity(), rc);
            showEmptyState();
        } else {
            pendingMessage = rc;
            showPendingError();
        }
    }

    @Override
    public void onErrorMessage2(String msg) {
        pendingMessage = msg;
        showPendingError();
        showEmptyState();
    }

    @Override
    public void onStartAnimation() {

    }

    @Override
    public void onFinishAnimation() {

    }

    @Override
    public void onHistoryItemClick(ListMenuItem item) {
        // For a value such as "002|1234567", the bank code is "002" and the account is "1234567".
        // A value with no '|' throws ArrayIndexOutOfBoundsException at parts[1].
        String[] parts = item.getValue().split("\\|");
        selectedParts = parts;
        String bankCode = parts[0];
        String accountNumber = parts[1];
        presenter.submitTransaction(new BankAccountRequest(bankCode, accountNumber), isFmMode);
    }

    @Override
    public void onItemClick(MenuItem2 item) {
        // Saved values carry one extra leading field. For example, "x|002|1234567" yields bank
        // "002" and account "1234567". A value with fewer than three parts throws.
        String[] part = item.getValue().split("\\|");
        selectedParts = part;
        String bankCode = part[1];
        String accountNumber = part[2];
        presenter.submitTransaction(new BankAccountRequest(bankCode, accountNumber), isFmMode);
    }

    @Override
    public void onItemMenuClick(MenuItem2 item, int position) {
        // Opens the action sheet with this fragment as its listener and the item's list position,
        // so a chosen action can refer back to the row.
        new UpdateSavedItemFragment(item, this, position).show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void onSavedItemAction(MenuItem2 item, int menuItemId, int position) {
        // Menu ids map as follows: 0 sends the delete URL, 1 opens the edit screen with the update
        // URL, 2 sends the favorite URL, and 3 sends the unfavorite URL. Any other id does
        // nothing, and since the ids are exclusive at most one branch runs.
        if (menuItemId == 2) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_favorit_transfer), item, position, menuItemId);
        }

        if (menuItemId == 0) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_delete_transfer), item, position, menuItemId);
        }

        if (menuItemId == 1) {
            FormEditSavedActivity.open(getActivity(), item, position, getTransferType(), GeneralHelper.getStringSafe(R.string.url_update_transfer), "Nomor Tujuan");
        }

        if (menuItemId == 3) {
            presenter.showReceipt(GeneralHelper.getStringSafe(R.string.url_unfavorit_transfer), item, position, 3);
        }
    }

    @Override
    public void onFavoriteUpdated(MenuItem2 item, int position, int favType) {
        // favType indexes type_option_desc for both the log line and the snackbar text, so favType
        // 2 shows item 2 of that array.
        Log.d("FormTransferAlias", "onSuccessFavorite: update berhasil " + GeneralHelper.getStringArrayItem(R.array.type_option_desc, favType));
        String update = GeneralHelper.getStringArrayItem(R.array.type_option_desc, favType);
        GeneralHelper.showGreenSnackbar(requireView().findViewById(R.id.contentTransferFragment), update);
        presenter.hideProgress();
    }

    /**
     * Dereferences btnSubmitTambah without a check, so callers need a bound view. A disabled
     * button is also dimmed to 30% opacity.
     */
    protected void setSubmitDisabled(boolean disabled) {
        if (disabled) {
            btnSubmitTambah.setEnabled(false);
            btnSubmitTambah.setAlpha(0.3f);
        } else {
            btnSubmitTambah.setEnabled(true);
            btnSubmitTambah.setAlpha(1f);
        }
    }

    private void onSubmitClicked(View view) {
        openAddAlias();
    }

    @Override
    public int getTransferType() {
        // Type 0 feeds the form's step, both adapters and the edit screen. Changing it changes all
        // four together.
        return 0;
    }

    @Override
    public void onRefresh() {
        // Both lists go back to their placeholder rows and the submit button is disabled. The
        // button is re-enabled only when setLoading next runs setupSubmitButton in non-FM mode.
        lastTrxSkeleton.show();
        savedSkeleton.show();
        if (layoutNoData != null) {
            layoutNoData.setVisibility(View.GONE);
        }
        setSubmitDisabled(true);
        presenter.hideProgress();
    }

    @Override
    public TransferForm buildFormData() {
        // Returns a new form on each call, so changes made to one form do not reach formData or
        // other callers.
        TransferForm form = new TransferForm();
        form.setDestinationLabel("Nomor Tujuan");
        form.setNominalLabel("Nominal Transfer");
        form.setSubmitButtonText("Transfer");
        form.setNote("Transfer");
        form.setStep(getTransferType());
        return form;
    }

    /**
     * Re-runs setupSubmitButton on every call, so the button state follows isFmMode each time.
     * savedSkeleton gets hide() whatever the flag is.
     */
    @Override
    public void setLoading(boolean loaded) {
        setupSubmitButton();
        if (loaded) {
            lastTrxSkeleton.hide();
        } else {
            lastTrxSkeleton.show();
        }
        savedSkeleton.hide();
    }

    @Override
    public void setSkeletonVisible(boolean loaded) {
        // the presenter reports the loaded form (history, saved list, banks) under this name
        setLoading(loaded);
    }

    private void setupLastTrxList() {
        // Skeleton.bind wraps the list: while shown, it displays 5 shimmering placeholder rows
        // from the skeleton layout, using a 1200 ms sweep at a 20 degree angle. hide() puts
        // lastTrxAdapter back. builder.show() returns the screen already visible, so the list
        // starts in the loading state.
        this.rvBrivaTerakhir.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        lastTrxAdapter = new HistoryAdapter(getActivity(), lastTrxItems, this, getTransferType());
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvBrivaTerakhir);
        builder.adapter(lastTrxAdapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(5);
        builder.load(R.layout.item_skeleton_pembelian_terkahir_transfer);
        lastTrxSkeleton = builder.show();
    }

    private void setupSavedList() {
        rvDaftarBriva.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // isFmMode is handed to the adapter once, when it is created. A later change to the static
        // flag does not reach this adapter until the view is rebuilt.
        savedAdapter = new SavedAdapter(getActivity(), savedItems, this, getTransferType(), isFmMode);
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvDaftarBriva);
        builder.adapter(savedAdapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(5);
        builder.load(R.layout.item_skeleton_daftar_transfer);
        savedSkeleton = builder.show();
    }

    private void showPendingError() {
        // Does nothing when there is no message or no view; in that case the message stays queued
        // for the next call. Clearing the message after display keeps each message from being
        // shown more than once.
        if (pendingMessage != null && getView() != null) {
            GeneralHelper.showRedSnackbar(getView().findViewById(R.id.contentTransferFragment), pendingMessage);
            pendingMessage = null;
        }
    }

    private void showEmptyState() {
        if (getView() == null) {
            return;
        }
        // setLoading(true) hides both skeletons and reruns setupSubmitButton, and the next line
        // then disables the button. As a result, the empty state always leaves the button
        // disabled, even in non-FM mode.
        setLoading(true);
        setSubmitDisabled(true);
        layoutNoData.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        layoutNoDataSaved.setVisibility(View.VISIBLE);
        // Replaces the saved list's no-data text with the no_data_refresh string. That text stays
        // in place until the view is recreated.
        layoutNoDataSaved.setText(GeneralHelper.getStringSafe(R.string.no_data_refresh));
    }

    @Override
    public void openInquiry(BillingInquiry inquiry, String bankTujuan, String norek, boolean fromSaved) {
        // openPayment true with isBilling true opens the close inquiry. openPayment true with
        // isBilling false opens the open inquiry when amountOption is null, and the token inquiry
        // otherwise. openPayment false opens the close inquiry. A null from either Boolean getter
        // throws before any screen opens.
        if(inquiry.getOpenPayment().equals(true)){
            if(inquiry.getIsBilling().equals(true)){
                InquiryGeneralCloseActivity.launch(getActivity(), inquiry, bankTujuan, norek,  getTitle(), formData, fromSaved);
            }else{
                if(inquiry.getAmountOption() == null){
                    InquiryGeneralOpenActivity.startInquiry(getActivity(), inquiry, bankTujuan, norek, getTitle(), formData, fromSaved);
                }else {
                    InquiryPlnTokenActivity.launch(getActivity(), inquiry, getTitle(), bankTujuan, norek, formData, fromSaved);
                }
            }
        }else {
            InquiryGeneralCloseActivity.launch(getActivity(), inquiry, bankTujuan, norek, getTitle(), formData, fromSaved);
        }
    }

    @Override
    public void openAddAlias() {
        // Always passes the non-FM inquiry, confirm and pay URLs whatever isFmMode holds. It also
        // passes banks, which is null if onData has not run yet.
        TambahTransferAliasActivity.start(getActivity(), GeneralHelper.getStringSafe(R.string.transfer_title_bar), GeneralHelper.getStringSafe(R.string.url_inq_transfer), GeneralHelper.getStringSafe(R.string.url_confirm_transfer), GeneralHelper.getStringSafe(R.string.url_pay_transfer), banks, buildFormData());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected and started here, before onCreateView. The null checks on
        // views and getView() in the display callbacks therefore cover results that arrive before
        // the layout is bound.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // ButterKnife.bind fills the view fields from this view before it is returned.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound field before super runs. Presenter callbacks arriving after
        // this point meet those nulls, which is why several display methods check their views.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
