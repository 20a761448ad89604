/*
 * Callback contract for a pull-to-refresh header or footer view. It inherits state-change
 * callbacks and declares hooks for setup with a kernel, vertical and horizontal drag movement,
 * release, animation start and finish, plus accessors for its view, spinner style and colors.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

import android.view.View;

/**
 * 刷新组件
 *
 */
public interface RefreshComponent extends OnStateChangedListener {

	View getView();

	SpinnerStyle getSpinnerStyle();

	void setPrimaryColors(int... colors);

	void onInitialized(RefreshKernel kernel, int height, int extendHeight);

	boolean isSupportHorizontalDrag();

	void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

	void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

	void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

	void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

	int onFinish(RefreshLayout refreshLayout, boolean success);

}
