/*
 * Produces int ids from the low 32 bits of the current time in milliseconds, raised to last + 1
 * whenever that would not exceed the previous id.
 */
package ch.galnono.syzapp.utils

import java.util.Calendar

class DBIdsGenerator {
    companion object {
        private var lastId: Int? = null

        @Synchronized
        fun generateID(): Int {
            val date = Calendar.getInstance()
            var id = date.getTimeInMillis().toInt()
            val last = lastId
            if (last != null && id - last <= 0) id = last + 1
            lastId = id
            return id
        }
    }
}
