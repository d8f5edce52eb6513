package util

import androidx.room.TypeConverter
import app.model.types.TestAnswerListToken
import com.google.gson.Gson
import com.syrenor.upskill.model.TestAnswer

/**
 * Room type converters of the upskill database: a question's options are stored as one JSON text.
 * A null list is stored as NULL and NULL reads back as null.
 */
class RegexUtils {

    @TypeConverter
    fun fromTestAnswerList(options: List<TestAnswer?>?): String? =
        if (options == null) null else Gson().toJson(options)

    @TypeConverter
    fun toTestAnswerList(value: String?): List<TestAnswer?>? =
        if (value == null) null else Gson().fromJson(value, TestAnswerListToken().type)
}
