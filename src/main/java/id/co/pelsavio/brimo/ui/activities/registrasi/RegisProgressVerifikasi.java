/*
 * Shows a verification screen whose progress bar creeps toward 12, asks the presenter for the
 * registration status, then runs the bar to 100 and moves to the screen that matches the result.
 * Background threads step a shared progress counter and post each value to the main thread through
 * handler. The volatile destroyed flag, set first in onDestroy, stops every loop and blocks
 * navigation once the activity is gone. onCreate starts the slow first phase, and the StatusView
 * success, failure and error callbacks each start a fast second phase. stopThreads interrupts
 * whichever of those second-phase threads exist.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;
import id.co.pelsavio.brimo.contract.presenter.regis.StatusPresenter;
import id.co.pelsavio.brimo.contract.view.regis.StatusView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.ui.fragments.FragmentErrorR2;

public class RegisProgressVerifikasi extends BaseCheckPointActivity implements StatusView {

    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.progress_bar_verifikasi)
    ProgressBar pbVerifikasi;
    StatusPresenter<StatusView> presenter;

    /**
     * Shared by all progress threads and read by the posted runnables. It only grows, so a second
     * phase continues from wherever the first one stopped.
     */
    int progress = 0;
    /**
     * Created during construction on the main thread, so posted runnables run on the main thread,
     * where the views may be touched.
     */
    Handler handler = new Handler();
    Thread successThread;
    Thread failureThread;
    Thread errorThread;
    volatile boolean destroyed = false;


    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RegisProgressVerifikasi.class));
    }

    @Override
    public void startProgress(int i) {
        // Runs on a new thread because animateProgress sleeps between steps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                animateProgress(i);
            }
        }).start();
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setCheckPoint(9);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_check_status_regis));
            presenter.start();
        }
    }

    public void animateProgress(int maxProgress) {
        // One step per 333 ms, so going from 0 to 12 takes 12 steps, about 4 seconds.
        while (progress < maxProgress && !destroyed) {
            progress++;
            try {
                Thread.sleep(333);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The runnable reads progress when it runs, not when it was posted, so the label can
            // show a later value than this step's.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    pbVerifikasi.setProgress(progress);
                    tvProgress.setText(String.valueOf(progress));
                }
            });
        }
        // Only a full run requests the status; a loop stopped by destroyed ends here without
        // calling the presenter. checkStatus is called from this background thread.
        if (progress == maxProgress && !destroyed) {
            presenter.checkStatus();
        }
    }


    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void onVerificationSuccess(final ReferenceDetailResponse response) {
        successThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // At 25 ms per step, the remaining 88 steps from 12 to 100 take about 2.2 seconds
                // before navigating.
                while (progress < 100 && !destroyed) {
                    progress++;
                    try {
                        successThread.sleep(25);
                    } catch (InterruptedException e) {
                        successThread.currentThread().interrupt();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pbVerifikasi.setProgress(progress);
                            tvProgress.setText(String.valueOf(progress));
                        }
                    });
                }
                if (progress == 100 && !destroyed) {
                    // Interrupts the result threads before opening the data review screen with the
                    // server response.
                    stopThreads();
                    RegisVerifikasiDataActivity.start(RegisProgressVerifikasi.this, response);
                }
            }
        });
        successThread.start();
    }

    @Override
    public void onFailure(final String title, final String message) {
        failureThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (progress < 100 && !destroyed) {
                    progress++;
                    try {
                        failureThread.sleep(25);
                    } catch (InterruptedException e) {
                        failureThread.currentThread().interrupt();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pbVerifikasi.setProgress(progress);
                            tvProgress.setText(String.valueOf(progress));
                        }
                    });
                }
                if (progress == 100 && !destroyed) {
                    // Same completion rule as the success path, but opens the failure screen with
                    // the given title and message.
                    stopThreads();
                    RegisFailedActivity.launchWithMessage(RegisProgressVerifikasi.this, title, message);
                }
            }
        });
        failureThread.start();
    }

    @Override
    public void onError(final String message) {
        errorThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (progress < 100 && !destroyed) {
                    progress++;
                    try {
                        Thread.sleep(25);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            pbVerifikasi.setProgress(progress);
                            tvProgress.setText(String.valueOf(progress));
                        }
                    });
                }
                try{
                    // The dialog is shown through the fragment manager, so the final check and
                    // display move onto the main thread; exceptions from posting are ignored.
                    runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            if (progress == 100 && !destroyed) {
                                stopThreads();
                                FragmentErrorR2 dialog = new FragmentErrorR2(message, false);
                                dialog.setCancelable(false);
                                dialog.show(getSupportFragmentManager(), "");
                            }
                        }
                    });
                }catch (Exception e){}

            }
        });
        errorThread.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_regis_progress_verifikasi;
    }

    @Override
    public void onBackPressed() {
        // Back opens the non-IB dashboard in a new task before the default handling finishes this
        // screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        startProgress(12);
    }

    @Override
    protected void onDestroy() {
        // Set before interrupting, so a loop woken by the interrupt sees it and neither navigates
        // nor calls the presenter.
        destroyed = true;
        stopThreads();
        if (presenter != null) { presenter.stop(); }
        super.onDestroy();
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onMessage(String code) {

    }

    protected void stopThreads() {
        // Each thread is interrupted only if its callback ran. The first-phase thread from
        // startProgress is not kept in a field and relies on destroyed to stop.
        if (successThread != null) { successThread.interrupt(); }
        if (failureThread != null) { failureThread.interrupt(); }
        if (errorThread != null) {errorThread.interrupt();}
    }
}
