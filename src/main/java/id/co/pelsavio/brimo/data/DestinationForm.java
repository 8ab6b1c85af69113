package id.co.pelsavio.brimo.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the destination field label and submit button text, read by Gson from the JSON keys
 * stringLabelTujuan and stringButtonSubmit, plus an index kept outside that mapping.
 */
public class DestinationForm {
	@Expose
	@SerializedName("stringLabelTujuan")
	private String destinationLabel;

	@Expose
	@SerializedName("stringButtonSubmit")
	private String submitButtonText;

	private int index;

    public int getIndex() {
        return index;
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    public String getDestinationLabel() {
        return destinationLabel;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSubmitButtonText(String submitButtonText) {
        this.submitButtonText = submitButtonText;
    }

    public void setDestinationLabel(String destinationLabel) {
        this.destinationLabel = destinationLabel;
    }
}
