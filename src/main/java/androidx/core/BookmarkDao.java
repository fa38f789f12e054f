package androidx.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 书签表;
 */
public final class BookmarkDao implements BookmarkDaoApi {
   public final bk1 __db;

   public final r00<BookmarkBean> __insertionAdapterOfBookmarkBean;

   public final nq1 __preparedStmtOfDeleteById;

   public BookmarkDao(final bk1 __db) {
      this.__db = __db;
      this.__insertionAdapterOfBookmarkBean = new r00(__db) {
         @Override
         public void wwwww(final ay1 statement, final Object item) {
            final BookmarkBean entity = (BookmarkBean) item;
            // Positions are 1-based and follow the column order in the INSERT text. Nullable
            // strings take a separate call when null.
            statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1, entity.id);
            if(entity.thumb == null) {
               statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2);
            } else {
               statement.wwwwwwwwwwwwwwwwww(2, entity.thumb);
            }
            if(entity.title == null) {
               statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(3);
            } else {
               statement.wwwwwwwwwwwwwwwwww(3, entity.title);
            }
            if(entity.classa == null) {
               statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(4);
            } else {
               statement.wwwwwwwwwwwwwwwwww(4, entity.classa);
            }
            statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(5, entity.year);
            statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, entity.time);
            if(entity.area == null) {
               statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(7);
            } else {
               statement.wwwwwwwwwwwwwwwwww(7, entity.area);
            }
         }

         @Override
         public String www() {
            // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing.
            // The placeholder order fixes bind positions 1 to 7 used above.
            return "INSERT OR REPLACE INTO `BookmarkBean` (`id`,`thumb`,`title`,`classa`,`year`,`time`,`area`) VALUES (?,?,?,?,?,?,?)";
         }
      };
      this.__preparedStmtOfDeleteById = new nq1(__db) {
         @Override
         public String www() {
            // An id with no matching row deletes nothing.
            final String _query = "DELETE  FROM BookmarkBean where id=?";
            return _query;
         }
      };
   }

   @Override
   public List<BookmarkBean> queryPage(final int size, final int offset) {
      // Pages oldest first by time. For example, size 20 with offset 40 returns rows 41 to 60.
      final String _sql = "select * from BookmarkBean ORDER BY time ASC  limit ? offset ? ";
      // The 2 is the number of ? placeholders in the query.
      final dk1 _statement = dk1.wwwwwwww(_sql, 2);
      int _argIndex = 1;
      _statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(_argIndex, size);
      _argIndex = 2;
      _statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(_argIndex, offset);
      __db.ww();
      final Cursor _cursor = kn.ww(__db, _statement, false, null);
      try {
         final int _cursorIndexOfId = tm.w(_cursor, "id");
         final int _cursorIndexOfThumb = tm.w(_cursor, "thumb");
         final int _cursorIndexOfTitle = tm.w(_cursor, "title");
         final int _cursorIndexOfClassa = tm.w(_cursor, "classa");
         final int _cursorIndexOfYear = tm.w(_cursor, "year");
         final int _cursorIndexOfTime = tm.w(_cursor, "time");
         final int _cursorIndexOfArea = tm.w(_cursor, "area");
         // The list is presized to the row count.
         final List<BookmarkBean> _result = new ArrayList<BookmarkBean>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final BookmarkBean _item;
            _item = new BookmarkBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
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
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public void deleteById(final int vId) {
      __db.ww();
      final ay1 _stmt = __preparedStmtOfDeleteById.w();
      int _argIndex = 1;
      _stmt.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(_argIndex, vId);
      // The try/finally pairs the calls before it with the call in finally, so that call runs even
      // when the delete throws. The call inside try runs only after the delete returns.
      __db.w();
      __db.wwwwwwwww();
      try {
         _stmt.wwwwwwwwwwwwwwwwwwwwww();
         __db.wwwwwwwwwwwwww();
      } finally {
         __db.wwwwwwwwww();
         // Hands the shared statement back so it can be reused.
         if (_stmt == __preparedStmtOfDeleteById.www) {
            __preparedStmtOfDeleteById.w.set(false);
         }
      }
   }

   @Override
   public void insert(final BookmarkBean vBookmarkBean) {
      __db.ww();
      __db.w();
      __db.wwwwwwwww();
      try {
         // Same pairing as in deleteById: the finally call always runs, while the call after this
         // one runs only if the insert returns.
         __insertionAdapterOfBookmarkBean.wwwwww(vBookmarkBean);
         __db.wwwwwwwwwwwwww();
      } finally {
         __db.wwwwwwwwww();
      }
   }

   @Override
   public BookmarkBean findById(final int vId) {
      final String _sql = "select * from BookmarkBean where id=? ";
      final dk1 _statement = dk1.wwwwwwww(_sql, 1);
      int _argIndex = 1;
      _statement.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(_argIndex, vId);
      __db.ww();
      final Cursor _cursor = kn.ww(__db, _statement, false, null);
      try {
         final int _cursorIndexOfId = tm.w(_cursor, "id");
         final int _cursorIndexOfThumb = tm.w(_cursor, "thumb");
         final int _cursorIndexOfTitle = tm.w(_cursor, "title");
         final int _cursorIndexOfClassa = tm.w(_cursor, "classa");
         final int _cursorIndexOfYear = tm.w(_cursor, "year");
         final int _cursorIndexOfTime = tm.w(_cursor, "time");
         final int _cursorIndexOfArea = tm.w(_cursor, "area");
         final BookmarkBean _result;
         // Only the first row is read, and no match returns null.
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
