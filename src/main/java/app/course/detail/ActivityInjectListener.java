/*
 * Performs one-time Hilt setup for the all-course-detail and events-detail activities when an
 * activity's context first becomes available. Each base class registers an instance with its own
 * type code. onContextAvailable branches on that code, checks and sets the owner's injected flag,
 * then fetches the owner's component and casts it to the matching entry point.
 */
package app.course.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.auth.BaseActivity;

import com.syrenor.upskill.view.course.AllCourseDetailActivity;
import com.syrenor.upskill.view.course.EventsDetailsActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final int type;

    public ActivityInjectListener(BaseActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final BaseActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        // Code 0 takes the all-course branch; any other code, such as the 1 from
        // EventsDetailsHiltBase, takes the events branch.
        switch (this.type) {
            case 0:
                AllCourseDetailHiltBase hiltBase = (AllCourseDetailHiltBase) this.owner;
                // Setting the flag first makes a repeated callback return at once, so this runs at
                // most once per activity.
                if (!hiltBase.injected) {
                    hiltBase.injected = true;
                    AllCourseDetailEntryPoint allCourseEntryPoint = (AllCourseDetailEntryPoint) hiltBase.generatedComponent();
                    AllCourseDetailActivity allCourseActivity = (AllCourseDetailActivity) UnsafeCasts.unsafeCast(hiltBase);
                    allCourseEntryPoint.getClass();
                    return;
                }
                return;
            default:
                EventsDetailsHiltBase eventsDetailsHiltBase = (EventsDetailsHiltBase) this.owner;
                if (!eventsDetailsHiltBase.injected) {
                    eventsDetailsHiltBase.injected = true;
                    EventsDetailsEntryPoint eventsEntryPoint = (EventsDetailsEntryPoint) eventsDetailsHiltBase.generatedComponent();
                    EventsDetailsActivity eventsActivity = (EventsDetailsActivity) UnsafeCasts.unsafeCast(eventsDetailsHiltBase);
                    eventsEntryPoint.getClass();
                    return;
                }
                return;
        }
    }
}
