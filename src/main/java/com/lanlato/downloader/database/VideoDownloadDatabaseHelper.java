/*
 * Persists download tasks as rows of the SQLite table video_download_info, keyed in practice by
 * video URL, through the VideoDownloadSQLiteHelper built in the constructor. saveTask is the write
 * entry point: it inserts a new row with insertTask when the item is not yet saved and no row with
 * its URL exists, and otherwise updates the matching rows by URL. queryTasks reads rows back into
 * VideoTaskItem objects, converting the text-encoded columns (private_file, speed, update_time,
 * header) back into field types. Exceptions are caught and swallowed, so failures show up only as
 * a null result or an unchanged table.
 */
package com.lanlato.downloader.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lanlato.downloader.model.VideoTaskItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoDownloadDatabaseHelper {

    public VideoDownloadSQLiteHelper mSqLiteHelper;

    public VideoDownloadDatabaseHelper(Context context) {
        // With a null context mSqLiteHelper stays null; queryTasks then returns null because the
        // resulting exception is caught.
        if (context == null) {
            return;
        }
        mSqLiteHelper = new VideoDownloadSQLiteHelper(context);
    }

    /**
     * Returns null if the database cannot be opened or reading throws, an empty list when no row
     * matches, and otherwise one item per row in orderBy order; selection and selectionArgs go
     * straight to SQLiteDatabase.query.
     */
    public List<VideoTaskItem> queryTasks(String selection, String[] selectionArgs, String orderBy, int offset, int count) {
        SQLiteDatabase db = null;
        try {
            db = mSqLiteHelper.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (db == null) {
            return null;
        }
        List<VideoTaskItem> list = new ArrayList<>();

        Cursor cursor = null;
        // The default order puts the most recently inserted rows (highest _id) first.
        orderBy = TextUtils.isEmpty(orderBy) ? "_id DESC " : orderBy;
        // A count below 0 means no LIMIT and ignores offset; otherwise SQLite's "offset,count"
        // form is used, e.g. offset 20 and count 10 give "20,10": skip 20 rows, return up to 10.
        String limitStr = count > -1 ? offset + "," + count : null;
        try {
            cursor = db.query("video_download_info", null, selection, selectionArgs, null, null, orderBy, limitStr);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    VideoTaskItem item = new VideoTaskItem(cursor.getString(cursor.getColumnIndex("video_url")));
                    item.groupId = cursor.getString(cursor.getColumnIndex("group_id"));
                    item.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    item.downloadTime = cursor.getLong(cursor.getColumnIndex("download_time"));
                    item.percent = cursor.getFloat(cursor.getColumnIndex("percent"));
                    item.taskState = cursor.getInt(cursor.getColumnIndex("task_state"));
                    item.videoType = cursor.getInt(cursor.getColumnIndex("video_type"));
                    item.downloadSize = cursor.getLong(cursor.getColumnIndex("cached_length"));
                    item.totalSize = cursor.getLong(cursor.getColumnIndex("total_length"));
                    item.cachedTs = cursor.getInt(cursor.getColumnIndex("cached_ts"));
                    item.totalTs = cursor.getInt(cursor.getColumnIndex("total_ts"));
                    // completed is written as a Boolean, which SQLite stores as 1 or 0, so only 1
                    // reads back as true.
                    item.completed = cursor.getInt(cursor.getColumnIndex("completed")) == 1;
                    item.fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                    item.filePath = cursor.getString(cursor.getColumnIndex("file_path"));
                    item.coverUrl = cursor.getString(cursor.getColumnIndex("cover_url"));
                    item.coverPath = cursor.getString(cursor.getColumnIndex("cover_path"));
                    item.name = cursor.getString(cursor.getColumnIndex("name"));
                    // private_file holds the text "true" or "false" written by insertTask and
                    // saveTask; anything else, including null, reads as false.
                    item.privateFile = "true".equals(cursor.getString(cursor.getColumnIndex("private_file")));
                    item.sourceUrl = cursor.getString(cursor.getColumnIndex("source_url"));
                    item.quality = cursor.getString(cursor.getColumnIndex("quality"));
                    item.extension = cursor.getString(cursor.getColumnIndex("suffix"));
                    item.videoLength = cursor.getLong(cursor.getColumnIndex("video_length"));
                    item.newFile = cursor.getInt(cursor.getColumnIndex("newfile"));
                    item.estimateSize = cursor.getLong(cursor.getColumnIndex("estimate_Size"));

                    // speed is written as a float but read back as text and parsed; a null or
                    // unparsable value leaves item.speed at its initial value after printing the
                    // stack trace.
                    String speed = cursor.getString(cursor.getColumnIndex("speed"));
                    try {
                        item.speed = Float.parseFloat(speed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // update_time is stored as the decimal text of a long by both writers, so it
                    // is parsed back; a failure leaves updateTime untouched.
                    String updateTime = cursor.getString(cursor.getColumnIndex("update_time"));
                    try {
                        item.updateTime = Long.parseLong(updateTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String header = cursor.getString(cursor.getColumnIndex("header"));
                    // The header column holds a JSON object of strings. Malformed JSON leaves
                    // item.headers unset.
                    if (!TextUtils.isEmpty(header)) {
                        try {
                            Map<String, String> headerMap = JSON.parseObject(header, new TypeReference<Map<String, String>>() {
                            });
                            item.headers = headerMap;
                        } catch (Exception e) {

                        }
                    }
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure while reading rows discards the partial list and returns null, the same
            // result as an unopenable database.
            e.getMessage();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 插入一个新的下载记录
     */
    public final void insertTask(SQLiteDatabase db, VideoTaskItem item) {

        // If anything throws before setTransactionSuccessful, endTransaction in finally rolls the
        // insert back.
        db.beginTransaction(); // 手动设置开始事务
        try {
            ContentValues contentValues = new ContentValues();

            // file_name and file_path are not written here; they get values only from the update
            // branch of saveTask.
            contentValues.put("video_url", item.url);
            contentValues.put("mime_type", item.mimeType);
            contentValues.put("download_time", item.downloadTime);
            contentValues.put("percent", item.percent);
            contentValues.put("task_state", item.taskState);
            contentValues.put("video_type", item.videoType);
            contentValues.put("cached_length", item.downloadSize);
            contentValues.put("total_length", item.totalSize);
            contentValues.put("estimate_Size", item.estimateSize);
            contentValues.put("cached_ts", item.cachedTs);
            contentValues.put("total_ts", item.totalTs);
            contentValues.put("completed", item.completed);
            contentValues.put("cover_url", item.coverUrl);
            contentValues.put("cover_path", item.coverPath);
            contentValues.put("name", item.name);
            contentValues.put("private_file", item.privateFile + "");
            contentValues.put("speed", item.speed);
            contentValues.put("source_url", item.sourceUrl);
            contentValues.put("quality", item.quality);
            contentValues.put("suffix", item.extension);
            contentValues.put("video_length", item.videoLength);
            contentValues.put("newfile", item.newFile);
            // fastjson writes the Map as a JSON object, the form queryTasks parses back into
            // Map<String, String>.
            String headerStr = JSON.toJSONString(item.headers);
            contentValues.put("header", headerStr);
            contentValues.put("update_time", item.updateTime + "");

            contentValues.put("group_id", item.groupId);
            db.insert("video_download_info", null, contentValues);
            db.setTransactionSuccessful();  //设置事务成功，才能使事务生效
        } catch (Exception e) {
            e.getMessage();
        } finally {
            db.endTransaction(); //  关闭事务
            // Set in finally, so even a failed insert marks the item saved and sends later
            // saveTask calls to the update branch.
            item.saved = true;
        }
    }

    /**
     * 下载的记录是否存在
     */
    public final boolean taskExists(SQLiteDatabase db, VideoTaskItem item) {
        // Matches on exact video_url, where item.url + "" turns a null url into the text "null".
        // Returns true when the first matching row's first column is above zero, and false when
        // nothing matches or the query throws.
        long count = 0;
        Cursor cursor = null;
        try {
            cursor = db.query("video_download_info", null, "video_url = ?", new String[]{item.url + ""}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getLong(0);
                return count > 0;
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 保存下载信息
     */
    public void saveTask(VideoTaskItem item) {
        SQLiteDatabase db = mSqLiteHelper.getWritableDatabase();
        if (db == null) return;
        // Once item.saved is true the existence query is skipped; otherwise an existing row with
        // the same URL sends the item to the update branch instead of inserting a second row.
        if (!item.saved && !taskExists(db, item)) {
            insertTask(db, item);
        } else {
            // Every row sharing the URL is overwritten. video_url, download_time and quality are
            // never changed here, since only insertTask writes them.
            db.beginTransaction(); // 手动设置开始事务
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("mime_type", item.mimeType);
                contentValues.put("task_state", item.taskState);
                contentValues.put("video_type", item.videoType);
                contentValues.put("percent", item.percent);
                contentValues.put("cached_length", item.downloadSize);
                contentValues.put("total_length", item.totalSize);
                contentValues.put("estimate_Size", item.estimateSize);
                contentValues.put("cached_ts", item.cachedTs);
                contentValues.put("total_ts", item.totalTs);
                contentValues.put("completed", item.completed);
                contentValues.put("file_name", item.fileName);
                contentValues.put("file_path", item.filePath);
                contentValues.put("cover_url", item.coverUrl);
                contentValues.put("cover_path", item.coverPath);
                contentValues.put("name", item.name);
                contentValues.put("private_file", item.privateFile + "");
                contentValues.put("speed", item.speed);
                contentValues.put("source_url", item.sourceUrl);
                contentValues.put("suffix", item.extension);
                contentValues.put("video_length", item.videoLength);
                contentValues.put("newfile", item.newFile);
                String headerStr = JSON.toJSONString(item.headers);
                contentValues.put("header", headerStr);
                contentValues.put("update_time", item.updateTime + "");
                contentValues.put("group_id", item.groupId);
                db.update("video_download_info", contentValues, "video_url = ?", new String[]{item.url});
                db.setTransactionSuccessful();  //设置事务成功，才能使事务生效
            } catch (Exception e) {
                e.getMessage();
            } finally {
                db.endTransaction(); //  关闭事务
            }
        }
    }
}
