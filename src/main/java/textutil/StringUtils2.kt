package textutil

object StringUtils2 {
    /** text without its last count characters (the trailing ", " of a joined list). */
    fun truncateTo(count: Int, text: String): String = text.dropLast(count)

    fun dropLast(count: Int, text: String): String = text.dropLast(count)
}
