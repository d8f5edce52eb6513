/*
 * A Guava TypeToken that keeps the generic type List<TestAnswer?>? available at runtime.
 */
package app.model.types

import com.google.common.reflect.TypeToken
import com.syrenor.upskill.model.TestAnswer

class TestAnswerListToken : TypeToken<List<TestAnswer?>?>()
