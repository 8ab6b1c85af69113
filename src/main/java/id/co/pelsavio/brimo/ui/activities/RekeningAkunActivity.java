/*
 * Lists the user's accounts and opens an account's detail screen when one is tapped. initPresenter
 * injects the presenter, starts it and asks for the account list. The list comes back through
 * showAccountList and replaces the skeleton placeholder rows. Results for request code 102 update
 * alias and default flags in place on the loaded list and move the default account to the top. The
 * presenter is stopped on back press and in onStop.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListRekeningAkunAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningAkunPresenter;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningAkunView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RekeningAkunActivity extends BaseActivity implements RekeningAkunView, ListRekeningAkunAdapter.AccountClickListener {

    @Inject
    RekeningAkunPresenter<RekeningAkunView> presenter;

    @Bind(R.id.rv_rekening)
    RecyclerView recyclerView;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts empty for the adapter's constructor; showAccountList later points it at the
     * response's account list.
     */
    ArrayList<AccountListResponse2.AccountItem> accounts = new ArrayList<>();
    private ListRekeningAkunAdapter adapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Null until the first list loads; onActivityResult checks for that before editing it.
     */
    private List<AccountListResponse2.AccountItem> accountList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekening_akun);
        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "Rekening");
        // The presenter starts loading before adapter and skeletonScreen are assigned below.
        // showAccountList uses both, so the result must arrive after onCreate returns.
        initPresenter();
        adapter = new ListRekeningAkunAdapter(getApplicationContext(), accounts, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached directly here, before the skeleton temporarily takes its place.
        recyclerView.setAdapter(adapter);

        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(adapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.load(R.layout.item_skeleton_list_rekening_akun);
        skeletonScreen = builder.show();
    }

    private void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
            // Loading is requested right after start, so the fetch begins during onCreate.
            presenter.loadAccountList();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RekeningAkunActivity.class);
        // Opens for a result with request code 112. The caller gets RESULT_CANCELED with
        // error_message when verification is required, or RESULT_OK after a default change.
        activity.startActivityForResult(intent, 112);
    }


    @Override
    public void onAccountSelected(AccountListResponse2.AccountItem account) {
        // A null account from the adapter is ignored.
        if (account != null) {
            InfoRekeningActivity.launch(this, account);
        }
    }

    @Override
    public void showAccountList(AccountListResponse2 response) {
        skeletonScreen.hide();
        accounts = response.getAccount();
        accountList = response.getAccount();
        // Hiding the skeleton first restores the real adapter on the list; setAccounts then
        // replaces its data before the redraw.
        adapter.setAccounts(accounts);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showVerificationRequired(String errorMessage) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("error_message", errorMessage);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipped until accountList is set by a load. When a default is given, every account's flag
        // is rewritten.
        if (requestCode == 102 && data != null && resultCode == RESULT_OK && accountList != null) {
            String aliasValue = data.getStringExtra("alias");
            String accountNumber = data.getStringExtra("position");
            String defaultNumber = data.getStringExtra("position_default");
            for (AccountListResponse2.AccountItem item : accountList) {
                if (item.getAccount().equalsIgnoreCase(accountNumber))
                    item.setAlias(aliasValue);

                if (defaultNumber != null) {
                    item.setDefault(item.getAccount().equalsIgnoreCase(defaultNumber) ? 1 : 0);
                    // RESULT_OK is set only when a new default was chosen, so an alias change
                    // alone leaves the result as it was.
                    setResult(RESULT_OK);
                }
            }

            // Move the new default account to the top of the list
            for (int i = 0; i < accountList.size(); i++) {
                if(accountList.get(i).getAccount().equals(defaultNumber)) {
                    // Example: with A3 as the default, [A1, A2, A3] becomes [A3, A2, A1].
                    Collections.swap(accountList, i, 0);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Stops the presenter each time the screen leaves the foreground, not only on back press.
        presenter.stop();
        super.onStop();
    }
}
