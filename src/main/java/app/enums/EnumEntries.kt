package app.enums

/**
 * A list of the constants of an enum type.
 */
public sealed interface EnumEntries<E : Enum<E>> : List<E>
