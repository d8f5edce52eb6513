/*
 * Groups small string, logging and shape helpers in a companion object with one class that can be
 * registered as several framework callback types at once. Each override does one fixed thing: it
 * casts its argument and notifies a media3 listener, returns a default track selector, or
 * delegates to media3's built-in NONE or EMPTY objects. Only getInterpolation reads kind, so
 * callers that need different curves must construct separate instances. Most StringBuilder helpers
 * append to the builder passed in, so its contents keep growing across calls.
 */
package R

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.Fragment
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import java.lang.reflect.Constructor

class MultiRoleHelper(val kind: Int) : OnCompleteListener<Any>, Interpolator, DebugViewProvider,
    ListenerSet.Event<Any>, Consumer<Any>, DrmSessionManager.DrmSessionReference,
    TrackSelector.Factory {
    // DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier dropped: package-private in media3, and no app code passes this class as one.
    companion object {
        @JvmStatic
        fun joinStrings(s1: String?, s2: String?, s3: String?): String {
            // Nullable operands are printed as the text null, so joinStrings(null, "a", "b")
            // returns "nullab".
            return s1 + s2 + s3
        }

        @JvmStatic
        @JvmName("concat")
        fun concatWith(obj: Any?, str: String): String {
            // The string comes first: concat(5, "x=") yields "x=5", and a null obj yields
            // "x=null".
            return str + obj
        }

        @JvmStatic
        fun logDebugWithTrace(tag: String?, message: String?) {
            // The exception is only created, never thrown, so the log entry carries the caller's
            // stack trace without interrupting it.
            Log.d(tag, message, IllegalStateException())
        }

        @JvmStatic
        @JvmName("appendExceptionLabel")
        fun appendExceptionLabel(config: RecyclerView, sb: StringBuilder): String {
            // The view, adapter, layout manager and context are written with toString, and a
            // missing adapter or layout manager prints as null; sb is modified in place.
            sb.append(" " + config + ", adapter:" + config.adapter + ", layout:" + config.layoutManager + ", context:" + config.context)
            return sb.toString()
        }

        @JvmStatic
        @JvmName("concatFragment")
        fun concatFragment(pre: String, value: Fragment, post: String): String {
            return pre + value + post
        }

        @JvmStatic
        fun resourceDimension(sender: View, name: Int): Float {
            // The dimension comes back in pixels, scaled to the current display metrics; an
            // unknown resource id throws Resources.NotFoundException.
            return sender.context.resources.getDimension(name)
        }

        @JvmStatic
        fun rightCornersBuilder(
            sender: ShapeableImageView,
            n1: Int,
            s1: Float,
            n2: Int,
            s2: Float
        ): ShapeAppearanceModel.Builder {
            // Starts from a copy of the view's current shape, so the left corners keep their
            // settings; each int picks a corner family and each float its size. Pass the result to
            // leftCornersModel to finish; nothing is applied to the view here.
            return sender.shapeAppearanceModel.toBuilder().setTopRightCorner(n1, s1).setBottomRightCorner(n2, s2)
        }

        @JvmStatic
        fun leftCornersModel(
            sender: ShapeAppearanceModel.Builder,
            n3: Int,
            s5: Float,
            n4: Int,
            s6: Float
        ): ShapeAppearanceModel {
            // Finishes the builder from rightCornersBuilder and builds an immutable model, which
            // the caller must still assign to a view.
            return sender.setTopLeftCorner(n3, s5).setBottomLeftCorner(n4, s6).build()
        }

        /**
         * offset counts from 1: offset 1 gives the last element and offset size gives the first.
         * An offset of 0 or above size is out of bounds and throws, so an empty list always
         * throws.
         */
        @JvmStatic
        fun <T> fromEnd(list: List<T>, offset: Int): T? {
            // Accesses the list element from the end using the provided offset
            return list[list.size - offset]
        }

        @JvmStatic
        fun buildInterleaved(n1: Int, n2: Int, n3: String, n4: String, n5: String): java.lang.StringBuilder {
            // Numbers and strings alternate, starting with n3: buildInterleaved(1, 2, "a", "b",
            // "c") gives "a1b2c".
            return StringBuilder(n3).append(n1).append(n4).append(n2).append(n5)
        }

        @JvmStatic
        fun checkedAppend(list1: CharSequence,
                          name1: String?, list2: CharSequence,
                          name2: String?, list3: CharSequence?): java.lang.StringBuilder {
            return java.lang.StringBuilder().append(list3)
        }

        @JvmStatic
        @JvmName("logWarning")
        fun logWarning(prefix: String, message: String, label: String) {
            // Uses media3's Log wrapper with label as the tag; the message is prefix followed by
            // message.
            androidx.media3.common.util.Log.w(label, StringBuilder(prefix).append(message).toString())
        }

        @JvmStatic
        @JvmName("appendLong")
        fun appendLong(appender: StringBuilder, value: Long, suffix: String): String {
            // The result is a snapshot, so later appends to sb do not change it:
            // appendLong(StringBuilder("t="), 5, "ms") gives "t=5ms".
            appender.append(value)
            appender.append(suffix)
            return appender.toString()
        }

        @JvmStatic
        fun appendTwo(sb: StringBuilder, part1: String, part2: String): String {
            sb.append(part1)
            sb.append(part2)
            return sb.toString()
        }

        @JvmStatic
        fun appendThree(sb: StringBuilder, part1: String, part2: String, part3: String): String {
            sb.append(part1)
            sb.append(part2)
            sb.append(part3)
            return sb.toString()
        }

        @JvmStatic
        fun appendFour(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String): String {
            sb.append(s1)
            sb.append(s2)
            sb.append(s3)
            sb.append(s4)
            return sb.toString()
        }

        @JvmStatic
        fun logDebugConcat(a: String, b: String, tag: String) {
            // The tag is the last argument, and the message is a followed by b.
            Log.d(tag, StringBuilder(a).append(b).toString())
        }

        @JvmStatic
        fun appendAll(sb: StringBuilder, r: String, t: String, s: String, w: String) {
            // Returns nothing, so callers read the result from their own builder.
            sb.append(r)
            sb.append(t)
            sb.append(s)
            sb.append(w)
        }

        @JvmStatic
        fun putPair(map: HashMap<String, Any?>, keyA: String, valueA: Int?, valueB: Int, keyB: String) {
            // keyB is written second, so if both keys are equal its value wins; a null valueA is
            // stored as a null entry.
            map[keyA] = valueA
            map[keyB] = valueB
        }

        @JvmStatic
        fun appendCharChecked(sb: StringBuilder, c: Char, label: String?): String {
            sb.append(c)
            val result: String = sb.toString()
            return result
        }
    }

    /**
     * An argument that is not an EventDispatcher throws ClassCastException; the dispatcher
     * forwards the keys-loaded event to its registered DRM listeners.
     */
    override fun accept(t: Any) {
        (t as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    override fun createTrackSelector(context: Context): TrackSelector {
        // Builds a new selector with default parameters on each call; nothing is cached.
        return DefaultTrackSelector(context)
    }

    /**
     * Returns null when the FLAC library reports that it is unavailable; otherwise the constructor
     * takes a single int of extractor flags. If the FLAC classes are absent, Class.forName throws
     * ClassNotFoundException instead of returning null.
     */
    fun getConstructor(): Constructor<out Extractor>? {
        // The FLAC extension's constructor, loaded as DefaultExtractorsFactory's private getFlacExtractorConstructor does.
        return if (Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null) as Boolean) Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType) else null
    }


    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        // The NONE provider returns null, so no debug preview surface is ever supplied.
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height)
    }

    override fun getInterpolation(v: Float): Float {
        // Kinds 13 and 14 each pick their own curve; every other kind uses Transition.b.
        // Transition.a/b/e were its getInterpolator lambdas, taken as types 0 (standard), 1 (accelerate), 3 (linear).
        return if (this.kind == 13) {
            Transition.getInterpolator(0, null).getInterpolation(v)
        } else {
            if (this.kind != 14) {
                Transition.getInterpolator(1, null).getInterpolation(v)
            } else {
                Transition.getInterpolator(3, null).getInterpolation(v)
            }
        }
    }

    /**
     * Used as a ListenerSet event: each listener in the set receives onRenderedFirstFrame, and an
     * argument that is not a Player.Listener throws ClassCastException.
     */
    override fun invoke(t: Any) {
        (t as Player.Listener).onRenderedFirstFrame()
    }

    override fun onComplete(task: Task<Any>) {
        // The task result is not used.
    }

    override fun release() {
        // The EMPTY reference's release does nothing, so repeated calls have no effect.
        DrmSessionManager.DrmSessionReference.EMPTY.release()
    }


}
