package app.webdata;

/**
 * Empty interface; BookMarkUpdateDao is its only implementation shown here.
 */
public interface WebDao {
}
