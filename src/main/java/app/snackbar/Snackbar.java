/*
 * Contract for a transient message view: configure text, duration, margins, view and gravity, then
 * show or cancel.
 */
package app.snackbar;

import android.view.View;

public interface Snackbar {

	void setText(CharSequence text);

	void setDuration(int duration);

	void setMargin(float currentGap, float beforeGap);

	void setView(View view);

	void setGravity(int gravity, int relatedWidth, int relatedHeight);

	void cancel();

	void show();
}
