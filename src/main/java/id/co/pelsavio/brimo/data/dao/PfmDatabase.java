/*
 * Abstract Room database that gives the rest of the code its AnggaranDao, TransactionDao,
 * CategoryDao and FileParameterDao.
 */
package id.co.pelsavio.brimo.data.dao;

import androidx.room.RoomDatabase;

public abstract class PfmDatabase extends RoomDatabase {
    public abstract AnggaranDao anggaranDao();
    public abstract TransactionDao transactionDao();
    public abstract CategoryDao categoryDao();
    public abstract FileParameterDao fileParameterDao();

}
