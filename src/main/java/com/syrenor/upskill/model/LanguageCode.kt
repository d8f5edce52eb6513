/*
 * Holds one mutable code string, with no JSON annotations and no Serializable.
 */
package com.syrenor.upskill.model

class LanguageCode (
    var code: String
)
