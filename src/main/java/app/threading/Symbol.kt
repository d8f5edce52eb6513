package app.threading

/**
 * A unique marker value, compared by identity and printed as <symbol>.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
