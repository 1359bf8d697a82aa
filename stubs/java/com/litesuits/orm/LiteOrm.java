// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: stores objects in SQLite, one
// table per class and one column per field, with values passed as parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table here is only created, never altered, so a field added to a class later gets no column in
 * a table already on disk; the library adds missing columns when it checks a table. Columns are
 * named after the fields themselves, while the library also heeds its column annotation.
 */
public class LiteOrm {
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, EntityTable> tables = new HashMap<>();

    private LiteOrm(Context context, String name) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are made when a class is first used
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** Returns the new row's id, or -1 when the insert breaks a constraint. */
    public long insert(Object entity, ConflictAlgorithm conflictAlgorithm) {
        EntityTable table = table(entity.getClass());
        try {
            return helper.getWritableDatabase().insertWithOnConflict(table.name, null, table.values(entity),
                    conflictAlgorithm.getAlgorithm());
        } catch (SQLiteConstraintException e) {
            return -1;
        }
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = table(builder.getQueryClass());
        ArrayList<T> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(table.name, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(builder.getQueryClass().cast(table.read(cursor)));
            }
        }
        return list;
    }

    /** Returns the number of rows deleted. */
    public <T> int deleteAll(Class<T> clazz) {
        return helper.getWritableDatabase().delete(table(clazz).name, "1", null);
    }

    private synchronized EntityTable table(Class<?> clazz) {
        EntityTable table = tables.get(clazz);
        if (table == null) {
            table = new EntityTable(clazz);
            helper.getWritableDatabase().execSQL(table.createSql());
            tables.put(clazz, table);
        }
        return table;
    }

    /** The table of one class: its name and the fields stored as columns. */
    private static class EntityTable {
        final Class<?> clazz;
        final String name;
        final List<Field> fields = new ArrayList<>();

        EntityTable(Class<?> clazz) {
            this.clazz = clazz;
            Table table = clazz.getAnnotation(Table.class);
            name = table != null ? table.value() : clazz.getName().replace('.', '_');
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                sql.append(i == 0 ? "" : ", ").append('"').append(field.getName()).append("\" ")
                        .append(sqlType(field.getType()));
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    sql.append(" PRIMARY KEY");
                }
            }
            return sql.append(')').toString();
        }

        ContentValues values(Object entity) {
            ContentValues values = new ContentValues();
            try {
                for (Field field : fields) {
                    Object value = field.get(entity);
                    String column = field.getName();
                    if (value == null) {
                        values.putNull(column);
                    } else if (value instanceof Boolean) {
                        values.put(column, (Boolean) value ? 1 : 0);
                    } else if (value instanceof Float || value instanceof Double) {
                        values.put(column, ((Number) value).doubleValue());
                    } else if (value instanceof Number) {
                        values.put(column, ((Number) value).longValue());
                    } else {
                        values.put(column, (String) value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return values;
        }

        Object read(Cursor cursor) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object entity = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || (cursor.isNull(index) && !field.getType().isPrimitive())) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(entity, cursor.getInt(index) != 0);
                    } else if (type == float.class || type == Float.class) {
                        field.set(entity, cursor.getFloat(index));
                    } else if (type == double.class || type == Double.class) {
                        field.set(entity, cursor.getDouble(index));
                    } else {
                        field.set(entity, cursor.getString(index));
                    }
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + clazz.getName() + " from a row", e);
            }
        }

        private static String sqlType(Class<?> type) {
            if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == boolean.class || type == Boolean.class) {
                return "INTEGER";
            }
            if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                return "REAL";
            }
            if (type == String.class) {
                return "TEXT";
            }
            // Other field types throw here, where the library can store more of them, such as
            // serializable objects.
            throw new IllegalArgumentException("LiteOrm stand-in cannot store a field of type " + type.getName());
        }
    }
}
