/*
 * Implements BrimoRequestApi by turning each call's arguments into a JSON string and sending it
 * through ApiService, returning the service's Observable of RestResponse. The JSON comes either
 * from a request model serialized with the injected Gson or from a JsonObject built inline. Every
 * method passes that string to buildRequest, which draws a padded sequence number from
 * PrefRepository, encrypts the body and derives two key parts plus a device-info string into a
 * QuadStringHolder. The service is then always called with the holder's slots in the order fourth,
 * second, third, first. Methods taking a url argument first decrypt it with decodeField and choose
 * one of several postDynamicUrl variants; the others call fixed endpoints.
 */
package id.co.pelsavio.brimo.api;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import id.co.pelsavio.brimo.preference.PrefRepository;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.model.AccountAliasRequest;
import id.co.pelsavio.brimo.data.model.AccountCredentials;
import id.co.pelsavio.brimo.data.model.AccountNumberRequest;
import id.co.pelsavio.brimo.data.model.AccountNumberRequest2;
import id.co.pelsavio.brimo.data.model.AccountPeriodRequest;
import id.co.pelsavio.brimo.data.model.AccountRequest;
import id.co.pelsavio.brimo.data.model.AliasPasswordRequest;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;
import id.co.pelsavio.brimo.data.model.BirthDateRequest;
import id.co.pelsavio.brimo.data.model.CardVerificationRequest;
import id.co.pelsavio.brimo.data.model.ChangePinRequest;
import id.co.pelsavio.brimo.data.model.ContactVerificationRequest;
import id.co.pelsavio.brimo.data.model.CreditCardRequest;
import id.co.pelsavio.brimo.data.model.CustomerDataRequest;
import id.co.pelsavio.brimo.data.model.DateRequest;
import id.co.pelsavio.brimo.data.model.DonationRequest;
import id.co.pelsavio.brimo.data.model.EddDataRequest;
import id.co.pelsavio.brimo.data.model.FirebaseTokenRequest;
import id.co.pelsavio.brimo.data.model.InquiryRequest;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;
import id.co.pelsavio.brimo.data.model.KeyVerificationRequest;
import id.co.pelsavio.brimo.data.model.KeywordRequest;
import id.co.pelsavio.brimo.data.model.KtpImageRequest;
import id.co.pelsavio.brimo.data.model.KtpVerificationRequest;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
import id.co.pelsavio.brimo.data.model.LoginRequest;
import id.co.pelsavio.brimo.data.model.LoginWithToken;
import id.co.pelsavio.brimo.data.model.MerchantAccountRequest;
import id.co.pelsavio.brimo.data.model.MerchantRequest;
import id.co.pelsavio.brimo.data.model.NewPinRequest;
import id.co.pelsavio.brimo.data.model.NpwpRequest;
import id.co.pelsavio.brimo.data.model.OtpRequest;
import id.co.pelsavio.brimo.data.model.OtpRequest2;
import id.co.pelsavio.brimo.data.model.OtpVerificationRequest;
import id.co.pelsavio.brimo.data.model.PasswordRequest;
import id.co.pelsavio.brimo.data.model.PlnTypeRequest;
import id.co.pelsavio.brimo.data.model.PostcodeRequest;
import id.co.pelsavio.brimo.data.model.ProductNumberRequest;
import id.co.pelsavio.brimo.data.model.QrPaymentRequest;
import id.co.pelsavio.brimo.data.model.QuadStringHolder;
import id.co.pelsavio.brimo.data.model.ReferenceNumberRequest;
import id.co.pelsavio.brimo.data.model.ReferenceTokenRequest;
import id.co.pelsavio.brimo.data.model.SavedProductRequest;
import id.co.pelsavio.brimo.data.model.SelfiePhotoRequest;
import id.co.pelsavio.brimo.data.model.SelfieSignatureRequest;
import id.co.pelsavio.brimo.data.model.SignatureRequest;
import id.co.pelsavio.brimo.data.model.TelevisionPaymentRequest;
import id.co.pelsavio.brimo.data.model.TopicIdRequest;
import id.co.pelsavio.brimo.data.model.TopicRequest;
import id.co.pelsavio.brimo.data.model.UsernameTokenRequest;
import id.co.pelsavio.brimo.data.model.VerificationDataRequest;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest2;
import id.co.pelsavio.brimo.data.model.VerificationLogin;
import id.co.pelsavio.brimo.data.model.VideoVerification;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.crypto.AesCrypt;
import id.co.pelsavio.brimo.crypto.LocalCrypto;

import java.nio.charset.StandardCharsets;

public class ApiClient implements BrimoRequestApi {

    /**
     * Serializes request models into the body; the injected instance's settings decide whether
     * null model fields are written, whereas a null passed to JsonObject.addProperty is always
     * written as a JSON null.
     */
    Gson gson;
    /**
     * Supplies the sequence number, device id, token key and app version that are mixed into each
     * request.
     */
    PrefRepository config;
    /**
     * Receives the encrypted body and the three header values; each method below decides which of
     * its endpoints to call.
     */
    ApiService remoteService;

    /**
     * All three collaborators are stored as given and none is null-checked here, so a null one
     * surfaces as a NullPointerException on the first request that uses it.
     */
    public ApiClient(PrefRepository config, ApiService remoteService, Gson jsonConverter){
        this.config = config;
        this.remoteService = remoteService;
        this.gson = jsonConverter;
    }

    /**
     * Wraps one account number as {"account_number": value} and posts it to the decrypted url
     * through postDynamicUrlAccount.
     */
    @Override
    public Observable<RestResponse> requestWithStringPair(String url, String accountNumber) {
        JsonObject obj = new JsonObject();
        obj.addProperty("account_number",accountNumber);
        String params = obj.toString();
        // The JSON must be final before this call, because the body is encrypted inside
        // buildRequest and the holder carries only the encrypted form.
        QuadStringHolder holder = buildRequest(config, params);

        // Argument order matches the ApiService parameters: encrypted body, device-id key part,
        // device info, then the 14-character key part; every method in this class uses this same
        // order.
        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Serializes a VerificationIdRequest with the shared Gson and posts it through plain
     * postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> sendVerificationRequest(String url, VerificationIdRequest obj) {
        // Gson turns the model into a JSON object string; which fields appear depends on the
        // model's fields and the injected Gson's configuration.
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends the fixed body {"":""}, one property whose name and value are both empty, so the url
     * is the only caller input.
     */
    @Override
    public Observable<RestResponse> requestWithString(String url) {
        JsonObject obj = new JsonObject();
        obj.addProperty("","");

        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * The bank account model goes to postDynamicUrlPayment rather than plain postDynamicUrl; the
     * url still has to be a value decodeField can decrypt, or an empty path is passed on.
     */
    @Override
    public Observable<RestResponse> requestWithAccount(String url, BankAccountRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Accepts anything Gson can serialize and routes it to postDynamicUrlGeneral; passing a raw
     * String yields a quoted JSON string, not a JSON object.
     */
    @Override
    public Observable<RestResponse> requestWithObject(String url, Object obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlGeneral(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Same serialization as requestWithObject, but sent through plain postDynamicUrl, so the two
     * differ only in the ApiService method they reach.
     */
    @Override
    public Observable<RestResponse> requestWithObjectAlt(String url, Object obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * The ChangePinRequest is serialized as is and encrypted like every other body; no PIN
     * handling happens here beyond that.
     */
    @Override
    public Observable<RestResponse> postChangePin(String url, ChangePinRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Takes no input and sends the placeholder {"username":""} to the fixed postAccountListDplk
     * endpoint, so no url is decrypted.
     */
    @Override
    public Observable<RestResponse> requestNoArgs() {
        JsonObject obj = new JsonObject();
        obj.addProperty("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postAccountListDplk(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Although it takes only a PIN, it builds {"pin": value} and posts it to postChangeDevice, the
     * same endpoint requestOtpToken uses with an empty PIN.
     */
    @Override
    public Observable<RestResponse> requestWithStringOnly(String pin) {
        JsonObject obj = new JsonObject();
        obj.addProperty("pin",pin);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postChangeDevice(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * ProductNumberRequest goes to postDynamicUrlPayment.
     */
    @Override
    public Observable<RestResponse> requestWithProductNumber(String url, ProductNumberRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * ReferenceNumberRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestWithReferenceNumber(String url, ReferenceNumberRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Takes VerificationIdRequest2, a different type from the VerificationIdRequest used by
     * sendVerificationRequest, and sends it through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestPersonalData(String url, VerificationIdRequest2 obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * An untyped object sent to postDynamicUrlPayment, not to postDynamicUrlForm, which
     * requestFormInquiry uses for its untyped object.
     */
    @Override
    public Observable<RestResponse> getInsuranceFormInquiry(String url, Object obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Builds {"account": value}; the key is "account", not the "account_number" used by
     * requestWithStringPair, even though both go to postDynamicUrlAccount.
     */
    @Override
    public Observable<RestResponse> getDepositDetail(String url, String account) {
        JsonObject obj = new JsonObject();
        obj.addProperty("account",account);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Builds a four-field body in insertion order reference_number, account_number, amount,
     * favorite_name for the fixed postTransferConfirmation endpoint.
     */
    @Override
    public Observable<RestResponse> requestWithFourStrings(String referenceNumber, String accountNumber, String amount, String favoriteName) {
        JsonObject obj = new JsonObject();
        obj.addProperty("reference_number",referenceNumber);
        obj.addProperty("account_number",accountNumber);
        // The amount is a String, so it is written as a JSON string: an argument of "10000" gives
        // "amount":"10000", not a number.
        obj.addProperty("amount",amount);
        obj.addProperty("favorite_name",favoriteName);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferConfirmation(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * PlnTypeRequest goes to postDynamicUrlPayment.
     */
    @Override
    public Observable<RestResponse> getPlnInquiry(String url, PlnTypeRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * The PasswordRequest is serialized and encrypted like any other body before going through
     * plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postPassword(String url, PasswordRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * An untyped object sent to postDynamicUrlData, the only method here that uses that endpoint.
     */
    @Override
    public Observable<RestResponse> submitDplkRequest(String url, Object obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlData(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Same placeholder body as requestNoArgs, {"username":""}, but sent to postTransferForm.
     */
    @Override
    public Observable<RestResponse> requestEmpty() {
        JsonObject obj = new JsonObject();
        obj.addProperty("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferForm(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public Observable<RestResponse> postReferenceToken(String url, ReferenceTokenRequest obj) {
        // this.gson is the same field the other methods reach without the qualifier.
        String params = this.gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Three caller values become reference_number, username and token_key for
     * postFmPulsaCheckStatus; requestPulsaCheckStatus sends only the reference number to a
     * different endpoint.
     */
    @Override
    public Observable<RestResponse> requestWithThreeStrings(String referenceNumber, String username, String tokenKey) {
        JsonObject obj = new JsonObject();
        obj.addProperty("reference_number",referenceNumber);
        obj.addProperty("username",username);
        obj.addProperty("token_key",tokenKey);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postFmPulsaCheckStatus(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Encrypts the body with the padded sequence number and splits its Base64 form
     * into the two key parts sent along with the device information.
     */
    public QuadStringHolder buildRequest(PrefRepository config, String request_body) {

        // A new holder is used for each call and filled only after encryption, so a failed
        // encryption still returns a holder with all four slots set, the fourth being null.
        QuadStringHolder holder = new QuadStringHolder();

        // One sequence number is read per request and padded to width 12 with "0"; both the key
        // parts and the encryption use this single padded value, so it must not be read twice.
        String seqNumber = GeneralHelper.padString(config.nextSeqNumber(), "0", 12, true);
        // Worked example: a 12-character ASCII value is 12 UTF-8 bytes, and Base64 turns 12 bytes
        // into exactly 16 characters with no '=' padding (12 / 3 * 4). NO_WRAP keeps Android's
        // Base64 from appending a newline, which would otherwise land in the tail split off below.
        String k1 = Base64.encodeToString(seqNumber.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The first 14 characters form one key part; substring(0, 14) needs an encoded value of at
        // least 14 characters, which holds from 10 input bytes upward (4 * ceil(10 / 3) = 16) and
        // fails below that.
        String k1A = k1.substring(0, 14);
        // The remaining characters, two in the 16-character case, become the tail of the device-id
        // part.
        String k2 = k1.substring(14);
        // The device id is prepended, so the Base64 tail always forms the last characters of this
        // value: device id D and tail "xy" give D + "xy".
        String k2A = config.getDeviceId() + k2;

        String body;
        try {
            // The padded sequence number is the second argument to encryptLocal, so the encrypted
            // body is tied to the same value that is encoded in the key parts.
            body = LocalCrypto.encryptLocal(request_body, seqNumber);
        } catch (Exception e) {
            // Any exception leaves the body null, and the holder is still built and returned, so
            // callers get an Observable even when encryption failed.
            body = null;
            // The error is logged only when isDebugMode returns false; in debug mode it is dropped
            // without a log entry.
            if (!GeneralHelper.isDebugMode()) {
                Log.e("ApiHelper", "AES Encrypt", e);
            }
        }

        // Slots: first holds the 14-character key part, second the device id plus tail, third the
        // device info, fourth the encrypted body.
        holder.setFirst(k1A);
        holder.setSecond(k2A);
        // Device info joins four values with the literal separator {$$}: a leading 2, the device
        // model, the OS version from GeneralHelper and the app version. The version is read from
        // the field this.config while the sequence number and device id come from the parameter;
        // every caller in this class passes the field, so both are the same object.
        holder.setThird("2{$$}" + Build.MODEL + "{$$}" + GeneralHelper.getOsVersion() + "{$$}" + this.config.getVersionApp());
        holder.setFourth(body);

        return  holder;
    }

    /**
     * OtpRequest2 goes through plain postDynamicUrl; postOtp further down does the same with
     * OtpRequest.
     */
    @Override
    public Observable<RestResponse> sendPhoneOtpRequest(String url, OtpRequest2 obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Turns an encrypted url argument into the plain path handed to ApiService. An empty input
     * returns "" without calling AesCrypt, while a null input is not guarded and throws a
     * NullPointerException at isEmpty. Unlike the body, decryption takes no per-request value such
     * as the sequence number.
     */
    public String decodeField(String decrypts){
        // Starting from "" lets both the empty-input branch and a swallowed exception return an
        // empty string.
        String string_return = "";
        if (decrypts.isEmpty() || decrypts.equals("")){
            string_return = "";
        }else {
            // a value that cannot be decrypted yields an empty string
            try {
                string_return = AesCrypt.decryptWithFixedKey(decrypts);
            }catch (Exception e){

            }
        }

        return string_return;
    }

    /**
     * MerchantAccountRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestMerchantAccount(String url, MerchantAccountRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends the {"username":""} placeholder to postDynamicUrlUser, the only method here that
     * reaches that endpoint.
     */
    @Override
    public Observable<RestResponse> requestLogout(String url) {
        JsonObject obj = new JsonObject();
        obj.addProperty("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlUser(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Takes AccountNumberRequest2; sendAccountNumber further down takes AccountNumberRequest and
     * uses the same plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postAccountNumber(String url, AccountNumberRequest2 obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Builds a LoginRequest with the stored token key, the given username, an empty password and
     * login type "2", then posts it to postDynamicUrlLogin; requestWithCredentials builds the same
     * shape with a real password and type "1".
     */
    @Override
    public Observable<RestResponse> requestWithUsername(String url, String username) {
        LoginRequest obj = new LoginRequest(
        );
        // The token key is read when the request is built, so it reflects whatever PrefRepository
        // holds at that moment.
        obj.setTokenKey(config.getTokenKey());
        obj.setUsername(username);
        obj.setPassword("");
        obj.setLoginType("2");

        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlLogin(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * TopicRequest goes to the fixed postSubscribeTopic endpoint; with no url argument, nothing is
     * decrypted.
     */
    @Override
    public Observable<RestResponse> requestTopicSubscription(TopicRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSubscribeTopic(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Same {"username":""} placeholder, sent to postAccountList.
     */
    @Override
    public Observable<RestResponse> getAccountList() {
        JsonObject obj = new JsonObject();
        obj.addProperty("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postAccountList(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * The model sent is a KtpImageRequest, although the method name says OTP; it goes through
     * plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> sendKtpOtpRequest(String url, KtpImageRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Builds {"bank_code": ..., "account": ...} for the fixed postTransferInquiry endpoint; both
     * values are written as JSON strings.
     */
    @Override
    public Observable<RestResponse> requestTransferInquiry(String bankCode, String account) {
        JsonObject obj = new JsonObject();
        obj.addProperty("bank_code",bankCode);
        obj.addProperty("account",account);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferInquiry(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * An empty JsonObject serializes to "{}", which is still encrypted and sent to
     * postQnaMainPage; this is the only method here whose body has no properties.
     */
    @Override
    public Observable<RestResponse> requestWithoutBody() {
        JsonObject obj = new JsonObject();

        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postQnaMainPage(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * KeyVerificationRequest through plain postDynamicUrl; sendKeyVerification sends the same type
     * the same way, so for equal input the two requests differ only in the sequence number drawn.
     */
    @Override
    public Observable<RestResponse> verifyKey(String url, KeyVerificationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * VerificationLogin goes through plain postDynamicUrl, not postDynamicUrlLogin, which only the
     * two LoginRequest builders use.
     */
    @Override
    public Observable<RestResponse> postVerificationLogin(String url, VerificationLogin obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * SavedProductRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestWithSavedProduct(String url, SavedProductRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends {"product":""} to postOpenAccountInfoProduct; the body is fixed and the method takes
     * no input.
     */
    @Override
    public Observable<RestResponse> getProductList() {
        JsonObject obj = new JsonObject();
        obj.addProperty("product","");

        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postOpenAccountInfoProduct(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * SelfieSignatureRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postSelfieSignature(String url, SelfieSignatureRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Wraps the PIN as {"pin": value} for postCreatePin; a null PIN is written as a JSON null by
     * addProperty.
     */
    @Override
    public Observable<RestResponse> requestCreatePin(String pin) {
        JsonObject obj = new JsonObject();
        obj.addProperty("pin",pin);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postCreatePin(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends {"pin":""} to postChangeDevice, the endpoint requestWithStringOnly also uses with a
     * caller-supplied PIN.
     */
    @Override
    public Observable<RestResponse> requestOtpToken() {
        JsonObject obj = new JsonObject();
        obj.addProperty("pin","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postChangeDevice(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * AccountAliasRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestWithAlias(String url, AccountAliasRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * The VideoVerification model is serialized into one JSON string before encryption, so the
     * body grows with every field the model carries.
     */
    @Override
    public Observable<RestResponse> submitVideo(String url, VideoVerification obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * InquiryRequest goes to postDynamicUrlPayment.
     */
    @Override
    public Observable<RestResponse> requestAddInquiry(String url, InquiryRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * UsernameTokenRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestLatestBlast(String url, UsernameTokenRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * CardVerificationRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> verifyCard(String url, CardVerificationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * VerificationDataRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> sendVerificationData(String url, VerificationDataRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * KeywordRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestWithKeyword(String url, KeywordRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends only {"reference_number": value} to postPulsaCheckStatus; requestWithThreeStrings adds
     * username and token key for another endpoint.
     */
    @Override
    public Observable<RestResponse> requestPulsaCheckStatus(String referenceNumber) {
        JsonObject obj = new JsonObject();
        obj.addProperty("reference_number",referenceNumber);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postPulsaCheckStatus(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Wraps the caller's token key as {"token_key": value} for postResendOtpActivation; nothing is
     * read from PrefRepository except inside buildRequest.
     */
    @Override
    public Observable<RestResponse> requestToken(String tokenKey) {
        JsonObject obj = new JsonObject();
        obj.addProperty("token_key",tokenKey);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postResendOtpActivation(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sets the caller's password and login type "1", in contrast to the empty-password, type "2"
     * request built by requestWithUsername; both post to postDynamicUrlLogin.
     */
    @Override
    public Observable<RestResponse> requestWithCredentials(String url, String username, String password) {

        LoginRequest obj = new LoginRequest(
        );

        // As in requestWithUsername, the token key comes from PrefRepository, not from the caller.
        obj.setTokenKey(config.getTokenKey());
        obj.setUsername(username);
        obj.setPassword(password);
        obj.setLoginType("1");

        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlLogin(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * DonationRequest goes to postDynamicUrlPayment.
     */
    @Override
    public Observable<RestResponse> requestDonation(String url, DonationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment( decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends {"":""} to postDynamicUrlAccount; requestData below builds the identical request, so
     * for equal urls the two differ only in the sequence number drawn.
     */
    @Override
    public Observable<RestResponse> getDepositList(String url) {
        JsonObject obj = new JsonObject();
        obj.addProperty("","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * QrPaymentRequest goes through plain postDynamicUrl rather than postDynamicUrlPayment.
     */
    @Override
    public Observable<RestResponse> requestQrPayment(String url, QrPaymentRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Identical in body and endpoint to getDepositList.
     */
    @Override
    public Observable<RestResponse> requestData(String url) {
        JsonObject obj = new JsonObject();
        obj.addProperty("","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * InsurancePaymentRequest goes to postDynamicUrlPayment, the route getInsuranceFormInquiry
     * also uses with an untyped object.
     */
    @Override
    public Observable<RestResponse> getInsuranceInquiry(String url, InsurancePaymentRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * NpwpRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> submitNpwp(String url, NpwpRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * OtpVerificationRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postOtpVerification(String url, OtpVerificationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * FirebaseTokenRequest goes to the fixed postPushTokenUpdate endpoint.
     */
    @Override
    public Observable<RestResponse> sendFirebaseToken(FirebaseTokenRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postPushTokenUpdate(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * BirthDateRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postBirthDate(String url, BirthDateRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * MerchantRequest goes through plain postDynamicUrl, the route requestMerchantAccount uses
     * with MerchantAccountRequest.
     */
    @Override
    public Observable<RestResponse> requestMerchantDetail(String url, MerchantRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Builds {"account": value} for the fixed postSaldoNormal endpoint with no username or token
     * key; requestBalanceWithToken adds both and targets postSaldoFastmenu.
     */
    @Override
    public Observable<RestResponse> requestBalance(String account) {
        JsonObject obj = new JsonObject();
        obj.addProperty("account",account);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSaldoNormal(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends {"activity_group":""} to postActivityFilter.
     */
    @Override
    public Observable<RestResponse> requestActivityInfo() {
        JsonObject obj = new JsonObject();
        obj.addProperty("activity_group","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postActivityFilter(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * TopicIdRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestWithTopicId(String url, TopicIdRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * AccountPeriodRequest goes to postDynamicUrlPeriod, the only method here that uses that
     * endpoint.
     */
    @Override
    public Observable<RestResponse> requestWithAccountPeriod(String url, AccountPeriodRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPeriod(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * AccountRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postAccountRequest(String url, AccountRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * DateRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestHistory(String url, DateRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * An untyped object sent to postDynamicUrlForm, the only use of that endpoint here.
     */
    @Override
    public Observable<RestResponse> requestFormInquiry(String url, Object obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlForm(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * LoginWithToken goes through plain postDynamicUrl and carries whatever token the model holds,
     * instead of reading one from PrefRepository as the LoginRequest builders do.
     */
    @Override
    public Observable<RestResponse> postLoginWithToken(String url, LoginWithToken obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Username, token key and account are all caller-supplied and written in that order for
     * postSaldoFastmenu.
     */
    @Override
    public Observable<RestResponse> requestBalanceWithToken(String username, String tokenKey, String account) {
        JsonObject obj = new JsonObject();
        obj.addProperty("username",username);
        obj.addProperty("token_key",tokenKey);
        obj.addProperty("account",account);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSaldoFastmenu( holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * AccountCredentials goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postCredentials(String url, AccountCredentials obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * PostcodeRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestZipcode(String url, PostcodeRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * LocationRequest goes through plain postDynamicUrl; requestBranchOffice at the end uses the
     * same route with LocationSearchRequest.
     */
    @Override
    public Observable<RestResponse> requestWithLocation(String url, LocationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Builds reference_number, pin, pfm_category and note in that order for the fixed
     * postTransferPay endpoint; the PIN is one more field of the body that buildRequest encrypts.
     */
    @Override
    public Observable<RestResponse> postTransfer(String referenceNumber, String pin, String pfmCategory, String note) {
        JsonObject obj = new JsonObject();
        obj.addProperty("reference_number",referenceNumber);
        obj.addProperty("pin",pin);
        obj.addProperty("pfm_category",pfmCategory);
        obj.addProperty("note",note);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferPay(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * ContactVerificationRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> submitContact(String url, ContactVerificationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * KtpVerificationRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postKtpVerification(String url, KtpVerificationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * AccountNumberRequest goes through plain postDynamicUrl, like postAccountNumber with its
     * AccountNumberRequest2.
     */
    @Override
    public Observable<RestResponse> sendAccountNumber(String url, AccountNumberRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * OtpRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> postOtp(String url, OtpRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends {"username":""} to postDynamicUrlAccount, the same body getAccountList sends to a
     * fixed endpoint.
     */
    @Override
    public Observable<RestResponse> getAccountUrl(String url) {
        JsonObject obj = new JsonObject();
        obj.addProperty("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Wraps the key as {"key": value} for postOtpActivation; requestToken instead sends a
     * token_key field to postResendOtpActivation.
     */
    @Override
    public Observable<RestResponse> requestTokenConfirmation(String key) {
        JsonObject obj = new JsonObject();
        obj.addProperty("key",key);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postOtpActivation(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * AliasPasswordRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> registerUser(String url, AliasPasswordRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Sends the {"username":""} placeholder to postSaldoDashboard.
     */
    @Override
    public Observable<RestResponse> requestAccountBalance() {
        JsonObject obj = new JsonObject();
        obj.addProperty("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSaldoDashboard(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * TelevisionPaymentRequest goes to postDynamicUrlPayment.
     */
    @Override
    public Observable<RestResponse> requestTelevisionInquiry(String url, TelevisionPaymentRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * CreditCardRequest goes to postDynamicUrlPayment.
     */
    @Override
    public Observable<RestResponse> requestWithCreditCard(String url, CreditCardRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * SelfiePhotoRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> submitSelfiePhoto(String url, SelfiePhotoRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * NewPinRequest goes through plain postDynamicUrl, the route postChangePin uses with
     * ChangePinRequest.
     */
    @Override
    public Observable<RestResponse> postNewPin(String url, NewPinRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * CustomerDataRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> submitCustomerData(String url, CustomerDataRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Same model type and route as verifyKey.
     */
    @Override
    public Observable<RestResponse> sendKeyVerification(String url, KeyVerificationRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * SignatureRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> submitSignature(String url, SignatureRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * EddDataRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> submitEddData(String url, EddDataRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * LocationSearchRequest goes through plain postDynamicUrl.
     */
    @Override
    public Observable<RestResponse> requestBranchOffice(String url, LocationSearchRequest obj) {
        String params = gson.toJson(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }
}
