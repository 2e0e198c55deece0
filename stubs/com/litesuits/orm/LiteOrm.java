/* Stand-in for LiteOrm (com.litesuits.orm), which no registry here serves: a small ORM over android.database.sqlite. A class maps to the table named by @Table (else its name with '.' as '_'); its non-static, non-transient fields of simple types (numbers, boolean, char, String, Date, byte[]) become columns, other Serializable fields are stored serialized; the key is the @PrimaryKey field, else a field "_id" or "id". Tables are created, and new columns added, on first use. Values always go in as SQL parameters. No relation mapping (cascade) is done. */
package com.litesuits.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLiteHelper;
import com.litesuits.orm.db.enums.AssignType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiteOrm {

    private final SQLiteHelper helper;
    private final Map<Class<?>, EntityTable> tables = new HashMap<>();

    protected LiteOrm(DataBaseConfig config) {
        // DataBaseConfig.debugged is not passed on, so no SQL logging is turned on here, as it is
        // in LiteOrm.
        helper = new SQLiteHelper(config.context, config.dbName, config.dbVersion, config.onUpdateListener);
    }

    public static LiteOrm newCascadeInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    // ---- writing ----

    /** Inserts, or replaces the row with the same key; returns the row id, -1 on failure. */
    public synchronized long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        EntityTable table = table(entity.getClass());
        SQLiteDatabase db = helper.getWritableDatabase();
        ensureTable(db, table);
        return insertOrReplace(db, table, entity);
    }

    /** Saves each object in one transaction; returns how many were saved. */
    public synchronized <T> int save(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (entity == null) {
                    continue;
                }
                EntityTable table = table(entity.getClass());
                ensureTable(db, table);
                if (insertOrReplace(db, table, entity) != -1) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    private long insertOrReplace(SQLiteDatabase db, EntityTable table, Object entity) {
        ContentValues values = new ContentValues();
        for (Column column : table.columns) {
            if (column == table.key && table.keyAssign == AssignType.AUTO_INCREMENT && isUnassigned(get(column.field, entity))) {
                continue;
            }
            put(values, column, get(column.field, entity));
        }
        long rowId = db.insertWithOnConflict(quote(table.name), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId != -1 && table.keyAssign == AssignType.AUTO_INCREMENT && isUnassigned(get(table.key.field, entity))) {
            setKey(table.key.field, entity, rowId);
        }
        return rowId;
    }

    // ---- deleting ----

    /** Deletes the row with this object's key. */
    public synchronized int delete(Object entity) {
        if (entity == null) {
            return 0;
        }
        EntityTable table = table(entity.getClass());
        Object key = get(table.key.field, entity);
        if (key == null) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!tableExists(db, table.name)) {
            return 0;
        }
        return db.delete(quote(table.name), quote(table.key.name) + "=?", new String[]{String.valueOf(toSqlValue(key))});
    }

    /** Deletes every row of the class's table. */
    public synchronized <T> int delete(Class<T> claxx) {
        return deleteAll(claxx);
    }

    public synchronized <T> int deleteAll(Class<T> claxx) {
        EntityTable table = table(claxx);
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!tableExists(db, table.name)) {
            return 0;
        }
        return db.delete(quote(table.name), null, null);
    }

    // ---- reading ----

    public synchronized <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = table(builder.getQueryClass());
        ArrayList<T> list = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!tableExists(db, table.name)) {
            return list;
        }
        String where = builder.getWhere();
        // Only the builder's WHERE clause shapes the query, and every column is read; the
        // ordering, limits and column choices that LiteOrm's QueryBuilder offers have no
        // counterpart here.
        String sql = "SELECT * FROM " + quote(table.name) + (where.isEmpty() ? "" : " WHERE " + where);
        try (Cursor cursor = db.rawQuery(sql, builder.getWhereArgs())) {
            while (cursor.moveToNext()) {
                T entity = newInstance(builder.getQueryClass());
                for (Column column : table.columns) {
                    int index = cursor.getColumnIndex(column.name);
                    if (index >= 0 && !cursor.isNull(index)) {
                        set(column.field, entity, read(cursor, index, column));
                    }
                }
                list.add(entity);
            }
        }
        return list;
    }

    // ---- mapping ----

    private static final class Column {
        final Field field;
        final String name;
        final String sqlType;

        Column(Field field, String sqlType) {
            this.field = field;
            // The column always takes the field's name; LiteOrm's @Column renaming has no
            // counterpart here.
            this.name = field.getName();
            this.sqlType = sqlType;
        }
    }

    private static final class EntityTable {
        String name;
        Column key;
        AssignType keyAssign;
        final List<Column> columns = new ArrayList<>();
        boolean checked;
    }

    private EntityTable table(Class<?> claxx) {
        EntityTable table = tables.get(claxx);
        if (table != null) {
            return table;
        }
        table = new EntityTable();
        Table annotation = claxx.getAnnotation(Table.class);
        table.name = annotation != null ? annotation.value() : claxx.getName().replace('.', '_');
        Column byName = null;
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Only static, transient and synthetic fields are skipped, and there is no @Ignore
                // annotation as in LiteOrm, so any other field of a mapped type becomes a column.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                String sqlType = sqlType(field.getType());
                if (sqlType == null) {
                    continue;
                }
                field.setAccessible(true);
                Column column = new Column(field, sqlType);
                table.columns.add(column);
                PrimaryKey pk = field.getAnnotation(PrimaryKey.class);
                if (pk != null && table.key == null) {
                    table.key = column;
                    table.keyAssign = pk.value();
                } else if (byName == null && ("_id".equals(field.getName()) || "id".equals(field.getName()))) {
                    byName = column;
                }
            }
        }
        if (table.key == null) {
            if (byName == null) {
                throw new RuntimeException("you must set the primary key of " + claxx.getSimpleName()
                        + " (@PrimaryKey, or a field named _id or id)");
            }
            table.key = byName;
            table.keyAssign = AssignType.BY_MYSELF;
        }
        tables.put(claxx, table);
        return table;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || Date.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class || Serializable.class.isAssignableFrom(type)) {
            return "BLOB";
        }
        return null;
    }

    private void ensureTable(SQLiteDatabase db, EntityTable table) {
        if (table.checked) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table.name)).append(" (");
        for (int i = 0; i < table.columns.size(); i++) {
            Column column = table.columns.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(quote(column.name)).append(' ').append(column.sqlType);
            if (column == table.key) {
                sql.append(table.keyAssign == AssignType.AUTO_INCREMENT && "INTEGER".equals(column.sqlType)
                        ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        sql.append(')');
        db.execSQL(sql.toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table.name) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        }
        for (Column column : table.columns) {
            if (!existing.contains(column.name)) {
                db.execSQL("ALTER TABLE " + quote(table.name) + " ADD COLUMN " + quote(column.name) + " " + column.sqlType);
            }
        }
        table.checked = true;
    }

    private static boolean tableExists(SQLiteDatabase db, String name) {
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?", new String[]{name})) {
            return cursor.moveToFirst();
        }
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static boolean isUnassigned(Object key) {
        return key == null || (key instanceof Number && ((Number) key).longValue() <= 0);
    }

    private static void setKey(Field field, Object entity, long rowId) {
        Class<?> type = field.getType();
        Object value;
        if (type == int.class || type == Integer.class) {
            value = (int) rowId;
        } else if (type == long.class || type == Long.class) {
            value = rowId;
        } else if (type == short.class || type == Short.class) {
            value = (short) rowId;
        } else if (type == String.class) {
            value = String.valueOf(rowId);
        } else {
            return;
        }
        set(field, entity, value);
    }

    private static Object toSqlValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        return value;
    }

    private static void put(ContentValues values, Column column, Object value) {
        String name = column.name;
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof String || value instanceof Character) {
            values.put(name, value.toString());
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(name, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Float) {
            values.put(name, (Float) value);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(name, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else {
            values.put(name, serialize(value));
        }
    }

    private static Object read(Cursor cursor, int index, Column column) {
        Class<?> type = column.field.getType();
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (Date.class.isAssignableFrom(type)) {
            return new Date(cursor.getLong(index));
        }
        if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        return deserialize(cursor.getBlob(index));
    }

    private static byte[] serialize(Object value) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void set(Field field, Object entity, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            field.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> T newInstance(Class<T> claxx) {
        try {
            Constructor<T> constructor = claxx.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("can't create " + claxx.getName(), e);
        }
    }
}
