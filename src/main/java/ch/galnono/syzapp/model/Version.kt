/*
 * Holds an API version and a database version as two strings.
 */
package ch.galnono.syzapp.model

data class Version(
        val api_version: String,
        val db_version: String
)
