/*
 * Declares an empty Hilt entry point in the fragment component, linked to CourseListFragment
 * through OriginatingElement.
 */
package app.observers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseFragmentEntryPoint {
}
