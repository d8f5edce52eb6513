/*
 * Abstract data-binding holder for content shown in a WebTextView plus two card layouts, each
 * paired with an image, and a footer text view. A subclass resolves the views and hands them over
 * in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class AbstractWebContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstCard;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final USTextView footerText;
    @NonNull
    public final LinearLayout secondCard;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final WebTextView webText;

    public AbstractWebContentBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ImageView imageView2, WebTextView webTextView, USTextView uSTextView) {
        // Cards and images alternate in the argument list: first card, first image, second card,
        // second image, then web text and footer.
        super(obj, view, 0);
        this.firstCard = linearLayout;
        this.firstImage = imageView;
        this.secondCard = linearLayout2;
        this.secondImage = imageView2;
        this.webText = webTextView;
        this.footerText = uSTextView;
    }
}
