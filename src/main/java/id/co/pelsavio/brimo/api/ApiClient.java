package id.co.pelsavio.brimo.api;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import d.e.b.f_2;
import d.e.b.o_2;

import g.a.j_2;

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
import id.co.pelsavio.brimo.security.AesCrypt;
import id.co.pelsavio.brimo.security.LocalCrypto;

import java.nio.charset.StandardCharsets;

public class ApiClient implements BrimoRequestApi {

    f_2 gson;
    PrefRepository config;
    BrimoApi remoteService;

    public ApiClient(PrefRepository config, BrimoApi remoteService, f_2 jsonConverter){
        this.config = config;
        this.remoteService = remoteService;
        this.gson = jsonConverter;
    }

    @Override
    public j_2<RestResponse> requestWithStringPair(String url, String pin) {
        o_2 obj = new o_2();
        obj.u("account_number",pin);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestVerificationId(String url, VerificationIdRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestWithString(String url) {
        o_2 obj = new o_2();
        obj.u("","");

        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestBankAccount(String url, BankAccountRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestWithObject(String url, Object obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlGeneral(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestWithObjectAlt(String url, Object obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestChangePin(String url, ChangePinRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestNoArgs() {
        o_2 obj = new o_2();
        obj.u("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postAccountListDplk(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestWithStringOnly(String pin) {
        o_2 obj = new o_2();
        obj.u("pin",pin);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postChangeDevice(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestProductNumber(String url, ProductNumberRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestReferenceNumber(String url, ReferenceNumberRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestVerificationId2(String url, VerificationIdRequest2 obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestPaymentObject(String url, Object obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccountByNumber(String url, String pin) {
        o_2 obj = new o_2();
        obj.u("account",pin);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestWithFourStrings(String url, String pin, String no, String nominal) {
        o_2 obj = new o_2();
        obj.u("reference_number",url);
        obj.u("account_number",pin);
        obj.u("amount",no);
        obj.u("favorite_name",nominal);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferConfirmation(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestPlnType(String url, PlnTypeRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestPassword(String url, PasswordRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestDataObject(String url, Object obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlData(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestEmpty() {
        o_2 obj = new o_2();
        obj.u("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferForm(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestReferenceToken(String url, ReferenceTokenRequest obj) {
        String params = this.gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestWithThreeStrings(String url, String noRegis, String package_id) {
        o_2 obj = new o_2();
        obj.u("reference_number",url);
        obj.u("username",noRegis);
        obj.u("token_key",package_id);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postFmPulsaCheckStatus(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    /**
     * Encrypts the body with the padded sequence number and splits its Base64 form
     * into the two key parts sent along with the device information.
     */
    public QuadStringHolder buildRequest(PrefRepository config, String request_body) {

        QuadStringHolder holder = new QuadStringHolder();

        String seqNumber = GeneralHelper.padString(config.nextSeqNumber(), "0", 12, true);
        String k1 = Base64.encodeToString(seqNumber.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String k1A = k1.substring(0, 14);
        String k2 = k1.substring(14);
        String k2A = config.getDeviceId() + k2;

        String body;
        try {
            body = LocalCrypto.encryptLocal(request_body, seqNumber);
        } catch (Exception e) {
            body = null;
            if (!GeneralHelper.isDebugMode()) {
                Log.e("ApiHelper", "AES Encrypt", e);
            }
        }

        holder.setFirst(k1A);
        holder.setSecond(k2A);
        holder.setThird("2{$$}" + Build.MODEL + "{$$}" + GeneralHelper.getOsVersion() + "{$$}" + this.config.getVersionApp());
        holder.setFourth(body);

        return  holder;
    }

    @Override
    public j_2<RestResponse> requestOtp2(String url, OtpRequest2 obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    public String decodeField(String decrypts){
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

    @Override
    public j_2<RestResponse> requestMerchantAccount(String url, MerchantAccountRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestUser(String url) {
        o_2 obj = new o_2();
        obj.u("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlUser(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccountNumber2(String url, AccountNumberRequest2 obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestLoginWithoutPassword(String url, String no) {
        LoginRequest obj = new LoginRequest(
        );
        obj.setTokenKey(config.getTokenKey());
        obj.setUsername(no);
        obj.setPassword("");
        obj.setLoginType("2");

        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlLogin(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSubscribeTopic(TopicRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSubscribeTopic(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestUserData() {
        o_2 obj = new o_2();
        obj.u("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postUserData(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestKtpImage(String url, KtpImageRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestTransferInquiry(String url, String pin) {
        o_2 obj = new o_2();
        obj.u("bank_code",url);
        obj.u("account",pin);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferInquiry(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestQnaMainPage() {
        o_2 obj = new o_2();

        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postQnaMainPage(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestKeyVerification(String url, KeyVerificationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestVerificationLogin(String url, VerificationLogin obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSavedProduct(String url, SavedProductRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestOpenAccountInfoProduct() {
        o_2 obj = new o_2();
        obj.u("product","");

        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postOpenAccountInfoProduct(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSelfieSignature(String url, SelfieSignatureRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestCreatePin(String url) {
        o_2 obj = new o_2();
        obj.u("pin",url);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postCreatePin(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestChangeDevice() {
        o_2 obj = new o_2();
        obj.u("pin","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postChangeDevice(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccountAlias(String url, AccountAliasRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestVideoVerification(String url, VideoVerification obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestInquiry(String url, InquiryRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestUsernameToken(String url, UsernameTokenRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestCardVerification(String url, CardVerificationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestVerificationData(String url, VerificationDataRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestKeyword(String url, KeywordRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestPulsaCheckStatus(String pulsaPrepaidCheckStatusRequest) {
        o_2 obj = new o_2();
        obj.u("reference_number",pulsaPrepaidCheckStatusRequest);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postPulsaCheckStatus(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestResendOtpActivation(String windowmobileRequest) {
        o_2 obj = new o_2();
        obj.u("token_key",windowmobileRequest);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postResendOtpActivation(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestLogin(String url, String noRegis, String package_id) {

        LoginRequest obj = new LoginRequest(
        );

        obj.setTokenKey(config.getTokenKey());
        obj.setUsername(noRegis);
        obj.setPassword(package_id);
        obj.setLoginType("1");

        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlLogin(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestDonation(String url, DonationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment( decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestEmptyAccount(String url) {
        o_2 obj = new o_2();
        obj.u("","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestQrPayment(String url, QrPaymentRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestEmptyAccountAlt(String no) {
        o_2 obj = new o_2();
        obj.u("","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(no),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestInsurancePayment(String url, InsurancePaymentRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestNpwp(String url, NpwpRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestOtpVerification(String url, OtpVerificationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestPushTokenUpdate(FirebaseTokenRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postPushTokenUpdate(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestBirthDate(String url, BirthDateRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestMerchant(String url, MerchantRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSaldoNormal(String t1) {
        o_2 obj = new o_2();
        obj.u("account",t1);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSaldoNormal(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestActivityFilter() {
        o_2 obj = new o_2();
        obj.u("activity_group","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postActivityFilter(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestTopicId(String url, TopicIdRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccountPeriod(String url, AccountPeriodRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPeriod(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccount(String url, AccountRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestDate(String url, DateRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestFormObject(String url, Object obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlForm(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestLoginWithToken(String url, LoginWithToken obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSaldoFastmenu(String url, String noRegis, String package_id) {
        o_2 obj = new o_2();
        obj.u("username",url);
        obj.u("token_key",noRegis);
        obj.u("account",package_id);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSaldoFastmenu( holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccountCredentials(String key, AccountCredentials obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(key),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestPostcode(String url, PostcodeRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestLocation(String url, LocationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestTransferPay(String url, String pin, String no, String nominal) {
        o_2 obj = new o_2();
        obj.u("reference_number",url);
        obj.u("pin",pin);
        obj.u("pfm_category",no);
        obj.u("note",nominal);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postTransferPay(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestContactVerification(String url, ContactVerificationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestKtpVerification(String url, KtpVerificationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccountNumber(String url, AccountNumberRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestOtp(String url, OtpRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAccountUsername(String url) {
        o_2 obj = new o_2();
        obj.u("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlAccount(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestOtpActivation(String pin) {
        o_2 obj = new o_2();
        obj.u("key",pin);
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postOtpActivation(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestAliasPassword(String url, AliasPasswordRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSaldoDashboard() {
        o_2 obj = new o_2();
        obj.u("username","");
        String params = obj.toString();
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postSaldoDashboard(holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestTelevisionPayment(String url, TelevisionPaymentRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestCreditCard(String url, CreditCardRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrlPayment(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSelfiePhoto(String url, SelfiePhotoRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestNewPin(String url, NewPinRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestCustomerData(String url, CustomerDataRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestKeyVerificationAlt(String url, KeyVerificationRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestSignature(String url, SignatureRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestEddData(String url, EddDataRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }

    @Override
    public j_2<RestResponse> requestLocationSearch(String url, LocationSearchRequest obj) {
        String params = gson.r(obj);
        QuadStringHolder holder = buildRequest(config, params);

        return remoteService.postDynamicUrl(decodeField(url),holder.getFourth(), holder.getSecond(), holder.getThird(), holder.getFirst());
    }
}
