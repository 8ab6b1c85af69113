package id.co.pelsavio.brimo.data;

import id.co.pelsavio.brimo.util.RupiahFormatter;

/**
 * One PFM note as the lists and the detail screen show it. Every field is text; the amount is
 * kept signed and formatted ("+Rp5.000" income, "-Rp5.000" expense), so the detail screen can drop
 * the sign. The type is "1" for an expense and "2" for income; a reference number of "0" marks a
 * note without time and reference.
 */
public class CatatanData {
	private String id;
	private String categoryId;
	private String categoryName;
	private String type;
	private String paymentId;
	private String amount;
	private String categoryImage;
	private String date;
	private String note;
	private String time;
	private String referenceNumber;

	public CatatanData(String id, String categoryId, String categoryName, String type, String paymentId, long amount,
					   String categoryImage, String date, String note, String time, String referenceNumber){
		this.id = id;
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.type = type;
		this.paymentId = paymentId;
		this.amount = RupiahFormatter.formatRupiah(amount);
		this.categoryImage = categoryImage;
		this.date = date;
		this.note = note;
		this.time = time;
		this.referenceNumber = referenceNumber;
	}

	public String getId() {
		return id;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getTitle() {
		return categoryName;
	}

	public String getType() {
		return type;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getAmount() {
		return amount;
	}

	public String getCategoryImage() {
		return categoryImage;
	}

	public String getDate() {
		return date;
	}

	public String getNote() {
		return note;
	}

	public String getNotes() {
		return note;
	}

	public String getTime() {
		return time;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}
}
