package id.co.pelsavio.brimo.data;

/**
 * Holds a label and a value at a list position; the value can change later through setValue, which
 * the constructor also uses.
 */
public class ListSlot {
	private int position;
	private String value;
	private String label;

	public ListSlot(String label, int position, String value){
		this.position = position;
		this.label = label;

		setValue(value);
	}

	public int getPosition() {
		return position;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
