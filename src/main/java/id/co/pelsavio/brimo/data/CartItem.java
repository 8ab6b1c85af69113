package id.co.pelsavio.brimo.data;

/**
 * Holds a cart line with code, label, description and quantity; there are no setters, so only
 * reflection such as Gson fills them.
 */
public class CartItem {
	private String code;
	private String label;
	private String description;
	private int quantity;

	public String getDescription() {
		return description;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getLabel() {
		return label;
	}

	public String getCode() {
		return code;
	}
}
