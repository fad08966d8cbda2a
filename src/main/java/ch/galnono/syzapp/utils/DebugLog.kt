/*
 * Keeps a process-wide debug flag and appends request and response records to a per-day log file
 * in a "Mobile Logistics" folder on external storage. createDebugLogFile first makes sure the
 * folder exists, then names the file after today's date and writes one block per call: the time,
 * the code, the method and url, both bodies, and a blank line.
 */
package ch.galnono.syzapp.utils

import android.os.Environment
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class DebugLog {
    companion object {
        // A field without JVM accessors, so that the two functions below do not clash with them.
        @JvmField
        var isDebugMode: Boolean = false

        fun isDebugMode(): Boolean = isDebugMode

        fun setDebugMode(debugMode: Boolean) {
            isDebugMode = debugMode
        }

        private fun createMobileLogisticsDirectory() {
            val folder = File(Environment.getExternalStorageDirectory(), "Mobile Logistics")
            if (!folder.exists()) {
                folder.mkdirs()
            }
        }

        @Throws(IOException::class)
        fun createDebugLogFile(code: String, method: String, url: String, requestBody: String?, responseBody: String?) {
            createMobileLogisticsDirectory()

            // The M pattern gives an unpadded month, so the month part of the file name has one or
            // two digits.
            val dateFormatter = SimpleDateFormat("dd-M-yyyy")
            val fileName = dateFormatter.format(Date())

            val timeFormatter = SimpleDateFormat("HH:mm:ss")
            val currentTime = timeFormatter.format(Date())

            // Create file
            val file = File(Environment.getExternalStorageDirectory(), "Mobile Logistics/" + fileName + ".log")
            // When the file exists, the writer is opened in append mode so the day's earlier
            // records stay; otherwise a new file is created, and both branches write the same
            // block.
            if (file.exists()) {
                val writer = FileWriter(file, true)
                writer.write(currentTime + "\n")
                writer.write("Code: $code\n")
                writer.write("Url: $method $url\n")
                // A null body is written as the text null by the string template.
                writer.write("Request body: $requestBody\n")
                writer.write("Response body: $responseBody\n")
                writer.write("\n")
                writer.close()
            } else {
                val writer = FileWriter(file)
                writer.write(currentTime + "\n")
                writer.write("Code: $code\n")
                writer.write("Url: $method $url\n")
                writer.write("Request body: $requestBody\n")
                writer.write("Response body: $responseBody\n")
                writer.write("\n")
                writer.close()
            }
        }
    }
}
