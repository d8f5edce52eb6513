/*
 * Gathers small okio adapters, a byte-range compare, a bounds check, hex formatting and a
 * process-wide pool of Segment objects. The pool is a linked stack guarded by its own lock.
 * recycle pushes an unlinked, unshared segment after resetting pos and limit, and take pops one,
 * or builds a new Segment when the pool is empty.
 */
package app.io

import app.io.hex.HexDigits
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer as okioBuffer
import okio.sink as okioSink
import okio.source as okioSource

internal fun arrayRangeEquals(
  a: ByteArray,
  aOffset: Int,
  bOffset: Int,
  b: ByteArray,
  byteCount: Int
): Boolean {
  for (i in 0 until byteCount) {
    if (a[i + aOffset] != b[i + bOffset]) {
      return false
    }
  }
  return true
}

internal fun Sink.buffer(): BufferedSink = okioBuffer()

internal fun Source.buffer(): BufferedSource = okioBuffer()

internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
  // Or-ing offset and byteCount catches a negative value in either with one test. Comparing size -
  // offset avoids the overflow that offset + byteCount could hit. Example: size 10, offset 8,
  // byteCount 3 throws.
  if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
  }
}

/** True when the error has a cause and its message reports a failed getsockname call. */
internal fun AssertionError.isAndroidGetsocknameError(): Boolean =
  cause != null && message?.contains("getsockname failed") ?: false

@Throws(IOException::class)
internal fun Socket.sink(): Sink = okioSink()

internal fun InputStream.source(): Source = okioSource()

@Throws(IOException::class)
internal fun Socket.source(): Source = okioSource()

internal fun Byte.toHex(): String {
  val digits = HexDigits.CHARS
  // The high nibble comes first, then the low one, so 0xA5 picks digits at indices 10 and 5;
  // masking with 0xf keeps sign extension out of negative bytes.
  val result = charArrayOf(digits[(toInt() shr 4) and 0xf], digits[toInt() and 0xf])
  return String(result)
}

internal object SegmentPool {
  /** The maximum number of bytes to pool. */
  private const val MAX_SIZE = 65536L

  /** Number of bytes one pooled segment accounts for. */
  private const val SEGMENT_SIZE = 8192L

  /** Head of the linked list of pooled segments. */
  @JvmField
  var next: Segment? = null

  /** Total bytes currently held in the pool. */
  @JvmField
  var byteCount = 0L

  fun recycle(segment: Segment) {
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return

    synchronized(this) {
      // Each segment counts as 8192 bytes, so at most eight are held at once; any further segment
      // is simply not pooled.
      if (byteCount + SEGMENT_SIZE > MAX_SIZE) return
      byteCount += SEGMENT_SIZE
      segment.next = next
      segment.limit = 0
      segment.pos = 0
      next = segment
    }
  }

  fun take(): Segment {
    synchronized(this) {
      next?.let { result ->
        next = result.next
        result.next = null
        byteCount -= SEGMENT_SIZE
        return result
      }
    }
    return Segment()
  }
}
