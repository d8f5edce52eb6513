/*
 * Holds fixed references to the views of a question page, so callers read fields instead of
 * repeating view lookups. A generated subclass resolves the views and hands them to the
 * constructor, which stores each in the field of the same name. Every field is final, so a page's
 * views cannot be swapped after construction, and the non-null annotations make the caller
 * responsible for passing real views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Base for a test question page: counter, question web text, options list, hint, result and skip
 * controls, feedback, navigation buttons and the card root.
 */
public abstract class QuestionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final USTextView questionCounter;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView hintIcon;
    @NonNull
    public final ImageView resultIcon;
    @NonNull
    public final ImageView skipIcon;
    @NonNull
    public final LinearLayout hintButton;
    @NonNull
    public final LinearLayout resultButton;
    @NonNull
    public final LinearLayout skipLayout;
    @NonNull
    public final ConstraintLayout feedbackLayout;
    @NonNull
    public final LinearLayout previousButton;
    @NonNull
    public final LinearLayout nextButton;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final RecyclerView optionsRecycler;
    @NonNull
    public final USTextView feedbackText;
    @NonNull
    public final USTextView hintLabel;
    @NonNull
    public final USTextView hintText;
    @NonNull
    public final USTextView resultLabel;
    @NonNull
    public final USTextView finishButton;
    @NonNull
    public final WebTextView questionWebView;

    /**
     * Arguments are positional and many share a type (four ImageViews, five LinearLayouts, six
     * USTextViews). A subclass that swaps two of the same type still compiles but wires the wrong
     * view to a field.
     */
    public QuestionBinding(Object _bindingComponent, View _root, ConstraintLayout infoLayout,
            USTextView questionCounter, ImageView closeButton, ImageView hintIcon,
            ImageView resultIcon, ImageView skipIcon, LinearLayout hintButton,
            LinearLayout resultButton, LinearLayout skipLayout, ConstraintLayout feedbackLayout,
            LinearLayout previousButton, LinearLayout nextButton, CardView rootCard,
            RecyclerView optionsRecycler, USTextView feedbackText, USTextView hintLabel,
            USTextView hintText, USTextView resultLabel, USTextView finishButton,
            WebTextView questionWebView) {
        // The final 0 is the number of observable local fields the base class tracks for this
        // layout, so no field changes trigger a rebind.
        super(_bindingComponent, _root, 0);
        // Plain assignments with no lookup or check: the annotations are not enforced at runtime,
        // so a null passed in is stored as is.
        this.infoLayout = infoLayout;
        this.questionCounter = questionCounter;
        this.closeButton = closeButton;
        this.hintIcon = hintIcon;
        this.resultIcon = resultIcon;
        this.skipIcon = skipIcon;
        this.hintButton = hintButton;
        this.resultButton = resultButton;
        this.skipLayout = skipLayout;
        this.feedbackLayout = feedbackLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.rootCard = rootCard;
        this.optionsRecycler = optionsRecycler;
        this.feedbackText = feedbackText;
        this.hintLabel = hintLabel;
        this.hintText = hintText;
        this.resultLabel = resultLabel;
        this.finishButton = finishButton;
        this.questionWebView = questionWebView;
    }
}
