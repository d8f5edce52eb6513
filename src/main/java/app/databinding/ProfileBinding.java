/*
 * Holds the views of a profile form (two text inputs, an avatar, a skills list and a flexbox of
 * tags) together with a bindable ProfileVM. The abstract setViewModel is the entry point through
 * which callers hand the view model to the concrete subclass. The constructor stores each view in
 * parameter order and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.profile.viewmodel.ProfileVM;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final USEditText nameInput;
    @NonNull
    public final USEditText emailInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView skillsList;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @Bindable
    public ProfileVM mViewModel;
    public ProfileBinding(Object _bindingComponent, View _root,
        USEditText nameInput, USEditText emailInput, ImageView avatarImage, LinearLayout container,
        ConstraintLayout rootLayout, RecyclerView skillsList, FlexboxLayout tagsLayout) {
        super(_bindingComponent, _root, 0);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.avatarImage = avatarImage;
        this.container = container;
        this.rootLayout = rootLayout;
        this.skillsList = skillsList;
        this.tagsLayout = tagsLayout;
    }
    public abstract void setViewModel(@Nullable ProfileVM viewModel);
}
