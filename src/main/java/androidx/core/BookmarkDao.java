/*
 * Reads and writes bookmark rows in the BookmarkBean table through Room. The constructor builds
 * two reusable statements: an insert-or-replace adapter and a delete-by-id statement, which insert
 * and deleteById each run inside their own transaction. queryPage and findById instead acquire a
 * pooled query and bind its arguments. They map each cursor row onto a new BookmarkBean by column
 * name, then release the cursor and query in finally. Every method first asserts that no
 * suspending transaction is open, and the two write methods also assert they are off the main
 * thread.
 */
package androidx.core;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * 书签表;
 */
public final class BookmarkDao implements BookmarkDaoApi {
   /**
    * Database that owns both prepared statements and every transaction opened below.
    */
   public final RoomDatabase __db;

   /**
    * Writes a bean with INSERT OR REPLACE, so a bean that conflicts with an existing row on a
    * unique key replaces that row instead of failing.
    */
   public final EntityInsertionAdapter<BookmarkBean> __insertionAdapterOfBookmarkBean;

   /**
    * Shared delete statement; each use must acquire it and release it afterwards, as deleteById
    * does.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteById;

   public BookmarkDao(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfBookmarkBean = new EntityInsertionAdapter(__db) {
         @Override
         public void bind(final SupportSQLiteStatement statement, final Object item) {
            final BookmarkBean entity = (BookmarkBean) item;
            // Placeholder positions 1 to 7 follow the column list in createQuery, so a new column
            // needs both a binding here and a slot in that list.
            statement.bindLong(1, entity.id);
            // String fields go through bindNull when null, so a null field is stored as SQL NULL.
            if(entity.thumb == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.thumb);
            }
            if(entity.title == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.title);
            }
            if(entity.classa == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.classa);
            }
            // year and time are always bound with bindLong, so they can never be written as NULL.
            statement.bindLong(5, entity.year);
            statement.bindLong(6, entity.time);
            if(entity.area == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.area);
            }
         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `BookmarkBean` (`id`,`thumb`,`title`,`classa`,`year`,`time`,`area`) VALUES (?,?,?,?,?,?,?)";
         }
      };
      this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE  FROM BookmarkBean where id=?";
            return _query;
         }
      };
   }

   @Override
   public List<BookmarkBean> queryPage(final int size, final int offset) {
      // Pages rows by time, oldest first: with size 20 and offset 40 the query skips 40 rows and
      // returns rows 41 to 60, or fewer near the end.
      final String _sql = "select * from BookmarkBean ORDER BY time ASC  limit ? offset ? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, size);
      _argIndex = 2;
      _statement.bindLong(_argIndex, offset);
      __db.assertNotSuspendingTransaction();
      // The false and null arguments ask for no cursor copy and no cancellation signal, so this
      // cursor must be closed in finally.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Column positions are looked up once by name before the loop; a missing column throws
         // instead of reading the wrong data.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
         final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         final int _cursorIndexOfClassa = CursorUtil.getColumnIndexOrThrow(_cursor, "classa");
         final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
         final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
         // Sized from the row count; an empty page returns an empty list, never null.
         final List<BookmarkBean> _result = new ArrayList<BookmarkBean>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final BookmarkBean _item;
            _item = new BookmarkBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // Text columns are tested with isNull first, so a SQL NULL stays a null field.
            if(_cursor.isNull(_cursorIndexOfThumb)) {
               _item.thumb = null;
            } else {
               _item.thumb = _cursor.getString(_cursorIndexOfThumb);
            }
            if(_cursor.isNull(_cursorIndexOfTitle)) {
               _item.title = null;
            } else {
               _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if(_cursor.isNull(_cursorIndexOfClassa)) {
               _item.classa = null;
            } else {
               _item.classa = _cursor.getString(_cursorIndexOfClassa);
            }
            _item.year = _cursor.getInt(_cursorIndexOfYear);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if(_cursor.isNull(_cursorIndexOfArea)) {
               _item.area = null;
            } else {
               _item.area = _cursor.getString(_cursorIndexOfArea);
            }
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed and the query released to Room's pool even when mapping a row
         // throws.
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public void deleteById(final int vId) {
      __db.assertNotSuspendingTransaction();
      // Bound afresh on each call because the same statement object is reused across calls.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, vId);
      __db.assertNotMainThread();
      // The delete commits only if setTransactionSuccessful is reached; if executeUpdateDelete
      // throws, endTransaction rolls it back.
      __db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
         // Hands the shared statement back so it can be reused.
         __preparedStmtOfDeleteById.release(_stmt);
      }
   }

   @Override
   public void insert(final BookmarkBean vBookmarkBean) {
      __db.assertNotSuspendingTransaction();
      __db.assertNotMainThread();
      __db.beginTransaction();
      try {
         // The adapter binds the bean through bind above and runs the insert; the transaction
         // commits only if this returns without throwing.
         __insertionAdapterOfBookmarkBean.insert(vBookmarkBean);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public BookmarkBean findById(final int vId) {
      // Looks up one id; if several rows matched, only the first is read.
      final String _sql = "select * from BookmarkBean where id=? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, vId);
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
         final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         final int _cursorIndexOfClassa = CursorUtil.getColumnIndexOrThrow(_cursor, "classa");
         final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
         final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
         final BookmarkBean _result;
         // No matching row leaves the result null, so callers must handle a missing bookmark.
         if(_cursor.moveToFirst()) {
            _result = new BookmarkBean();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if(_cursor.isNull(_cursorIndexOfThumb)) {
               _result.thumb = null;
            } else {
               _result.thumb = _cursor.getString(_cursorIndexOfThumb);
            }
            if(_cursor.isNull(_cursorIndexOfTitle)) {
               _result.title = null;
            } else {
               _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if(_cursor.isNull(_cursorIndexOfClassa)) {
               _result.classa = null;
            } else {
               _result.classa = _cursor.getString(_cursorIndexOfClassa);
            }
            _result.year = _cursor.getInt(_cursorIndexOfYear);
            _result.time = _cursor.getLong(_cursorIndexOfTime);
            if(_cursor.isNull(_cursorIndexOfArea)) {
               _result.area = null;
            } else {
               _result.area = _cursor.getString(_cursorIndexOfArea);
            }
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
