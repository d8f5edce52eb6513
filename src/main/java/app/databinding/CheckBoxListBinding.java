/*
 * Abstract data binding that exposes nine views as public final fields: a check box, an edit
 * field, a plain container, a list, a coordinator and four text views. The constructor stores each
 * view exactly as passed, so a subclass decides where they come from; no variables or observables
 * are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class CheckBoxListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final USEditText editText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView actionText;
    @NonNull
    public final USTextView footerText;
    public CheckBoxListBinding(Object _bindingComponent, View _root
        , AppCompatCheckBox checkBox
        , USEditText editText
        , LinearLayout container
        , RecyclerView recyclerView
        , CoordinatorLayout coordinator
        , USTextView titleText
        , USTextView subtitleText
        , USTextView actionText
        , USTextView footerText
    ) {
        // Zero local fields means this binding registers no observable of its own.
        super(_bindingComponent, _root, 0);
        // The fields are assigned only after super returns, and because they are final they cannot
        // be replaced once the binding is built.
        this.checkBox = checkBox;
        this.editText = editText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

}
