/*
 * Shows a dialog where the user enters how much of one order line was picked, either by typing or
 * by stepping with plus and minus buttons. The host must call setChosenProduct before the dialog
 * is shown and must pass the isRackSpace, snrPflicht and isMGMUT flags as arguments; the field
 * starts filled with the product's remaining amount. Saving checks the amount and then either
 * reports it straight to the ProductPickingListener host or, for products that need serial
 * numbers, opens ProductSerialNumberActivity first and reports once that screen returns.
 * amountCounter carries the current amount between the buttons, the check and the activity result,
 * and detaching tells the host the session ended.
 */
package ch.galnono.syzapp.view.productslist.productpick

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
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import ch.galnono.syzapp.BR
import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.OrderDetail
import ch.galnono.syzapp.view.productslist.ProductsListActivity
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity

/**
 * The plus button only steps up while the amount is below this value; a typed amount is not
 * compared with it.
 */
private const val MAX_AMOUNT = 9999

class ProductPickDialog : DialogFragment(), View.OnClickListener, View.OnKeyListener {

    private lateinit var product: OrderDetail
    private lateinit var dataBinding: ViewDataBinding
    /**
     * Current amount. onClick and notifyViewModelAboutProductAmount set it from the text field,
     * and it is read again when the serial number screen returns.
     */
    private var amountCounter: Float = 0.0f
    /**
     * Stays null unless the host is a ProductsListActivity, and every report goes through a safe
     * call on it.
     */
    private var productPickingListener: ProductPickingListener? = null
    private var snrPflicht: Boolean = false
    /**
     * When set, the amount may be negative as long as collected plus amount stays at zero or
     * above.
     */
    private var isMGMUT:Boolean = false
    private var orderNumber: String = ""
    private var referenceLabel: String = ""
    private var referenceValue: String = ""
    /**
     * onActivityResult matches this code to pick out the serial number screen's result.
     */
    private val MY_REQUEST_CODE = 1
    /**
     * Empty until the serial number screen returns; direct reports send it as it stands.
     */
    private var serialNumbers: ArrayList<String> = ArrayList()

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Only a ProductsListActivity host receives reports; with any other host, every report
        // call is skipped.
        if (context is ProductsListActivity) {
            productPickingListener = context
        }
    }

    override fun onDetach() {
        // The host is told that the session ended before the reference is dropped.
        productPickingListener?.productDialogSessionEnded()
        productPickingListener = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.syz_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.product_dialog_layout, container, false)
        return dataBinding.root
    }

    /**
     * setChosenProduct must run before the dialog is shown, since product is lateinit and read
     * here; a dialog recreated after a rotation or a process restore has none and closes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::product.isInitialized) {
            dismiss()
            return
        }
        dialog.setTitle(R.string.product_picking_title)

        // The flags are read with !!, so showing the dialog without an arguments bundle throws.
        val isRackSpace = arguments!!.getBoolean("isRackSpace")
        this.snrPflicht = arguments!!.getBoolean("snrPflicht")
        this.isMGMUT = arguments!!.getBoolean("isMGMUT")

        // If the product is not on a rack space, the code field's label changes to the outbound
        // storage text.
        if (!isRackSpace) {
            val productCodeField: TextView = view.findViewById(R.id.product_product_code_field)
            productCodeField.text = getString(R.string.outbound_storage_space)
        }

        if (snrPflicht) {
            val box:CheckBox = view.findViewById(R.id.product_serie_number)
            box.visibility= View.VISIBLE
        }

        bindChosenProduct()

        view.setOnKeyListener(this)

        // Done or Enter on the keyboard submits the amount only when the hide-keyboard call
        // returns false. Returning false from this listener also lets the default editor action
        // run.
        view.findViewById<EditText>(R.id.products_st).setOnEditorActionListener{ _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER ) {
                if (view.findViewById<EditText>(R.id.products_st) != null) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (!imm.hideSoftInputFromWindow(view.findViewById<EditText>(R.id.products_st).windowToken, 0)) {
                        notifyViewModelAboutProductAmount()
                    }
                }
            }
            false
        }

        // Rounds the remainder to two decimals. For example, amount 5 and collected 1.333 give
        // 3.667, which becomes 366.7, rounds to 367 and ends as 3.67.
        val restMenge = product.amount - product.collected

        val remainingAmount = Math.round(restMenge * 100) / 100f

        view.findViewById<EditText>(R.id.products_st).setText(remainingAmount.toString())

        view.findViewById<TextView>(R.id.product_req_count).text = remainingAmount.toString()

        view.findViewById<Button>(R.id.dialog_product_save_btn).setOnClickListener { notifyViewModelAboutProductAmount() }

        view.findViewById<Button>(R.id.product_picking_minus_btn).setOnClickListener(this)
        view.findViewById<Button>(R.id.product_picking_plus_btn).setOnClickListener(this)

        view.findViewById<ImageView>(R.id.picking_dialog_back_btn).setOnClickListener { dismiss() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_REQUEST_CODE) {
            // A cancelled or empty result leaves the dialog open, so nothing is reported.
            if (resultCode == Activity.RESULT_OK && data != null) {
                serialNumbers = data.getStringArrayListExtra("serialNumbers")
                val isDeleted = data.getBooleanExtra("isDeleted", false)

                // allItems is true when this amount brings collected exactly to the ordered
                // amount. For example, with amount 5 and collected 2, picking 3 gives true.
                productPickingListener?.setChosenProductAmount(product.id, amountCounter, (amountCounter + product.collected == product.amount), serialNumbers,isDeleted)
                dialog.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog.setOnKeyListener { dialogInterface, keyCode, _ ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss()
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
    }

    /**
     * Stores the line to pick and its order context; call this before the dialog's view is
     * created.
     */
    fun setChosenProduct(product: OrderDetail, orderNumber: String, referenceLabel: String, referenceValue: String) {
        this.product = product
        this.orderNumber = orderNumber
        this.referenceLabel = referenceLabel
        this.referenceValue = referenceValue
    }

    private fun bindChosenProduct() {
        // Pushes product into the layout's chosenProduct variable and applies it at once, so the
        // fields are filled before the view shows.
        dataBinding.setVariable(BR.chosenProduct, product)
        dataBinding.executePendingBindings()
    }

    private fun notifyViewModelAboutProductAmount() {

        // An empty field is rejected with the same error as a bad number.
        if (dataBinding.root.findViewById<EditText>(R.id.products_st).text.toString() != "") {

            // Input that does not parse as a number shows the field error.
            amountCounter = dataBinding.root.findViewById<EditText>(R.id.products_st).text.toString().toFloatOrNull() ?: run {
                dataBinding.root.findViewById<EditText>(R.id.products_st).error = getString(R.string.valid_amount)
                return
            }

            if (isMGMUT) {
                // Negative corrections are allowed down to minus collected. For example, with
                // collected 2, an input of -2 passes and -3 shows the error.
                if ((product.collected + amountCounter) >= 0) {
                    updateProductAmount()
                } else {
                    dataBinding.root.findViewById<EditText>(R.id.products_st).error = getString(R.string.valid_amount)
                }
            } else {
                // Both sides use the same two-decimal rounding as the prefilled value. With 3.67
                // remaining, 3.5 is accepted, while 0 and 4 are rejected.
                if (amountCounter == 0.0f || amountCounter > Math.round((product.amount - product.collected) * 100) / 100f  ) {
                    dataBinding.root.findViewById<EditText>(R.id.products_st).error = getString(R.string.valid_amount)
                } else {
                    updateProductAmount()
                }
            }

        } else {
            dataBinding.root.findViewById<EditText>(R.id.products_st).error = getString(R.string.valid_amount)
        }
    }

    /**
     * Reports the checked amountCounter, going through the serial number screen first when the
     * product needs serial numbers and the amount is not zero.
     */
    fun updateProductAmount() {
        if (snrPflicht) {
            if (amountCounter > 0) {
                val intent = Intent(context, ProductSerialNumberActivity::class.java)
                intent.putExtra("productNumber", product.productNumber)
                // toInt truncates, so an amount of 2.7 asks for 2 serial numbers.
                intent.putExtra("count", amountCounter.toInt())
                startActivityForResult(intent, MY_REQUEST_CODE)
            } else if(amountCounter < 0) {
                val intent = Intent(context, ProductSerialNumberActivity::class.java)
                intent.putExtra("productNumber", product.productNumber)
                intent.putExtra("count", amountCounter.toInt())
                // A negative amount also passes the product's recorded serial numbers.
                intent.putExtra("serialNumberList", product.serialNumbers)
                startActivityForResult(intent, MY_REQUEST_CODE)
            } else {
                productPickingListener?.setChosenProductAmount(product.id, amountCounter, (amountCounter + product.collected == product.amount),serialNumbers,false)
                dialog.dismiss()
            }
        } else {
            productPickingListener?.setChosenProductAmount(product.id, amountCounter, (amountCounter + product.collected == product.amount),serialNumbers,false)
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        if (dataBinding.root.findViewById<EditText>(R.id.products_st).text.toString() != "") {
            // Text that does not parse makes the click do nothing, while an empty field counts as
            // 0.
            amountCounter = dataBinding.root.findViewById<EditText>(R.id.products_st).text.toString().toFloatOrNull() ?: return
        } else {
            amountCounter = 0.0f
        }

        when (v?.id) {
            R.id.product_picking_minus_btn -> {
                if (isMGMUT && amountCounter > (product.collected * -1)) {
                    // Steps down by one but not below minus collected. With collected 1.5, an
                    // amount of 0 goes to -1, then to -1.5, and then stops.
                    amountCounter = Math.round(maxOf(amountCounter - 1, (product.collected * -1).toFloat()) * 100) / 100f
                    updateView()
                } else if (amountCounter >= 1) {
                    amountCounter = Math.round((amountCounter - 1) * 100) / 100f
                    updateView()
                }
            }
            R.id.product_picking_plus_btn -> {
                if (amountCounter < MAX_AMOUNT) {
                    // Each step rounds to two decimals, so 2.3 plus 1 shows 3.3 rather than a
                    // float remainder.
                    amountCounter = Math.round((amountCounter + 1) * 100) / 100f
                    updateView()
                }
            }
        }
    }

    private fun updateView() {
        (dataBinding.root.findViewById<EditText>(R.id.products_st)).text = Editable.Factory.getInstance().newEditable(amountCounter.toString())
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only Enter being released on the root view submits the amount. Returning true consumes
        // every key event that reaches this listener.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.action == KeyEvent.ACTION_UP ) {
            notifyViewModelAboutProductAmount()
        }
        return true
    }

}
