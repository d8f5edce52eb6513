package ui.home;

import android.view.View;

import com.syrenor.upskill.view.home.HomeActivity;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class HomeAnnouncementClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Only reads the field; the click has no other effect.
        int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
    }
}
