/*
 * Clickable text span that passes the clicked view to an optional Kotlin callback and can recolor
 * its text when drawn.
 */
package span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableTextSpan extends ClickableSpan {

	public final Integer color;
	public final Typeface typeface;
	public final Function1 clickListener;

	/**
	 * The typeface is always null with this constructor, so only the color is applied.
	 */
	public ClickableTextSpan(Integer color, Function1 clickListener) {
		this.color = color;
		this.typeface = null;
		this.clickListener = clickListener;
	}

	@Override
	public final void onClick(View widget) {
		Intrinsics.checkNotNullParameter(widget, "widget");
		// A null listener makes clicks do nothing.
		if (clickListener != null)
			clickListener.invoke(widget);
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		Intrinsics.checkNotNullParameter(ds, "ds");
		if (color != null)
			ds.setColor(color.intValue());
		if (typeface != null)
			ds.setTypeface(typeface);
	}

}
