/*
 * Empty component standing for both view scopes, with no bindings of its own.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl
        implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {

}
