package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Receipt;
import java.util.List;

/**
 * Presenter of a digital-saving step that keeps the flow's check points (Receipt rows of feature
 * "digital_saving") in the local store. The screens call these names; each one stores through the
 * AccountView member it stands for.
 */
public interface CheckPointPresenter<V extends BaseView> extends AccountView<V> {

    /** Stores one check point row. */
    default void saveCheckPoint(Receipt checkPoint) {
        showAccount(checkPoint);
    }

    default void setCheckPoint(Receipt checkPoint) {
        showAccount(checkPoint);
    }

    default void setReceipt(Receipt checkPoint) {
        showAccount(checkPoint);
    }

    default void updateCheckPoint(Receipt checkPoint) {
        showAccount(checkPoint);
    }

    /** Stores every row of a form at once. */
    default void saveCheckPoint(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void saveCheckPoints(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void setCheckPoints(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void setReceipts(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void setDocumentList(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void saveCheckPointData(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void saveDataCheckpoint(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void saveCheckpoint(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void saveDataDiri(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void saveDataKeuangan(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    default void saveFormData(List<Receipt> checkPoints) {
        showAccounts(checkPoints);
    }

    /** Works on the rows of the given feature (e.g. "digital_saving"). */
    default void setSource(String feature) {
        showTitle(feature);
    }

    /** Sets the digital-saving check point number the flow resumes at. */
    default void setMaxAttempts(int checkPoint) {
        showIndex(checkPoint);
    }
}
