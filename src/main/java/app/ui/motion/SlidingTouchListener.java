/*
 * Lets the user drag the header of a SlidingHeaderController upward and decides on release whether
 * it hides or slides back. Positions use raw screen Y, so the deltas do not shift as the view
 * moves. The listener consumes every event by returning true.
 */
package app.ui.motion;

import android.view.MotionEvent;
import android.view.View;

public final class SlidingTouchListener implements View.OnTouchListener {

    public final SlidingHeaderController controller;

    public SlidingTouchListener(SlidingHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                controller.lastY = event.getRawY();
                // Dropping the pending delayed hide keeps it from firing mid-drag.
                controller.handler.removeCallbacks(controller);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float currentY = event.getRawY();
                final float subY = currentY - controller.lastY;
                final float originY = controller.target.getY();
                final float newY = originY + subY;
                // A move is applied only while the result stays above startY, so the header can be
                // pushed up but not below its rest position. For example, startY 60, getY 60 and a
                // delta of +10 give 70, which is ignored, though lastY is still updated.
                if (newY < controller.startY) {
                    controller.target.setY(newY);
                }
                controller.lastY = currentY;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Dragged up further than the status bar height: hide, otherwise slide back in.
                if (controller.startY - v.getY() > controller.statusBarHeight) {
                    controller.hide();
                } else {
                    controller.show();
                }
                break;
            }
        }
        return true;
    }
}
