package app.datetime

import com.syrenor.upskill.model.MediaDuration

/** datetime.formatMediaDuration under the package this caller imports it from. */
fun formatMediaDuration(duration: MediaDuration): String = datetime.formatMediaDuration(duration)
