/*
 * Implements the category store over CategoryDao. Each read becomes getCategoriesByGroup with a
 * fixed key ("pay", "trx" or "income"), and inserts pass straight through to the DAO.
 */
package id.co.pelsavio.brimo.category.repository.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import id.co.pelsavio.brimo.category.repository.CategoryRepository;
import id.co.pelsavio.brimo.data.dao.CategoryDao;
import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

public class CategoryDaoRepository implements CategoryRepository {

    CategoryDao categoryDao;

    public CategoryDaoRepository(CategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    @Override
    public Flowable<List<Category>> getPaymentCategories() {
        // The same "pay" string appears in CategoryPfmRepository's payment samples, as "trx" and
        // "income" do for the other two reads.
        return categoryDao.getCategoriesByGroup("pay");
    }

    @Override
    public Completable insertCategories(List<Category> categories) {
        return categoryDao.insertCategories(categories);
    }

    @Override
    public Flowable<List<Category>> getTransactionCategories() {
        return categoryDao.getCategoriesByGroup("trx");
    }

    @Override
    public Flowable<List<Category>> getIncomeCategories() {
        return categoryDao.getCategoriesByGroup("income");
    }

}
