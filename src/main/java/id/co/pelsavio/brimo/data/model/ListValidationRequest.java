/*
 * Wraps a list sent as list_validate. The list starts null, so until setListValidate runs, Gson's
 * default settings leave the key out. The setter and getter share the caller's list and do not
 * copy it.
 */
package id.co.pelsavio.brimo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListValidationRequest
{
    @SerializedName("list_validate")
    @Expose
    ArrayList<ValidationRequest> listValidate = null;

    public ArrayList<ValidationRequest> getListValidate() {
        return listValidate;
    }

    public void setListValidate(ArrayList<ValidationRequest> listValidate) {
        this.listValidate = listValidate;
    }
}
