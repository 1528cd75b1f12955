// Stand-in for LitePal (org.litepal), which no registry serves here: one SQLite table per model class,
// named after the class, with an id and one TEXT column per String field (the only type the models use).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static synchronized void initialize(Context context) {
        db = null;
        LitePal.context = context.getApplicationContext();
    }

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(db(), table(modelClass));
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return find(modelClass, null);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery(value);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db().delete(table(modelClass), conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }

    /** Used by LitePalSupport.save(). */
    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) values.put(f.getName(), (String) f.get(model));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return db().insert(table(model.getClass()), null, values);
    }

    static <T> List<T> find(Class<T> modelClass, String limit) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db().query(table(modelClass), null, null, null, null, null, "id", limit)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : columns(modelClass)) f.set(model, c.getString(c.getColumnIndexOrThrow(f.getName())));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static synchronized SQLiteDatabase db() {
        // The file name is fixed and tables are never altered, while LitePal takes name and
        // version from litepal.xml and upgrades tables to match the models.
        if (db == null) db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        return db;
    }

    private static String table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) sql.append(", ").append(f.getName()).append(" TEXT");
        db().execSQL(sql.append(")").toString());
        return modelClass.getSimpleName();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                // Fields of other types are skipped, though LitePal also maps numbers, booleans
                // and dates.
                if (f.getType() == String.class && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }
}
