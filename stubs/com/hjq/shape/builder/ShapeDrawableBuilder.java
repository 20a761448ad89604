// Stand-in for the ShapeView library's drawable builder (not served here): the members that the app
// calls. It paints its view's background as a rectangle with the solid and stroke colours set on it.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        drawable.setColor(0);
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        // The stroke is always 2 dp wide here; in ShapeView the width comes from setStrokeWidth or
        // the layout's shape attributes.
        drawable.setStroke(Math.round(2 * view.getResources().getDisplayMetrics().density), color);
        return this;
    }

    public void intoBackground() {
        view.setBackground(drawable);
    }
}
