package androidx.core;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanlato.base.BaseApplication;

/**
 * Static helpers that the app calls under this name. Written here: wwwww, which joins a message
 * and a value (the app's DataBinderMapperImpl builds its bad-tag messages with it), and www, Room's
 * database builder on the application's context (the app's database code calls it for jinri.db).
 */
public class w1 {
    public static String wwwww(String message, Object value) {
        return message + value;
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> www(Class<T> klass, String name) {
        return Room.databaseBuilder(BaseApplication.instance, klass, name);
    }
}
