package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the text for a transfer form: destination label, nominal label and submit button text,
 * which Gson reads from the stringLabelTujuan, stringLabelNominal and stringButtonSubmit keys or
 * which the setters replace. A note and a step sit outside that JSON mapping.
 */
public class TransferForm {
	@Expose
	@SerializedName("stringLabelTujuan")
	private String destinationLabel;

	@Expose
	@SerializedName("stringLabelNominal")
	private String nominalLabel;

	@Expose
	@SerializedName("stringButtonSubmit")
	private String submitButtonText;

	private String note;
	private int step;

    public int getStep() {
        return step;
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    public String getNote() {
        return note;
    }

    public String getNominalLabel() {
        return nominalLabel;
    }

    public String getDestinationLabel() {
        return destinationLabel;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSubmitButtonText(String submitButtonText) {
        this.submitButtonText = submitButtonText;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNominalLabel(String nominalLabel) {
        this.nominalLabel = nominalLabel;
    }

    public void setDestinationLabel(String destinationLabel) {
        this.destinationLabel = destinationLabel;
    }
}
