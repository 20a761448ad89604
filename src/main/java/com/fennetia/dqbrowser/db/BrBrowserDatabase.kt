/*
 * Declares the Room database at schema version 1 over five entity tables. Each abstract getter
 * returns one data-access object, and Room generates its implementation.
 */
package com.fennetia.dqbrowser.db

import app.model.BookRecord
import app.model.CachedImage
import app.model.HistoryRecord
import app.model.SettingRecord
import app.model.TextRecord
import app.webdata.BookMarkDeleteDao
import app.webdata.CardInfoDao
import app.webdata.RecommendDao
import app.webdata.WebDao
import app.webdata.WebHistoryDao

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        CachedImage::class, SettingRecord::class, TextRecord::class, BookRecord::class
        , HistoryRecord::class
    ],
    version = 1, exportSchema = false
)
abstract class BrBrowserDatabase : RoomDatabase() {
    abstract fun getWebBookMarkDao(): WebDao
    abstract fun getCardInfoDao(): CardInfoDao
    abstract fun getRecommendWebSitDao(): RecommendDao
    abstract fun getIndexWebSitDao(): BookMarkDeleteDao
    abstract fun getWebHistoryDao(): WebHistoryDao

    companion object {
        @JvmField
        @Volatile
        var instance: BrBrowserDatabase? = null
    }
}
