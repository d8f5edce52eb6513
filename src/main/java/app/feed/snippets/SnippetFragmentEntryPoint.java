package app.feed.snippets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the fragment component. It declares no methods, so it
 * only marks the component type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SnippetFragmentEntryPoint {
}
