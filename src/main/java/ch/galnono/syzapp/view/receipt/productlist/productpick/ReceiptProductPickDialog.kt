/*
 * Shows a dialog where the user enters the quantity received for one order line, either by typing
 * or with plus and minus buttons, then checks it and reports it to the hosting list activity. The
 * product must be supplied through setChosenProduct before the view is created. onViewCreated then
 * reads its flags from the arguments, prefills the remaining amount and wires up the inputs. On
 * save, the amount is checked against the remaining quantity, or in isMGMUT mode against the
 * collected total dropping below zero. When snrPflicht is set, a serial number activity runs
 * first, and its result triggers the report.
 */
package ch.galnono.syzapp.view.receipt.productlist.productpick

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import ch.galnono.syzapp.BR
import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListActivity

import java.util.ArrayList

/**
 * The plus button stops increasing once the counter reaches this value; typed amounts are not
 * capped by it.
 */
private const val MAX_AMOUNT = 9999

class ReceiptProductPickDialog : DialogFragment(), View.OnClickListener, View.OnKeyListener {

    // region Fields

    private lateinit var dataBinding: ViewDataBinding

    /**
     * Set only when the host is a ReceiptProductsListActivity; otherwise it stays null and every
     * report is skipped without notice.
     */
    private var productPickingListener: ReceiptProductPickingListener? = null

    private lateinit var product: ReceiptOrderDetail
    private var orderNumber: String = ""
    private var referenceLabel: String = ""
    private var referenceValue: String = ""
    /**
     * The last parsed or adjusted amount, shared by onClick, validation and onActivityResult,
     * which reports the value validated before the serial number activity started.
     */
    private var amountCounter: Float = 0f
    private var isMGMUT: Boolean = false

    private var snrPflicht: Boolean = false
    /**
     * Matched in onActivityResult to recognise the serial number activity's result.
     */
    private val MY_REQUEST_CODE = 1

    /**
     * Empty unless a serial number result has replaced it, so immediate reports send an empty
     * list.
     */
    private var serialNumbers = ArrayList<String>()

    // endregion

    // region Lifecyle

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is ReceiptProductsListActivity) {
            productPickingListener = context
        }
    }

    /**
     * The listener is notified before it is cleared, so the activity learns the session ended on
     * any detach, whether saved or cancelled.
     */
    override fun onDetach() {
        productPickingListener?.productDialogSessionEnded()
        productPickingListener = null

        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.syz_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.receipt_product_dialog_layout, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated after a rotation or a process restore, the dialog has no product and closes.
        if (!::product.isInitialized) {
            dismiss()
            return
        }
        dialog.setTitle(R.string.product_picking_title)

        // Throws if no arguments bundle was set; a missing key reads as false.
        val isRackSpace = arguments!!.getBoolean("isRackSpace")
        snrPflicht = arguments!!.getBoolean("snrPflicht")
        isMGMUT = arguments!!.getBoolean("isMGMUT")
        if (!isRackSpace) {
            view.findViewById<TextView>(R.id.receipt_product_product_code_field).text = getString(R.string.receipt_storage_space)
        }
        if (snrPflicht)
            view.findViewById<CheckBox>(R.id.receipt_product_serie_number).visibility = View.VISIBLE

        bindChosenProduct()
        view.setOnKeyListener(this)

        view.findViewById<EditText>(R.id.receipt_products_st).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // On a hardware Enter, actionId is not DONE and event is present.
                if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    view.findViewById<EditText>(R.id.receipt_products_st)?.let {
                        // hideSoftInputFromWindow returns true only if it actually hid the
                        // keyboard. So the first Enter just closes the keyboard, and submission
                        // happens on an Enter pressed while the keyboard is already hidden.
                        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                        val editText = view.findViewById<EditText>(R.id.receipt_products_st)
                        if (!imm.hideSoftInputFromWindow(editText.windowToken, 0))
                            notifyViewModelAboutProductAmount()
                    }
                }
                // Returning false lets the default editor action handling continue.
                return false
            }

        })

        // Remaining quantity rounded to two decimals, e.g. amount 10 and collected 2.5 give 750 /
        // 100, shown as "7.5".
        val counter = (Math.round((product.amount - product.collected) * 100).toFloat() / 100).toString()
        this.view!!.findViewById<EditText>(R.id.receipt_products_st).setText(counter)
        val reqCountView = this@ReceiptProductPickDialog.view!!.findViewById<TextView>(R.id.receipt_product_req_count)
        reqCountView.text = counter

        view.findViewById<Button>(R.id.receipt_dialog_product_save_btn).setOnClickListener { notifyViewModelAboutProductAmount() }
        view.findViewById<Button>(R.id.receipt_product_picking_minus_btn).setOnClickListener(this)
        view.findViewById<Button>(R.id.receipt_product_picking_plus_btn).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.receipt_picking_dialog_back_btn).setOnClickListener { dismiss() }
    }

    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // A cancelled result or missing data leaves the dialog open and reports nothing.
        if (requestCode == MY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {

            serialNumbers = data.getStringArrayListExtra("serialNumbers")
            val isDeleted = data.getBooleanExtra("isDeleted", false)

            // Exact float equality, e.g. amount 3, collected 1 and counter 2 give true.
            val isAllItemsPicked: Boolean = amountCounter + product.collected == product.amount

            productPickingListener?.setChosenProductAmount(product.id, amountCounter, isAllItemsPicked, serialNumbers, isDeleted)
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The Back key closes the dialog and is consumed. This is set here because the dialog
        // exists by the time onResume runs.
        dialog.setOnKeyListener { dialog, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss(); true
            } else false
        }
    }

    /**
     * Must be called before the dialog is shown; otherwise onViewCreated dismisses it.
     */
    fun setChosenProduct(product: ReceiptOrderDetail, orderNumber: String, referenceLabel: String, referenceValue: String) {
        this.product = product
        this.orderNumber = orderNumber
        this.referenceLabel = referenceLabel
        this.referenceValue = referenceValue
    }

    private fun bindChosenProduct() {
        dataBinding.setVariable(BR.chosenProduct, product)
        // Applies the binding immediately instead of on the next frame.
        dataBinding.executePendingBindings()
    }

    /**
     * Empty input is rejected. Non-numeric text such as "-" or "." shows the error.
     */
    private fun notifyViewModelAboutProductAmount() {
        if (dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).text.toString() != "") {
            amountCounter = dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).text.toString().toFloatOrNull() ?: run {
                dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).error = getString(R.string.valid_amount)
                return
            }

            // Here negative amounts are accepted as long as the collected total stays at or above
            // zero, e.g. collected 3 accepts -3 but rejects -4. There is no upper bound.
            if (isMGMUT) {
                if (amountCounter + product.collected < 0) {
                    dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).error = getString(R.string.valid_amount)
                } else {
                    updateProductAmount()
                }
            } else {
                // Zero, or more than the rounded remaining quantity, is rejected, e.g. amount 10
                // and collected 7.5 allow at most 2.5, so 3 shows the error.
                if ((amountCounter == 0f) || (amountCounter > Math.round((product.amount - product.collected) * 100).toFloat() / 100)) {
                    dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).error = getString(R.string.valid_amount)
                } else {
                    updateProductAmount()
                }
            }
        } else {
            dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).error = getString(R.string.valid_amount)
        }
    }

    /**
     * With snrPflicht and a non-zero amount, the report is deferred to onActivityResult. Otherwise
     * it is sent at once with isDeleted false.
     */
    fun updateProductAmount() {
        if (snrPflicht) {
            if (amountCounter > 0f) {

                val intent = Intent(context, ProductSerialNumberActivity::class.java)
                intent.putExtra("productNumber", product.productNumber)
                // toInt truncates, so 2.7 requests 2 serial numbers.
                intent.putExtra("count", amountCounter.toInt())

                startActivityForResult(intent, MY_REQUEST_CODE)

            } else if (amountCounter < 0f) {
                val intent = Intent(context, ProductSerialNumberActivity::class.java)
                intent.putExtra("productNumber", product.productNumber)
                intent.putExtra("count", amountCounter.toInt())
                // For a negative amount, the product's existing serial numbers are passed along
                // too.
                intent.putExtra("serialNumberList", product.serialNumbers)

                startActivityForResult(intent, MY_REQUEST_CODE)
            } else {
                val isAllItemsPicked: Boolean = amountCounter + product.collected == product.amount
                productPickingListener?.setChosenProductAmount(product.id, amountCounter, isAllItemsPicked, serialNumbers, false)
                dialog.dismiss()
            }


        } else {
            val isAllItemsPicked: Boolean = amountCounter + product.collected == product.amount
            productPickingListener?.setChosenProductAmount(product.id, amountCounter, isAllItemsPicked, serialNumbers, false)
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {

        // An empty field counts as 0 so the plus and minus buttons still work. Unparseable text
        // leaves the field as it is.
        if (dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).text.toString() != "") {
            amountCounter = dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).text.toString().toFloatOrNull() ?: return
        } else
            amountCounter = 0.0f

        when (v?.id) {
            R.id.receipt_product_picking_minus_btn -> {
                // In isMGMUT mode, minus may go below zero but is clamped at -collected. E.g.
                // collected 1.5 and counter 0 gives max(-1, -1.5) = -1, then -1.5, after which
                // neither branch applies.
                if (isMGMUT && amountCounter > -1 * product.collected) {
                    amountCounter = (Math.round(maxOf(amountCounter - 1f, -1 * product.collected) * 100).toFloat() / 100)
                    updateView()
                } else if (amountCounter >= 1.0f) {
                    amountCounter = (Math.round((amountCounter - 1f) * 100).toFloat() / 100)
                    updateView()
                }
            }
            R.id.receipt_product_picking_plus_btn -> if (amountCounter < MAX_AMOUNT) {
                // Rounding to two decimals keeps float drift such as 2.9999998 out of the field.
                amountCounter = (Math.round((amountCounter + 1f) * 100).toFloat() / 100)
                updateView()
            }
        }
    }

    private fun updateView() {
        // Float.toString writes whole numbers as "2.0".
        dataBinding.root.findViewById<EditText>(R.id.receipt_products_st).text = Editable.Factory.getInstance().newEditable(amountCounter.toString())
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP) {
            notifyViewModelAboutProductAmount()
        }
        // Returning true consumes every key event on the root view; Enter submits on release only.
        return true
    }
}
