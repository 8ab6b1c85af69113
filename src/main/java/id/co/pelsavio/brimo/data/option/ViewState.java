/*
 * Holds a mode number, a label and an enabled flag; only enabled can change after construction.
 */
package id.co.pelsavio.brimo.data.option;

public class ViewState {
    private int mode;
    private String label;
    /**
     * The true default matters for the two-argument constructor, which never sets enabled, so new
     * ViewState("Pay", 1) is enabled.
     */
    private boolean enabled = true;

    // the first argument is accepted but not stored
    public ViewState(int drawable, int mode, String label, boolean enabled) {
        this.mode = mode;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * This form takes the label first, while the four-argument form puts mode before label.
     */
    public ViewState(String label, int mode) {
        this.label = label;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
