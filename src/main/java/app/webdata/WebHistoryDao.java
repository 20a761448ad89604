package app.webdata;

/**
 * The browsing history in BrWebHistory; its callers work on WebHistoryDaoImpl.
 */
public interface WebHistoryDao {
}
