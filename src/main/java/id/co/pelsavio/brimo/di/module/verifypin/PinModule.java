/*
 * Builds the dependencies of a PIN verification screen from one VerifikasiPinActivity, which
 * serves as the Context for every view piece: a spacing decoration, two grid layout managers, two
 * adapters, and an Intent for DashboardNonIBActivity. The presenter is the exception. It does not
 * use the activity and is assembled from seven dependencies that its factory passes in. Each
 * method returns a new object on every call.
 */
package id.co.pelsavio.brimo.di.module.verifypin;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.mvp.contract.ActionContract;
import id.co.pelsavio.brimo.mvp.view.ActionView;
import id.co.pelsavio.brimo.presenter.ActionPresenter;
import id.co.pelsavio.brimo.api.BrimoRequestApi;
import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.stats.repository.TransactionStatsRepository;
import id.co.pelsavio.brimo.summary.repository.SummaryRepository;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.VerifikasiPinActivity;
import id.co.pelsavio.brimo.ui.customviews.GridSpacingItemDecoration;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.SnackbarUtils;
import id.co.pelsavio.brimo.base.app.context.AppContext;

public class PinModule {
    /**
     * Stored for the module's lifetime and passed as the Context to each view builder below, so
     * every object they build holds a reference to this activity.
     */
    private VerifikasiPinActivity activity;

    public PinModule(VerifikasiPinActivity activity) {
        this.activity = activity;
    }

    public RecyclerView.ItemDecoration createSpacingDecoration() {
        // The activity is the Context used to compute the decoration's spacing argument.
        return new GridSpacingItemDecoration(3, SnackbarUtils.dpToPx(activity, 25), true);
    }

    public OtpAdapter createPinAdapter() {
        return new OtpAdapter(activity);
    }

    public GridLayoutManager createKeypadLayoutManager() {
        // Six columns here, while createPinLayoutManager below uses three.
        return new GridLayoutManager(activity, 6);
    }

    public PinAdapter createKeypadAdapter() {
        // The keypad entries come from KeypadItems, built with the activity as the Context.
        return new PinAdapter(KeypadItems.Companion.buildKeypadItems(activity));
    }

    public GridLayoutManager createPinLayoutManager() {
        return new GridLayoutManager(activity, 3);
    }

    public Intent createDashboardIntent() {
        // An explicit Intent aimed at DashboardNonIBActivity. It is only built here; starting it
        // is left to whoever receives it.
        return new Intent(activity, DashboardNonIBActivity.class);
    }

    /**
     * ActionPresenter takes these arguments in another order, starting with appContext, then
     * disposables, then prefRepository. Keep both lists in step when adding a dependency.
     */
    public ActionContract<ActionView> createPinPresenter(PrefRepository prefRepository,
                                                  io.reactivex.disposables.CompositeDisposable disposables,
                                                  AppContext appContext,
                                                  BrimoRequestApi apiSource,
                                                  CategoryRepository categoryRepository,
                                                  TransactionStatsRepository transactionStatsRepository,
                                                  SummaryRepository summaryRepository) {
        return new ActionPresenter<>(appContext, disposables, prefRepository, apiSource, categoryRepository, transactionStatsRepository, summaryRepository);
    }
}
