/*
 * Implements PrefRepository by keeping session and account values in Android preferences through
 * PreferenceHelper, each under a fixed key string. Most string values go through AesCrypt.encrypt
 * when written and AesCrypt.decryptWithFixedKey when read. Getters return "" when the key is
 * absent or empty and, in most cases, when decryption throws. The user type, currency, flags and
 * counters are stored as plain values. The validation list is a ListValidationRequest serialized
 * to JSON and encrypted, and saveBrizziValidate appends to it by reading, extending and rewriting
 * the whole list.
 */
package id.co.pelsavio.brimo.preference;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.data.model.ListValidationRequest;
import id.co.pelsavio.brimo.data.model.ValidationRequest;
import id.co.pelsavio.brimo.crypto.AesCrypt;
import id.co.pelsavio.brimo.util.PreferenceHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BrimoPrefRepository implements PrefRepository
{
        /**
         * Serializes ListValidationRequest to JSON for the "validate" key and parses it back;
         * protected so subclasses can reuse it.
         */
        protected Gson gson;
        /**
         * Passed to every PreferenceHelper call; all reads and writes go through it.
         */
        private Context context;
        public BrimoPrefRepository(Context context) {
                this.gson = new Gson();
                this.context = context;
        }

        @Override
        public void setMainAccountName(String mainAccountName) {
                // Encrypted under "name_rek_utama"; no getter in this class reads that key.
                PreferenceHelper.putPreference(context, "name_rek_utama", AesCrypt.encrypt(mainAccountName));
        }

        @Override
        public void setVersionApp(String version)
        {
                PreferenceHelper.putPreference(context, "version_app", AesCrypt.encrypt(version));
        }

        @Override
        public int getCheckPointDs()
        {
                // Unboxing cast, so the stored value must be an Integer; returns 0 when the key is
                // absent or was removed by clearCheckPointDs.
                return (int) PreferenceHelper.getPreference(context, "check_point_ds", 0);
        }

        @Override
        public String getVersionApp()
        {
                // Checking the raw stored text first returns "" for an absent or empty entry
                // without calling decrypt.
                if (PreferenceHelper.getPreference(context, "version_app", "").toString().isEmpty()) return "";
                String value = PreferenceHelper.getPreference(context, "version_app", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                // Any decrypt failure also yields "", so callers get the same
                                // result for unreadable data and for no data.
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public String getMerchantId()
        {
                if (PreferenceHelper.getPreference(context, "mid_merchant", "").toString().isEmpty())
                        return "";
                // Only IOException is caught here, so any other exception from decryptWithFixedKey
                // reaches the caller, unlike getters that catch Exception.
                try {
                        return AesCrypt.decryptWithFixedKey(PreferenceHelper.getPreference(context, "mid_merchant", "").toString());
                } catch (IOException e) {
                        return "";
                }
        }

        @Override
        public String getMainBalance()
        {
                // Reads the encrypted value written by setMainBalance, which is kept apart from
                // "saldo_rek_utama_string" used by setMainBalanceString.
                if (PreferenceHelper.getPreference(context, "saldo_rek_utama", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "saldo_rek_utama", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public void setFirebaseToken(String token)
        {
                // Stored encrypted; getFirebaseToken reverses it and returns "" on failure.
                PreferenceHelper.putPreference(context, "firebase_token", AesCrypt.encrypt(token));
        }

        @Override
        public void clearSeqNumber()
        {
                // After removal, the next nextSeqNumber call starts again at "1".
                PreferenceHelper.removePreference(context, "seqnumber");
        }

        @Override
        public void setAllowPopupNotif(boolean isAllow) {
                // Plain boolean; getAllowPopupNotif returns FALSE until this has been called.
                PreferenceHelper.putPreference(context, "allow_popup_notif", isAllow);
        }

        @Override
        public void saveBrizziValidate (ValidationRequest validationRequest)
        {
                // Rebuilds the full list and rewrites it. For example, two stored entries plus
                // this request give a stored list of three.
                ListValidationRequest model = new ListValidationRequest();
                ArrayList<ValidationRequest> listData = new ArrayList<>();
                try {
                        // getBrizziValidate returns null when nothing is stored or decoding fails,
                        // and then the list starts empty. Each call reads and decrypts the stored
                        // value again.
                        if (getBrizziValidate() != null && getBrizziValidate().size() > 0) {
                                listData.addAll(getBrizziValidate());
                        }

                        // Appended at the end, so entries keep insertion order; an equal request
                        // already in the list is added again.
                        listData.add(validationRequest);
                        model.setListValidate(listData);
                        PreferenceHelper.putPreference(context, "validate", AesCrypt.encrypt(gson.toJson(model)));
                } catch (Exception e) {
                        // A failure in decryption, JSON or encryption before putPreference skips
                        // the write, so the stored list stays as it was.
                        Log.e("BRImoPrefRepository", "saveBrizziValidate: ", e);
                }
        }

        @Override
        public void setDefaultAccount(String defaultAccount)
        {
                // Encrypted; getDefaultAccount reads it back.
                PreferenceHelper.putPreference(context, "akun_default", AesCrypt.encrypt(defaultAccount));
        }

        @Override
        public void setMainBalanceString(String mainBalance) {
                PreferenceHelper.putPreference(context, "saldo_rek_utama_string", AesCrypt.encrypt(mainBalance));
        }

        @Override
        public boolean hasKey (final String key)
        {
                // Takes a raw stored key such as "validate" or "seqnumber", not a getter name, and
                // leaves the check to PreferenceHelper.
                return PreferenceHelper.containsPreference(context, key);
        }

        @Override
        public void setCheckpoint(int checkpoint) {
                // Plain int under "checkpoint", which is separate from "check_point_ds".
                PreferenceHelper.putPreference(context, "checkpoint", checkpoint);
        }

        @Override
        public String getDefaultAccount() {
                if (PreferenceHelper.getPreference(context, "akun_default", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "akun_default", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public ArrayList<ValidationRequest> getBrizziValidate()
        {
                // Returns null, not an empty list, when nothing is stored.
                if (PreferenceHelper.getPreference(context, "validate", "").toString().isEmpty())
                        return null;
                ArrayList<ValidationRequest> listValidationRequest = null;
                String value = PreferenceHelper.getPreference(context, "validate", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                                ListValidationRequest model = gson.fromJson(value, ListValidationRequest.class);
                                // An empty or missing list inside the JSON also leaves the result
                                // null, so null covers nothing stored, empty list and unreadable
                                // data.
                                if (model.getListValidate() != null && model.getListValidate().size() > 0) {
                                        listValidationRequest = model.getListValidate();
                                }
                        } catch (Exception ignore) {
                        }
                }
                
                // Decrypt and JSON errors are swallowed above, so this is null in those cases too.
                return listValidationRequest;
        }

        @Override
        public String getUserType()
        {
                if (PreferenceHelper.getPreference(context, "usertype", "").toString().isEmpty())
                        return "";
                // Returned as stored, because setUserType writes it without encryption.
                return PreferenceHelper.getPreference(context, "usertype", "").toString();
        }

        @Override
        public String getVerificationId()
        {
                if (PreferenceHelper.getPreference(context, "verifikasiid", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "verifikasiid", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public Boolean getAllowPopupNotif()
        {
                // Unboxing cast to Boolean; FALSE is the default when the key was never written.
                return (Boolean) PreferenceHelper.getPreference(context, "allow_popup_notif", Boolean.FALSE);
        }

        @Override
        public void setUserExist(boolean isUserExist) {
                PreferenceHelper.putPreference(context, "userExist", Boolean.TRUE);
        }

        @Override
        public void setVerificationIdDs(String verificationIdDs)
        {
                // Encrypted; getVerificationIdDs decrypts it.
                PreferenceHelper.putPreference(context, "verifikasi_id_ds", AesCrypt.encrypt(verificationIdDs));
        }

        @Override
        public String getAccountNumber()
        {
                if (PreferenceHelper.getPreference(context, "acc_numb", "").toString().isEmpty())
                        return "";
                try {
                        // Catches only IOException, like getMerchantId; other exceptions
                        // propagate.
                        return AesCrypt.decryptWithFixedKey(PreferenceHelper.getPreference(context, "acc_numb", "").toString());
                } catch (IOException e) {
                        return "";
                }
        }

        @Override
        public String getUser()
        {
                if (PreferenceHelper.getPreference(context, "user", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "user", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public String getMainBalanceString()
        {
                if (PreferenceHelper.getPreference(context, "saldo_rek_utama_string", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "saldo_rek_utama_string", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public void setMainCurrency(String currency) {
                // Stored in plain text, and no getter in this class reads "currency_rek_utama".
                PreferenceHelper.putPreference(context, "currency_rek_utama", currency);
        }

        @Override
        public void setVerificationId(String verificationId) {
                // Encrypted; paired with getVerificationId under the same "verifikasiid" key.
                PreferenceHelper.putPreference(context, "verifikasiid", AesCrypt.encrypt(verificationId));
        }

        @Override
        public void setPinResponseId(String pinResponseId) {
                // The id of the user created at the end of registration; no getter reads it back.
                PreferenceHelper.putPreference(context, "pin_response_id", AesCrypt.encrypt(pinResponseId));
        }

        @Override
        public String getName()
        {
                if (PreferenceHelper.getPreference(context, "name", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "name", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public void setMenuModels (List<MenuItem3> menuModels)
        {
                // Written with putList rather than putPreference. getMenuModels returns the raw
                // stored string, so its format is whatever putList writes.
                PreferenceHelper.putList(context, "menumodel", menuModels);
        }

        @Override
        public void setBlastId(int id)
        {
                PreferenceHelper.putPreference(context, "blast_id", id);
        }

        public int getExpiredTime()
        {
                // int cast with 0 as the default when setExpiredTime was never called.
                return (int) PreferenceHelper.getPreference(context, "expiredtime", 0);
        }

        @Override
        public void setTokenKey(String token)
        {
                // Encrypted; getTokenKey returns "" if it cannot be decrypted.
                PreferenceHelper.putPreference(context, "token_key", AesCrypt.encrypt(token));
        }

        public Boolean getPfmFirstOpened()
        {
                // Defaults to FALSE, so the first read before setPfmFirstOpened is false.
                return (Boolean) PreferenceHelper.getPreference(context, "PFMFirstOpened", Boolean.FALSE);
        }

        @Override
        public int getCheckpoint() {
                return (int) PreferenceHelper.getPreference(context, "checkpoint", 0);
        }

        public int getTimeOtp()
        {
                return (int) PreferenceHelper.getPreference(context, "timeotp", 0);
        }

        @Override
        public String getTokenKey()
        {
                if (PreferenceHelper.getPreference(context, "token_key", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "token_key", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public void setCheckPointDs(int checkpoint)
        {
                // Plain int; clearCheckPointDs removes it and getCheckPointDs then returns 0.
                PreferenceHelper.putPreference(context, "check_point_ds", checkpoint);
        }


        @Override
        public String getUsername() {

                if (PreferenceHelper.getPreference(context, "username", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "username", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        public Boolean getVallasFirstOpened() {

                // Defaults to FALSE until setVallasFirstOpened writes a value.
                return (Boolean) PreferenceHelper.getPreference(context, "VallasFirstOpened", Boolean.FALSE);
        }

        @Override
        public String getMenuModels() {

                if (PreferenceHelper.getPreference(context, "menumodel", "").toString().isEmpty())
                        return "";
                // Returned undecoded; callers must parse the string that putList produced.
                return PreferenceHelper.getPreference(context, "menumodel", "").toString();
        }

        public int getLastAppVersion()
        {

                // The -1 default is parsed from its string form, so an unset value returns -1; a
                // stored value that is not an integer string makes parseInt throw
                // NumberFormatException.
                return Integer.parseInt(PreferenceHelper.getPreference(context, "last_app_version", -1).toString());
        }

        /**
         * Keeps the counter as a decimal string: each call reads it, adds one, writes it back and
         * returns it, and the first call returns "1".
         */
        @Override
        public String nextSeqNumber()
        {
                int i = 0;
                if (PreferenceHelper.getPreference(context, "seqnumber", "") == "") {
                        PreferenceHelper.putPreference(context, "seqnumber", "1");
                        return "1";
                } else {
                        // Example: a stored "41" is parsed to 41, becomes 42, and "42" is both
                        // written and returned.
                        i = Integer.parseInt(PreferenceHelper.getPreference(context, "seqnumber", "").toString()) + 1;
                        PreferenceHelper.putPreference(context, "seqnumber", i+"");
                        return i+"";
                }
        }

        public void setPfmFirstOpened(boolean b)
        {
                // Plain boolean read back by getPfmFirstOpened.
                PreferenceHelper.putPreference(context, "PFMFirstOpened", b);
        }

        @Override
        public void clearCheckPointDs() {
                // Afterwards getCheckPointDs falls back to 0.
                PreferenceHelper.removePreference(context, "check_point_ds");
        }

        public void setVallasFirstOpened(boolean b) {
                PreferenceHelper.putPreference(context, "VallasFirstOpened", b);
        }

        @Override
        public int getBlastId() {
                // int cast with 0 as the default when setBlastId was never called.
                return (int) PreferenceHelper.getPreference(context, "blast_id", 0);
        }

        public void setLastAppVersion(int version)
        {

                // Stored as an int; getLastAppVersion reads it through toString and parseInt.
                PreferenceHelper.putPreference(context, "last_app_version", version);
        }

        @Override
        public String getPhoneNumber()
        {
                if (PreferenceHelper.getPreference(context, "phonenumber", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "phonenumber", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public void setTimeOtp(int count) {
                // Plain int read by getTimeOtp, which defaults to 0.
                PreferenceHelper.putPreference(context, "timeotp", count);
        }

        @Override
        public void clearMenuModels()
        {
                // Removes "menumodel", written by setMenuModels, together with "menumodel2" and
                // "menumodel3", which no method in this class writes.
                PreferenceHelper.removePreference(context, "menumodel");
                PreferenceHelper.removePreference(context, "menumodel2");
                PreferenceHelper.removePreference(context, "menumodel3");
        }

        @Override
        public String getFirebaseToken()
        {
                if (PreferenceHelper.getPreference(context, "firebase_token", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "firebase_token", "").toString();
                if (!value.isEmpty() && !value.equals(""))
                {
                        try
                        {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore)
                        {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public void setMainBalance(String mainBalance)
        {
                // Encrypted under "saldo_rek_utama"; getMainBalance reverses it.
                PreferenceHelper.putPreference(context, "saldo_rek_utama", AesCrypt.encrypt(mainBalance));
        }

        @Override
        public void clearBrizziValidate()
        {
                // After removal getBrizziValidate returns null, and the next saveBrizziValidate
                // starts a new list.
                PreferenceHelper.removePreference(context, "validate");
        }

        @Override
        public void setExpiredTime(int expiredTime)
        {
                // Plain int read by getExpiredTime, which defaults to 0.
                PreferenceHelper.putPreference(context, "expiredtime", expiredTime);
        }

        @Override
        public String getVerificationIdDs()
        {
                if (PreferenceHelper.getPreference(context, "verifikasi_id_ds", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "verifikasi_id_ds", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public String getDeviceId()
        {
                if (PreferenceHelper.getPreference(context, "deviceid", "").toString().isEmpty())
                        return "";
                String value = PreferenceHelper.getPreference(context, "deviceid", "").toString();
                if (!value.isEmpty() && !value.equals("")) {
                        try {
                                value = AesCrypt.decryptWithFixedKey(value);
                        } catch (Exception ignore) {
                                value = "";
                        }
                }
                return value;
        }

        @Override
        public void setAccountNumber(String accountNumber)
        {
                PreferenceHelper.putPreference(context, "acc_numb", AesCrypt.encrypt(accountNumber));
        }

        @Override
        public void setBrizziValidate(ListValidationRequest model)
        {
                // Replaces the whole stored list with the given model, whereas saveBrizziValidate
                // appends one entry.
                PreferenceHelper.putPreference(context, "validate", AesCrypt.encrypt(gson.toJson(model)));
        }

        @Override
        public void clearCheckpoint()
        {
                // getCheckpoint returns 0 after this.
                PreferenceHelper.removePreference(context, "checkpoint");
        }

        @Override
        public void setUsername(String username)
        {
                // Encrypted; getUsername decrypts it and returns "" on failure.
                PreferenceHelper.putPreference(context, "username", AesCrypt.encrypt(username));
        }

        @Override
        public void setDeviceId(String deviceId) {
                PreferenceHelper.putPreference(context, "deviceid", AesCrypt.encrypt(deviceId));
        }

        @Override
        public void setUserType(String type)
        {
                // Plain text, matching getUserType, which applies no decryption.
                PreferenceHelper.putPreference(context, "usertype", type);
        }

        @Override
        public void setMerchantIdValue(String merchantId) {
                // Encrypted under "mid_merchant", the key getMerchantId reads.
                PreferenceHelper.putPreference(context, "mid_merchant", AesCrypt.encrypt(merchantId));
        }
}
