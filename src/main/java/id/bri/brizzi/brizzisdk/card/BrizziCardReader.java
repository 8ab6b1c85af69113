/*
 * Wraps a card session on an NFC IsoDep tag and offers inquiry, online top-up and balance update.
 * Each public operation asks the session to run its steps, passes the two-character flow code it
 * gets back to handleFlow, and returns that code unchanged. handleFlow copies card fields and
 * session output into this object's fields. The getters and parseHistory read those fields, so
 * they reflect the most recent operation.
 */
package id.bri.brizzi.brizzisdk.card;

import android.nfc.tech.IsoDep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BrizziCardReader {
    BrizziSession session;
    /**
     * The single-space defaults stay until the first code that loads card data. cardHistory starts
     * empty instead, so parseHistory gives an empty list before any operation.
     */
    private String statusCode = " ";
    private String responseData = " ";
    private String cardNumber = " ";
    private String cardStatus = " ";
    private String cardBalance = " ";
    private String cardHistory = "";
    private String lastResponse = " ";

    public BrizziCardReader(IsoDep nfcTag) {
        session = new BrizziSession(nfcTag);
        Map<String, String> responseList = new HashMap<>();
    }

    /**
     * Only codes 00, 11, 44, 88, 02 and 03 refresh card data. Any other code is recorded as 99,
     * but the public methods still return the session's original code.
     */
    private void handleFlow(String flow) {
        statusCode = flow;
        switch (flow) {
            case "00":
            case "11":
            case "44":
            case "88":
                loadCardData(session.getCardData());
                lastResponse = session.getCommandResponse();
                break;
            case "02":
                loadCardData(session.getCardData());
                responseData = session.getResponseData();
                String pendingCommand = session.getPendingCommand();
                break;
            case "03":
                loadCardData(session.getCardData());
                break;
            default:
                statusCode = "99";
        }
    }

    /**
     * 6161 and 4141 must match exactly, while 636c and 434c match in any letter case. Anything
     * else, including null, gives an empty label.
     */
    private String describeStatus(String cardStatus) {
        if ("6161".equals(cardStatus) || "4141".equals(cardStatus)) {
            return "Aktif";
        }
        if ("636c".equalsIgnoreCase(cardStatus) || "434c".equalsIgnoreCase(cardStatus)) {
            return "Tidak Aktif";
        } else {
            return "";
        }
    }

    /**
     * A key missing from the map sets the matching field to null.
     */
    private void loadCardData(Map responses) {
        cardNumber = (String) responses.get("CardNumber");
        String cardUID = (String) responses.get("UID");
        String cardPerso = (String) responses.get("Perso");
        String cardIssuerCode = (String) responses.get("IssuerCode");
        cardStatus = describeStatus((String) responses.get("CardStatus"));
        cardBalance = (String) responses.get("CardBalance");
        cardHistory = (String) responses.get("CardHistory");
    }

    //Topup
    public String topupCallback(String inquiryResult) {
        String flow = session.topupCallback(inquiryResult);
        handleFlow(flow);
        return flow;
    }

    //Update Balance
    public String updateCallback(String inquiryResult) {
        String flow = session.updateCallback(inquiryResult);
        handleFlow(flow);
        return flow;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    /**
     * Cuts cardHistory into 64-character records in reverse order. With 128 characters, i=1 puts
     * characters 64 to 127 at index 0, and i=0 puts characters 0 to 63 at index 1. A length that
     * is not a multiple of 64 leaves divider at 0, so the list comes back empty.
     */
    public ArrayList<HistoryRecord> parseHistory() {
        ArrayList<HistoryRecord> histories = new ArrayList<>();
        if (cardHistory.length() != 0) {
            String historiesStr = cardHistory;
            histories = new ArrayList<>();
            int divider = 0;
            if ((historiesStr.length() % 64) == 0) {
                divider = historiesStr.length() / 64;
            }
            int num = divider;
            for (int i = num - 1; i >= 0; i--) {
                String substring = historiesStr.substring(i * 64, (i + 1) * 64);
                HistoryRecord record = new HistoryRecord(substring);
                histories.add(num - 1 - i, record);
            }
        }

        return histories;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getLastResponse() {
        return lastResponse;
    }

    public String inquiry() {
        String flow = session.executeCommand("Inquiry");
        handleFlow(flow);
        return flow;
    }

    /**
     * The amount is stored on the session as a decimal string first, because every later top-up
     * step reads it from there, including topupCallback.
     */
    public String topupOnline(int amount) {
        session.setTopupAmount(Integer.toString(amount));
        String flow = session.executeCommand("TopupOnline");
        handleFlow(flow);
        return flow;
    }

    //Update Balance
    public String updateBalance() {
        String flow = session.executeCommand("UpdateBalance");
        handleFlow(flow);
        return flow;
    }

    public String inquiryCallback(String inquiryResult) {
        String flow = session.inquiryCallback(inquiryResult);
        handleFlow(flow);
        return flow;
    }

    //Shortcut
    public String inquiryThenTopup(String inquiryResult) {
        String flow = session.inquiryCallback(inquiryResult);
        if ("00".equals(flow)) {
            flow = session.finishCommand("TopupOnline");
        }
        handleFlow(flow);
        return flow;
    }

    //Shortcut
    public String inquiryThenUpdate(String inquiryResult) {
        String flow = session.inquiryCallback(inquiryResult);
        if ("00".equals(flow)) {
            flow = session.finishCommand("UpdateBalance");
        }
        handleFlow(flow);
        return flow;
    }
}
