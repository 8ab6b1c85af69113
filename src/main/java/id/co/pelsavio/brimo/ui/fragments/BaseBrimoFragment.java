/*
 * A DialogFragment base that keeps a reference to its host when that host is a BaseActivity and
 * implements the shared view callbacks on top of it. Loading is shown and hidden through
 * GeneralHelper. A blocking alert can finish the host. A redirect hides loading and then opens
 * FastMenuActivity with a message. getActivityComponent reaches the host's component through the
 * same stored reference, so every one of these paths depends on what the constructor or onAttach
 * captured.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.di.component.AppComponent;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class BaseBrimoFragment extends androidx.fragment.app.DialogFragment implements BaseView 
{
    private BaseActivity baseActivity;

    public BaseBrimoFragment()
    {
    }

    /**
     * The host is captured only when the constructor or attach context is a BaseActivity. For any
     * other context getBaseActivity and getActivityComponent return null.
     */
    public BaseBrimoFragment(Context context)
    {
        if (context instanceof BaseActivity) 
        {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // A BaseActivity passed here overwrites whatever the constructor stored. Any other context
        // leaves the earlier value in place, including null.
        if (context instanceof BaseActivity)
        {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void showLoading()
    {
        GeneralHelper.showLoadingDialog(getBaseActivity());
    }

    @Override
    public void hideLoading()
    {
        GeneralHelper.dismissLoadingDialog();
    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onRootedDevice() {
        // Uses getActivity() rather than the stored BaseActivity. setCancelable(false) blocks back
        // and outside taps, so Close is the only way out, and it finishes the host activity.
        new AlertDialog.Builder(getActivity())
                .setTitle("Peringatan")
                .setMessage("Maaf, Anda tidak diijinkan untuk masuk ke aplikasi BRImo karena perangkat Anda terindikasi telah di-root")
                .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .setIcon(R.drawable.ic_close_black_24dp)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRedirectToFastMenu(String message) {
        // Loading is hidden first so a dialog opened by showLoading does not stay up once
        // FastMenuActivity is launched with the message.
        hideLoading();
        FastMenuActivity.launchWithError(getBaseActivity(), message);
    }

    public AppComponent getActivityComponent()
    {
        // Null when no BaseActivity was captured, for example with the no-argument constructor
        // before attach.
        if (baseActivity != null)
        {
            return baseActivity.getActivityComponent();
        }
        return null;
    }

    public BaseActivity getBaseActivity()
    {
        return baseActivity;
    }
}
