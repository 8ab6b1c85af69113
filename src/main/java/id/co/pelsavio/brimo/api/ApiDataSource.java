package id.co.pelsavio.brimo.api;

import g.a.j_2;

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
import id.co.pelsavio.brimo.data.model.KeywordRequest;
import id.co.pelsavio.brimo.data.model.KeyVerificationRequest;
import id.co.pelsavio.brimo.data.model.KtpImageRequest;
import id.co.pelsavio.brimo.data.model.KtpVerificationRequest;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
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

/**
 * Every method returns the same wrapped RestResponse, so callers tell results apart by content,
 * not by type. In most methods the first String is named url, but some names differ, and the
 * interface fixes only the types.
 */
public interface ApiDataSource {

    /**
     * Both parameters are plain Strings, so swapping them still compiles.
     */
    j_2<RestResponse> requestWithStringPair(String search, String masterPass);

    /**
     * VerificationIdRequest and VerificationIdRequest2 are separate types, so this method and
     * requestWithVerificationIdRequest2 cannot accept each other's request.
     */
    j_2<RestResponse> requestWithVerificationIdRequest(String verificationlist, VerificationIdRequest request);

    j_2<RestResponse> requestWithString(String request);

    j_2<RestResponse> requestWithBankAccountRequest(String transferCardList, BankAccountRequest request);

    /**
     * Takes any Object, so the payload type is not checked at compile time.
     */
    j_2<RestResponse> requestWithObject(String inquiry, Object request);

    /**
     * Same signature as requestWithObject. The two differ only in name.
     */
    j_2<RestResponse> requestWithObjectAlt(String inquiry, Object request);

    j_2<RestResponse> requestWithChangePinRequest(String url, ChangePinRequest request);

    /**
     * No-argument method. requestEmpty, submitWithoutArgs, sendWithoutArgs, postWithoutArgs,
     * fetchWithoutArgs, loadWithoutArgs and queryWithoutArgs share this signature.
     */
    j_2<RestResponse> requestNoArgs();

    j_2<RestResponse> requestWithStringOnly(String registrationStatus);

    j_2<RestResponse> requestWithProductNumberRequest(String inquiry, ProductNumberRequest request);

    j_2<RestResponse> requestWithReferenceNumberRequest(String url, ReferenceNumberRequest request);

    j_2<RestResponse> requestWithVerificationIdRequest2(String active, VerificationIdRequest2 request);

    /**
     * Also takes Object, so any payload type compiles here.
     */
    j_2<RestResponse> submitObject(String country, Object request);

    /**
     * Two-String method. sendStringPair and postStringPair share this exact signature.
     */
    j_2<RestResponse> submitStringPair(String url, String request);

    /**
     * Four Strings in a row. The compiler cannot catch arguments passed in the wrong order.
     */
    j_2<RestResponse> requestWithFourStrings(String amount, String accountNo, String types, String accountName);

    j_2<RestResponse> requestWithPlnTypeRequest(String customerNo, PlnTypeRequest request);

    j_2<RestResponse> requestWithPasswordRequest(String url, PasswordRequest request);

    /**
     * Takes Object like requestWithObject, so the payload type is unchecked.
     */
    j_2<RestResponse> sendObject(String edit, Object request);

    j_2<RestResponse> requestEmpty();

    j_2<RestResponse> requestWithReferenceTokenRequest(String url, ReferenceTokenRequest request);

    j_2<RestResponse> requestWithThreeStrings(String url, String data,
                                              String donationsCategory);

    /**
     * OtpRequest2 is a separate type from OtpRequest, so this does not overload
     * requestWithOtpRequest.
     */
    j_2<RestResponse> requestWithOtpRequest2(String url, OtpRequest2 request);

    j_2<RestResponse> requestWithMerchantAccountRequest(String url, MerchantAccountRequest request);

    j_2<RestResponse> submitString(String request);

    /**
     * AccountNumberRequest2 is a separate type from AccountNumberRequest used below.
     */
    j_2<RestResponse> requestWithAccountNumberRequest2(String accountUpgradeListKursCurrency, AccountNumberRequest2 request);

    j_2<RestResponse> sendStringPair(String url, String request);

    /**
     * Takes no String target, unlike most methods here.
     */
    j_2<RestResponse> requestWithTopicRequest(TopicRequest request);

    j_2<RestResponse> submitWithoutArgs();

    j_2<RestResponse> requestWithKtpImageRequest(String url, KtpImageRequest request);

    j_2<RestResponse> postStringPair(String url, String request);

    j_2<RestResponse> sendWithoutArgs();

    j_2<RestResponse> requestWithKeyVerificationRequest(String url, KeyVerificationRequest request);

    /**
     * The parameter name does not match its type. The type, VerificationLogin, is what binds.
     */
    j_2<RestResponse> requestWithVerificationLogin(String url, VerificationLogin generalTermsAndCondition);

    j_2<RestResponse> requestWithSavedProductRequest(String url, SavedProductRequest request);

    j_2<RestResponse> postWithoutArgs();

    j_2<RestResponse> requestWithSelfieSignatureRequest(String url, SelfieSignatureRequest request);

    j_2<RestResponse> sendString(String request);

    j_2<RestResponse> fetchWithoutArgs();

    j_2<RestResponse> requestWithAccountAliasRequest(String url, AccountAliasRequest request);

    j_2<RestResponse> requestWithVideoVerification(String url, VideoVerification videoVerification);

    j_2<RestResponse> requestWithInquiryRequest(String url, InquiryRequest inquiryRequest);

    j_2<RestResponse> requestWithUsernameTokenRequest(String url, UsernameTokenRequest usernameTokenRequest);

    j_2<RestResponse> requestWithCardVerificationRequest(String url, CardVerificationRequest cardVerificationRequest);

    j_2<RestResponse> requestWithVerificationDataRequest(String url, VerificationDataRequest verificationDataRequest);

    j_2<RestResponse> requestWithKeywordRequest(String url, KeywordRequest keywordRequest);

    /**
     * postString, fetchWithString, loadWithString and getWithString all take one String named
     * user_only.
     */
    j_2<RestResponse> postString(String user_only);

    j_2<RestResponse> fetchWithString(String user_only);

    /**
     * Three Strings in a row, so argument order is not checked by the compiler.
     */
    j_2<RestResponse> submitThreeStrings(String url, String appversion,
                                         String devicetype);

    j_2<RestResponse> requestWithDonationRequest(String selectKanca, DonationRequest request);

    j_2<RestResponse> loadWithString(String user_only);

    j_2<RestResponse> requestWithQrPaymentRequest(String url, QrPaymentRequest qrPaymentRequest);

    j_2<RestResponse> queryWithString(String s);

    j_2<RestResponse> requestWithInsurancePaymentRequest(String creditcardInquiry, InsurancePaymentRequest request);

    j_2<RestResponse> requestWithNpwpRequest(String url, NpwpRequest request);

    j_2<RestResponse> requestWithOtpVerificationRequest(String url, OtpVerificationRequest request);

    /**
     * Like requestWithTopicRequest, this takes only the request object, with no String target.
     */
    j_2<RestResponse> requestWithFirebaseTokenRequest(FirebaseTokenRequest firebaseTokenRequest);

    j_2<RestResponse> requestWithBirthDateRequest(String upgradeListTax, BirthDateRequest request);

    j_2<RestResponse> requestWithMerchantRequest(String microsite_mpos_activation, MerchantRequest merchantRequest);

    j_2<RestResponse> checkWithString(String request);

    j_2<RestResponse> loadWithoutArgs();

    j_2<RestResponse> requestWithTopicIdRequest(String insuranceProductQuestion, TopicIdRequest request);

    j_2<RestResponse> requestWithAccountPeriodRequest(String dpkInquiry, AccountPeriodRequest request);

    j_2<RestResponse> requestWithAccountRequest(String service, AccountRequest request);

    j_2<RestResponse> requestWithDateRequest(String url, DateRequest request);

    /**
     * Object payload again, unchecked at compile time.
     */
    j_2<RestResponse> postObject(String gateway, Object request);

    j_2<RestResponse> requestWithLoginWithToken(String url, LoginWithToken loginWithToken);

    /**
     * Three Strings in a row, so argument order is not checked by the compiler.
     */
    j_2<RestResponse> sendThreeStrings(String url, String container, String key);

    j_2<RestResponse> requestWithAccountCredentials(String url, AccountCredentials accountCredentials);

    j_2<RestResponse> requestWithPostcodeRequest(String url, PostcodeRequest postcodeRequest);

    j_2<RestResponse> requestWithLocationRequest(String url, LocationRequest locationRequest);

    /**
     * Four Strings in a row, so argument order is not checked by the compiler.
     */
    j_2<RestResponse> submitFourStrings(String s,
                                        String instance,
                                        String header,
                                        String ttl);

    j_2<RestResponse> requestWithContactVerificationRequest(String url, ContactVerificationRequest request);

    j_2<RestResponse> requestWithKtpVerificationRequest(String url, KtpVerificationRequest ktpVerificationRequest);

    j_2<RestResponse> requestWithAccountNumberRequest(String url, AccountNumberRequest request);

    j_2<RestResponse> requestWithOtpRequest(String url, OtpRequest request);

    j_2<RestResponse> getWithString(String user_only);

    j_2<RestResponse> callWithString(String request);

    j_2<RestResponse> requestWithAliasPasswordRequest(String url, AliasPasswordRequest aliasPasswordRequest);

    j_2<RestResponse> queryWithoutArgs();

    j_2<RestResponse> requestWithTelevisionPaymentRequest(String url, TelevisionPaymentRequest televisionPaymentRequest);

    j_2<RestResponse> requestWithCreditCardRequest(String acquisition, CreditCardRequest request);

    j_2<RestResponse> requestWithSelfiePhotoRequest(String url, SelfiePhotoRequest request);

    j_2<RestResponse> requestWithNewPinRequest(String url, NewPinRequest request);

    j_2<RestResponse> requestWithCustomerDataRequest(String url, CustomerDataRequest customerDataRequest);

    /**
     * Same parameter types as requestWithKeyVerificationRequest. Only the name selects between
     * them.
     */
    j_2<RestResponse> submitKeyVerificationRequest(String url, KeyVerificationRequest request);

    j_2<RestResponse> requestWithSignatureRequest(String url, SignatureRequest request);

    j_2<RestResponse> requestWithEddDataRequest(String url, EddDataRequest request);

    j_2<RestResponse> requestWithLocationSearchRequest(String url, LocationSearchRequest request);

}
