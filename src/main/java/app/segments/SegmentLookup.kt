package app.segments

import N2.SegmentedBuffer

object SegmentLookup {
    /**
     * Given a global index, return the *index of the segment* in [SegmentedBuffer.segments]
     * that contains that global index.
     *
     * Only the first `segments.size` entries of [SegmentedBuffer.directory] are searched.
     * If the key is not found, the negative insertion point is inverted back to a segment index.
     */
    fun findSegmentIndex(segment: SegmentedBuffer, i: Int): Int {
        // Either branch yields the first entry at least i + 1 when entries are distinct; past the
        // last entry it equals segments.size.
        val index = java.util.Arrays.binarySearch(segment.directory, 0, segment.segments.size, i + 1)
        return if (index >= 0) index else index.inv()
    }
}
