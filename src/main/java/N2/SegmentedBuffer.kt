package N2

/**
 * Bytes stored as a list of [segments]. [directory] holds, for each segment, the running total of
 * bytes up to and including it (the first segments.size entries), so an index can be found by
 * binary search.
 */
class SegmentedBuffer(
  @JvmField val segments: Array<ByteArray>,
  @JvmField val directory: IntArray
)
