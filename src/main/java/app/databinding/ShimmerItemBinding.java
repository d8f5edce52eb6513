/*
 * Stores the views of a course row in final fields set once by the constructor, which a generated
 * subclass calls after resolving them. The included header and lesson layouts arrive as nested
 * bindings, so their inner views are reached through headerBinding and contentBinding rather than
 * through fields of this class. The class adds no behaviour, and any updates to the views are made
 * by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for a learning path course row: the included header and lesson bindings, the shimmer,
 * cover image, rows and texts.
 */
public abstract class ShimmerItemBinding extends ViewDataBinding {
    @NonNull
    public final IconRowBinding headerBinding;
    @NonNull
    public final USTextView firstText;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final ShapeableImageView shapeableImage;
    @NonNull
    public final USTextView secondText;
    /**
     * A nested binding rather than a View, so the included layout's children are exposed as typed
     * fields of LessonItemBinding.
     */
    @NonNull
    public final LessonItemBinding contentBinding;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final USTextView thirdText;
    @NonNull
    public final USTextView fourthText;
    @NonNull
    public final USTextView fifthText;
    @NonNull
    public final USTextView sixthText;
    @NonNull
    public final USTextView seventhText;

    /**
     * Arguments are positional, and the seven USTextViews and three LinearLayouts share types. A
     * subclass passing them out of order still compiles but binds each text or row to the wrong
     * field.
     */
    public ShimmerItemBinding(Object _bindingComponent, View _root, IconRowBinding headerBinding,
            USTextView firstText, RelativeLayout relativeLayout, ConstraintLayout constraintLayout,
            LinearLayout firstRow, LinearLayout secondRow, ShapeableImageView shapeableImage,
            USTextView secondText, LessonItemBinding contentBinding,
            ShimmerFrameLayout shimmerLayout, LinearLayout thirdRow, USTextView thirdText,
            USTextView fourthText, USTextView fifthText, USTextView sixthText,
            USTextView seventhText) {
        // 0 observable local fields, so the base class registers no change listeners for this
        // layout.
        super(_bindingComponent, _root, 0);
        // Each assignment stores the given reference unchecked; the non-null annotations are not
        // enforced at runtime.
        this.headerBinding = headerBinding;
        this.firstText = firstText;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.shapeableImage = shapeableImage;
        this.secondText = secondText;
        this.contentBinding = contentBinding;
        this.shimmerLayout = shimmerLayout;
        this.thirdRow = thirdRow;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }
}
