/*
 * Plain view binding with no data binding machinery. It holds a LinearLayout root and two text
 * views supplied by the caller, and getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final USTextView subtitleView;

    @NonNull
    public final USTextView titleView;

    public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull USTextView subtitleView,
            @NonNull USTextView titleView) {
        // Nothing is looked up here; the caller must pass views already found in the layout.
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout given to the constructor, typed as View.
        return rootView;
    }
}
