/*
 * Single-method callback interface that passes an Int id to its implementer.
 */
package ch.galnono.syzapp.view.chooseuser.chooseuseradapter

interface UserItemSelectedListener {
    fun selectedItemId(id: Int)
}
