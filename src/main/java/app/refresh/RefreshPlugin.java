package app.refresh;

/**
 * 插件
 *
 */
public interface RefreshPlugin {

}
