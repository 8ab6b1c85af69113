/*
 * A Fragment base that records a BaseActivity host on attach and supplies the shared view
 * callbacks. It also provides a reusable TextWatcher that forwards edits to hooks a subclass may
 * override, and a permission check. Error messages are routed two ways: a message found in
 * AppConstants.errorCodes opens a bottom dialog, and any other message becomes a red top snackbar.
 * Dismissing that snackbar calls back into onSnackbarDismissed, so a subclass can react after the
 * message goes away.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import com.androidadvance.topsnackbar.TSnackbar;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.di.component.AppComponent;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

public class BaseFragment extends Fragment implements BaseView 
{
    private BaseActivity baseActivity;
    /**
     * Forwards beforeTextChanged to onBeforeTextChanged and afterTextChanged to
     * onAfterTextChanged, and ignores onTextChanged. Both hooks are empty here, so the watcher has
     * no effect until a subclass overrides them.
     */
    protected TextWatcher textWatcher = new TextWatcher() 
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) 
        {
            onBeforeTextChanged();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) 
        {
            
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            onAfterTextChanged(s);
        }
    };

    /**
     * Returns true below API 23, when context or the array is null, or when the array is empty.
     * Otherwise the loop stops at the first permission that is not granted. Example: with CAMERA
     * granted and ACCESS_FINE_LOCATION denied, the second check sets false and breaks.
     */
    public static boolean arePermissionsGranted(Context context, String... permission)
    {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permission != null)
        {
            for (String p : permission)
            {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED)
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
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
    public void onErrorMessage(String message)
    {
        // Exact matches against the error-code list get a bottom dialog with a close action. Any
        // other text goes to showSnackbar with status -2, which is the red style.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message) )
        {
            GeneralHelper.showBottomDialogWithClose(getBaseActivity(), message);
        }
        else
        {
            showSnackbar(message, -2, this, false);
        }
    }

    protected void onBeforeTextChanged()
    {
    }

    protected void onAfterTextChanged(Editable s)
    {
    }

    /**
     * Called from the snackbar callback on each dismissal, whether it timed out or the text was
     * tapped.
     */
    protected void onSnackbarDismissed()
    {
    }

    public AppComponent getActivityComponent()
    {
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

    /**
     * Title of the screen the fragment shows; fragments with a title bar override it.
     */
    public String getTitle() {
        return "";
    }

    public void showSnackbar(final String text, final int status, final Fragment fragment, final boolean coordinator)
    {
        try
        {
            // The snackbar is anchored to the host's R.id.content view. Its length argument of 0
            // is replaced by setDuration(3000), giving three seconds. Any exception in this block,
            // such as a detached fragment with no activity, ends the call with no snackbar shown.
            final TSnackbar snackbar = TSnackbar.make(getActivity().findViewById(R.id.content), text, 0);
            snackbar.setDuration(3000);
            View snackbarView = snackbar.getView();
            if (!coordinator)
            {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
            }
            // Status -1 paints the bar green and -2 paints it red. Any other value keeps the
            // library's default background.
            switch (status)
            {
                case -1: //success
                    int color;
                    color = getResources().getColor(R.color.green);
                    snackbarView.setBackgroundColor(color);
                    break;
                case -2: //error
                    color = getResources().getColor(R.color.red);
                    snackbarView.setBackgroundColor(color);
                    break;
                default:
                    break;
            }
            // The text is white, sized in pixels from size_default_error, and wraps to at most
            // five lines. Tapping the text dismisses the bar early.
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_default_error));
            textView.setMaxLines(5);
            textView.setOnClickListener(v -> snackbar.dismiss());
            snackbar.setCallback(new TSnackbar.Callback()
            {
                @Override
                public void onDismissed(TSnackbar transientBottomBar, int event)
                {
                    // The hook runs before the superclass callback, so subclasses react before the
                    // library finishes its own dismissal handling.
                    onSnackbarDismissed();
                    super.onDismissed(transientBottomBar, event);
                }
            });
            snackbar.show();
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void onRootedDevice()
    {
        // setCancelable(false) leaves Close as the only exit, and Close finishes the host activity
        // obtained through getActivity().
        new AlertDialog.Builder(getActivity())
                .setTitle("Peringatan")
                .setMessage("Maaf, Anda tidak diijinkan untuk masuk ke aplikasi BRImo karena perangkat Anda terindikasi telah di-root")
                .setNeutralButton("Close", new DialogInterface.OnClickListener() 
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) 
                    {
                        getActivity().finish();
                    }
                })
                .setIcon(R.drawable.ic_close_black_24dp)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRedirectToFastMenu(String message) 
    {
        // The loading dialog is closed before FastMenuActivity is launched with the message.
        hideLoading();
        FastMenuActivity.launchWithError(getBaseActivity(), message);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host is captured only here. Before attach, or under a non-BaseActivity host,
        // getBaseActivity and getActivityComponent return null.
        if (context instanceof BaseActivity) 
        {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
    }
}
