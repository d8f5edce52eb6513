/*
 * Declares an abstract binding type with no members, leaving everything to subclasses.
 */
package androidx.databinding

public abstract class ActivityViewDocumentBinding
