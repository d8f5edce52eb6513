package app.session;

import com.syrenor.upskill.view.session.SessionDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component for {@link SessionDetailActivity}. It declares no
 * methods: the injector only casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SessionDetailActivity.class)
public interface SessionDetailActivityEntryPoint {
}
