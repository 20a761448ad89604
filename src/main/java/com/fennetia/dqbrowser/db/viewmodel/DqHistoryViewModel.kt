/*
 * Keeps browser history in the BrWebHistory table through Room and exposes it to the UI. Each
 * method casts the lazily built DAO to WebHistoryDaoImpl to reach its database and statements
 * directly. Writes run on Dispatchers.IO inside viewModelScope and each wraps one statement in a
 * transaction. loadAllWebHistory must be called before historyListLive holds anything; it then
 * refreshes the list after every table change.
 */
package com.fennetia.dqbrowser.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import app.model.BookRecord
import app.webdata.EntityListQuery
import app.webdata.WebHistoryDao
import app.webdata.WebHistoryDaoImpl
import db.BrBrowserDatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DqHistoryViewModel : ViewModel() {

    /**
     * Built on first access, so the database is only opened when a history method first runs.
     */
    val historyDao: WebHistoryDao by lazy {
        BrBrowserDatabaseProvider.getDatabase().getWebHistoryDao()
    }

    val historyListLive: MutableLiveData<List<BookRecord>> by lazy {
        MutableLiveData()
    }

    fun deleteHistoryByUrl(list: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val database = (historyDao as WebHistoryDaoImpl).database
            database.assertNotSuspendingTransaction()
            val builder = newStringBuilder()
            builder.append("DELETE FROM BrWebHistory WHERE webUrl IN (")
            // Writes one "?" per url, comma-separated, so three urls give "IN (?,?,?)".
            appendPlaceholders(builder, list.size)
            val statement = database.compileStatement(builder.append(")").toString())
            // Bind each url to its placeholder, starting at index 1
            var index = 1
            for (url in list) {
                if (url == null) {
                    statement.bindNull(index)
                } else {
                    statement.bindString(index, url)
                }
                index++
            }
            // endTransaction commits only if setTransactionSuccessful was reached; if the delete
            // throws, the change is rolled back.
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    fun insertWebHistory(history: BookRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = historyDao as WebHistoryDaoImpl
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                // The returned row id is discarded.
                dao.insertionAdapter.insertAndReturnId(history)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    fun updateHistoryStatus(url: String, status: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // SQLite has no boolean type, so the flag is stored as 1 or 0.
            val statusValue = if (status) 1L else 0L
            val dao = historyDao as WebHistoryDaoImpl
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val sharedStatement = dao.updateStatusStatement
            // Borrows the DAO's reusable statement; the outer finally returns it even when the
            // update throws, so later calls can acquire it again.
            val statement = sharedStatement.acquire()
            // Placeholder 1 takes the status and placeholder 2 the url, matching the order in the
            // DAO's update SQL.
            statement.bindLong(1, statusValue)
            if (url == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, url)
            }
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                sharedStatement.release(statement)
            }
        }
    }

    fun loadAllWebHistory() {
        // Runs on the main dispatcher, so assigning LiveData.value below is allowed; only the
        // query itself moves to IO through flowOn.
        viewModelScope.launch {
            val dao = historyDao as WebHistoryDaoImpl
            // Takes no arguments and returns the newest visits first.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM BrWebHistory ORDER BY webTime DESC", 0)
            val tableNames = arrayOf("BrWebHistory")
            val callable = EntityListQuery(dao, query, 0)
            // Re-runs the query whenever BrWebHistory changes; collectLatest drops an older result
            // if a newer one arrives first.
            CoroutinesRoom.createFlow(dao.database, false, tableNames, callable)
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    historyListLive.value = it as List<BookRecord>
                }
        }
    }
}
