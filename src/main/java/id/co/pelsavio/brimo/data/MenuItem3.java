package id.co.pelsavio.brimo.data;

/**
 * One dashboard menu entry: its label, the name of its icon drawable, its menu code (the value
 * handed to MenuConfig.onChangeMenu) and the pool it belongs to ("lainnya" or "lending"). The
 * lists are kept in the preferences as Gson JSON, so the field names are part of that format.
 */
public class MenuItem3 {
	private String title;
	private String iconName;
	private String menuId;
	private String category;

	public MenuItem3(String title, String iconName, String menuId, String category) {
		this.title = title;
		this.iconName = iconName;
		this.menuId = menuId;
		this.category = category;
	}

	public String getTitle() {
		return title;
	}

	public String getIconName() {
		return iconName;
	}

	public String getMenuId() {
		return menuId;
	}

	public String getValue() {
		return menuId;
	}

	public String getCategory() {
		return category;
	}
}
