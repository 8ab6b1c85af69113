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
import id.co.pelsavio.brimo.data.model.KeyVerificationRequest;
import id.co.pelsavio.brimo.data.model.KeywordRequest;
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
 * The bank server calls the presenters make, implemented by ApiClient. Each call encrypts its
 * JSON body for the request field and posts it; a String named url is the encrypted key of the
 * path (an R.string.url_* value), the other calls go to a fixed path of ApiService.
 */
public interface BrimoRequestApi {

    Observable<RestResponse> requestWithStringPair(String url, String accountNumber);

    Observable<RestResponse> sendVerificationRequest(String url, VerificationIdRequest obj);

    Observable<RestResponse> requestWithString(String url);

    Observable<RestResponse> requestWithAccount(String url, BankAccountRequest obj);

    Observable<RestResponse> requestWithObject(String url, Object obj);

    Observable<RestResponse> requestWithObjectAlt(String url, Object obj);

    Observable<RestResponse> postChangePin(String url, ChangePinRequest obj);

    Observable<RestResponse> requestNoArgs();

    Observable<RestResponse> requestWithStringOnly(String pin);

    Observable<RestResponse> requestWithProductNumber(String url, ProductNumberRequest obj);

    Observable<RestResponse> requestWithReferenceNumber(String url, ReferenceNumberRequest obj);

    Observable<RestResponse> requestPersonalData(String url, VerificationIdRequest2 obj);

    Observable<RestResponse> getInsuranceFormInquiry(String url, Object obj);

    Observable<RestResponse> getDepositDetail(String url, String account);

    Observable<RestResponse> requestWithFourStrings(String referenceNumber, String accountNumber, String amount, String favoriteName);

    Observable<RestResponse> getPlnInquiry(String url, PlnTypeRequest obj);

    Observable<RestResponse> postPassword(String url, PasswordRequest obj);

    Observable<RestResponse> submitDplkRequest(String url, Object obj);

    Observable<RestResponse> requestEmpty();

    Observable<RestResponse> postReferenceToken(String url, ReferenceTokenRequest obj);

    Observable<RestResponse> requestWithThreeStrings(String referenceNumber, String username, String tokenKey);

    Observable<RestResponse> sendPhoneOtpRequest(String url, OtpRequest2 obj);

    Observable<RestResponse> requestMerchantAccount(String url, MerchantAccountRequest obj);

    Observable<RestResponse> requestLogout(String url);

    Observable<RestResponse> postAccountNumber(String url, AccountNumberRequest2 obj);

    Observable<RestResponse> requestWithUsername(String url, String username);

    Observable<RestResponse> requestTopicSubscription(TopicRequest obj);

    Observable<RestResponse> getAccountList();

    Observable<RestResponse> sendKtpOtpRequest(String url, KtpImageRequest obj);

    Observable<RestResponse> requestTransferInquiry(String bankCode, String account);

    Observable<RestResponse> requestWithoutBody();

    Observable<RestResponse> verifyKey(String url, KeyVerificationRequest obj);

    Observable<RestResponse> postVerificationLogin(String url, VerificationLogin obj);

    Observable<RestResponse> requestWithSavedProduct(String url, SavedProductRequest obj);

    Observable<RestResponse> getProductList();

    Observable<RestResponse> postSelfieSignature(String url, SelfieSignatureRequest obj);

    Observable<RestResponse> requestCreatePin(String pin);

    Observable<RestResponse> requestOtpToken();

    Observable<RestResponse> requestWithAlias(String url, AccountAliasRequest obj);

    Observable<RestResponse> submitVideo(String url, VideoVerification obj);

    Observable<RestResponse> requestAddInquiry(String url, InquiryRequest obj);

    Observable<RestResponse> requestLatestBlast(String url, UsernameTokenRequest obj);

    Observable<RestResponse> verifyCard(String url, CardVerificationRequest obj);

    Observable<RestResponse> sendVerificationData(String url, VerificationDataRequest obj);

    Observable<RestResponse> requestWithKeyword(String url, KeywordRequest obj);

    Observable<RestResponse> requestPulsaCheckStatus(String referenceNumber);

    Observable<RestResponse> requestToken(String tokenKey);

    Observable<RestResponse> requestWithCredentials(String url, String username, String password);

    Observable<RestResponse> requestDonation(String url, DonationRequest obj);

    Observable<RestResponse> getDepositList(String url);

    Observable<RestResponse> requestQrPayment(String url, QrPaymentRequest obj);

    Observable<RestResponse> requestData(String url);

    Observable<RestResponse> getInsuranceInquiry(String url, InsurancePaymentRequest obj);

    Observable<RestResponse> submitNpwp(String url, NpwpRequest obj);

    Observable<RestResponse> postOtpVerification(String url, OtpVerificationRequest obj);

    Observable<RestResponse> sendFirebaseToken(FirebaseTokenRequest obj);

    Observable<RestResponse> postBirthDate(String url, BirthDateRequest obj);

    Observable<RestResponse> requestMerchantDetail(String url, MerchantRequest obj);

    Observable<RestResponse> requestBalance(String account);

    Observable<RestResponse> requestActivityInfo();

    Observable<RestResponse> requestWithTopicId(String url, TopicIdRequest obj);

    Observable<RestResponse> requestWithAccountPeriod(String url, AccountPeriodRequest obj);

    Observable<RestResponse> postAccountRequest(String url, AccountRequest obj);

    Observable<RestResponse> requestHistory(String url, DateRequest obj);

    Observable<RestResponse> requestFormInquiry(String url, Object obj);

    Observable<RestResponse> postLoginWithToken(String url, LoginWithToken obj);

    Observable<RestResponse> requestBalanceWithToken(String username, String tokenKey, String account);

    Observable<RestResponse> postCredentials(String url, AccountCredentials obj);

    Observable<RestResponse> requestZipcode(String url, PostcodeRequest obj);

    Observable<RestResponse> requestWithLocation(String url, LocationRequest obj);

    Observable<RestResponse> postTransfer(String referenceNumber, String pin, String pfmCategory, String note);

    Observable<RestResponse> submitContact(String url, ContactVerificationRequest obj);

    Observable<RestResponse> postKtpVerification(String url, KtpVerificationRequest obj);

    Observable<RestResponse> sendAccountNumber(String url, AccountNumberRequest obj);

    Observable<RestResponse> postOtp(String url, OtpRequest obj);

    Observable<RestResponse> getAccountUrl(String url);

    Observable<RestResponse> requestTokenConfirmation(String key);

    Observable<RestResponse> registerUser(String url, AliasPasswordRequest obj);

    Observable<RestResponse> requestAccountBalance();

    Observable<RestResponse> requestTelevisionInquiry(String url, TelevisionPaymentRequest obj);

    Observable<RestResponse> requestWithCreditCard(String url, CreditCardRequest obj);

    Observable<RestResponse> submitSelfiePhoto(String url, SelfiePhotoRequest obj);

    Observable<RestResponse> postNewPin(String url, NewPinRequest obj);

    Observable<RestResponse> submitCustomerData(String url, CustomerDataRequest obj);

    Observable<RestResponse> sendKeyVerification(String url, KeyVerificationRequest obj);

    Observable<RestResponse> submitSignature(String url, SignatureRequest obj);

    Observable<RestResponse> submitEddData(String url, EddDataRequest obj);

    Observable<RestResponse> requestBranchOffice(String url, LocationSearchRequest obj);
}
