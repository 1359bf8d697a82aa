// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves:
// who assigns a primary key.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The app sets the key before inserting. */
    BY_MYSELF
}
