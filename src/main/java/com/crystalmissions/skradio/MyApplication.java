/*
 * Starts the app: publishes itself as the static instance and in AppContext, opens the database
 * helper, and inserts the built-in stations when radio_sources is empty. Other classes reach the
 * database through instance.
 */
package com.crystalmissions.skradio;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;

import app.radio.RadioSource;
import database.DatabaseHelper;
import runtime.AppContext;

/**
 * The Application: opens the database and seeds the built-in stations on the first run.
 */
public final class MyApplication extends Application {

    public static MyApplication instance;

    private DatabaseHelper database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.context = this;
        database = new DatabaseHelper(this);
        // The check counts rows rather than using a first-run flag, so a database left with no
        // sources is seeded again on the next start.
        if (DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "radio_sources") == 0) {
            RadioSource.companion.insertDefaultSources();
        }
    }

    public final DatabaseHelper getDatabase() {
        return database;
    }

    public static final class Companion {

        private Companion() {
        }

        public static Context getContext() {
            return instance;
        }
    }
}
