package span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import callback.ClickListener2;

import kotlin.coroutines.OooOO0_2;

public final class ClickableTextSpan extends ClickableSpan {

	public final Integer color;
	public final Typeface typeface;
	public final ClickListener2 clickListener;

	public ClickableTextSpan(Integer color, ClickListener2 clickListener) {
		this.color = color;
		this.typeface = null;
		this.clickListener = clickListener;
	}

	@Override
	public final void onClick(View widget) {
		OooOO0_2.OooO0oO(widget, "widget");
		// A null listener makes clicks a no-op.
		if (clickListener != null)
			clickListener.invoke(widget);
	}

	/**
	 * Does not call super, so ClickableSpan's default link color and underline are not applied.
	 */
	@Override
	public final void updateDrawState(TextPaint ds) {
		OooOO0_2.OooO0oO(ds, "ds");
		// A null color keeps the paint's existing color.
		if (color != null)
			ds.setColor(color.intValue());
		if (typeface != null)
			ds.setTypeface(typeface);
	}

}
