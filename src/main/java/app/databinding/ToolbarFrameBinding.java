/*
 * Abstract base for a layout with a container, a frame, a content area, an icon image and two text
 * views. It also holds a nested HeaderRowLayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
    @NonNull
    public final HeaderRowLayoutBinding noDataBinding;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final USTextView subtitleView;
    @NonNull
    public final USTextView titleView;

    public ToolbarFrameBinding(Object _bindingComponent, View _root, LinearLayout container,
            ImageView imageView, RelativeLayout layoutContent, FrameLayout layoutFrame,
            HeaderRowLayoutBinding layoutName, USTextView tvSubtitle, USTextView tvTitle) {
        // One observable local field is reserved, so a subclass can register field id 0 only.
        super(_bindingComponent, _root, 1);
        // Position decides each field: container, image, content, frame, nested binding, subtitle,
        // title.
        this.containerLayout = container;
        this.iconImage = imageView;
        this.contentLayout = layoutContent;
        this.frameLayout = layoutFrame;
        this.noDataBinding = layoutName;
        this.subtitleView = tvSubtitle;
        this.titleView = tvTitle;
    }
}
