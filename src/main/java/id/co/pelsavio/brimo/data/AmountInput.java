package id.co.pelsavio.brimo.data;

/**
 * The amount typed on an inquiry screen, kept as plain digits (no "Rp", no thousands dots).
 */
public class AmountInput {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** A picked denomination, e.g. 20000. */
    public void setAmountValue(int value) {
        this.text = String.valueOf(value);
    }
}
