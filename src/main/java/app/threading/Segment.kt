package app.threading

/**
 * One segment of a linked list of fixed-size cell arrays; [id] is its place in the list.
 */
abstract class Segment<S : Segment<S>>(@JvmField val id: Long)
