/*
 * Carries the List<String> type for Gson to deserialize string lists.
 */
package app.util

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
