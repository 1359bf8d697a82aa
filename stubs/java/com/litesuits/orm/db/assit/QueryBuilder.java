// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves:
// a query of all rows of an entity class.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> clazz;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }
}
