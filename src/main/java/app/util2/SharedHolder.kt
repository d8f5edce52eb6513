package app.util2

internal object SharedHolder {
  val instance = m2.a_2()
}
