package id.co.pelsavio.brimo.data;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Holds one transaction with amount, balance and timestamp as longs, plus reference, type, date
 * and description text. getFormattedAmount and getFormattedBalance build a fresh currency
 * formatter on each call from the default locale, swap in Rp as the symbol and a dot as the
 * grouping separator, and drop fraction digits.
 */
public class Transaction {
	private String referenceNumber;
	private String description;
	private long amount;
	private long balance;
	private String type;
	private String date;
	private long timestamp;

	public Transaction() {

	}

	public Transaction(String referenceNumber, long amount, long balance, String date, String type, String description, long timestamp) {
		this.referenceNumber = referenceNumber;
		this.amount = amount;
		this.balance = balance;
		this.date = date;
		this.type = type;
		this.description = description;
		this.timestamp = timestamp;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public String getDescription() {
		return description;
	}

	public long getBalance() {
		return balance;
	}

	public String getFormattedAmount() {
		String formattedAmount = "Rp0";
		DecimalFormat formatter;
		DecimalFormatSymbols symbols;

		// Zero skips formatting and returns the fixed text Rp0; any other amount goes through the
		// formatter, so where the locale pattern puts the symbol first, 1500000 becomes
		// Rp1.500.000.
		if (amount != 0) {
			formatter = (DecimalFormat) DecimalFormat.getCurrencyInstance();
			symbols = new DecimalFormatSymbols();
			symbols.setCurrencySymbol("Rp");
			symbols.setGroupingSeparator('.');
			// Lowering the maximum to 0 also lowers the minimum, so currency patterns that
			// normally show two decimals print none.
			formatter.setMaximumFractionDigits(0);
			formatter.setDecimalFormatSymbols(symbols);
			formattedAmount = formatter.format((double) amount);
		}

		return formattedAmount;
	}

	public String getFormattedBalance() {
		String formattedBalance = "Rp0";
		DecimalFormat formatter;
		DecimalFormatSymbols symbols;

		// Same steps as getFormattedAmount, applied to balance.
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

	public String getDate() {
		return date;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
