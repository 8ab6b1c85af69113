package id.co.pelsavio.brimo.data.dao;

import g.a.Completable;
import g.a.g_2;

import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

/**
 * Inserts a batch of categories and reads those in one group.
 */
public interface CategoryDao {
    Completable insertCategories(List<Category> categories);

    g_2<List<Category>> getCategoriesByGroup(String group);
}
