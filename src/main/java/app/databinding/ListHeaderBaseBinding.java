/*
 * Abstract binding base for a header-and-list layout. It keeps layouts, a list, text views, a web
 * text view and an included navigation binding as final fields. It passes 1 to the superclass,
 * which reserves one observed local field slot for a subclass to register and handle in
 * onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final TextLayoutBinding navigationInclude;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final WebTextView webText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView footerText;

    /**
     * Arguments are positional, and several of them share a type, such as the three USTextView
     * texts. A subclass that swaps two of them still compiles but wires the wrong view.
     */
    public ListHeaderBaseBinding(Object bindingComponent, View root, LinearLayout headerLayout, LinearLayout bodyLayout, TextLayoutBinding navigationInclude, RecyclerView recyclerView, USTextView titleText, WebTextView webText, USTextView subtitleText, USTextView footerText) {
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.navigationInclude = navigationInclude;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.webText = webText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
