/*
 * Abstract data-binding holder that keeps direct references to the views of a hexagon-style item:
 * a container, a HexagonView, a shaped avatar image and three text views. A subclass supplies the
 * views already looked up and handles rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.HexagonView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class AbstractHexagonItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final HexagonView hexagonView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView valueText;

    public AbstractHexagonItemBinding(Object obj, View view, ConstraintLayout constraintLayout, HexagonView hexagonView, ShapeableImageView shapeableImageView, USTextView uSTextView, USTextView uSTextView2, USTextView uSTextView3) {
        // Zero local fields are observed, and the final fields are filled once here and never
        // reassigned.
        super(obj, view, 0);
        this.containerLayout = constraintLayout;
        this.hexagonView = hexagonView;
        this.avatarImage = shapeableImageView;
        this.titleText = uSTextView;
        this.subtitleText = uSTextView2;
        this.valueText = uSTextView3;
    }
}
