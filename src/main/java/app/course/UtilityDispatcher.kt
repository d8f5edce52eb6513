/*
 * Pairs small adapters chosen by an integer id with static helpers for strings, maps, bindings and
 * parcels. One instance implements several listener and factory interfaces. Only accept and
 * getInterpolation branch on id; the other overrides pass their input to a library default or a
 * decode utility. The companion helpers keep no state: each works only on its arguments, and those
 * given a builder or map change that object in place.
 */
package app.course

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.media2.IMediaController2
import androidx.media3.common.util.Consumer
import androidx.media3.datasource.BitmapUtil
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Intrinsics

/**
 * Lightweight helper with concatenation of Strings and static utility methods.
 */
class UtilityDispatcher(val id: Int) : OnApplyWindowInsetsListener, Interpolator,
    CacheKeyFactory, Consumer<Any?>, BitmapFactoryImageDecoder.BitmapDecoder,
    LoudnessCodecController.LoudnessParameterUpdateListener {
    /**
     * Picks the action by id: 22 removes and 23 restores DRM keys on an event dispatcher, and any
     * other id shuts down an executor. A target of another type fails the cast, and a null target
     * fails the non-null assertion.
     */
    override fun accept(target: Any) {
        when (id) {
            22 -> {
                (target as DrmSessionEventListener.EventDispatcher?)!!.drmKeysRemoved()
                return
            }
            23 -> {
                (target as DrmSessionEventListener.EventDispatcher?)!!.drmKeysRestored()
                return
            }
            else -> {
                (target as ExecutorService?)!!.shutdown()
                return
            }
        }
    }

    /**
     * Ignores id and yields the same key the library's default factory builds for dataSpec.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    }

    /**
     * An IOException from BitmapUtil is rethrown wrapped, so callers see only
     * ImageDecoderException.
     */
    @Throws(ImageDecoderException::class)
    override fun decode(data: ByteArray, length: Int): Bitmap {
        return try { BitmapUtil.decode(data, length, null, -1) } catch (e: IOException) { throw ImageDecoderException(e) }
    }

    override fun getInterpolation(x: Float): Float {
        // Id 15 uses the anticipate interpolator (type 6); every other id uses overshoot (type 5).
        when (id) {
            15 -> {
                return Transition.getInterpolator(6, null).getInterpolation(x)
            }
            else -> {
                return Transition.getInterpolator(5, null).getInterpolation(x)
            }
        }
    }

    /**
     * Replaces the view's whole padding with the system bar insets, discarding padding set
     * earlier, and returns the insets unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Apply the insets paddings to the view.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    /**
     * Leaves loudness parameters to the library's default listener, so id has no effect here.
     */
    override fun onLoudnessParameterUpdate(bundle: Bundle): Bundle {
        return LoudnessCodecController.LoudnessParameterUpdateListener.DEFAULT.onLoudnessParameterUpdate(bundle)
    }

    companion object {
        @JvmStatic
        fun scaleIntAndOffset(x: Int, scale: Int, divisor: Int, offset: Int): Int {
            // Multiplies before dividing, and integer division truncates: x=7, scale=3, divisor=2,
            // offset=1 gives 21/2=10, plus 1 is 11. A zero divisor throws ArithmeticException, and
            // x*scale can overflow Int before the division.
            return x * scale / divisor + offset
        }

        @JvmStatic
        fun inflateBinding(layoutId: Int, contextParent: ViewGroup?, parent: ViewGroup?, expression: String?, attachToParent: Boolean): ViewDataBinding {
            // The inflater takes its context from contextParent, while parent is the layout parent
            // the binding may attach to. A null contextParent throws before any inflation.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(contextParent!!.context), layoutId, parent, attachToParent)
            // A null binding fails here with expression named in the message.
            Intrinsics.checkNotNullExpressionValue(binding, expression)
            return binding!!
        }

        @JvmStatic
        fun scaleAndOffset(x: Float, fromLow: Float, scale: Float, offset: Float): Float {
            // Shifts, scales, then offsets: x=5, fromLow=2, scale=3, offset=1 gives 3*3+1=10.
            return (x - fromLow) * scale + offset
        }

        @JvmStatic
        fun newBuilderWithAppend(sequence: CharSequence?, sequenceName: String?, transform: Function2<*, *, *>?, transformName: String?, content: CharSequence?): StringBuilder {
            // The builder receives only content; sequence and transform are only checked for null,
            // reported under sequenceName and transformName.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(transform, transformName)
            return StringBuilder().append(content)
        }

        @JvmStatic
        fun concatThree(part1: String?, part2: String?, part3: String?): String? {
            // A null part2 or part3 is appended as the text null.
            return StringBuilder(part1).append(part2).append(part3).toString()
        }

        @JvmStatic
        fun newBuilderWithIntAndString(first: String, number: Int, second: String): StringBuilder {
            // For example, "Unit ", 3 and " done" give "Unit 3 done".
            return StringBuilder(first).append(number).append(second)
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return first + second
        }

        @JvmStatic
        fun concatLong(value: Long, text: String): String {
            // The text comes first despite the parameter order: value 5 and text "id=" give
            // "id=5".
            return text + value
        }

        @JvmStatic
        fun newBuilderWith(value: String?): StringBuilder {
            // A null value puts the four characters null into the builder.
            return StringBuilder().append(value)
        }

        @JvmStatic
        fun newBuilderConcat(first: String?, second: String?, third: String?): StringBuilder {
            // Same concatenation as concatThree, but returns the builder so callers can keep
            // appending.
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun invokeWithInt(owner: Any?, ownerName: String?, value: Int, action: (Int) -> Unit) {
            // Only checks owner for null under ownerName, then passes value to action unchanged.
            Intrinsics.checkNotNullParameter(owner, ownerName)
            action.invoke(value)
        }

        @JvmStatic
        fun asMediaController(interfaceName: String?, parcel: Parcel?): IMediaController2? {
            // The interface token precedes the binder in the parcel, so it is read first; a
            // mismatch makes enforceInterface throw before any binder is read.
            parcel!!.enforceInterface(interfaceName!!)
            return IMediaController2.Stub.asInterface(parcel.readStrongBinder())
        }

        /**
         * Appends first, second, flag and third in that order and returns nothing, so the result
         * is seen only through the caller's builder.
         */
        @JvmStatic
        fun appendFour(builder: StringBuilder?, first: String?, second: String?, flag: Boolean?, third: String?) {
            // A null flag is appended as "null".
            builder!!.append(first).append(second).append(flag).append(third)
        }

        @JvmStatic
        fun appendIntThenString(builder: StringBuilder?, text: String, number: Int): String {
            // Mutates the caller's builder, appending the number before text.
            builder!!.append(number).append(text)
            // The returned string is a snapshot; later appends to builder do not change it.
            return builder.toString()
        }

        @JvmStatic
        fun putIntPairAlt(first: Int, target: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
            // If firstKey equals secondKey, the second put wins and the map keeps second.
            target.put(firstKey, first)
            target.put(secondKey, second)
        }

        @JvmStatic
        fun putIntPair(new: Int, target: HashMap<String, Int>, key: String, exists: Int, exists_id: String) {
            // The previous value that put returns is discarded. The also block always runs, so
            // when key equals exists_id, exists overwrites new.
            target.put(key, new).also {
                target[exists_id] = exists
            }
        }

        @JvmStatic
        fun putColor(r: Int, g: Int, b: Int, target: HashMap<String, Int>, what: String) {
            // Color.rgb packs the components into one fully opaque ARGB int; 255, 0, 0 stores
            // opaque red under what.
            target[what] = Color.rgb(r, g, b)
        }

        @JvmStatic
        fun getBundleValue(
            bundle: Bundle?,
            bundleName: String?,
            value: String?,
            valueName: String?,
            key: String,
        ): Any? {
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            // Only bundle is used for the lookup, and value is only null-checked; a missing key
            // yields null.
            return bundle!![key]
        }

        // returns the object from the size of the array - ith index
        @JvmStatic
        fun <N : Any> ArrayList<N>.getFromEnd(index: Int): N {
            // index counts back from the end: on [a, b, c], 1 gives c and 3 gives a. An index of
            // 0, or any index above size, throws IndexOutOfBoundsException.
            return this[size - index]
        }
    }
}
