// Stand-in for androidx.work's generated WorkDatabase_Impl: its Preference table on plain SQLite.
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import store.SqlQuery;

public class WorkDatabase_Impl extends SQLiteOpenHelper {
    public WorkDatabase_Impl(Context context) {
        super(context, "androidx.work.workdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }

    /**
     * Empty here, where the version is fixed at 1; the Room-generated class runs migrations on
     * schema changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // This stand-in has no suspending transactions, so there is nothing to assert.
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(SqlQuery query) {
        return getReadableDatabase().rawQuery(query.sql, query.args);
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public SQLiteStatement compileStatement(String sql) {
        return getWritableDatabase().compileStatement(sql);
    }
}
