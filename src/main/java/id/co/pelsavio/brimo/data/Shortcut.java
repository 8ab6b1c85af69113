package id.co.pelsavio.brimo.data;

/**
 * Holds a shortcut title, level, icon name and icon path; there are no setters, so only reflection
 * fills them.
 */
public class Shortcut {
	private String title;
	private int level;
	private String iconName;
	private String iconPath;

	public int getLevel() {
		return level;
	}

	public String getTitle() {
		return title;
	}

    public String getIconName() {
        return iconName;
    }

    public String getIconPath() {
        return iconPath;
    }
}
