/*
 * Stores an int chosen by the caller and answers each long press with true, so the event counts as
 * handled and no default long-press handling follows.
 */
package app.observers;

import android.view.View;

/** Long-click listener shared by several screens; every variant consumes the click. */
public final class CourseLongClickListener implements View.OnLongClickListener {
    /**
     * Values 0 to 5 each have their own case; any other value takes the default branch.
     */
    public final int variant;

    public CourseLongClickListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            case 0:
                return true;
            case 1:
            default:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
        }
    }
}
