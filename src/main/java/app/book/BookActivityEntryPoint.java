/*
 * Empty Hilt entry point installed in the activity component, with BookActivity as its originating
 * class.
 */
package app.book;

import com.syrenor.upskill.view.book.activity.BookActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BookActivity.class
)
@GeneratedEntryPoint
public interface BookActivityEntryPoint {
}
