/*
 * Runs a dialog in which a user adds an extra product by scanning or typing a code, picking a
 * quantity and, where the product needs them, serial numbers. In rack mode the flow has steps:
 * scan a storage location, then a product code, then the quantity. Otherwise only the product code
 * is scanned and the storage comes from the lookup. Lookups and results go through the
 * AddExtraProductListener taken from the host activity. Quantity entry ends either by notifying
 * the listener directly or by opening ProductSerialNumberActivity, whose result notifies it and
 * closes the dialog.
 */
package ch.galnono.syzapp.view.productslist.extraproduct

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TextInputLayout
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.view.productslist.ProductLocationResponse
import ch.galnono.syzapp.view.productslist.ProductsListActivity
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity

/**
 * Listens to clicks on the minus and plus buttons and to dialog key events, so the back key and
 * the back icon both walk the same step machine.
 */
class AddExtraProductDialog : DialogFragment(), View.OnClickListener, DialogInterface.OnKeyListener {

    /**
     * Re-reads the quantity field before each change, so a value typed by hand is the base for
     * plus and minus. Text that does not parse becomes 0, for example "abc" plus gives 1.0.
     */
    override fun onClick(p0: View?) {

        if (dataBinding.root.findViewById<EditText>(R.id.extra_products_st).text.toString() != "") {
            amountCounter = dataBinding.root.findViewById<EditText>(R.id.extra_products_st).text.toString().toFloatOrNull() ?: 0.0f
        } else {
            amountCounter = 0.0f
        }
        when (p0?.id) {
            R.id.extra_product_picking_minus_btn -> {
                // Minus does nothing at 0 and never goes below 0: 0.5 minus 1 is clamped to 0.0,
                // while 3.0 becomes 2.0.
                if (amountCounter > 0) {
                    amountCounter = (amountCounter - 1).coerceAtLeast(0.0f)
                    updateView()
                }
            }
            R.id.extra_product_picking_plus_btn -> {
                amountCounter++
                updateView()
            }
        }
    }

    /**
     * Writes the Float's toString into the field, so whole amounts show with a decimal, such as
     * "3.0".
     */
    private fun updateView() {
        dataBinding.root.findViewById<EditText>(R.id.extra_products_st).text = Editable.Factory.getInstance().newEditable(amountCounter.toString())
    }

    /**
     * Stays null unless the host is ProductsListActivity; every use goes through ?., so lookups
     * and notifications are skipped silently in that case.
     */
    private var extraItemListener: AddExtraProductListener? = null
    /**
     * Last quantity parsed from the field; it is passed to the listener and, truncated to Int, to
     * the serial number screen.
     */
    private var amountCounter: Float = 0.0f

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is ProductsListActivity) {
            extraItemListener = context
        }
    }

    /**
     * Tells the listener the session is over before dropping the reference, so the host can
     * release whatever it holds for this dialog.
     */
    override fun onDetach() {
        // let's make sure it's cleared from memory correctly
        extraItemListener?.extraDialogSessionEnded();
        extraItemListener = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app dialog style without a title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.syz_dialog_style)
    }


    /**
     * Holds the inflated layout; every view lookup in this class goes through its root, so no view
     * method may run before onCreateView.
     */
    private lateinit var dataBinding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.product_add_extra_dialog_layout, container, false)
        return dataBinding.root
    }

    /**
     * True until onViewCreated reads the argument; it picks the rack step flow or the direct
     * product flow in nearly every method.
     */
    private var isRackSpace = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires an arguments bundle; a missing "isRackSpace" key reads as false and selects the
        // direct product flow.
        isRackSpace = arguments!!.getBoolean("isRackSpace")

        // Without rack mode the step indicator rows are hidden, because storage is not scanned by
        // hand.
        if (!isRackSpace) {
            view.findViewById<LinearLayout>(R.id.extra_numbers_layout).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.extra_icons_layout).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.extra_titles_layout).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.extra_codes_layout).visibility = View.GONE
        }

        // Routes dialog key events to onKey so the back key steps back instead of closing the
        // dialog at once.
        dialog.setOnKeyListener(this)

        // Reacts to the Done action of the scanner field or to an Enter key, which covers both
        // soft keyboards and scanners that send Enter.
        view.findViewById<EditText>(R.id.product_extra_scanner_field).setOnEditorActionListener { v, actionId, event ->
            if ((v.id == view.findViewById<EditText>(R.id.product_extra_scanner_field).id && actionId == EditorInfo.IME_ACTION_DONE) ||
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.findViewById<EditText>(R.id.product_extra_scanner_field).windowToken, 0)
                // In rack mode a blank scan is ignored and the field is always cleared, so the
                // next scan starts empty whichever step it feeds.
                if (isRackSpace) {
                    if (view.findViewById<EditText>(R.id.product_extra_scanner_field).text.toString().trim().isNotEmpty()) {
                        setScannedInfo(view.findViewById<EditText>(R.id.product_extra_scanner_field).text.toString().trim())
                    }
                    view.findViewById<EditText>(R.id.product_extra_scanner_field).text.clear()
                } else {
                    // Here the emptiness test runs on the untrimmed text, while the stored code
                    // and the lookup use the trimmed text.
                    if (view.findViewById<EditText>(R.id.product_extra_scanner_field).text.toString().isNotEmpty()) {
                        productCode = view.findViewById<EditText>(R.id.product_extra_scanner_field).text.toString().trim()
                        getProductLocation(view.findViewById<EditText>(R.id.product_extra_scanner_field).text.toString().trim())
                    } else {
                        view.findViewById<EditText>(R.id.product_extra_scanner_field).error = getString(R.string.not_found_product)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so default editor handling still runs.
            return@setOnEditorActionListener false
        }

        view.findViewById<EditText>(R.id.extra_products_st).setOnEditorActionListener { v, actionId, event ->
            if ((v.id == view.findViewById<EditText>(R.id.extra_products_st).id && actionId == EditorInfo.IME_ACTION_DONE) ||
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // hideSoftInputFromWindow returns true only when it actually hid the keyboard, so
                // the first Done with the keyboard open just closes it; the save runs when no
                // keyboard was showing, for example on a second Done or a hardware Enter.
                if (!imm.hideSoftInputFromWindow(view.findViewById<EditText>(R.id.extra_products_st).windowToken, 0)) {
                    saveExtraItemInfo()
                }
            }
            return@setOnEditorActionListener false
        }

        view.findViewById<Button>(R.id.extra_product_save_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                saveExtraItemInfo()
            }
        })

        view.findViewById<Button>(R.id.extra_product_picking_minus_btn).setOnClickListener(this)
        view.findViewById<Button>(R.id.extra_product_picking_plus_btn).setOnClickListener(this)

        view.findViewById<ImageView>(R.id.extra_dialog_back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Decrements first so stepBack receives the step being returned to and undoes the
                // one being left.
                step--
                stepBack()
            }
        })
    }

    /**
     * Rack flow position: 1 awaits the storage scan, 2 the product scan, 3 the quantity; 0 closes
     * the dialog. The direct flow stays at 1.
     */
    private var step = 1
    /**
     * Scanned or looked-up storage location; it must be non-empty before a save can succeed.
     */
    private var storage: String = ""
    private var productCode: String = ""

    /**
     * Identifies the ProductSerialNumberActivity result in onActivityResult.
     */
    private val MY_REQUEST_CODE = 1

    /**
     * Completes a save that needed serial numbers: only a RESULT_OK with data notifies the
     * listener, with the counted amount and the returned list, and then closes the dialog. Any
     * other result keeps the dialog open on the quantity step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {

                // Get String data from Intent
                this.serialNumbers = data.getStringArrayListExtra("serialNumbers")

                //also you can pass the value to back activity
                extraItemListener?.notifyAboutNewProduct(this.storage, productCode, amountCounter, productName, unitCode, snrPflicht, this.serialNumbers)
                dialog.dismiss()

            }
        }
    }

    /**
     * Assigned only in setProductLocation; reading it earlier throws.
     */
    private lateinit var productData: ProductLocationResponse

    /**
     * Forwards the lookup to the listener; the answer is expected back through setProductLocation
     * or productLocationError.
     */
    fun getProductLocation(productNumber: String) {
        extraItemListener?.getProductLocation(productNumber)
    }

    private var snrPflicht: Boolean = false
    private var productName: String = ""
    private var unitCode: String = ""
    /**
     * Takes a lookup result, keeps name, unit and serial number flag, and moves the dialog to
     * quantity entry. In rack mode that move is stepUp from step 2 to 3. In direct mode it shows
     * the article and its storage and takes the storage from the response.
     */
    fun setProductLocation(data: ProductLocationResponse) {

        this.productData = data

        snrPflicht = productData.SNRPflicht
        productName = productData.ProductName
        unitCode = productData.UnitCode

        if (!isRackSpace) {
            storage = productData.Lagerfach
            dataBinding.root.findViewById<TextInputLayout>(R.id.extra_scanner_field_layout).visibility = View.GONE
            dataBinding.root.findViewById<LinearLayout>(R.id.article_layout).visibility = View.VISIBLE
            dataBinding.root.findViewById<TextView>(R.id.article_number_text_view).text = productCode

            dataBinding.root.findViewById<LinearLayout>(R.id.article_localization_layout).visibility = View.VISIBLE
            dataBinding.root.findViewById<TextView>(R.id.article_localization_text_view).text = productData.Lagerfach

            // The item selector is anchored below the storage row, or below the serial number row
            // when serial numbers are required, so nothing overlaps.
            setItemSelectorVisibility(true)
            val layoutParams: ConstraintLayout.LayoutParams = dataBinding.root.findViewById<ConstraintLayout>(R.id.item_layout_extra_product).layoutParams as ConstraintLayout.LayoutParams
            // The layout params object is changed in place; only the topToBottom target differs
            // between the two cases.
            layoutParams.topToBottom = dataBinding.root.findViewById<LinearLayout>(R.id.article_localization_layout).id

            if (snrPflicht) {
                dataBinding.root.findViewById<LinearLayout>(R.id.product_serie_number_layout).visibility = View.VISIBLE
                layoutParams.topToBottom = dataBinding.root.findViewById<LinearLayout>(R.id.product_serie_number_layout).id
            }
        } else {
            // Must run before the serial number row is placed, because stepUp hides the scanner
            // field and shows the item selector.
            stepUp()
            if (snrPflicht) {
                dataBinding.root.findViewById<LinearLayout>(R.id.product_serie_number_layout).visibility = View.VISIBLE
                val layoutParams: ConstraintLayout.LayoutParams = dataBinding.root.findViewById<LinearLayout>(R.id.product_serie_number_layout).layoutParams as ConstraintLayout.LayoutParams
                // Chain in rack mode: codes row, then serial number row, then item selector.
                layoutParams.topToBottom = dataBinding.root.findViewById<LinearLayout>(R.id.extra_codes_layout).id

                val layoutParamsItemLayout: ConstraintLayout.LayoutParams = dataBinding.root.findViewById<ConstraintLayout>(R.id.item_layout_extra_product).layoutParams as ConstraintLayout.LayoutParams
                layoutParamsItemLayout.topToBottom = dataBinding.root.findViewById<LinearLayout>(R.id.product_serie_number_layout).id
            }
        }

        // Focusing and selecting all lets the first typed digit replace the current amount.
        dataBinding.root.findViewById<EditText>(R.id.extra_products_st).requestFocus()
        dataBinding.root.findViewById<EditText>(R.id.extra_products_st).selectAll()

    }

    /**
     * Code 1 means the product was not found; any other code is shown as a lost connection when
     * the device is offline and as an unknown error when it is online.
     */
    fun productLocationError(number: Int) {
        if (number == 1) {
            dataBinding.root.findViewById<EditText>(R.id.product_extra_scanner_field).error = getString(R.string.not_found_product)
        } else {
            if (SyzApplication.checkIfInternetIsavalable(requireContext())) {
                dataBinding.root.findViewById<EditText>(R.id.product_extra_scanner_field).error = getString(R.string.unknown_error)

            } else {
                dataBinding.root.findViewById<EditText>(R.id.product_extra_scanner_field).error = getString(R.string.connection_lost)

            }
        }
    }


    private var serialNumbers = ArrayList<String>()

    /**
     * Checks in order that a quantity was entered, that storage and product code are set and that
     * the amount is above 0, and shows the error on the field at fault. Both modes run the same
     * checks.
     */
    private fun saveExtraItemInfo() {

        if (isRackSpace) {
            if (dataBinding.root.findViewById<EditText>(R.id.extra_products_st).text.toString() != "") {
                amountCounter = dataBinding.root.findViewById<EditText>(R.id.extra_products_st).text.toString().toFloatOrNull() ?: 0.0f


                if (storage != "" && productCode != "") {
                    // Unparsable text counts as 0 here and gets the "> 0" error.
                    if (amountCounter > 0) {
                        // With serial numbers required the save ends in onActivityResult; count is
                        // truncated, so 2.7 asks for 2 serial numbers.
                        if (this.snrPflicht) {
                            val intent = Intent(context, ProductSerialNumberActivity::class.java)
                            intent.putExtra("productNumber", productCode)
                            intent.putExtra("count", amountCounter.toInt())
                            startActivityForResult(intent, MY_REQUEST_CODE)
                        } else {
                            // Without serial numbers the listener receives an empty list and the
                            // dialog closes at once.
                            extraItemListener?.notifyAboutNewProduct(this.storage, productCode, amountCounter, productName, unitCode, snrPflicht, ArrayList())
                            dismiss()
                        }
                    } else {
                        dataBinding.root.findViewById<EditText>(R.id.extra_products_st).error = "> 0"
                    }

                } else {
                    dataBinding.root.findViewById<EditText>(R.id.product_extra_scanner_field).error = ""
                }

            } else {
                dataBinding.root.findViewById<EditText>(R.id.extra_products_st).error = ""
            }
        } else {
            //extra artykuł z rowerka
            if (dataBinding.root.findViewById<EditText>(R.id.extra_products_st).text.toString() != "") {
                amountCounter = dataBinding.root.findViewById<EditText>(R.id.extra_products_st).text.toString().toFloatOrNull() ?: 0.0f


                if (storage != "" && productCode != "") {
                    if (amountCounter > 0) {
                        if (this.snrPflicht) {
                            val intent = Intent(context, ProductSerialNumberActivity::class.java)
                            intent.putExtra("productNumber", productCode)
                            intent.putExtra("count", amountCounter.toInt())
                            startActivityForResult(intent, MY_REQUEST_CODE)
                        } else {
                            extraItemListener?.notifyAboutNewProduct(this.storage, productCode, amountCounter, productName, unitCode, snrPflicht, ArrayList())
                            dismiss()
                        }
                    } else {
                        dataBinding.root.findViewById<EditText>(R.id.extra_products_st).error = "> 0"
                    }

                } else {
                    dataBinding.root.findViewById<EditText>(R.id.product_extra_scanner_field).error = ""
                }

            } else {
                dataBinding.root.findViewById<EditText>(R.id.extra_products_st).error = ""
            }
        }
    }

    /**
     * Feeds scanned text into the current step. In rack mode step 1 stores the storage and
     * advances to step 2, and step 2 stores the product code and starts the lookup. At step 3 and
     * above the scan is ignored. In direct mode every scan starts a lookup.
     */
    fun setScannedInfo(scannedInfo: String) {
        if (isRackSpace) {
            if (step == 1) {
                stepUp()
                dataBinding.root.findViewById<TextView>(R.id.extra_step_one_storage_id).text = scannedInfo
                // Storage is stored untrimmed, while the product code below is trimmed.
                storage = scannedInfo
            } else if (step == 2) {
                dataBinding.root.findViewById<TextView>(R.id.extra_step_two_product_id).text = scannedInfo
                productCode = scannedInfo.trim()

                getProductLocation(productCode)
            }
        } else {
            productCode = scannedInfo.trim()
            getProductLocation(productCode)
        }


    }

    /**
     * Advances one step and shows what the new step needs. From 1 it marks the storage step done.
     * From 2 it marks the product step done, shrinks both icons, hides the scanner field and shows
     * the quantity selector. At 3 and above it does nothing.
     */
    private fun stepUp() {
        when (step) {
            1 -> {
                firstStepVisibility(View.VISIBLE)
                step++
            }
            2 -> {
                secondStepVisibility(View.VISIBLE)
                setSmallerIcons(true)
                dataBinding.root.findViewById<TextInputLayout>(R.id.extra_scanner_field_layout).visibility = View.GONE

                setItemSelectorVisibility(true)
                step++
            }
            else -> {

            }
        }
    }

    /**
     * Expects step to be decremented already and undoes the step that was left: 0 closes the
     * dialog, 1 clears storage display, 2 restores the scanner and hides quantity entry. A
     * negative step does nothing.
     */
    private fun stepBack() {
        when (step) {
            0 -> {
                dismiss()
            }
            1 -> {
                // The serial number row is hidden on every step back, since it belongs to the
                // product last looked up.
                dataBinding.root.findViewById<LinearLayout>(R.id.product_serie_number_layout).visibility = View.GONE
                firstStepVisibility(View.INVISIBLE)
            }
            2 -> {
                dataBinding.root.findViewById<LinearLayout>(R.id.product_serie_number_layout).visibility = View.GONE
                setItemSelectorVisibility(false)
                setSmallerIcons(false)
                dataBinding.root.findViewById<TextInputLayout>(R.id.extra_scanner_field_layout).visibility = View.VISIBLE
                secondStepVisibility(View.INVISIBLE)
            }
            else -> {

            }
        }
    }

    /**
     * Sets both step icons to a square of 84 dp when shrinking and 102 dp otherwise, converted to
     * pixels by display density; at density 2.0 that gives 168 or 204 px.
     */
    private fun setSmallerIcons(smaller: Boolean) {

        val width: Int
        val imageHeight: Int

        if (smaller) {
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84.0f, resources.displayMetrics).toInt()
            imageHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84.0f, resources.displayMetrics).toInt()
        } else {
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102.0f, resources.displayMetrics).toInt()
            imageHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102.0f, resources.displayMetrics).toInt()
        }

        this@AddExtraProductDialog.dataBinding.root.findViewById<ImageView>(R.id.extra_step_one_icon).requestLayout()
        this@AddExtraProductDialog.dataBinding.root.findViewById<ImageView>(R.id.extra_step_one_icon).layoutParams.height = imageHeight
        this@AddExtraProductDialog.dataBinding.root.findViewById<ImageView>(R.id.extra_step_one_icon).layoutParams.width = width
        this@AddExtraProductDialog.dataBinding.root.findViewById<ImageView>(R.id.extra_step_two_icon).requestLayout()
        this@AddExtraProductDialog.dataBinding.root.findViewById<ImageView>(R.id.extra_step_two_icon).layoutParams.height = imageHeight
        this@AddExtraProductDialog.dataBinding.root.findViewById<ImageView>(R.id.extra_step_two_icon).layoutParams.width = width
    }

    /**
     * VISIBLE marks the storage step as completed (active colour and icon, hint hidden); any other
     * value restores the pending look. The storage label and value always take the given
     * visibility.
     */
    private fun firstStepVisibility(visibleCode: Int) {
        if (visibleCode == View.VISIBLE) {
            dataBinding.root.findViewById<TextView>(R.id.extra_step_one_info).visibility = View.INVISIBLE
            dataBinding.root.findViewById<TextView>(R.id.extra_step_one_title).setTextColor(ContextCompat.getColor(context!!, R.color.azure))
            dataBinding.root.findViewById<ImageView>(R.id.extra_step_one_icon).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.shelf_active_icon))
            dataBinding.root.findViewById<TextView>(R.id.extra_step_two_title).setTextColor(ContextCompat.getColor(context!!, R.color.navy))
        } else {
            dataBinding.root.findViewById<TextView>(R.id.extra_step_one_info).visibility = View.VISIBLE
            dataBinding.root.findViewById<TextView>(R.id.extra_step_one_title).setTextColor(ContextCompat.getColor(context!!, R.color.navy))
            dataBinding.root.findViewById<ImageView>(R.id.extra_step_one_icon).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.shelf_inactive_icon))
        }
        dataBinding.root.findViewById<TextView>(R.id.extra_step_one_storage).visibility = visibleCode
        dataBinding.root.findViewById<TextView>(R.id.extra_step_one_storage_id).visibility = visibleCode
    }

    /**
     * Same pattern for the product step, using the scanner icons; the pending title colour is the
     * hint colour, not navy.
     */
    private fun secondStepVisibility(visibleCode: Int) {
        if (visibleCode == View.VISIBLE) {
            dataBinding.root.findViewById<TextView>(R.id.extra_step_two_info).visibility = View.INVISIBLE
            dataBinding.root.findViewById<TextView>(R.id.extra_step_two_title).setTextColor(ContextCompat.getColor(context!!, R.color.azure))
            dataBinding.root.findViewById<ImageView>(R.id.extra_step_two_icon).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.scanner_active_icon))
        } else {
            dataBinding.root.findViewById<TextView>(R.id.extra_step_two_info).visibility = View.VISIBLE
            dataBinding.root.findViewById<TextView>(R.id.extra_step_two_title).setTextColor(ContextCompat.getColor(context!!, R.color.hint_color))
            dataBinding.root.findViewById<ImageView>(R.id.extra_step_two_icon).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.scanner_inactive_icon))
        }
        dataBinding.root.findViewById<TextView>(R.id.extra_step_two_product).visibility = visibleCode
        dataBinding.root.findViewById<TextView>(R.id.extra_step_two_product_id).visibility = visibleCode
    }

    /**
     * Acts only on key-up, so each back press is handled once; back is consumed and moves one step
     * back, while other keys pass through.
     */
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action != KeyEvent.ACTION_UP)
                return false
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                step--
                stepBack()
                return true
            }
        }

        return false
    }

    /**
     * Uses INVISIBLE rather than GONE when hiding, so the selector keeps its space and views
     * anchored to it stay in place.
     */
    private fun setItemSelectorVisibility(activateVisibility: Boolean) {

        if (activateVisibility) {
            dataBinding.root.findViewById<ConstraintLayout>(R.id.item_layout_extra_product).visibility = View.VISIBLE
        } else {
            dataBinding.root.findViewById<ConstraintLayout>(R.id.item_layout_extra_product).visibility = View.INVISIBLE
        }
    }
}
