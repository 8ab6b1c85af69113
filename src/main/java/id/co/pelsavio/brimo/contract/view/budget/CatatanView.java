package id.co.pelsavio.brimo.contract.view.budget;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

/**
 * The edit form of one finance note: the values it saves and the answers it shows.
 */
public interface CatatanView extends BaseView {
    long getRecordId();

    long getCategoryId();

    long getType();

    String getNote();

    long getAmount();

    DateRange getSelectedDate();

    long getReferenceId();

    long getPaymentId();

    void onSuccessGetPaymentTypes(List<Category> listdto);

    void onSuccessEdit();

    void onEditFailed(String message);
}
