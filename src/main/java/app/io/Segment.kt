package app.io

/**
 * A piece of a buffer: [data] holds readable bytes from [pos] up to [limit]. Segments of one
 * buffer link through [next] and [prev]; a [shared] segment's bytes are also held elsewhere.
 */
internal class Segment {
  @JvmField val data: ByteArray = ByteArray(SIZE)

  @JvmField var pos: Int = 0

  @JvmField var limit: Int = 0

  @JvmField var shared: Boolean = false

  @JvmField var next: Segment? = null

  @JvmField var prev: Segment? = null

  companion object {
    /** Bytes in one segment; SegmentPool counts each pooled segment as this many. */
    const val SIZE = 8192
  }
}
