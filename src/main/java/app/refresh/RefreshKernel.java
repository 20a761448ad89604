package app.refresh;

/**
 * 刷新核心
 *
 */
public interface RefreshKernel {

}
