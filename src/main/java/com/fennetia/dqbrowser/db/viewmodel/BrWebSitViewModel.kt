/*
 * Keeps the browser's recommended-site and index-site tables in Room and exposes them as LiveData.
 * The DAOs and LiveData holders are lazy, so the database is opened only on first use. Each write
 * is launched on Dispatchers.IO in viewModelScope and goes straight through the DAO's own
 * statements or insertion adapter inside an explicit transaction, so an exception ends it without
 * setTransactionSuccessful and the change is rolled back. Reads build a Room flow over one table,
 * which re-runs the query whenever that table changes and pushes each result into the matching
 * LiveData. updateWebSitStatus links the tables: turning a recommended site on copies it into the
 * index table, and turning it off deletes its index row by URL.
 */
package com.fennetia.dqbrowser.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import app.model.SettingRecord
import app.model.TextRecord
import app.webdata.BookMarkDao
import app.webdata.EntityListQuery
import app.webdata.RecommendWebSitDao
import db.BrBrowserDatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BrWebSitViewModel : ViewModel() {

    /**
     * Each method casts the lazy value to the concrete DAO class to reach its database, shared
     * statements and insertion adapter.
     */
    val webSitDao = lazy { BrBrowserDatabaseProvider.getDatabase().getRecommendWebSitDao() }
    val indexSitDao = lazy { BrBrowserDatabaseProvider.getDatabase().getIndexWebSitDao() }

    /**
     * Holds the latest BrIndexWebSit list collected by getIndexWebSit; observers read it through
     * the lazy's value.
     */
    val indexWebSitListLive = lazy { MutableLiveData<List<TextRecord>>() }

    /**
     * Holds the latest DqRecommendWebSit list collected by loadAllWebSitList.
     */
    val webSitListLive = lazy { MutableLiveData<List<SettingRecord>>() }

    fun updateWebSitStatus(webSit: SettingRecord, status: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Store the new status of the site through the DAO's shared update statement
            val webSitDaoImpl = webSitDao.value as RecommendWebSitDao
            val database = webSitDaoImpl.database
            // Room throws here if a suspending transaction is open on this thread, because the
            // blocking transaction calls below cannot run inside one.
            database.assertNotSuspendingTransaction()
            val statement = webSitDaoImpl.updateStatusStatement
            // The statement is shared by the DAO, so it is released in the outer finally even when
            // the update throws, letting later calls acquire it again.
            val sqLiteStatement = statement.acquire()
            // Parameter 1 takes the status as 1 or 0, so true binds 1L.
            sqLiteStatement.bindLong(1, if (status) 1L else 0L)
            val sitName = webSit.sitName
            if (sitName == null) {
                sqLiteStatement.bindNull(2)
            } else {
                sqLiteStatement.bindString(2, sitName)
            }
            try {
                database.beginTransaction()
                try {
                    sqLiteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(sqLiteStatement)
            }
            // This runs only after the status update has committed, and the index change gets its
            // own transaction on the index DAO's database.
            if (status) {
                val indexWebSit = TextRecord().apply {
                    // The index row takes the site's webUrl, the same value the false branch
                    // deletes by.
                    this.sitName = webSit.sitName
                    this.webUrl = webSit.webUrl
                    this.icon = webSit.icon
                }
                val indexSitDaoImpl = indexSitDao.value as BookMarkDao
                val indexDatabase = indexSitDaoImpl.database
                indexDatabase.assertNotSuspendingTransaction()
                indexDatabase.beginTransaction()
                try {
                    // The returned row id is not used.
                    indexSitDaoImpl.insertionAdapter.insertAndReturnId(indexWebSit)
                    indexDatabase.setTransactionSuccessful()
                } finally {
                    indexDatabase.endTransaction()
                }
            } else {
                (indexSitDao.value as BookMarkDao).deleteByUrl(webSit.webUrl)
            }
        }
    }

    fun deleteIndexRecommend(url :String) {
        viewModelScope.launch(Dispatchers.IO) {
            (indexSitDao.value as BookMarkDao).deleteByUrl(url)
        }
    }

    fun deleteIndexRecommend(urls :ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val indexSitDaoImpl = indexSitDao.value as BookMarkDao
            val database = indexSitDaoImpl.database
            database.assertNotSuspendingTransaction()
            // One placeholder per url in the IN clause
            val builder = newStringBuilder()
            builder.append("DELETE FROM BrIndexWebSit WHERE webUrl IN (")
            // For three urls this builds "DELETE FROM BrIndexWebSit WHERE webUrl IN (?,?,?)", and
            // the loop binds them to indexes 1 to 3 in list order.
            appendPlaceholders(builder, urls.size)
            // A new statement is compiled on each call because the placeholder count depends on
            // the list size.
            val statement = database.compileStatement(builder.append(")").toString())
            var index = 1
            for (url in urls) {
                if (url == null) {
                    statement.bindNull(index)
                } else {
                    statement.bindString(index, url)
                }
                index++
            }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    fun insertIndexWebSit(list: ArrayList<TextRecord>) {
        viewModelScope.launch(Dispatchers.IO) {
            val indexSitDaoImpl = indexSitDao.value as BookMarkDao
            val database = indexSitDaoImpl.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                // All rows are inserted in one transaction, so if any insert throws, none of the
                // list is kept.
                indexSitDaoImpl.insertionAdapter.insert(list)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    fun insertIndexWebSit(indexWebSit:TextRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            val indexSitDaoImpl = indexSitDao.value as BookMarkDao
            val database = indexSitDaoImpl.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                indexSitDaoImpl.insertionAdapter.insertAndReturnId(indexWebSit)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    fun insertWebSitList(list: ArrayList<SettingRecord>) {
        viewModelScope.launch(Dispatchers.IO) {
            val webSitDaoImpl = webSitDao.value as RecommendWebSitDao
            val database = webSitDaoImpl.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                webSitDaoImpl.insertionAdapter.insert(list)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    fun getIndexWebSit() {
        // viewModelScope runs on the main thread and flowOn moves only the query to IO, so collect
        // sets the LiveData value on the main thread. The collection lasts until the ViewModel is
        // cleared, and each extra call adds another collector.
        viewModelScope.launch {
            val indexSitDaoImpl = indexSitDao.value as BookMarkDao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM BrIndexWebSit", 0)
            val tableNames = arrayOf("BrIndexWebSit")
            // Selector 1 makes the callable read BrIndexWebSit rows
            val callable = EntityListQuery(indexSitDaoImpl, query, 1)
            // false marks the query as not run inside a transaction, and the table-name array
            // tells Room which table's changes re-trigger the flow.
            CoroutinesRoom.createFlow(indexSitDaoImpl.database, false, tableNames, callable)
                .flowOn(Dispatchers.IO).collect {
                    indexWebSitListLive.value?.value = it as List<TextRecord>
                }
        }
    }

    fun loadAllWebSitList() {
        // Same pattern as getIndexWebSit, but reading the recommended-site table into
        // webSitListLive.
        viewModelScope.launch {
            val webSitDaoImpl = webSitDao.value as RecommendWebSitDao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM DqRecommendWebSit", 0)
            val tableNames = arrayOf("DqRecommendWebSit")
            // Selector 3 makes the callable read DqRecommendWebSit rows
            val callable = EntityListQuery(webSitDaoImpl, query, 3)
            CoroutinesRoom.createFlow(webSitDaoImpl.database, false, tableNames, callable)
                .flowOn(Dispatchers.IO).collect {
                    webSitListLive.value?.value = it as List<SettingRecord>
                }
        }
    }

}
