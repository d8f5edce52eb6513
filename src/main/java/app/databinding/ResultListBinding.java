/*
 * Abstract binding that stores two LinearLayouts, a RecyclerView and a USTextView, and hands the
 * root to ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ResultListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final USTextView messageText;

    /**
     * topBar and bottomBar share a type, so a subclass that swaps them still compiles but binds
     * the wrong view.
     */
    public ResultListBinding(Object _bindingComponent, View _root, LinearLayout topBar, LinearLayout bottomBar, RecyclerView resultList, USTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.resultList = resultList;
        this.messageText = messageText;
    }
}
