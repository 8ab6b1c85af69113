/*
 * Wraps another CategoryRepository so that each of the three category reads falls back to a
 * built-in sample list when the wrapped source's Flowable completes without emitting anything.
 * Building a sample list also starts an insert of that list into the source. The insert runs on
 * the IO scheduler and reports completion on the Android main thread, while the caller gets the
 * list at once through Flowable.just. All three sample builders keep their insert observer in one
 * shared field, and clearSubscription disposes whichever observer is current. Plain inserts go
 * straight to the source.
 */
package id.co.pelsavio.brimo.category.repository;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import id.co.pelsavio.brimo.data.form.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryPfmRepository implements CategoryRepository {

    /**
     * Wrapped store: every read and insert goes to it, and the sample lists are written back into
     * it.
     */
    private CategoryRepository source;
    /**
     * Holds only the most recently started sample insert, because each build method replaces it,
     * so clearSubscription reaches that one alone.
     */
    private io.reactivex.observers.DisposableCompletableObserver insertSampleSubscription;



    public CategoryPfmRepository(CategoryRepository source) {
        this.source = source;
    }

    @Override
    public Flowable<List<Category>> getPaymentCategories() {
        // buildPaymentSamples() is evaluated as an argument before switchIfEmpty is called. So every call here
        // starts a sample insert, whatever source already holds.
        return source.getPaymentCategories().switchIfEmpty(buildPaymentSamples());
    }

    @Override
    public Completable insertCategories(List<Category> categories) {
        return source.insertCategories(categories);
    }


    @Override
    public Flowable<List<Category>> getTransactionCategories() {
        // switchIfEmpty switches only when the source completes having emitted nothing; a source
        // that emits an empty list passes that list through. The sample argument, and its insert,
        // is built before that choice is made.
        return source.getTransactionCategories().switchIfEmpty(buildTransactionSamples());
    }

    @Override
    public Flowable<List<Category>> getIncomeCategories() {
        // Same fallback for income categories, using the 201 to 206 sample set.
        return source.getIncomeCategories().switchIfEmpty(buildIncomeSamples());
    }


    /**
     * Disposes the current sample-insert observer if it exists and is still active. A null or
     * already disposed observer is skipped, so repeated calls do nothing more.
     */
    public void clearSubscription(){
        if (insertSampleSubscription!=null){
            if (!insertSampleSubscription.isDisposed())
                insertSampleSubscription.dispose();
        }
    }

    /**
     * Returns seventeen categories, ids 1 to 17. The list returned is the same object handed to
     * the insert.
     */
    protected Flowable<List<Category>> buildTransactionSamples(){
        List<Category> categories=new ArrayList<>();

        // The third argument is the same "trx" string that CategoryDaoRepository passes to
        // getCategoriesByGroup for transaction categories.
        categories.add(new Category(1L,"Makanan & Minuman","trx","ic_food"));
        categories.add(new Category(2L,"Transportasi Online","trx","ic_transport_online"));
        categories.add(new Category(3L,"Transportasi","trx","ic_transport"));
        categories.add(new Category(4L,"Dompet Digital","trx","ic_wallet"));
        categories.add(new Category(5L,"Kebutuhan Bulanan","trx","ic_utility"));
        categories.add(new Category(6L,"Belanja","trx","ic_belanja"));
        categories.add(new Category(7L,"Sewa/Kontrak","trx","ic_sewa"));
        categories.add(new Category(8L,"Cicilan","trx","ic_cicilan"));
        categories.add(new Category(9L,"Entartaiment","trx","ic_hiburan"));
        categories.add(new Category(10L,"Hobi","trx","ic_hobi"));
        categories.add(new Category(11L,"Olahraga","trx","ic_olahraga"));
        categories.add(new Category(12L,"Kesehatan","trx","ic_kesehatan"));
        categories.add(new Category(13L,"Pendidikan","trx","ic_pendidikan"));
        categories.add(new Category(14L,"Asuransi","trx","ic_asuransi"));
        categories.add(new Category(15L,"Investasi","trx","ic_investasi"));
        categories.add(new Category(16L,"Amal/Donasi","trx","ic_donasi"));
        categories.add(new Category(17L,"Uang Keluar","trx","ic_uang_keluar_pfm"));

        // On completion this observer logs and then disposes itself through clearSubscription.
        insertSampleSubscription=new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                getTransactionCategories();
                Log.d("CategoryPfmRepository", "onComplete: insert sample done");
                clearSubscription();
            }
        };

        // subscribeOn moves the insert off the calling thread and observeOn delivers onComplete on
        // the Android main thread, so this method returns before the rows are written.
        source.insertCategories(categories)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(insertSampleSubscription);

        // The caller receives the in-memory list right away, whether or not the insert later
        // succeeds.
        return Flowable.just(categories);
    }

    /**
     * Six income categories, ids 201 to 206, built and inserted the same way as the transaction
     * samples.
     */
    protected Flowable<List<Category>> buildIncomeSamples(){
        List<Category> categories=new ArrayList<>();

        categories.add(new Category(201L,"Gaji","income","ic_gaji"));
        categories.add(new Category(202L,"Usaha","income","ic_usaha"));
        categories.add(new Category(203L,"Bonus","income","ic_bonus"));
        categories.add(new Category(204L,"Bunga","income","ic_bunga"));
        categories.add(new Category(205L,"Hadiah","income","ic_hadiah"));
        categories.add(new Category(206L,"Uang Masuk","income","ic_uang_masuk_pfm"));

        insertSampleSubscription=new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                getIncomeCategories();
                Log.d("CategoryPfmRepository", "onComplete: insert sample done");
                clearSubscription();
            }
        };

        source.insertCategories(categories)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(insertSampleSubscription);

        return Flowable.just(categories);
    }

    /**
     * Four payment categories, ids 101 to 104, under the "pay" string that getPaymentCategories
     * queries in CategoryDaoRepository.
     */
    protected Flowable<List<Category>> buildPaymentSamples(){
        List<Category> categories=new ArrayList<>();

        categories.add(new Category(101L,"Tunai","pay","ic_cash"));
        categories.add(new Category(102L,"Debit","pay","ic_card"));
        categories.add(new Category(103L,"Dompet Digital","pay","ic_wallet"));
        categories.add(new Category(104L,"Kartu Kredit","pay","ic_credit_card"));

        insertSampleSubscription=new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                getPaymentCategories();
                Log.d("CategoryPfmRepository", "onComplete: insert sample done");
                clearSubscription();
            }
        };

        source.insertCategories(categories)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(insertSampleSubscription);

        return Flowable.just(categories);
    }
}
