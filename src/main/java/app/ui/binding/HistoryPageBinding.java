/*
 * Binds a page layout whose LinearLayout root holds one RecyclerView. inflate takes a parent and
 * checks the list before building the binding, so a missing view fails at inflation with its
 * resource name rather than surfacing later as a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennetia.dqbrowser.R;

public final class HistoryPageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView rvHistoryWebSit;

    public HistoryPageBinding(LinearLayout rootView, RecyclerView rvHistoryWebSit) {
        this.rootView = rootView;
        this.rvHistoryWebSit = rvHistoryWebSit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HistoryPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout parameters for the root; false leaves the view
        // unattached until the caller adds it.
        View view = inflater.inflate(R.layout.dq_br_fragment_index_history_page, parent, false);
        int id = R.id.rv_history_web_sit;
        RecyclerView rvHistoryWebSit = ViewBindings.findChildViewById(view, id);
        if (rvHistoryWebSit == null) {
            // getResourceName gives the id's package:type/entry form for the exception message.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return new HistoryPageBinding((LinearLayout) view, rvHistoryWebSit);
    }
}
