/*
 * Keeps the database with an inserter and a shared statement, both built for it at construction;
 * the class declares no methods beyond its constructor.
 */
package app.webdata;

import androidx.room.RoomDatabase;

public final class RecommendWebSitDao implements RecommendDao {
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final SiteStatement updateStatusStatement;

    public RecommendWebSitDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInserter(this, roomDatabase, 4);
        this.updateStatusStatement = new SiteStatement(this, roomDatabase, 1);
    }
}
