/*
 * Writes one Preference row into the work database using a compiled INSERT OR REPLACE. If the key
 * is already present, its value is overwritten rather than a second row being added.
 */
package app.work;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * Kind 1 inserts or replaces a Preference row.
 */
public final class InsertAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public InsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(Preference preference) {
        SQLiteStatement statement = database.compileStatement(
                "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        statement.bindString(1, preference.key);
        // A null value is bound as SQL NULL, because passing the boxed null to bindLong would
        // throw when it is unboxed.
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.value);
        }
        statement.executeInsert();
        statement.close();
    }
}
