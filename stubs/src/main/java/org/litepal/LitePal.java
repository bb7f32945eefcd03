// Stand-in for LitePal: stores model objects in SQLite (one table per class, columns from the fields).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class LitePal {
    /**
     * The database file name is fixed here, while LitePal reads the database name and version from
     * litepal.xml.
     */
    static final String DB_NAME = "litepal.db";

    private static SQLiteDatabase db;
    private static final Set<Class<?>> readyTables = new HashSet<>();

    /**
     * Unlike LitePal, which only stores the context, this stub also closes its open database and
     * forgets the checked tables when a different application context arrives, so the next call
     * reopens the file under the new context.
     */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (LitePalApplication.sContext != app && db != null) {
            db.close();
            db = null;
            readyTables.clear();
        }
        LitePalApplication.sContext = app;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, new String[0]);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return countWhere(modelClass, new String[0]);
    }

    /** Deletes the rows matching conditions ({"col = ? and ...", args...}), or all rows when none are given. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase d = table(modelClass);
        return d.delete(quote(tableName(modelClass)), selection(conditions), selectionArgs(conditions));
    }

    // ---------------------------------------------------------------- internals

    public static synchronized int delete(Class<?> modelClass, long id) {
        // Only this row is removed; LitePal's delete also removes the data of associated models.
        return table(modelClass).delete(quote(tableName(modelClass)), "id = ?", new String[]{String.valueOf(id)});
    }

    static synchronized int countWhere(Class<?> modelClass, String[] conditions) {
        SQLiteDatabase d = table(modelClass);
        String where = selection(conditions);
        try (Cursor c = d.rawQuery("SELECT COUNT(*) FROM " + quote(tableName(modelClass))
                + (where == null ? "" : " WHERE " + where), selectionArgs(conditions))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase d = table(modelClass);
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Field idField = idField(modelClass);
        // Rows come back sorted by id, an order LitePal adds only when one is asked for.
        try (Cursor c = d.query(quote(tableName(modelClass)), null, selection(conditions), selectionArgs(conditions),
                null, null, "id")) {
            while (c.moveToNext()) {
                T obj = newInstance(modelClass);
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0) {
                        f.set(obj, read(c, i, f.getType()));
                    }
                }
                if (idField != null) {
                    setNumber(idField, obj, id);
                }
                if (obj instanceof LitePalSupport) {
                    Field base = LitePalSupport.class.getDeclaredField("baseObjId");
                    base.setAccessible(true);
                    base.setLong(obj, id);
                }
                result.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("LitePal: cannot load " + modelClass.getName(), e);
        }
        return result;
    }

    /** Inserts (id 0) or updates the row; returns the row id, or -1 when the database refused it. */
    public static synchronized long saveRow(LitePalSupport model, long id) {
        Class<?> cls = model.getClass();
        SQLiteDatabase d = table(cls);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(cls)) {
                put(values, f.getName(), f.get(model));
            }
            if (id > 0) {
                if (values.size() > 0) d.update(quote(tableName(cls)), values, "id = ?", new String[]{String.valueOf(id)});
            } else {
                id = d.insertOrThrow(quote(tableName(cls)), "id", values);
            }
            Field idField = idField(cls);
            if (idField != null) {
                setNumber(idField, model, id);
            }
            return id;
        } catch (SQLException e) {
            return -1;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static SQLiteDatabase database() {
        if (db == null || !db.isOpen()) {
            Context ctx = LitePalApplication.getContext();
            File file = ctx.getDatabasePath(DB_NAME);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            readyTables.clear();
        }
        return db;
    }

    /** Opens the database and makes sure the model's table and columns exist. */
    private static SQLiteDatabase table(Class<?> cls) {
        SQLiteDatabase d = database();
        if (readyTables.contains(cls)) {
            return d;
        }
        String table = quote(tableName(cls));
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        List<Field> fields = columns(cls);
        for (Field f : fields) {
            sql.append(", ").append(columnDef(f, true));
        }
        d.execSQL(sql.append(")").toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = d.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
            }
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase())) {
                d.execSQL("ALTER TABLE " + table + " ADD COLUMN " + columnDef(f, false));
            }
        }
        readyTables.add(cls);
        return d;
    }

    private static String columnDef(Field f, boolean withUnique) {
        StringBuilder def = new StringBuilder(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        Column col = f.getAnnotation(Column.class);
        if (col != null) {
            if (withUnique && col.unique()) {
                def.append(" UNIQUE");
            }
            if (!col.nullable() && withUnique) {
                def.append(" NOT NULL");
            }
            if (!col.defaultValue().isEmpty()) {
                def.append(" DEFAULT '").append(col.defaultValue().replace("'", "''")).append('\'');
            }
        }
        return def.toString();
    }

    static String tableName(Class<?> cls) {
        return cls.getSimpleName();
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    /** The field named id (any case) of an int/long type maps to the primary key, as in LitePal. */
    private static Field idField(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())
                        && (t == int.class || t == long.class || t == Integer.class || t == Long.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.getName().equalsIgnoreCase("id") || sqlType(f.getType()) == null) {
                    continue;
                }
                Column col = f.getAnnotation(Column.class);
                if (col != null && col.ignore()) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static void put(ContentValues v, String k, Object o) {
        if (o == null) return; // null fields are left to the column default
        if (o instanceof String) v.put(k, (String) o);
        else if (o instanceof Boolean) v.put(k, (Boolean) o ? 1 : 0);
        else if (o instanceof Integer || o instanceof Short || o instanceof Byte) v.put(k, ((Number) o).intValue());
        else if (o instanceof Long) v.put(k, (Long) o);
        else if (o instanceof Float || o instanceof Double) v.put(k, ((Number) o).doubleValue());
        else if (o instanceof Character) v.put(k, o.toString());
        else if (o instanceof Date) v.put(k, ((Date) o).getTime());
        else if (o instanceof byte[]) v.put(k, (byte[]) o);
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        boolean isNull = c.isNull(i);
        if (t == String.class) return isNull ? null : c.getString(i);
        if (t == boolean.class) return !isNull && c.getInt(i) != 0;
        if (t == Boolean.class) return isNull ? null : c.getInt(i) != 0;
        if (t == int.class) return isNull ? 0 : c.getInt(i);
        if (t == Integer.class) return isNull ? null : c.getInt(i);
        if (t == long.class) return isNull ? 0L : c.getLong(i);
        if (t == Long.class) return isNull ? null : c.getLong(i);
        if (t == short.class) return isNull ? (short) 0 : c.getShort(i);
        if (t == Short.class) return isNull ? null : c.getShort(i);
        if (t == byte.class) return isNull ? (byte) 0 : (byte) c.getInt(i);
        if (t == Byte.class) return isNull ? null : (byte) c.getInt(i);
        if (t == float.class) return isNull ? 0f : c.getFloat(i);
        if (t == Float.class) return isNull ? null : c.getFloat(i);
        if (t == double.class) return isNull ? 0d : c.getDouble(i);
        if (t == Double.class) return isNull ? null : c.getDouble(i);
        if (t == char.class) return isNull || c.getString(i).isEmpty() ? '\0' : c.getString(i).charAt(0);
        if (t == Character.class) return isNull || c.getString(i).isEmpty() ? null : c.getString(i).charAt(0);
        if (t == Date.class) return isNull ? null : new Date(c.getLong(i));
        if (t == byte[].class) return isNull ? null : c.getBlob(i);
        return null;
    }

    private static void setNumber(Field f, Object obj, long id) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) f.set(obj, (int) id);
        else f.set(obj, id);
    }

    /** Builds an object as LitePal does: the no-argument constructor, else the shortest one with default arguments. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : cls.getDeclaredConstructors()) {
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        if (best == null) throw new InstantiationException(cls.getName());
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == boolean.class) args[i] = false;
            else if (t == char.class) args[i] = '\0';
            else if (t == long.class) args[i] = 0L;
            else if (t == float.class) args[i] = 0f;
            else if (t == double.class) args[i] = 0d;
            else if (t == short.class) args[i] = (short) 0;
            else if (t == byte.class) args[i] = (byte) 0;
            else if (t == int.class) args[i] = 0;
        }
        return (T) best.newInstance(args);
    }

    private static String selection(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()
                ? null : conditions[0];
    }

    private static String[] selectionArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) return null;
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }
}
