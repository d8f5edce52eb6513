package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.MaxHeightLayout;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Base binding for a content detail layout: web text, image, chips and three text views.
 */
public abstract class ContentDetailBinding extends ViewDataBinding {

    @NonNull
    public final WebTextView webText;
    @NonNull
    public final ShapeableImageView shapeImage;
    @NonNull
    public final MaxHeightLayout contentLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView footerText;

    public ContentDetailBinding(Object component, View root, WebTextView webText,
                                ShapeableImageView shapeImage, MaxHeightLayout contentLayout,
                                LinearLayout detailLayout, USTextView titleText,
                                ChipGroup chipGroup, USTextView subtitleText, USTextView footerText) {
        // Zero local fields. Nothing is observed, so a rebind only follows invalidateAll.
        super( component, root, 0);
        this.webText = webText;
        this.shapeImage = shapeImage;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.chipGroup = chipGroup;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
