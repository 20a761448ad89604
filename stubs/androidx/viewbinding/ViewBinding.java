// Stand-in for androidx.viewbinding (the view-binding runtime, served only outside the registries
// reached here): the interface that the app's bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
