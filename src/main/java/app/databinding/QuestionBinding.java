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
 * Views of one test question (fragment_question): the question text, its options, the hint and
 * result toggles, feedback after an answer, and the navigation buttons. The views arrive in the
 * order QuestionBindingImpl passes them.
 */
public abstract class QuestionBinding extends ViewDataBinding {
    /** The area around the question; a tap there closes the hint. */
    @NonNull
    public final ConstraintLayout closeArea;
    @NonNull
    public final USTextView questionCounter;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView skipIcon;
    @NonNull
    public final ImageView hintIcon;
    @NonNull
    public final ImageView resultIcon;
    @NonNull
    public final LinearLayout hintButton;
    @NonNull
    public final LinearLayout resultButton;
    @NonNull
    public final LinearLayout previousButton;
    @NonNull
    public final ConstraintLayout nextButton;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout finishButton;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final RecyclerView optionsRecycler;
    @NonNull
    public final USTextView skipLayout;
    @NonNull
    public final USTextView hintText;
    @NonNull
    public final USTextView hintLabel;
    @NonNull
    public final USTextView resultLabel;
    @NonNull
    public final USTextView feedbackText;
    @NonNull
    public final WebTextView questionWebView;

    public QuestionBinding(Object bindingComponent, View root, ConstraintLayout closeArea, USTextView questionCounter,
                           ImageView closeButton, ImageView skipIcon, ImageView hintIcon,
                           ImageView resultIcon, LinearLayout hintButton, LinearLayout resultButton,
                           LinearLayout previousButton, ConstraintLayout nextButton, LinearLayout feedbackLayout,
                           LinearLayout finishButton, CardView rootCard, RecyclerView optionsRecycler,
                           USTextView skipLayout, USTextView hintText, USTextView hintLabel,
                           USTextView resultLabel, USTextView feedbackText, WebTextView questionWebView) {
        super(bindingComponent, root, 0);
        this.closeArea = closeArea;
        this.questionCounter = questionCounter;
        this.closeButton = closeButton;
        this.skipIcon = skipIcon;
        this.hintIcon = hintIcon;
        this.resultIcon = resultIcon;
        this.hintButton = hintButton;
        this.resultButton = resultButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.feedbackLayout = feedbackLayout;
        this.finishButton = finishButton;
        this.rootCard = rootCard;
        this.optionsRecycler = optionsRecycler;
        this.skipLayout = skipLayout;
        this.hintText = hintText;
        this.hintLabel = hintLabel;
        this.resultLabel = resultLabel;
        this.feedbackText = feedbackText;
        this.questionWebView = questionWebView;
    }
}
