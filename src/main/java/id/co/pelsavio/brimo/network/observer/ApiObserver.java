package id.co.pelsavio.brimo.network.observer;

import android.util.Log;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Turns each emitted item into onSuccess or onFailure based on its response code. Every error
 * reaching onError becomes one of two onConnectionError keys.
 */
public abstract class ApiObserver extends DisposableObserver
{

        protected RestResponse lastResponse;

        @Override
        public void onError (Throwable e)
        {
                // Timeouts and any unmatched Throwable, null included, share one key. Only an HttpException
                // is reported as "serverundermaintenance".
                if (e instanceof SocketTimeoutException)
                        onConnectionError("koneksiterputus");
                else if (e instanceof HttpException)
                {
                        final HttpException httpException = (HttpException) e;
                        onConnectionError("serverundermaintenance");
                }
                else onConnectionError("koneksiterputus");
        }

        @Override
        public void onComplete ()
        {
        }

        @Override
        public void onNext (Object o)
        {

                if (o instanceof RestResponse)
                {
                        // Set before the callbacks run, so subclasses can read it from inside
                        // onSuccess or onFailure.
                        lastResponse = (RestResponse) o;
                        try
                        {
                                // Success means the code appears in R.array.response_code_success.
                                // Any other code, including null, goes to onFailure.
                                if (GeneralHelper.arrayResourceContains(R.array.response_code_success, lastResponse.getCode()))
                                        onSuccess(lastResponse);
                                else
                                {
                                        // onFailure receives lastResponse.copy(), while onSuccess
                                        // receives the stored object itself.
                                        onFailure(lastResponse.copy());
                                }
                        } catch (Exception ve)
                        {
                                if (!GeneralHelper.isDebugMode()) Log.e("ApiObserver", "onNext: ", ve);
                                // Exceptions thrown from onSuccess or onFailure also land here and
                                // are passed to onError by their cause.
                                onError(ve.getCause());
                        }
                }
                else
                {
                        // A null or non-RestResponse item is reported as a failure with code "12",
                        // never as a connection error.
                        onFailure(new RestResponse ("12", "Unidentified Object"));
                }
        }

        protected abstract void onFailure (RestResponse response);

        protected abstract void onSuccess (RestResponse response);

        protected abstract void onConnectionError (String message);
}
