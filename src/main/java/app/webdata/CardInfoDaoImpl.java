package app.webdata;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CardInfoDaoImpl implements CardInfoDao {
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final CardInfoStatement updateUrlStatement;
    public final CardInfoStatement updateUrlNameStatement;
    public final CardInfoStatement deleteByIdStatement;


    /**
     * Emits the matching rows again whenever DqWebCardInfo changes. The query has one argument, at
     * index 1. The type 1 callable reads rows into CachedImage and releases the query when
     * collected.
     */
    public final kotlinx.coroutines.flow.Flow observeByPrivateStatus(int privateStatus) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM DqWebCardInfo where privateStatus=?", 1);
        int _argIndex = 1;
        _sql.bindLong(_argIndex, (long) privateStatus);
        return CoroutinesRoom.createFlow(database, false,
                new String[]{"DqWebCardInfo"},
                new CardInfoQueryCallable(this, _sql, 1));
    }


    public CardInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        // Inserter type 0 writes DqWebCardInfo. Statements 1, 2 and 3 update webUrl, update webUrl
        // and webName, and delete by cardInfoId.
        this.insertionAdapter = new EntityInserter(this, database, 0);
        new CardInfoStatement(database, 0);
        this.updateUrlStatement = new CardInfoStatement(database, 1);
        this.updateUrlNameStatement = new CardInfoStatement(database, 2);
        this.deleteByIdStatement = new CardInfoStatement(database, 3);
    }
}
