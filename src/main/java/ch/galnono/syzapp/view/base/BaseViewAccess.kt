/*
 * Callbacks through which a view learns of failed updates or connection problems.
 */
package ch.galnono.syzapp.view.base

interface BaseViewAccess {
    fun updateFails()
    fun connectionProblemsMessage()
}
