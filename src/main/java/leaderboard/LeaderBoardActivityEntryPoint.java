package leaderboard;

import com.syrenor.upskill.view.profile.update.LeaderBoardActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component for {@link LeaderBoardActivity}. It declares no
 * methods: the injector only casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LeaderBoardActivity.class)
public interface LeaderBoardActivityEntryPoint {
}
