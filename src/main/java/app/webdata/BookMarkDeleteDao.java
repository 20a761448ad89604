/*
 * Declares one operation: removing the rows whose URL matches.
 */
package app.webdata;

/**
 * The home grid's sites in BrIndexWebSit.
 */
public interface BookMarkDeleteDao {
    void deleteByUrl(String url);
}
