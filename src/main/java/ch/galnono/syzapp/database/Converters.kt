package ch.galnono.syzapp.database

import android.arch.persistence.room.TypeConverter

import com.google.gson.Gson

/**
 * Lets Room keep List<String> fields in one text column as a JSON array.
 */
class Converters {

    // list strings to json format strings
    @TypeConverter
    fun listToJsonString(value: List<String>?): String {
        // A null list is written as the JSON text "null".
        val json = Gson().toJson(value)

        return json
    }

    // json format strings list into strings list
    @TypeConverter
    fun jsonStringToList(value: String): List<String> {
        // Turns a JSON array back into a list, e.g. "[\"a\",\"b\"]" gives [a, b]; a stored "null"
        // gives an empty list.
        return Gson().fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
    }
}
