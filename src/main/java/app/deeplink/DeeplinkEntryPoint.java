package app.deeplink;

import com.syrenor.upskill.view.login.LoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component. It declares no methods, so it
 * only marks the component type. Tied to {@link LoginActivity} (see DeeplinkInjectListener).
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginActivity.class)
public interface DeeplinkEntryPoint {
}
