package id.co.pelsavio.brimo.data;

/**
 * One row of the contact-us list: its id picks the action taken on a tap (mail, call, SMS, web,
 * or an external app), name and value are shown beside the icon.
 */
public class ContactItem {
    private int id;
    private String name;
    private String value;
    private int iconRes;

    public ContactItem(int id, String name, String value, int iconRes) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getIconRes() {
        return iconRes;
    }
}
