package app.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component. It declares no methods, so it
 * only marks the component type.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeeplinkEntryPoint {
}
