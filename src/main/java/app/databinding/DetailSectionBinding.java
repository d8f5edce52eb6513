package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of an included section whose views carry no ids: it holds only the root.
 */
public final class DetailSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DetailSectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailSectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DetailSectionBinding((LinearLayout) rootView);
    }
}
