/*
 * Top level of a mutation response: the "mutation" array becomes MonthlyStatement groups, each of
 * which holds its own transactions.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MutationResponse {

    @Expose
    @SerializedName("mutation")
    private ArrayList<MonthlyStatement> mutation = null;

    public ArrayList<MonthlyStatement> getMutation() {
        return mutation;
    }

}
