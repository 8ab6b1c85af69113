package id.co.pelsavio.brimo.model;

/**
 * One choice chip of the inbox filter (a period, an activity status or a feature group): the code
 * sent to the server, the label shown and whether the chip is picked.
 */
public class FilterItem {
    private String code;
    private String name;
    private boolean selected;

    public FilterItem(String code, String name) {
        this(code, name, false);
    }

    public FilterItem(String code, String name, boolean selected) {
        this.code = code;
        this.name = name;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
