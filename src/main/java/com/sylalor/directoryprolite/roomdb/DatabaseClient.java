package com.sylalor.directoryprolite.roomdb;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens the bookmark database once per application. Callers query on the main thread, so main
 * thread queries are allowed; a schema change without a migration rebuilds the database (the rows
 * are local copies: bookmarks and mirrored server favourites).
 */
public class DatabaseClient {

    private static final String DATABASE_NAME = "duabookmark.db";
    private static DatabaseClient instance;

    private final Context appContext;
    private final AppDataBase appDatabase;

    private DatabaseClient(Context appContext) {
        this.appContext = appContext;
        appDatabase = Room.databaseBuilder(appContext, AppDataBase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /** The client of this application (a new application, as under test, gets its own). */
    public static synchronized DatabaseClient getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseClient(appContext);
        }
        return instance;
    }

    public AppDataBase getAppDatabase() {
        return appDatabase;
    }

    public static AppDataBase getAppDateBase(Context context) {
        return getInstance(context).getAppDatabase();
    }
}
