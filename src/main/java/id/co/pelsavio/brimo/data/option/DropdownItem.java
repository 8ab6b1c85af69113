package id.co.pelsavio.brimo.data.option;

/**
 * One row of a searchable pick list (ListSearchGeneralDialogFragment): the code sent to the server
 * and the name shown.
 */
public class DropdownItem {
    private String code;
    private String name;

    public DropdownItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
