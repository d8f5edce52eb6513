/*
 * Hilt entry point with no members, installed in the fragment component and tied to
 * JournalFragment as its originating class.
 */
package app.journal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JournalFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HiltFragmentEntryPoint {
}
