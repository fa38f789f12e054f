package com.velratix.video.db

import androidx.core.bk1
import androidx.core.sn1
import androidx.core.tf0
import androidx.core.w1
import androidx.core.w8

abstract class AppDatabase : bk1() {

    abstract fun getHistoryDao(): w8
    abstract fun getCollectionDao(): tf0
    abstract fun getSearchHistoryDao(): sn1


    companion object{

        /**
         * Created on the first call and reused afterwards, so every caller shares one database
         * built from the fixed file name below.
         */
        var INSTANCE: AppDatabase? = null
        fun getInstance(): AppDatabase {

            if (INSTANCE == null) {

                val builder = w1.www(AppDatabase::class.java, "jinri.db")
                builder.wwwwwwww = true
                builder.wwwwwwwww = false
                builder.wwwwwwwwww = true
                // The built instance is cast to this class before caching. Later calls return it
                // without rebuilding.
                INSTANCE = builder.ww() as AppDatabase
            }
            return INSTANCE as AppDatabase
        }
    }

}
