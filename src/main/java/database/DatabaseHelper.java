/*
 * Wraps SQLite for the app: onCreate builds the radio_sources, genres, radio_genres and streams
 * tables at schema version 1. The load, update and insert methods serve any DbEntity by its table
 * name, id column and content values, using the entity's radio source id as the row id. Every read
 * goes through one private query that copies each column of each row into a HashMap as text, so
 * callers parse numbers and dates themselves.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.DbEntity;

/**
 * Opens the app's database; its schema is onCreate. Every row is read back as a map of column
 * name to the column's text, or null.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "radio.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Flag columns are integers that default to 0, except is_recommendable, which defaults to
        // 1, so a row inserted without that column counts as recommendable.
        db.execSQL("CREATE TABLE radio_sources ("
                + "id_radio_source INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, url_hq TEXT, url_lq TEXT, website TEXT, description TEXT, news TEXT, news_link TEXT, "
                + "favourite INTEGER NOT NULL DEFAULT 0, listening_position INTEGER NOT NULL DEFAULT 0, "
                + "recommended INTEGER NOT NULL DEFAULT 0, recommended_position INTEGER NOT NULL DEFAULT 0, "
                + "is_own INTEGER NOT NULL DEFAULT 0, favourite_order INTEGER NOT NULL DEFAULT 0, uuid TEXT, "
                + "has_logo INTEGER NOT NULL DEFAULT 0, is_ad_free INTEGER NOT NULL DEFAULT 0, "
                + "is_hide_stream INTEGER NOT NULL DEFAULT 0, is_approved INTEGER NOT NULL DEFAULT 0, "
                + "is_recommendable INTEGER NOT NULL DEFAULT 1, date_last_updated TEXT)");
        db.execSQL("CREATE TABLE genres (id_genre INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        // radio_genres has no key, so the same source and genre pair can be stored twice.
        db.execSQL("CREATE TABLE radio_genres (id_radio_source INTEGER NOT NULL, id_genre INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE streams (id_stream INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id_radio_source INTEGER, id_owner INTEGER, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<HashMap<String, String>> queryRows(String table, String where, String[] args, String orderBy) {
        return query(false, table, where, args, orderBy);
    }

    public List<HashMap<String, String>> queryDistinctRows(String table, String where, String[] args, String orderBy) {
        return query(true, table, where, args, orderBy);
    }

    /**
     * The row whose id column holds the entity's id, or an empty map when there is none.
     */
    public HashMap<String, String> loadRow(DbEntity entity) {
        List<HashMap<String, String>> rows = queryRows(entity.getTableName(), entity.getIdColumnName() + " = ?",
                new String[]{String.valueOf(entity.getRadioSourceId())}, null);
        // Callers get an empty map, never null, when no row matches; if several rows match, only
        // the first is used.
        return rows.isEmpty() ? new HashMap<>() : rows.get(0);
    }

    public void update(DbEntity entity) {
        // Rows are matched on the entity's id column, so an entity whose id has no row changes
        // nothing.
        getWritableDatabase().update(entity.getTableName(), entity.toContentValues(), entity.getIdColumnName() + " = ?",
                new String[]{String.valueOf(entity.getRadioSourceId())});
    }

    /**
     * Inserts every entity in one transaction and gives each one its new row id.
     */
    public List<DbEntity> insertAll(List<DbEntity> entities) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (DbEntity entity : entities) {
                // insertOrThrow returns the new row id as a long, which is narrowed to int and
                // written back into the entity. A failed insert throws before
                // setTransactionSuccessful, so endTransaction rolls back every insert of the
                // batch.
                entity.setRadioSourceId((int) db.insertOrThrow(entity.getTableName(), null, entity.toContentValues()));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The same list comes back, now holding the assigned ids.
        return entities;
    }

    private List<HashMap<String, String>> query(boolean distinct, String table, String where, String[] args, String orderBy) {
        List<HashMap<String, String>> rows = new ArrayList<>();
        // A null column array selects every column; try-with-resources closes the cursor even when
        // reading throws.
        try (Cursor cursor = getReadableDatabase().query(distinct, table, null, where, args, null, null, orderBy, null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // NULL columns come back as null and numbers as their text form.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
