package com.syrenor.upskill

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Host completion for Robolectric: TaskStackBuilder.startActivities (the app's "screen with Home
 * beneath") reaches Instrumentation.execStartActivitiesAsUser, which Robolectric does not record;
 * it is recorded here like startActivities, one started intent per stack entry.
 */
@Implements(Instrumentation::class)
class TaskStackShadow : ShadowInstrumentation() {
    @Implementation
    protected fun execStartActivitiesAsUser(
        who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
        intents: Array<Intent>, options: Bundle?, userId: Int
    ): Int {
        execStartActivities(who, contextThread, token, target, intents, options)
        return 0
    }
}
