package app.io

import okio.ByteString.Companion.encodeUtf8

internal object Base64Tables {
  /**
   * Indexed by a 6-bit value 0..63; for example, index 26 is 'a'.
   */
  @JvmField
  val standardAlphabet: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()

  init {
    // The URL-safe alphabet is encoded as well, but the result is not kept.
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8()
  }
}
