package id.bri.brizzi.brizzisdk.card;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One 64-character history record as the card returns it: the time as yyMMddHHmmss, a two-digit
 * kind ("01" top-up, "02" balance update, any other a payment), the amount and the balance after
 * it as 8 hex digits each; the rest is padding.
 */
public class HistoryRecord {
    private final String title;
    private final String time;
    private final String amount;
    private final String detail;

    public HistoryRecord(String record) {
        String kind = record.substring(12, 14);
        if ("01".equals(kind)) {
            title = "Top Up";
        } else if ("02".equals(kind)) {
            title = "Update Saldo";
        } else {
            title = "Pembayaran";
        }
        String when = record.substring(0, 12);
        String shown;
        try {
            Date date = new SimpleDateFormat("yyMMddHHmmss", Locale.US).parse(when);
            shown = new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("id", "ID")).format(date);
        } catch (ParseException e) {
            shown = when;
        }
        time = shown;
        amount = String.valueOf(Long.parseLong(record.substring(14, 22), 16));
        detail = "Saldo Rp" + Long.parseLong(record.substring(22, 30), 16);
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    /**
     * The amount in rupiah as plain digits.
     */
    public String getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }
}
