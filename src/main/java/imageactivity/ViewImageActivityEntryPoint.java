/*
 * Hilt entry point with no members, installed in the activity component and tied to
 * ViewImageActivity as its originating class.
 */
package imageactivity;

import com.syrenor.upskill.view.image.ViewImageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewImageActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ViewImageActivityEntryPoint {
}
