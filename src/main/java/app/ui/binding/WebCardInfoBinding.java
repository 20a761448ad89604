/*
 * Binds a web card item in one of two variants, a ShapeRelativeLayout or a ShapeLinearLayout root,
 * chosen by constructor and recorded in type. inflate builds only the ShapeLinearLayout variant
 * from dq_br_item_web_card_info, checking four children in turn and throwing with the first
 * missing one's name, and getRoot casts the shared container back by type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennetia.dqbrowser.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WebCardInfoBinding implements ViewBinding {
    // 0 for the ShapeRelativeLayout variant, 1 for the ShapeLinearLayout variant
    public final int type;
    public final ViewGroup container;
    public final View cover;
    public final ImageView deleteIcon;
    public final View webIcon;
    public final ShapeTextView bookName;

    /**
     * Here cover and webIcon are TextViews, stored as plain View because the other variant puts
     * image and layout views in those fields.
     */
    public WebCardInfoBinding(ShapeRelativeLayout container, ImageView deleteIcon, ShapeTextView bookName, TextView cover, TextView webIcon) {
        this.type = 0;
        this.container = container;
        this.deleteIcon = deleteIcon;
        this.bookName = bookName;
        this.cover = cover;
        this.webIcon = webIcon;
    }

    /**
     * The parameter order differs from the other constructor, with cover second and bookName last.
     */
    public WebCardInfoBinding(ShapeLinearLayout container, RoundedImageView cover, ImageView deleteIcon, ShapeLinearLayout webIcon, ShapeTextView bookName) {
        this.type = 1;
        this.container = container;
        this.cover = cover;
        this.deleteIcon = deleteIcon;
        this.webIcon = webIcon;
        this.bookName = bookName;
    }

    @Override
    public View getRoot() {
        // Each branch returns the same container; a type other than 0 takes the ShapeLinearLayout
        // cast.
        switch (this.type) {
            case 0:
                return (ShapeRelativeLayout) this.container;
            default:
                return (ShapeLinearLayout) this.container;
        }
    }

    public static WebCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dq_br_item_web_card_info, parent, false);
        // id always holds the id being checked, so the failure message names the first view not
        // found: with iv_cover present and iv_delete_book absent, id is R.id.iv_delete_book when
        // the exception is built.
        int id = R.id.iv_cover;
        RoundedImageView cover = (RoundedImageView) ViewBindings.findChildViewById(view, id);
        if (cover != null) {
            id = R.id.iv_delete_book;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (deleteIcon != null) {
                id = R.id.iv_web_icon;
                // The web icon only has to be present; the root layout is bound in its place
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    // The root is cast to ShapeLinearLayout only after three children are found; a
                    // root of another type throws ClassCastException here.
                    ShapeLinearLayout container = (ShapeLinearLayout) view;
                    id = R.id.tv_book_name;
                    ShapeTextView bookName = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                    if (bookName != null) {
                        return new WebCardInfoBinding(container, cover, deleteIcon, container, bookName);
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
