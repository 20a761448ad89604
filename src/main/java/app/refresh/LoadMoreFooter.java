/*
 * Extends RefreshComponent with one call that sets a no-more-data flag.
 */
package app.refresh;

/**
 * 刷新尾部
 *
 */
public interface LoadMoreFooter extends RefreshComponent {

	boolean setNoMoreData(boolean noMoreData);
}
