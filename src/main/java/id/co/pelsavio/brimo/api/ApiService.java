/*
 * Declares the Retrofit endpoints the app posts to: every method is a form-encoded POST that
 * carries its payload in one field named request and sends three headers, X-DEVICE-ID, X-DEVICE
 * and X-RANDOM-KEY. Methods with a path in @POST resolve it against the base URL of the Retrofit
 * instance; the rest take their whole target as an @Url argument on each call. Each returns an
 * RxJava Observable of RestResponse, so the Retrofit instance that builds this interface needs an
 * RxJava 2 call adapter and a converter able to produce RestResponse. Retrofit generates the
 * implementation at run time from these annotations.
 */
package id.co.pelsavio.brimo.api;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.model.RestResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit builds requests from the annotations alone, so renaming a Java method or parameter
 * changes nothing on the wire, while editing a path, the field name or a header name does.
 */
public interface ApiService {

    /**
     * Retrofit requires the base URL to end in a slash, and a relative path without a leading
     * slash, like this one, is appended after it.
     */
    @FormUrlEncoded
    @POST("v1-qna-mainpage")
    Observable<RestResponse> postQnaMainPage(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-push-notification-update-token")
    Observable<RestResponse> postPushTokenUpdate(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * The request string goes in as the raw form value and Retrofit URL-encodes it, so callers
     * pass it unencoded.
     */
    @FormUrlEncoded
    @POST("v1-account-list")
    Observable<RestResponse> postAccountList(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Same signature as postDynamicUrl, so the two methods differ only in name.
     */
    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlAccount(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Retrofit leaves out any header whose argument is null instead of sending an empty value, so
     * a call with a null randomKey goes out without X-RANDOM-KEY.
     */
    @FormUrlEncoded
    @POST("v1-activity-filter")
    Observable<RestResponse> postActivityFilter(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Same parameter list as postDynamicUrl; postDynamicUrlGeneral, postDynamicUrlLogin,
     * postDynamicUrlPayment, postDynamicUrlPeriod and postDynamicUrlUser repeat it as well, so
     * only fullUrl decides where each of them posts.
     */
    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlData(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Same signature as postDynamicUrl. The target comes entirely from fullUrl.
     */
    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlForm(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Like every fixed-path method here, all three headers are per-call arguments, so nothing in
     * this interface supplies them; the caller must pass each value on every call.
     */
    @FormUrlEncoded
    @POST("v1-push-notification-subscribe-topic")
    Observable<RestResponse> postSubscribeTopic(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * postTransferInquiry, postTransferForm, postTransferConfirmation and postTransferPay are
     * separate endpoints; the interface enforces no order between them, so any sequence the server
     * expects rests with the callers.
     */
    @FormUrlEncoded
    @POST("v1-transfer-inquiry")
    Observable<RestResponse> postTransferInquiry(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * The OTP payload, like every payload here, travels as one string in the request field, so its
     * inner format is built by the caller before this call.
     */
    @FormUrlEncoded
    @POST("v1-otp-activation")
    Observable<RestResponse> postOtpActivation(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * postSaldoDashboard, postSaldoNormal and postSaldoFastmenu differ only in their fixed path;
     * field and headers are identical.
     */
    @FormUrlEncoded
    @POST("v1-saldo-dashboard")
    Observable<RestResponse> postSaldoDashboard(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlGeneral(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlLogin(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * The path of postFmPulsaCheckStatus differs from this one only by its fm segment; the two
     * methods are otherwise the same.
     */
    @FormUrlEncoded
    @POST("v1-pulsa-check-status")
    Observable<RestResponse> postPulsaCheckStatus(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-transfer-confirmation")
    Observable<RestResponse> postTransferConfirmation(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Retrofit's RxJava 2 adapter runs the HTTP call when the Observable is subscribed, and the
     * parsed RestResponse or the failure arrives through that stream.
     */
    @FormUrlEncoded
    @POST("v1-change-device")
    Observable<RestResponse> postChangeDevice(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Shares the v1-transfer prefix with the other transfer methods but posts to its own fixed
     * path.
     */
    @FormUrlEncoded
    @POST("v1-transfer-form")
    Observable<RestResponse> postTransferForm(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Dynamic-URL method with the same shape as postDynamicUrl; the full target comes from
     * fullUrl.
     */
    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlPayment(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Dynamic-URL method; a fullUrl of null is rejected by Retrofit before any request is made.
     */
    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlPeriod(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Dynamic-URL method; like the others it still sends the request field and the three headers
     * on every call.
     */
    @FormUrlEncoded
    @POST
    Observable<RestResponse> postDynamicUrlUser(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Fixed-path endpoint using the shared shape: one request field and three per-call headers.
     */
    @FormUrlEncoded
    @POST("v1-open-account-info-product")
    Observable<RestResponse> postOpenAccountInfoProduct(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Whatever the payload holds travels in the single request field; any structure inside it must
     * already be encoded in that string by the caller.
     */
    @FormUrlEncoded
    @POST("v1-create-pin")
    Observable<RestResponse> postCreatePin(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * A separate endpoint from postTransferConfirmation; this interface does not check that a
     * confirmation came first.
     */
    @FormUrlEncoded
    @POST("v1-transfer-pay")
    Observable<RestResponse> postTransferPay(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Posts to its own path with the same shape as postOtpActivation; nothing here ties it to an
     * earlier activation call.
     */
    @FormUrlEncoded
    @POST("v1-resend-otp-activation")
    Observable<RestResponse> postResendOtpActivation(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Shares the v1-account-list prefix with postAccountList but is a separate fixed path.
     */
    @FormUrlEncoded
    @POST("v1-account-list-dplk")
    Observable<RestResponse> postAccountListDplk(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Same field and headers as postSaldoDashboard; only the path differs.
     */
    @FormUrlEncoded
    @POST("v1-saldo-normal")
    Observable<RestResponse> postSaldoNormal(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Uses onlyRequest as the Java name, which has no effect on the form key sent.
     */
    @FormUrlEncoded
    @POST("v1-fm-pulsa-check-status")
    Observable<RestResponse> postFmPulsaCheckStatus(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * The last of the saldo paths; like the other two it returns an Observable of RestResponse.
     */
    @FormUrlEncoded
    @POST("v1-saldo-fastmenu")
    Observable<RestResponse> postSaldoFastmenu(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

}
