/*
 * Declares category access: a Completable bulk insert of Category rows, and a Flowable of the
 * categories whose group matches the given value.
 */
package id.co.pelsavio.brimo.data.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

public interface CategoryDao {
    Completable insertCategories(List<Category> categories);

    Flowable<List<Category>> getCategoriesByGroup(String group);
}
