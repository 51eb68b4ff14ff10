package model;

import android.content.ContentValues;

/**
 * An entity that DatabaseHelper can load, insert and update as one row of its table.
 */
public interface DbEntity {

    String getTableName();

    String getIdColumnName();

    int getRadioSourceId();

    void setRadioSourceId(int value);

    ContentValues toContentValues();
}
