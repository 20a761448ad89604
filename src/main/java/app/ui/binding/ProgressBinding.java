/*
 * Binds the dq_br_activity_splash layout, a RelativeLayout root holding one ProgressBar, and
 * returns that root from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.fennetia.dqbrowser.R;

public final class ProgressBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ProgressBar pbSplashLoading;

    public ProgressBinding(RelativeLayout rootLayout, ProgressBar pbSplashLoading) {
        this.rootLayout = rootLayout;
        this.pbSplashLoading = pbSplashLoading;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dq_br_activity_splash, null, false);
        // The root must be a RelativeLayout or the cast throws, while the progress bar is not
        // checked; a missing id leaves pbSplashLoading null.
        return new ProgressBinding((RelativeLayout) view, view.findViewById(R.id.pb_splash_loading));
    }
}
