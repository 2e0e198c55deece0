/* Stand-in for LiteOrm (com.litesuits.orm), which no registry here serves: a query on one class's table with a WHERE clause whose values are bound as parameters. */
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QueryBuilder<T> {

    private final Class<T> clazz;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> whereArgs = new ArrayList<>();

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }

    /** Replaces the condition, e.g. where("name LIKE ?", "%a%"). */
    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where.setLength(0);
        this.whereArgs.clear();
        this.where.append(where);
        if (whereArgs != null) {
            this.whereArgs.addAll(Arrays.asList(whereArgs));
        }
        return this;
    }

    /** Adds " AND condition". */
    public QueryBuilder<T> whereAnd(String where, Object... whereArgs) {
        if (this.where.length() > 0) {
            this.where.append(" AND ");
        }
        this.where.append(where);
        if (whereArgs != null) {
            this.whereArgs.addAll(Arrays.asList(whereArgs));
        }
        return this;
    }

    public String getWhere() {
        return where.toString();
    }

    public String[] getWhereArgs() {
        String[] args = new String[whereArgs.size()];
        for (int i = 0; i < args.length; i++) {
            Object arg = whereArgs.get(i);
            args[i] = arg == null ? null : String.valueOf(arg);
        }
        return args;
    }
}
