package id.co.pelsavio.brimo.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.di.component.AppComponent;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

/**
 * Bottom sheet counterpart of BaseBrimoFragment: the sheet's presenter reaches the host
 * BaseActivity's component, loading dialog and fast-menu redirect through it.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment implements BaseView {

    private BaseActivity baseActivity;

    public BaseBottomSheetFragment() {
    }

    public BaseBottomSheetFragment(Context context) {
        if (context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void showLoading() {
        GeneralHelper.showLoadingDialog(getBaseActivity());
    }

    @Override
    public void hideLoading() {
        GeneralHelper.dismissLoadingDialog();
    }

    @Override
    public void onRootedDevice() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Peringatan")
                .setMessage("Maaf, Anda tidak diijinkan untuk masuk ke aplikasi BRImo karena perangkat Anda terindikasi telah di-root")
                .setNeutralButton("Close", (dialog, which) -> getActivity().finish())
                .setIcon(R.drawable.ic_close_black_24dp)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRedirectToFastMenu(String message) {
        hideLoading();
        FastMenuActivity.launchWithError(getBaseActivity(), message);
    }

    public AppComponent getActivityComponent() {
        return baseActivity != null ? baseActivity.getActivityComponent() : null;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }
}
