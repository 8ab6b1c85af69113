/*
 * Declares the storage contract for session, account and device values, which BrimoPrefRepository
 * fulfils with Android preferences. Methods come in set, get and clear groups that share one
 * stored key per value. In that implementation string getters return "" and int getters return 0
 * when nothing is stored, while getBrizziValidate returns null.
 */
package id.co.pelsavio.brimo.preference;

import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.data.model.ListValidationRequest;
import id.co.pelsavio.brimo.data.model.ValidationRequest;

import java.util.ArrayList;
import java.util.List;

public interface PrefRepository
{
        
        void setMainAccountName(String mainAccountName);
        
        void setVersionApp(String version);
        
        int getCheckPointDs();
        
        String getVersionApp();
        
        String getMerchantId();
        
        String getMainBalance();
        
        void setFirebaseToken(String token);
        
        void clearSeqNumber();
        
        void setAllowPopupNotif(boolean isAllow);
        
        /**
         * Appends one request to the stored list, while setBrizziValidate replaces the whole list.
         */
        void saveBrizziValidate(ValidationRequest validationRequest);
        
        void setDefaultAccount(String defaultAccount);
        
        void setMainBalanceString(String mainBalance);
        
        /**
         * Expects the raw stored key, not a value name.
         */
        boolean hasKey(final String key);
        
        void setCheckpoint(int checkpoint);
        
        String getDefaultAccount();
        
        /**
         * Can return null; callers must check before iterating.
         */
        ArrayList<ValidationRequest> getBrizziValidate();
        
        String getUserType();
        
        String getVerificationId();
        
        Boolean getAllowPopupNotif();
        
        void setUserExist(boolean isUserExist);
        
        void setVerificationIdDs(String verificationIdDs);
        
        String getAccountNumber();
        
        String getUser();
        
        String getMainBalanceString();
        
        void setMainCurrency(String currency);
        
        void setVerificationId(String verificationId);
        
        void setPinResponseId(String pinResponseId);
        
        String getName();
        
        void setMenuModels(List<MenuItem3> menuModels);
        
        void setBlastId(int id);
        
        void setTokenKey(String token);
        
        int getCheckpoint();
        
        String getTokenKey();
        
        void setCheckPointDs(int checkpoint);
        
        String getUsername();
        
        /**
         * Returns the raw stored string rather than the List passed to setMenuModels, so callers
         * parse it themselves.
         */
        String getMenuModels();
        
        /**
         * Returns a decimal-string counter that goes up by one on each call; clearSeqNumber
         * restarts it at "1".
         */
        String nextSeqNumber();
        
        void clearCheckPointDs();
        
        int getBlastId();
        
        String getPhoneNumber();
        
        void setTimeOtp(int count);
        
        /**
         * Removes every menu model key, not only the one that setMenuModels writes.
         */
        void clearMenuModels();
        
        String getFirebaseToken();
        
        void setMainBalance(String mainBalance);
        
        void clearBrizziValidate();
        
        void setExpiredTime(int expiredTime);
        
        String getVerificationIdDs();
        
        String getDeviceId();
        
        void setAccountNumber(String accountNumber);
        
        void setBrizziValidate(ListValidationRequest model);
        
        void clearCheckpoint();
        
        void setUsername(String username);
        
        void setDeviceId(String deviceId);
        
        void setUserType(String type);
        
        void setMerchantIdValue(String mid);

}
