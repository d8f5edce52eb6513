/*
 * Empty Hilt entry point installed in the fragment component, with LanguageDialogFragment as its
 * originating class.
 */
package app.hilt.entrypoints;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageDialogFragment.class
)
@GeneratedEntryPoint
public interface FragmentEntryPoint {
}
