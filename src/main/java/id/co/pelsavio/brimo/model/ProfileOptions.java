/*
 * Holds ten lists of code/name pairs, each filled from its own JSON key into its own nested type
 * and returned by a matching getter. The JSON keys differ from the field names, so only the
 * SerializedName values have to match the incoming keys, and fields and getters can be renamed
 * without changing parsing. A list whose key is absent stays null.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileOptions {

    @Expose
    @SerializedName("agama")
    private List<Religion> religion;

    @Expose
    @SerializedName("pernikahan")
    private List<MaritalStatus> maritalStatus;

    @Expose
    @SerializedName("pendidikan")
    private List<Education> education;

    @Expose
    @SerializedName("jenis_pekerjaan")
    private List<JobType> jobType;

    @Expose
    @SerializedName("bidang_pekerjaan")
    private List<Industry> industry;

    @Expose
    @SerializedName("jabatan")
    private List<Position> position;

    @Expose
    @SerializedName("sumber_penghasilan")
    private List<IncomeSource> incomeSource;

    @Expose
    @SerializedName("penghasilan_sebulan")
    private List<MonthlyIncome> monthlyIncome;

    @Expose
    @SerializedName("transaksi_harian")
    private List<DailyTransaction> dailyTransaction;

    @Expose
    @SerializedName("tujuan_buka_rekening")
    private List<AccountPurpose> accountPurpose;

    /**
     * Each getter returns the stored list itself, not a copy, so a change made through it is seen
     * by every holder of this object.
     */
    public List<Religion> getReligion() {
        return religion;
    }
    /**
     * Getter names are plural while the fields are singular; getReligion alone keeps the singular
     * form.
     */
    public List<MaritalStatus> getMaritalStatuses() {
        return maritalStatus;
    }
    public List<Education> getEducations() {
        return education;
    }
    public List<JobType> getJobTypes() {
        return jobType;
    }
    public List<Industry> getIndustries() {
        return industry;
    }
    public List<Position> getPositions() {
        return position;
    }
    public List<IncomeSource> getIncomeSources() {
        return incomeSource;
    }
    public List<MonthlyIncome> getMonthlyIncomes() {
        return monthlyIncome;
    }
    public List<DailyTransaction> getDailyTransactions() {
        return dailyTransaction;
    }
    public List<AccountPurpose> getAccountPurposes() {
        return accountPurpose;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in
     * options.new Religion(); with no constructor or setters, nothing in this file writes code or
     * name.
     */
    public class Religion {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Same code/name shape as Religion but a distinct type, so a MaritalStatus list cannot be
     * passed where a Religion list is expected.
     */
    public class MaritalStatus {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public class Education {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The only static nested type here, so a JobType can exist without an enclosing
     * ProfileOptions, unlike the other nine.
     */
    public static class JobType {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public class Industry {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public class Position {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public class IncomeSource {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public class MonthlyIncome {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Like the others, it defines no equals or hashCode, so two entries with the same code compare
     * unequal and duplicates in a list are not merged.
     */
    public class DailyTransaction {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * If the server sends code as a JSON number, Gson still stores it as text here, so codes must
     * be compared as strings.
     */
    public class AccountPurpose {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
