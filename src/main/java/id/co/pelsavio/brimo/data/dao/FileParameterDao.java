package id.co.pelsavio.brimo.data.dao;

import io.reactivex.Single;

import id.co.pelsavio.brimo.data.form.Receipt;

import java.util.List;

/**
 * Access to tbl_file_parameter, whose rows are read and written as Receipt: name, code, amount,
 * currency and reference go to parameter, value, fitur_type, view_type and data2.
 */
public interface FileParameterDao {
    Single<Integer> deleteByFiturType(String fiturType);

    Single<Receipt> getByParameterAndFitur(String parameter, String fiturType);

    Single<Long> insert(Receipt receipt);

    Single<List<Long>> insertAll(List<Receipt> receipts);
}
