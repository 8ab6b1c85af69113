// Stand-in for sdk.Sdk, the proprietary prepaid-card (NFC) SDK that no registry serves; the card is a
// device and is not rebuilt. The cards are given by the test or run with Sdk.presentCard(uid, number,
// balance, active), and init(uid) takes the card with that UID as the one on the reader. Each
// send*Command(step, input) answers with a flow byte and data, the way BrizziSession reads it:
//   steps 0-5 (start) and 9-10 (finish): 0x02 + an 8-byte random challenge for the host;
//   steps 6-15 of Inquiry (host answer = key bytes + rc byte): 0x00 when rc is 0x00, else 0x03;
//   steps 11-26 of UpdateBalance / TopupOnline (host answer): rc 0x00 credits the card (UpdateBalance:
//   the amount is the key's first 4 bytes, big-endian; TopupOnline: the topup amount, in decimal) and
//   answers 0x00 + the new balance (4 bytes), rc 0x44 answers 0x44, any other rc 0x03;
//   input {0x03, 0x03} (the link dropped mid-write) answers 0x11 + the challenge; no card answers 0x03.
// A new challenge is drawn after each approved host answer.
// History: one 64-character record per credit, oldest first: yyMMddHHmmss, "01" top-up / "02" update,
// amount (8 hex digits), balance after (8 hex digits), then zeros.
package sdk;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Sdk {

    private static final byte FLOW_DONE = 0x00;
    private static final byte FLOW_HOST = 0x02;
    private static final byte FLOW_ERROR = 0x03;
    private static final byte FLOW_PENDING = 0x11;
    private static final byte FLOW_RETRY = 0x44;

    private static final Map<String, Card> CARDS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static Card card;
    private static String uidHex = "";
    private static byte[] challenge = new byte[0];

    private Sdk() {
    }

    private static final class Card {
        final String number;
        final boolean active;
        long balance;
        final StringBuilder history = new StringBuilder();

        Card(String number, long balance, boolean active) {
            this.number = number;
            this.balance = balance;
            this.active = active;
        }
    }

    /** Puts a card with this UID into the field of the reader (replacing one with the same UID). */
    public static synchronized void presentCard(byte[] uid, String cardNumber, long balance, boolean active) {
        CARDS.put(hex(uid), new Card(cardNumber, balance, active));
    }

    public static synchronized void init(byte[] uid) {
        uidHex = hex(uid);
        card = CARDS.get(uidHex);
        challenge = new byte[0];
    }

    public static synchronized String getCardNumber() {
        return card == null ? null : card.number;
    }

    public static synchronized String getCardStrUID() {
        return card == null ? null : uidHex;
    }

    public static synchronized String getCardPerso() {
        return card == null ? null : "00";
    }

    /** The issuer's code: the first six digits of the card number. */
    public static synchronized String getCardIssuerCode() {
        return card == null ? null : card.number.substring(0, Math.min(6, card.number.length()));
    }

    /** "6161" for an active card, "636c" for a closed one. */
    public static synchronized String getCardStatus() {
        return card == null ? null : card.active ? "6161" : "636c";
    }

    public static synchronized String getCardBalance() {
        return card == null ? null : Long.toString(card.balance);
    }

    public static synchronized String getCardHistory() {
        return card == null ? null : card.history.toString();
    }

    public static synchronized byte[] sendInquiryCommand(int step, byte[] input) {
        if (card == null) {
            return new byte[] {FLOW_ERROR};
        }
        if (step < 6) {
            return hostData();
        }
        if (step < 16) {
            if (isRetry(input)) {
                return new byte[] {FLOW_RETRY};
            }
            if (!approved(input)) {
                return new byte[] {FLOW_ERROR};
            }
            challenge = new byte[0];
            return new byte[] {FLOW_DONE};
        }
        return new byte[] {FLOW_ERROR};
    }

    public static synchronized byte[] sendUpdateBalanceCommand(int step, byte[] input) {
        long amount = input != null && input.length >= 5
                ? ((input[0] & 0xFFL) << 24) | ((input[1] & 0xFFL) << 16) | ((input[2] & 0xFFL) << 8) | (input[3] & 0xFFL)
                : 0;
        return credit(step, input, amount, "02");
    }

    public static synchronized byte[] sendTopupOnlineCommand(int step, byte[] input, String topupAmount) {
        long amount;
        try {
            amount = Long.parseLong(topupAmount.trim());
        } catch (RuntimeException e) {
            amount = -1;
        }
        return credit(step, input, amount, "01");
    }

    private static byte[] credit(int step, byte[] input, long amount, String type) {
        if (card == null) {
            return new byte[] {FLOW_ERROR};
        }
        if (input != null && input.length == 2 && input[0] == 0x03 && input[1] == 0x03) {
            return withFlow(FLOW_PENDING, challenge);
        }
        if (step < 6 || step == 9 || step == 10) {
            return hostData();
        }
        if (step < 11 || step > 26) {
            return new byte[] {FLOW_ERROR};
        }
        if (isRetry(input)) {
            return new byte[] {FLOW_RETRY};
        }
        if (!approved(input) || !card.active || amount < 0) {
            return new byte[] {FLOW_ERROR};
        }
        card.balance += amount;
        card.history.append(new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date()))
                .append(type)
                .append(String.format(Locale.US, "%08X", amount & 0xFFFFFFFFL))
                .append(String.format(Locale.US, "%08X", card.balance & 0xFFFFFFFFL))
                .append("0000000000000000000000000000000000");
        long balance = card.balance;
        challenge = new byte[0];
        return new byte[] {FLOW_DONE, (byte) (balance >> 24), (byte) (balance >> 16), (byte) (balance >> 8), (byte) balance};
    }

    private static byte[] hostData() {
        if (challenge.length == 0) {
            challenge = new byte[8];
            RANDOM.nextBytes(challenge);
        }
        return withFlow(FLOW_HOST, challenge);
    }

    private static boolean isRetry(byte[] input) {
        return input != null && input.length == 1 && input[0] == FLOW_RETRY;
    }

    private static boolean approved(byte[] input) {
        return input != null && input.length > 0 && input[input.length - 1] == 0x00;
    }

    private static byte[] withFlow(byte flow, byte[] data) {
        byte[] out = new byte[data.length + 1];
        out[0] = flow;
        System.arraycopy(data, 0, out, 1, data.length);
        return out;
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format(Locale.US, "%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
