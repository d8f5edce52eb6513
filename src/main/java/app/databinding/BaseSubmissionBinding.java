package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Base for a completed assignment response card: counter, reviewer, submit date, score and
 * feedback, the learner's note, the submitted files and the expand button (included layout).
 */
public abstract class BaseSubmissionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowBackground;

    @NonNull
    public final USTextView counterText;

    @NonNull
    public final USTextView reviewedByText;

    @NonNull
    public final USTextView submittedText;

    @NonNull
    public final USTextView scoreText;

    @NonNull
    public final USTextView feedbackText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout hideLayout;

    @NonNull
    public final LinearLayout layNote;

    @NonNull
    public final WebTextView noteWebText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextLayoutBinding actionBinding;

    public BaseSubmissionBinding(Object _bindingComponent, View _root, LinearLayout rowBackground,
            USTextView counterText, USTextView reviewedByText, USTextView submittedText,
            USTextView scoreText, USTextView feedbackText, LinearLayout detailsLayout,
            LinearLayout hideLayout, LinearLayout layNote, WebTextView noteWebText,
            RecyclerView recyclerView, TextLayoutBinding actionBinding) {
        // One local field slot, for the included action binding.
        super(_bindingComponent, _root, 1);
        this.rowBackground = rowBackground;
        this.counterText = counterText;
        this.reviewedByText = reviewedByText;
        this.submittedText = submittedText;
        this.scoreText = scoreText;
        this.feedbackText = feedbackText;
        this.detailsLayout = detailsLayout;
        this.hideLayout = hideLayout;
        this.layNote = layNote;
        this.noteWebText = noteWebText;
        this.recyclerView = recyclerView;
        this.actionBinding = actionBinding;
    }
}
