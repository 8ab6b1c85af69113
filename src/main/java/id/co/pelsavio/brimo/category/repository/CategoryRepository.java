/*
 * Declares the category store shared by the DAO-backed and the sample-seeding implementations: one
 * Flowable read for each of three category groups and one Completable bulk insert.
 */
package id.co.pelsavio.brimo.category.repository;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

public interface CategoryRepository {

    Flowable<List<Category>> getPaymentCategories();

    Completable insertCategories(List<Category> categories);

    Flowable<List<Category>> getTransactionCategories();

    Flowable<List<Category>> getIncomeCategories();

}
