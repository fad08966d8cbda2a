/*
 * Lists five languages, each with an index and a two-letter language tag.
 */
package ch.galnono.syzapp.base

enum class Languages(val code: Int, val nameCode: String) {
    DE(0, "de"),
    EN(1, "en"),
    ES(2, "es"),
    FR(3, "fr"),
    IT(4, "it")
}
