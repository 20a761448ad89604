package androidx.room;

import dispatch.ResultDispatcher;
import dispatch.DispatchHolder;

import task.TaskHolder;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchBar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class OooO0O0_2 implements Runnable {
    public final int OooOOO0;

    public final Object OooOOO;

    public OooO0O0_2(int i, Object obj) {
        this.OooOOO0 = i;
        this.OooOOO = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // OooOOO0 fixes both the cast applied to OooOOO and the call made. A mismatched pair
        // throws ClassCastException when run. Mode 2 and any unlisted value reach default, which
        // casts to TaskHolder.
        switch (this.OooOOO0) {
            case 0:
                InvalidationTracker.OooO00o((InvalidationTracker) this.OooOOO);
                return;
            case 1:
                ((CarouselLayoutManager) this.OooOOO).OooOo00();
                return;
            case 3:
                DispatchHolder dispatchHolder = (DispatchHolder) this.OooOOO;
                ResultDispatcher resultDispatcher = dispatchHolder.dispatcher;
                // With a null dispatcher this task does nothing.
                if (resultDispatcher != null) {
                    resultDispatcher.dispatch(dispatchHolder.first, dispatchHolder.second, true);
                    return;
                }
                return;
            case 4:
                SearchBar.OooO0O0((SearchBar) this.OooOOO);
                return;
            case 5:
                sheet.SheetHolder sheetHolder = (sheet.SheetHolder) this.OooOOO;
                // Cleared first, so the flag is false on every exit path below.
                sheetHolder.runnablePosted = false;
                Object obj = sheetHolder.owner;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                ViewDragHelper viewDragHelper = sideSheetBehavior.OooOo0;
                // While the drag helper is still settling, keep moving toward the same target
                // state. Otherwise finish only when OooOo00 equals 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    sheetHolder.settleTo(sheetHolder.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.OooOo00 == 2) {
                        sideSheetBehavior.OooO0Oo(sheetHolder.targetState);
                        return;
                    }
                    return;
                }
            case 6:
                ((com.google.android.material.textfield.OooO0OO_2) this.OooOOO).OooOo00(true);
                return;
            case 7:
                com.google.android.material.textfield.OooOOO_2 dropdownMenuHelper = (com.google.android.material.textfield.OooOOO_2) this.OooOOO;
                // Read once, so the helper call and OooOOO0 see the same value.
                boolean isPopupShowing = dropdownMenuHelper.OooO0oo.isPopupShowing();
                dropdownMenuHelper.OooOo00(isPopupShowing);
                dropdownMenuHelper.OooOOO0 = isPopupShowing;
                return;
            case 8:
                TextInputLayout.OooO00o((TextInputLayout) this.OooOOO);
                return;
            default:
                ((TaskHolder) this.OooOOO).task.execute();
                return;
        }
    }
}
