/*
 * Holds the Room database for web history, prepares a type-1 EntityInserter for BookRecord rows
 * into BrWebHistory and keeps the addStatus update statement. EntityListQuery type 0 casts its
 * owner to this class to read database.
 */
package app.webdata;

import androidx.room.RoomDatabase;

public final class WebHistoryDaoImpl implements WebHistoryDao {
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final WebHistoryStatement updateStatusStatement;


    public WebHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInserter(this, database, 1);
        new WebHistoryStatement(database, 0);
        new WebHistoryStatement(database, 1);
        this.updateStatusStatement = new WebHistoryStatement(database, 2);
    }
}
