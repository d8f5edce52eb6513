/*
 * Implements PlaceholderDao without adding any members of its own.
 */
package app.dao;

public final class EmptyBinding implements PlaceholderDao {
}
