// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves:
// what an insert does when it breaks a constraint.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    /** The insert fails and changes nothing. */
    Abort(SQLiteDatabase.CONFLICT_ABORT);

    private final int algorithm;

    ConflictAlgorithm(int algorithm) {
        this.algorithm = algorithm;
    }

    public int getAlgorithm() {
        return algorithm;
    }
}
