/*
 * Layout contract whose nested-scroll setter returns the layout for chaining.
 */
package app.refresh;

import android.view.ViewGroup;

public interface RefreshLayout {
	RefreshLayout setEnableNestedScroll(boolean enable);

	ViewGroup getLayout();
}
