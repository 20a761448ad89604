package app.webdata;

import androidx.room.RoomDatabase;

/**
 * Both statements act on BrWebBookMark. Selector 0 gives the delete and selector 1 gives the
 * addStatus update.
 */
public final class BookMarkUpdateDao implements WebDao {
    public final RoomDatabase database;
    public final EntityInserter inserter;
    public final WebBookMarkStatement deleteStatement;
    public final WebBookMarkStatement updateStatusStatement;

    public BookMarkUpdateDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Selector 3 tells this EntityInserter apart from those built by the other DAOs.
        this.inserter = new EntityInserter(this, roomDatabase, 3);
        this.deleteStatement = new WebBookMarkStatement(roomDatabase, 0);
        this.updateStatusStatement = new WebBookMarkStatement(roomDatabase, 1);
    }
}
