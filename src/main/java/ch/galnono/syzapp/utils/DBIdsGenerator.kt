package ch.galnono.syzapp.utils

import java.util.Calendar

class DBIdsGenerator {
    companion object {
        fun generateID(): Int {
            val date = Calendar.getInstance()
            return date.getTimeInMillis().toInt()
        }
    }
}
