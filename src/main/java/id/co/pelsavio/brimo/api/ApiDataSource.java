/*
 * Declares the app's request layer as one contract: every method returns an RxJava Observable of
 * RestResponse, so callers handle each reply and each failure through the same stream type
 * whatever the payload. Methods differ only in what they accept: a leading String plus a typed
 * model from data.model, a String plus a raw Object, several plain strings, a lone model, or
 * nothing at all. Several methods share an identical parameter list and are told apart only by
 * name, so a caller must pick the method by name rather than rely on argument types. The interface
 * holds no state and requires no order of calls.
 */
package id.co.pelsavio.brimo.api;

import io.reactivex.Observable;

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
 * Java requires every implementing class to define each of these abstract methods, so adding or
 * changing a method here forces every implementation to change with it.
 */
public interface ApiDataSource {

    /**
     * Takes two plain strings and no model object; the first is named search and the second
     * masterPass, and how they are turned into a request is left to the implementation.
     */
    Observable<RestResponse> requestWithStringPair(String search, String masterPass);

    /**
     * Typed-model methods like this one pair a leading String with one request model, so the
     * compiler checks the payload type; a caller holding a different model must use that model's
     * own method.
     */
    Observable<RestResponse> requestWithVerificationIdRequest(String verificationlist, VerificationIdRequest request);

    /**
     * requestWithString, requestWithStringOnly, submitString, sendString, postString,
     * fetchWithString, loadWithString, queryWithString, checkWithString, getWithString and
     * callWithString all take a single String, so only the method name selects the behaviour.
     */
    Observable<RestResponse> requestWithString(String request);

    Observable<RestResponse> requestWithBankAccountRequest(String transferCardList, BankAccountRequest request);

    /**
     * Accepts any Object as the payload, so the compiler cannot check its type;
     * requestWithObjectAlt has exactly the same parameter list.
     */
    Observable<RestResponse> requestWithObject(String inquiry, Object request);

    /**
     * Identical parameter list to requestWithObject; whatever differs between the two lies
     * entirely in the implementation.
     */
    Observable<RestResponse> requestWithObjectAlt(String inquiry, Object request);

    Observable<RestResponse> requestWithChangePinRequest(String url, ChangePinRequest request);

    /**
     * Takes no arguments, so any target and payload must come from the implementation;
     * requestEmpty, submitWithoutArgs, sendWithoutArgs, postWithoutArgs, fetchWithoutArgs,
     * loadWithoutArgs and queryWithoutArgs share this empty signature.
     */
    Observable<RestResponse> requestNoArgs();

    Observable<RestResponse> requestWithStringOnly(String registrationStatus);

    Observable<RestResponse> requestWithProductNumberRequest(String inquiry, ProductNumberRequest request);

    Observable<RestResponse> requestWithReferenceNumberRequest(String url, ReferenceNumberRequest request);

    Observable<RestResponse> requestWithVerificationIdRequest2(String active, VerificationIdRequest2 request);

    /**
     * submitObject, sendObject and postObject take the same (String, Object) pair as
     * requestWithObject, so none of them checks the payload type at compile time.
     */
    Observable<RestResponse> submitObject(String country, Object request);

    /**
     * submitStringPair, sendStringPair and postStringPair share the (String, String) shape of
     * requestWithStringPair; here the second String is named request, so the payload reaches the
     * implementation already as text.
     */
    Observable<RestResponse> submitStringPair(String url, String request);

    /**
     * Takes four separate strings instead of a model, so their order is the only thing keeping
     * amount, accountNo, types and accountName in their slots; swapping any two still compiles
     * because every parameter is a String.
     */
    Observable<RestResponse> requestWithFourStrings(String amount, String accountNo, String types, String accountName);

    Observable<RestResponse> requestWithPlnTypeRequest(String customerNo, PlnTypeRequest request);

    Observable<RestResponse> requestWithPasswordRequest(String url, PasswordRequest request);

    Observable<RestResponse> sendObject(String edit, Object request);

    Observable<RestResponse> requestEmpty();

    Observable<RestResponse> requestWithReferenceTokenRequest(String url, ReferenceTokenRequest request);

    /**
     * Three strings with the first named url; like submitThreeStrings and sendThreeStrings,
     * nothing but argument order keeps each value where the implementation expects it.
     */
    Observable<RestResponse> requestWithThreeStrings(String url, String data,
                                              String donationsCategory);

    Observable<RestResponse> requestWithOtpRequest2(String url, OtpRequest2 request);

    Observable<RestResponse> requestWithMerchantAccountRequest(String url, MerchantAccountRequest request);

    Observable<RestResponse> submitString(String request);

    Observable<RestResponse> requestWithAccountNumberRequest2(String accountUpgradeListKursCurrency, AccountNumberRequest2 request);

    Observable<RestResponse> sendStringPair(String url, String request);

    /**
     * One of two methods that take only a request model and no leading String, the other being
     * requestWithFirebaseTokenRequest, so the implementation alone decides where these calls go.
     */
    Observable<RestResponse> requestWithTopicRequest(TopicRequest request);

    Observable<RestResponse> submitWithoutArgs();

    Observable<RestResponse> requestWithKtpImageRequest(String url, KtpImageRequest request);

    Observable<RestResponse> postStringPair(String url, String request);

    Observable<RestResponse> sendWithoutArgs();

    Observable<RestResponse> requestWithKeyVerificationRequest(String url, KeyVerificationRequest request);

    /**
     * The VerificationLogin argument is named generalTermsAndCondition here; only its declared
     * type limits what callers may pass.
     */
    Observable<RestResponse> requestWithVerificationLogin(String url, VerificationLogin generalTermsAndCondition);

    Observable<RestResponse> requestWithSavedProductRequest(String url, SavedProductRequest request);

    Observable<RestResponse> postWithoutArgs();

    Observable<RestResponse> requestWithSelfieSignatureRequest(String url, SelfieSignatureRequest request);

    Observable<RestResponse> sendString(String request);

    Observable<RestResponse> fetchWithoutArgs();

    Observable<RestResponse> requestWithAccountAliasRequest(String url, AccountAliasRequest request);

    Observable<RestResponse> requestWithVideoVerification(String url, VideoVerification videoVerification);

    Observable<RestResponse> requestWithInquiryRequest(String url, InquiryRequest inquiryRequest);

    Observable<RestResponse> requestWithUsernameTokenRequest(String url, UsernameTokenRequest usernameTokenRequest);

    Observable<RestResponse> requestWithCardVerificationRequest(String url, CardVerificationRequest cardVerificationRequest);

    Observable<RestResponse> requestWithVerificationDataRequest(String url, VerificationDataRequest verificationDataRequest);

    Observable<RestResponse> requestWithKeywordRequest(String url, KeywordRequest keywordRequest);

    Observable<RestResponse> postString(String user_only);

    Observable<RestResponse> fetchWithString(String user_only);

    Observable<RestResponse> submitThreeStrings(String url, String appversion,
                                         String devicetype);

    Observable<RestResponse> requestWithDonationRequest(String selectKanca, DonationRequest request);

    Observable<RestResponse> loadWithString(String user_only);

    Observable<RestResponse> requestWithQrPaymentRequest(String url, QrPaymentRequest qrPaymentRequest);

    Observable<RestResponse> queryWithString(String s);

    Observable<RestResponse> requestWithInsurancePaymentRequest(String creditcardInquiry, InsurancePaymentRequest request);

    Observable<RestResponse> requestWithNpwpRequest(String url, NpwpRequest request);

    Observable<RestResponse> requestWithOtpVerificationRequest(String url, OtpVerificationRequest request);

    /**
     * Takes only the model, like requestWithTopicRequest; no target String is passed in.
     */
    Observable<RestResponse> requestWithFirebaseTokenRequest(FirebaseTokenRequest firebaseTokenRequest);

    Observable<RestResponse> requestWithBirthDateRequest(String upgradeListTax, BirthDateRequest request);

    Observable<RestResponse> requestWithMerchantRequest(String microsite_mpos_activation, MerchantRequest merchantRequest);

    Observable<RestResponse> checkWithString(String request);

    Observable<RestResponse> loadWithoutArgs();

    Observable<RestResponse> requestWithTopicIdRequest(String insuranceProductQuestion, TopicIdRequest request);

    Observable<RestResponse> requestWithAccountPeriodRequest(String dpkInquiry, AccountPeriodRequest request);

    Observable<RestResponse> requestWithAccountRequest(String service, AccountRequest request);

    Observable<RestResponse> requestWithDateRequest(String url, DateRequest request);

    /**
     * Another (String, Object) method; any object compiles here, so a wrong payload type can only
     * surface at run time inside the implementation.
     */
    Observable<RestResponse> postObject(String gateway, Object request);

    Observable<RestResponse> requestWithLoginWithToken(String url, LoginWithToken loginWithToken);

    Observable<RestResponse> sendThreeStrings(String url, String container, String key);

    Observable<RestResponse> requestWithAccountCredentials(String url, AccountCredentials accountCredentials);

    Observable<RestResponse> requestWithPostcodeRequest(String url, PostcodeRequest postcodeRequest);

    Observable<RestResponse> requestWithLocationRequest(String url, LocationRequest locationRequest);

    /**
     * Four strings named s, instance, header and ttl; as with requestWithFourStrings, the compiler
     * cannot catch arguments passed in the wrong order.
     */
    Observable<RestResponse> submitFourStrings(String s,
                                        String instance,
                                        String header,
                                        String ttl);

    Observable<RestResponse> requestWithContactVerificationRequest(String url, ContactVerificationRequest request);

    Observable<RestResponse> requestWithKtpVerificationRequest(String url, KtpVerificationRequest ktpVerificationRequest);

    Observable<RestResponse> requestWithAccountNumberRequest(String url, AccountNumberRequest request);

    Observable<RestResponse> requestWithOtpRequest(String url, OtpRequest request);

    Observable<RestResponse> getWithString(String user_only);

    Observable<RestResponse> callWithString(String request);

    Observable<RestResponse> requestWithAliasPasswordRequest(String url, AliasPasswordRequest aliasPasswordRequest);

    Observable<RestResponse> queryWithoutArgs();

    Observable<RestResponse> requestWithTelevisionPaymentRequest(String url, TelevisionPaymentRequest televisionPaymentRequest);

    Observable<RestResponse> requestWithCreditCardRequest(String acquisition, CreditCardRequest request);

    Observable<RestResponse> requestWithSelfiePhotoRequest(String url, SelfiePhotoRequest request);

    Observable<RestResponse> requestWithNewPinRequest(String url, NewPinRequest request);

    Observable<RestResponse> requestWithCustomerDataRequest(String url, CustomerDataRequest customerDataRequest);

    /**
     * Same parameter list as requestWithKeyVerificationRequest, so a caller holding a
     * KeyVerificationRequest must choose between the two by name.
     */
    Observable<RestResponse> submitKeyVerificationRequest(String url, KeyVerificationRequest request);

    Observable<RestResponse> requestWithSignatureRequest(String url, SignatureRequest request);

    Observable<RestResponse> requestWithEddDataRequest(String url, EddDataRequest request);

    Observable<RestResponse> requestWithLocationSearchRequest(String url, LocationSearchRequest request);

}
