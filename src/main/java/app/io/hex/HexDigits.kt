package app.io.hex

/**
 * The sixteen lower-case hexadecimal digits, indexed by their value.
 */
internal object HexDigits {
  @JvmField
  val CHARS: CharArray = "0123456789abcdef".toCharArray()
}
