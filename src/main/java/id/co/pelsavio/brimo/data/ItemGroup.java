package id.co.pelsavio.brimo.data;

import id.co.pelsavio.brimo.util.RupiahFormatter;
import java.util.List;

/**
 * CatatanData entries grouped under a title; the list is stored as passed, not copied, so outside
 * changes show through.
 */
public class ItemGroup {
	private String title;
	private long timestamp;
	private List<CatatanData> items;

	public ItemGroup(String title, long timestamp, List<CatatanData> items){
		this.title = title;
		this.timestamp = timestamp;
		this.items = items;
	}

	public String getFormattedDate() {
		return RupiahFormatter.formatRupiah(timestamp);
	}

	public List<CatatanData> getItems() {
		return items;
	}

	public String getTitle() {
		return title;
	}
}
