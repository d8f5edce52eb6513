/*
 * Empty Hilt entry point installed in the fragment component on behalf of
 * LearningPathCertificateFragment; ProgressFragmentBase casts its generated component to it.
 */
package app.learningpath3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LearningPathCertificateFragment.class)
@GeneratedEntryPoint
public interface ProgressFragmentInjector {
}
