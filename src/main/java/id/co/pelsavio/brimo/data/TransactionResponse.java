package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.SerializedName;
import id.co.pelsavio.brimo.model.TransactionReport;

/**
 * Adds key, rc_host, pending_balance and reff to TransactionReport; reff starts as "" rather than
 * null.
 */
public class TransactionResponse extends TransactionReport {
	@SerializedName("key")
	private String key;

	@SerializedName("rc_host")
	private String rcHost;

	@SerializedName("pending_balance")
	private String pendingBalance;

	@SerializedName("reff")
	private String reff="";

    public String getKey() {
        return key;
    }

    public String getRcHost() {
        return rcHost;
    }

    public String getReff() {
        return reff;
    }
}
