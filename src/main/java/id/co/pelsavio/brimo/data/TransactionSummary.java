package id.co.pelsavio.brimo.data;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Holds a summarized transaction built through its constructor, with amount the only value
 * changeable afterwards through setAmount. getFormattedBalance builds a default-locale currency
 * formatter on each call, with Rp as the symbol, a dot for grouping and no fraction digits.
 */
public class TransactionSummary {
	private String reference;
	private String description;
	private long amount;
	private long balance;
	private String date;
	private String type;

	public TransactionSummary(String reference, String description, long amount, long balance, String date, String type) {
		this.reference = reference;
		this.description = description;
		this.amount = amount;
		this.balance = balance;
		this.date = date;
		this.type = type;
	}

	public String getFormattedBalance() {
		String formattedBalance = "Rp0";
		DecimalFormat formatter;
		DecimalFormatSymbols symbols;

		// A zero balance returns Rp0 directly; otherwise, where the locale puts the symbol first,
		// 250000 prints as Rp250.000.
		if (balance != 0) {
			formatter = (DecimalFormat) DecimalFormat.getCurrencyInstance();
			symbols = new DecimalFormatSymbols();
			symbols.setCurrencySymbol("Rp");
			symbols.setGroupingSeparator('.');
			formatter.setMaximumFractionDigits(0);
			formatter.setDecimalFormatSymbols(symbols);
			formattedBalance = formatter.format((double) balance);
		}

		return formattedBalance;
	}

	public String getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}

	public String getReference() {
		return reference;
	}

	public String getDate() {
		return date;
	}

	public long getBalance() {
		return balance;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}
}
