package ch.galnono.syzapp.view.base

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.util.AttributeSet

/**
 * The TextInputLayout the app's layouts and bindings use for its scanner and settings fields; the
 * two-argument constructor is the one the layout inflater calls.
 */
class SyzTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
