/*
 * Abstract data-binding holder for a screen with a title, subtitle, search input, a list inside a
 * coordinator layout and panel, and empty and footer text views. A subclass looks the views up and
 * passes them in constructor order; the fields are final, so the references stay fixed for the
 * binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class AbstractSearchScreenBinding extends ViewDataBinding {
    @NonNull
    public final USTextView emptyText;
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final USTextView footerText;
    @NonNull
    public final CoordinatorLayout listBg;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final USEditText searchInput;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView titleText;

    public AbstractSearchScreenBinding(Object obj, View view, USTextView uSTextView, USTextView uSTextView2, USEditText uSEditText, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, RecyclerView recyclerView, USTextView uSTextView3, USTextView uSTextView4) {
        // Zero local fields are declared, so no observable data drives these views through this
        // base.
        super(obj, view, 0);
        this.titleText = uSTextView;
        this.subtitleText = uSTextView2;
        this.searchInput = uSEditText;
        this.listBg = coordinatorLayout;
        this.contentPanel = linearLayout;
        this.itemList = recyclerView;
        this.emptyText = uSTextView3;
        this.footerText = uSTextView4;
    }
}
