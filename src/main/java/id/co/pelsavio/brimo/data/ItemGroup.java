package id.co.pelsavio.brimo.data;

import id.co.pelsavio.brimo.util.RupiahFormatter;
import java.util.List;

/**
 * Groups a list of CatatanData items under a title with a total amount, and formats that total
 * through RupiahFormatter.formatRupiah when asked.
 */
public class ItemGroup {
	private String title;
	private long totalAmount;
	private List<CatatanData> items;

	public ItemGroup(String title, long totalAmount, List<CatatanData> items){
		this.title = title;
		this.totalAmount = totalAmount;
		// Stores the caller's list itself, so later changes the caller makes to it show through
		// getItems.
		this.items = items;
	}

	public String getFormattedTotal() {
		return RupiahFormatter.formatRupiah(totalAmount);
	}

	public List<CatatanData> getItems() {
		return items;
	}

	public String getTitle() {
		return title;
	}
}
