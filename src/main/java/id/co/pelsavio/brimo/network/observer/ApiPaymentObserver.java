/*
 * Routes each item from an RxJava stream to one of three abstract callbacks that subclasses
 * supply. onNext checks a RestResponse's code against the R.array.response_code_success_payment
 * resource. A listed code calls onSuccess with the received object, any other code calls onFailure
 * with lastResponse.copy(), and a non-RestResponse item becomes a failure with code "12". onError
 * turns every throwable into one of two connection-error keys, and exceptions raised while
 * dispatching in onNext are sent back through onError.
 */
package id.co.pelsavio.brimo.network.observer;

import android.util.Log;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

public abstract class ApiPaymentObserver extends DisposableObserver
{

        /**
         * Set by onNext before either callback runs, so it holds the newest RestResponse even when
         * the callback throws; it stays null until the first one arrives.
         */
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

        /**
         * Completion triggers no callback, so subclasses hear only through onSuccess, onFailure
         * and onConnectionError.
         */
        @Override
        public void onComplete ()
        {

        }

        @Override
        public void onNext (Object o)
        {
                Log.d("ApiObserver", "onNext: ");
                if (o instanceof RestResponse)
                {
                        lastResponse = (RestResponse) o;
                        try
                        {
                                // The payment-specific success array alone decides the branch.
                                if (GeneralHelper.arrayResourceContains(R.array.response_code_success_payment, lastResponse.getCode()))
                                        onSuccess(lastResponse);
                                else
                                {
                                        // onFailure gets the result of copy(), while onSuccess
                                        // gets the stored object itself.
                                        onFailure(lastResponse.copy());
                                }
                        } catch (Exception ve)
                        {
                                // Exceptions thrown from the callbacks also land here, are not
                                // logged, and are passed to onError by their cause.
                                onError(ve.getCause());
                        }

                }
                else
                {
                        // lastResponse is left untouched here, so it still refers to the previous
                        // RestResponse, if any.
                        onFailure(new RestResponse("12", "Unidentified Object"));
                }
        }

        protected abstract void onFailure (RestResponse response);

        protected abstract void onSuccess (RestResponse response);

        protected abstract void onConnectionError (String message);
}
