package ch.galnono.syzapp.view.base

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.util.AttributeSet

/**
 * The TextInputLayout the app's layouts and bindings use for its scanner and settings fields; the
 * layout inflater calls its two-argument constructor.
 */
class SyzTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)
