package app.base.activity

import kotlin.time.Duration

// Ignores the given duration.
object NoOpTestLambda : (Duration) -> Unit {

    /**
     * Stateless singleton; one shared instance serves every caller.
     */
    override fun invoke(duration: Duration) {}

}
