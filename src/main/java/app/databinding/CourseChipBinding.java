/*
 * Abstract holder for the views of a course chip item: an included summary row binding, a
 * thumbnail, a chip group, a container and three text views. The constructor only stores the views
 * it is given; CourseChipBindingImpl finds them in the layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class CourseChipBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearTextBinding summaryItem;
    @NonNull
    public final ShapeableImageView thumbnail;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final WebTextView linkText;

    public CourseChipBinding(Object _bindingComponent, View _root, LinearTextBinding summaryItem,
                                ShapeableImageView thumbnail, ChipGroup chipGroup, LinearLayout container,
                                USTextView titleText, USTextView subtitleText, WebTextView linkText) {
        // A local field count of 0 means this binding observes no fields for changes.
        super(_bindingComponent, _root, 0);
        this.summaryItem = summaryItem;
        this.thumbnail = thumbnail;
        this.chipGroup = chipGroup;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
    }

}
