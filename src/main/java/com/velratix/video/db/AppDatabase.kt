/*
 * Room database that builds one shared instance the first time getInstance is called and reuses it
 * afterwards. It hands out three DAOs. Queries may run on the main thread.
 */
package com.velratix.video.db

import androidx.core.BookmarkDaoApi
import androidx.core.SegmentStore
import androidx.core.sn1
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanlato.base.BaseApplication

abstract class AppDatabase : RoomDatabase() {

    abstract fun getHistoryDao(): SegmentStore
    abstract fun getCollectionDao(): BookmarkDaoApi
    abstract fun getSearchHistoryDao(): sn1


    companion object{

        var INSTANCE: AppDatabase? = null
        @JvmStatic
        fun getInstance(): AppDatabase {

            if (INSTANCE == null) {

                val builder = Room.databaseBuilder(BaseApplication.instance, AppDatabase::class.java, "jinri.db")
                builder.allowMainThreadQueries()
                // If the schema changes without a migration, the tables are dropped and recreated,
                // so stored rows are lost.
                builder.fallbackToDestructiveMigration()
                INSTANCE = builder.build() as AppDatabase
            }
            return INSTANCE as AppDatabase
        }
    }

}
