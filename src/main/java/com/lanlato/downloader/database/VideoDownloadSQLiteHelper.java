/*
 * Creates the SQLite file for download tasks; SQLiteOpenHelper opens it on the first database
 * request and runs onCreate only when the file is new.
 */
package com.lanlato.downloader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the downloader's database, whose one table video_download_info holds a row per task
 * (VideoDownloadDatabaseHelper reads and writes it).
 */
public class VideoDownloadSQLiteHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "video_download.db";

    public VideoDownloadSQLiteHelper(Context context) {
        // Version 1 with the default cursor factory; a higher number here makes SQLiteOpenHelper
        // call onUpgrade on files already installed instead of onCreate.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id values from being reused after rows are deleted; every other
        // column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS video_download_info ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, video_url TEXT, group_id TEXT, mime_type TEXT,"
                + " download_time BIGINT, percent REAL, task_state INTEGER, video_type INTEGER,"
                + " cached_length BIGINT, total_length BIGINT, cached_ts INTEGER, total_ts INTEGER,"
                + " completed INTEGER, file_name TEXT, file_path TEXT, cover_url TEXT, cover_path TEXT,"
                + " name TEXT, private_file TEXT, source_url TEXT, quality TEXT, suffix TEXT,"
                + " video_length BIGINT, newfile INTEGER, estimate_Size BIGINT, speed TEXT,"
                + " update_time TEXT, header TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
