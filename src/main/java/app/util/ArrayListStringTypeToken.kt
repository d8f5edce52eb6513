/*
 * Carries the full ArrayList<String?>? type for Gson deserialization at runtime.
 */
package app.util

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class ArrayListStringTypeToken : TypeToken<ArrayList<String?>?>()
