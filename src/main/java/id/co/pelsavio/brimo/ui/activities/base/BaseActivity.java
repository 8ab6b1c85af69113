/*
 * Serves as the base for the app's screens. On creation it locks the screen to portrait, points
 * GeneralHelper and TokenGenerator at this activity, runs the integrity check and builds the
 * dependency component, then offers shared UI helpers. Presenters drive it through BaseView
 * callbacks: loading maps to a loading dialog, errors to a bottom dialog or a red top snackbar,
 * and redirects to the fast menu. Subclasses change behaviour by overriding empty hooks for text
 * changes, notifications, snackbar dismissal and fade completion. Every call to
 * updateViewVisibility in an activity shares the flags isShowing, isFadingOut and isHidden.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.android.material.textfield.TextInputEditText;

import id.co.pelsavio.brimo.BaseApp;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.TokenGenerator;
import id.co.pelsavio.brimo.common.util.security.ProtectionChecker;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.crypto.AesCrypt;
import id.co.pelsavio.brimo.di.component.ActivityComponentImpl;
import id.co.pelsavio.brimo.di.component.AppComponent;
import id.co.pelsavio.brimo.di.module.ServiceFactory;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Holds the dependency graph. onCreate builds it, and getAppComponent rebuilds it if it is
     * still null.
     */
    private AppComponent appComponent;

    protected Animation fadeOutAnimation;
    /**
     * These three flags keep updateViewVisibility from repeating a transition that is already
     * under way. onCreate resets all three to false.
     */
    protected boolean isShowing = false;
    protected boolean isFadingOut = false;
    protected boolean isHidden = false;
    protected long lastActionTime = 0;

    protected static boolean rootDetected;
    protected static boolean tamperDetected;

    /**
     * These permissions are requested together by requestAppPermissions and checked by
     * hasPermissions. A subclass may replace the array to ask for a different set.
     */
    protected String[] requiredPermissions = {
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Passes on only broadcasts whose action is "notification". onDestroy unregisters this
     * receiver from LocalBroadcastManager.
     */
    protected BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("notification")) {
                onNotificationReceived(intent);
            }
        }

    };

    /**
     * Sends each TextWatcher callback to an overridable hook, so one watcher instance can be
     * attached to several fields.
     */
    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            onTextChangeStarted();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            onTextChangedHook(charSequence, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            onTextEdited(editable);
        }
    };

    /**
     * Returns false at the first permission that is not granted. Below API 23, or with a null
     * context or array, no check runs and the result is true. An empty array also gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows a top snackbar over R.id.content. Tapping its text dismisses it, and any dismissal
     * calls onSnackbarDismissed. Any exception, for example a missing content view, is swallowed,
     * so the caller continues with no message shown.
     */
    public void showSnackbar(String message, int codeError, final Activity mActivity, boolean statusBarLight) {
        try {
            // The duration of 0 given here is replaced on the next line, so the snackbar stays for
            // 3000 ms.
            final TSnackbar snackbar = TSnackbar.make(findViewById(R.id.content), message, 0);
            snackbar.setDuration(3000);
            View snackView = snackbar.getView();
            if (!statusBarLight) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackView.getLayoutParams();
            }
            // -2 shows the snackbar in red, -1 in green
            switch (codeError) {
                case -2:
                    // Any codeError other than -2 or -1 keeps the library's default background.
                    snackView.setBackgroundColor(getResources().getColor(R.color.red));
                    break;
                case -1:
                    snackView.setBackgroundColor(getResources().getColor(R.color.green));
                    break;
            }

            TextView snackText = (TextView) snackView.findViewById(R.id.snackbar_text);
            snackText.setTextColor(Color.WHITE);
            snackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_default_error));
            snackText.setMaxLines(5);
            snackText.setOnClickListener(v -> snackbar.dismiss());

            snackbar.setCallback(new TSnackbar.Callback() {
                @Override
                public void onDismissed(TSnackbar sb, int event) {
                    // The subclass hook runs before the library's own dismissal handling.
                    BaseActivity.this.onSnackbarDismissed();
                    super.onDismissed(sb, event);
                }
            });
            snackbar.show();

        } catch (Exception e) {
        }
    }

    /** Same as showSnackbar. */
    public void showSnackbarErrorMessage(String message, int codeError, final Activity mActivity, boolean statusBarLight) {
        showSnackbar(message, codeError, mActivity, statusBarLight);
    }

    /** Makes the toolbar this screen's action bar. */
    protected void setupToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public void checkDeviceSecurity() {
        // Shows the shared loading dialog through GeneralHelper. showLoading routes here.
        GeneralHelper.showLoadingDialog(this);
    }

    @Override
    public void showErrorMessage(String message) {
        // A message listed in AppConstants.errorCodes opens a bottom dialog with a close button.
        // Any other text becomes a red snackbar (code -2).
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialogWithClose(this, message);
        else showSnackbar(message, -2, this, false);
    }


    @Override
    public void clearSecurityData() {
        // Dismisses the loading dialog. hideLoading and openFastMenu both call this.
        GeneralHelper.dismissLoadingDialog();
    }

    @Override
    public void showRootedDeviceDialog() {
        // The dialog cannot be cancelled, and its single button calls finishAffinity, which
        // finishes every activity below this one in the task as well.
        new AlertDialog.Builder(this)
            .setTitle("Peringatan")
            .setMessage("Maaf, Anda tidak diijinkan untuk masuk ke aplikasi ContohMobile karena perangkat Anda terindikasi telah di-root")

            .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finishAffinity();
                }
            })

            .setIcon(R.drawable.ic_close_black_24dp)
            .setCancelable(false)
            .show();
    }

    @Override
    public void openFastMenu(String message) {
        // The loading dialog is dismissed before FastMenuActivity is started with the message.
        clearSecurityData();
        FastMenuActivity.launchWithError(this, message);
    }

    // the presenters' names for the screen's loading, error and redirect handling
    @Override
    public void showLoading() {
        checkDeviceSecurity();
    }

    @Override
    public void hideLoading() {
        clearSecurityData();
    }

    @Override
    public void onErrorMessage(String message) {
        showErrorMessage(message);
    }

    @Override
    public void onRootedDevice() {
        showRootedDeviceDialog();
    }

    @Override
    public void onRedirectToFastMenu(String message) {
        openFastMenu(message);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Steps run in a fixed order: the orientation lock and GeneralHelper context come first,
        // then TokenGenerator, the protection check, the component and the animations.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        GeneralHelper.setContext(this);
        TokenGenerator.init(this);
        // If verification fails, checkProtection shows a dialog and calls finishAffinity, yet the
        // remaining steps of onCreate still run.
        checkProtection();
        initAppComponent();
        loadAnimations();

        isFadingOut = false;
        isShowing = false;
        isHidden = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver is unregistered after super.onDestroy().
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on the first finger-down. If an EditText has focus and the touch lands outside
        // its on-screen rectangle, the focus is cleared and the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof TextInputEditText || v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                // getRawX and getRawY are screen coordinates, which match the rectangle that
                // getGlobalVisibleRect returns.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the view that was tapped still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A single denied result shows the denial dialog. When all results are granted, or
        // grantResults is empty, requestAppPermissions runs again, and it asks only for what is
        // still missing. requestCode is not checked.
        boolean permissionGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
                break;
            }
        }

        if (!permissionGranted) {
            showPermissionDeniedDialog(getString(R.string.notes_need_permission));
        } else {
            requestAppPermissions();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points GeneralHelper back at this activity each time it returns to the foreground.
        GeneralHelper.setContext(this);
    }

    public void fadeOutView(final View view, boolean isGone, final String tag) {
        // With isGone true the view is made VISIBLE so the fade can be seen. With false it is set
        // GONE at once, so only the end callback has an effect.
        view.setVisibility(isGone ? View.VISIBLE : View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        // Fades alpha from 1 to 0 over 700 ms and leaves the view GONE with alpha 0. Cancelling an
        // ObjectAnimator calls onAnimationCancel and then onAnimationEnd, so onFadeOutEnd runs
        // twice in that case.
        animator.setDuration(700).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onFadeOutEnd(tag);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setVisibility(View.GONE);
                onFadeOutEnd(tag);
            }
        });

        animator.start();
    }

    protected void onFadeOutEnd(String tag) {

    }

    public void hideViewFaded(final View view, boolean isGone) {
        // Takes 400 ms and ends INVISIBLE, so the view keeps its layout space. No hook is called.
        view.setVisibility(isGone ? View.VISIBLE : View.INVISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(400).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });

        animator.start();
    }

    public void fadeInView(final View view, boolean isGone, final String tag) {
        // With isGone false the visibility is left unchanged, so a GONE view appears only when the
        // animation ends. Alpha starts at 0, which undoes an earlier fade-out.
        if (isGone) view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(700).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
                onFadeInEnd(tag);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onFadeInEnd(tag);
                view.setVisibility(View.VISIBLE);
            }
        });

        animator.start();
    }

    protected void onFadeInEnd(String tag) {
    }

    public void showInvalidAppDialog() {
        // Shown by checkProtection when verification fails. Its button calls finishAffinity.
        new AlertDialog.Builder(this)
            .setTitle("Peringatan")
            .setMessage("Maaf, Aplikasi Anda tidak valid.")

            .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finishAffinity();
                }
            })

            .setIcon(R.drawable.ic_close_black_24dp)
            .setCancelable(false)
            .show();
    }

    /**
     * Empty hooks for subclasses to override: broadcast notifications, the three text-change
     * stages and snackbar dismissal.
     */
    protected void onNotificationReceived(Intent intent) {
    }

    protected void onTextEdited(Editable editable) {
    }

    protected void onTextChangeStarted() {
    }

    protected void onSnackbarDismissed() {
    }

    protected void onTextChangedHook(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Uses request code 1. The answer arrives in onRequestPermissionsResult, which calls this
     * method again while every permission is granted, and that stops once hasPermissions returns
     * true.
     */
    protected void requestAppPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(this, requiredPermissions))
                ActivityCompat.requestPermissions(this, requiredPermissions, 1);
        }
    }

    /**
     * color is a resource id, resolved through getResources().getColor. Below Lollipop the method
     * does nothing.
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    /**
     * Behaves like setStatusBarColor and also applies uiVisibility to the decor view.
     */
    public void setStatusBarColorAndUi(int color, int uiVisibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(color));
            // uiVisibility is applied as system UI visibility flags and replaces any flags set before.
            window.getDecorView().setSystemUiVisibility(uiVisibility);
        }
    }

    public AppComponent getAppComponent() {
        // Builds the component when none exists yet, so every later call returns the same
        // instance.
        if (appComponent == null) {
            initAppComponent();
        }

        return appComponent;
    }

    /** Same as getAppComponent. */
    public AppComponent getActivityComponent() {
        return getAppComponent();
    }

    protected void initAppComponent() {
        ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder();
        // Joins a ServiceFactory tied to this activity with the application-level component. The
        // Application must be a BaseApp, or the cast throws ClassCastException.
        builder.setAppModule(new ServiceFactory(this));
        builder.setDependencies(((BaseApp) getApplication()).getComponent());
        appComponent = builder.build();
    }

    /**
     * Of the four animations loaded, only fade_out_trasition is kept, in fadeOutAnimation.
     */
    protected void loadAnimations() {
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_hide);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_show);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_trasition);
        fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out_trasition);
    }

    protected void checkProtection() {
        long temperingValue;
        try {
            // Reads the maximum tampering value by decrypting the crc_dex string resource. Any
            // failure to decrypt or to parse falls back to 0.
            temperingValue = Long.parseLong(AesCrypt.decryptWithFixedKey(getResources().getString(R.string.crc_dex)));
        } catch (final Exception e) {
            // The error is logged only when the app is not in debug mode.
            if (!GeneralHelper.isDebugMode()) Log.e("BaseActivity", "maxProtectionTempering: ", e);
            temperingValue = 0;
        }

        ProtectionChecker checkerBuilder = new ProtectionChecker(this);
        checkerBuilder.setMaxTempering(temperingValue);
        // Debug and root checks are switched off, so verify covers the remaining checks only.
        checkerBuilder.setDebugCheckEnabled(false);
        checkerBuilder.setRootCheckEnabled(false);
        try {
            // If either value fails to decrypt, the failure is logged and verify still runs
            // without the expected hash or signature.
            checkerBuilder.setExpectedHash(AesCrypt.decryptWithFixedKey("kubGJ1T+eUo+nan6Yc6T8A=="));
            checkerBuilder.setExpectedSignature(AesCrypt.decryptWithFixedKey("SKpXjR4MDT+bhoDCi2V26U+5AH/tmuYIIDcNCZaxbc5QzmMtqAf9U+T0AVxEG1JsIp10H4+lcfYz8qF8Enkzvw=="));
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) Log.e("BaseActivity", "maxProtectionTempering: ", e);
        }

        try {
            checkerBuilder.verify();
        } catch (ProtectionChecker.ProtectionException e) {
            // Any ProtectionException shows the invalid-app dialog and then finishes the task.
            showInvalidAppDialog();
            finishAffinity();
        }
    }

    // state -10 fades the view in, -12 fades it out to GONE, -11 hides it
    protected void updateViewVisibility(View view, boolean animate, int state, String tag) {
        // A null view does nothing. Each state acts only when its flag is not yet set, so calling
        // -10 twice starts one fade-in. -12 leaves isHidden as it is and -11 leaves isFadingOut as
        // it is. After -12 and then -11, a second -12 is skipped until a -10 clears isFadingOut.
        // animate is passed as isGone.
        if (view != null) {
            if (state == -10 && !isShowing) {
                fadeInView(view, animate, tag);
                isShowing = true;
                isHidden = false;
                isFadingOut = false;
            }

            if (state == -12 && !isFadingOut) {
                fadeOutView(view, animate, tag);
                isFadingOut = true;
                isShowing = false;
            }

            if (state == -11 && !isHidden) {
                hideViewFaded(view, animate);
                isHidden = true;
                isShowing = false;
            }
        }
    }

    protected void showPermissionDeniedDialog(String message) {
        // The dialog cannot be cancelled. OK dismisses it and finishes only this activity, not the
        // whole task.
        new AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    finish();
                }
            }).show();
    }
}
