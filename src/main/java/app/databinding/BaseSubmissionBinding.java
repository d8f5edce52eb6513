/*
 * Holds typed references to the views of a completed submission card, supplied by a subclass in
 * the constructor's order and stored once in final fields of the same names. noteWebText is a
 * WebTextView while the other texts are USTextViews, and actionBinding is a nested binding of an
 * included layout rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Base for a completed submission card: counter, reviewer, submit date, score and feedback texts,
 * the note, the materials list and the included view-more button.
 */
public abstract class BaseSubmissionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout hideLayout;
    @NonNull
    public final LinearLayout description;
    @NonNull
    public final LinearLayout layNote;
    /**
     * A binding, not a view: the included layout's views are reached through its fields and its
     * root through getRoot().
     */
    @NonNull
    public final TextLayoutBinding actionBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final USTextView counterText;
    @NonNull
    public final USTextView reviewedByText;
    @NonNull
    public final WebTextView noteWebText;
    @NonNull
    public final USTextView submittedText;
    @NonNull
    public final USTextView scoreText;
    @NonNull
    public final USTextView feedbackText;

    /**
     * Twelve views by position in declaration order; the four LinearLayouts and five USTextViews
     * share types, so swapped arguments compile but bind the wrong fields.
     */
    public BaseSubmissionBinding(Object _bindingComponent, View _root, LinearLayout detailsLayout,
            LinearLayout hideLayout, LinearLayout description, LinearLayout layNote,
            TextLayoutBinding actionBinding, RecyclerView recyclerView, USTextView counterText,
            USTextView reviewedByText, WebTextView noteWebText, USTextView submittedText,
            USTextView scoreText, USTextView feedbackText) {
        // One local field: the included view-more button binding.
        super(_bindingComponent, _root, 1);
        this.detailsLayout = detailsLayout;
        this.hideLayout = hideLayout;
        this.description = description;
        this.layNote = layNote;
        this.actionBinding = actionBinding;
        this.recyclerView = recyclerView;
        this.counterText = counterText;
        this.reviewedByText = reviewedByText;
        this.noteWebText = noteWebText;
        this.submittedText = submittedText;
        this.scoreText = scoreText;
        this.feedbackText = feedbackText;
    }
}
