/*
 * Read-only menu entry made of an index, a title, a subtitle and an icon URL string.
 */
package id.co.pelsavio.brimo.data.option;

public class MenuItem2 {
    String title;
    String subtitle;
    int index;
    String iconUrl;

    /**
     * The constructor order is index, subtitle, then title, which differs from the field order, so
     * swapping the two middle strings makes the subtitle show as the title.
     */
    public MenuItem2(int index, String subtitle, String title, String iconUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.iconUrl = iconUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
