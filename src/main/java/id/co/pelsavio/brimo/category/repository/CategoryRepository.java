package id.co.pelsavio.brimo.category.repository;

import g.a.b_2;
import g.a.g_2;

import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

/**
 * Categories are read one group at a time, and inserts take the whole list at once.
 */
public interface CategoryRepository {

    g_2<List<Category>> getPaymentCategories();

    b_2 insertCategories(List<Category> categories);

    g_2<List<Category>> getTransactionCategories();

    g_2<List<Category>> getIncomeCategories();

}
