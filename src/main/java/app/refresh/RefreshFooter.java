package app.refresh;

/**
 * 刷新尾部
 *
 */
public interface RefreshFooter extends RefreshComponent {

}
