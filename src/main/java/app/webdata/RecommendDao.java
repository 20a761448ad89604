/*
 * Interface with no members; RecommendWebSitDao is the type shown implementing it.
 */
package app.webdata;

public interface RecommendDao {
}
