package id.co.pelsavio.brimo.api;

import g.a.j_2;

import id.co.pelsavio.brimo.model.RestResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The parameter is called onlyRequest, but it still goes out as the field request.
     */
    @FormUrlEncoded
    @POST("v1-qna-mainpage")
    j_2<RestResponse> postQnaMainPage(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Push-token update. It has the same shape as the subscribe-topic endpoint below, only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("v1-push-notification-update-token")
    j_2<RestResponse> postPushTokenUpdate(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Account list. The dplk variant further down differs only in its path.
     */
    @FormUrlEncoded
    @POST("v1-account-list")
    j_2<RestResponse> postAccountList(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    j_2<RestResponse> postToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Same signature as postToUrl, so the two methods differ only in name.
     */
    @FormUrlEncoded
    @POST
    j_2<RestResponse> submitToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-activity-filter")
    j_2<RestResponse> postActivityFilter(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    j_2<RestResponse> sendToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Same signature as postToUrl. The target comes entirely from fullUrl.
     */
    @FormUrlEncoded
    @POST
    j_2<RestResponse> postFormToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-push-notification-subscribe-topic")
    j_2<RestResponse> postSubscribeTopic(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Transfer inquiry. Confirmation and pay are separate calls with the same signature.
     */
    @FormUrlEncoded
    @POST("v1-transfer-inquiry")
    j_2<RestResponse> postTransferInquiry(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * OTP activation. Resending the code goes to a separate path with the same parameters.
     */
    @FormUrlEncoded
    @POST("v1-otp-activation")
    j_2<RestResponse> postOtpActivation(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Balance on the dashboard path. The normal and fastmenu variants differ only in their path.
     */
    @FormUrlEncoded
    @POST("v1-saldo-dashboard")
    j_2<RestResponse> postSaldoDashboard(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    j_2<RestResponse> postRequestToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    j_2<RestResponse> submitRequestToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Pulsa status check. The fm variant further down differs only in its path.
     */
    @FormUrlEncoded
    @POST("v1-pulsa-check-status")
    j_2<RestResponse> postPulsaCheckStatus(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-transfer-confirmation")
    j_2<RestResponse> postTransferConfirmation(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-change-device")
    j_2<RestResponse> postChangeDevice(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-transfer-form")
    j_2<RestResponse> postTransferForm(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    j_2<RestResponse> sendRequestToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    j_2<RestResponse> postDataToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST
    j_2<RestResponse> submitDataToUrl(@Url String fullUrl,
                                                      @Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-open-account-info-product")
    j_2<RestResponse> postOpenAccountInfoProduct(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * PIN creation uses the same single request field as every other endpoint here.
     */
    @FormUrlEncoded
    @POST("v1-create-pin")
    j_2<RestResponse> postCreatePin(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-transfer-pay")
    j_2<RestResponse> postTransferPay(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-resend-otp-activation")
    j_2<RestResponse> postResendOtpActivation(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-account-list-dplk")
    j_2<RestResponse> postAccountListDplk(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-saldo-normal")
    j_2<RestResponse> postSaldoNormal(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    /**
     * Parameters are identical to postPulsaCheckStatus. Only the path differs.
     */
    @FormUrlEncoded
    @POST("v1-fm-pulsa-check-status")
    j_2<RestResponse> postFmPulsaCheckStatus(@Field("request") String onlyRequest,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

    @FormUrlEncoded
    @POST("v1-saldo-fastmenu")
    j_2<RestResponse> postSaldoFastmenu(@Field("request") String request,
                                                      @Header("X-DEVICE-ID") String device,
                                                      @Header("X-DEVICE") String xdevice,
                                                      @Header("X-RANDOM-KEY") String randomKey);

}
