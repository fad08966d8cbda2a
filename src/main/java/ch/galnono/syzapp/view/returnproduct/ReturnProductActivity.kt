/*
 * Drives a scan-by-scan product return: the user scans or types an article code, then, when the
 * view model reports rack-space mode, a rack space code, then an amount, and each finished entry
 * becomes a row in a RecyclerView list. Key listeners on the scanner and amount fields move the
 * form from step to step. The view model answers asynchronously through ReturnProductViewAccess
 * callbacks such as setUnitCode, setProductData, resetReturnProduct and showErrorDialog. Without
 * rack-space mode, setProductData supplies the storage space instead of a second scan. The flags
 * isArticle and isRackSpace record how far the current entry has got, and returnProductData is the
 * list shared with the adapter and sent by saveReturnProductData.
 */
package ch.galnono.syzapp.view.returnproduct

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityReturnProductBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout
import javax.inject.Inject

/**
 * Implements both the view-access interface that ReturnProductViewModel is given and the row click
 * listener that ReturnProductAdapter is given, so both call back into this instance. Form state
 * lives in plain fields and in view visibility, and onArticleEditClick is the common reset that
 * ends each entry and starts the next.
 */
class ReturnProductActivity : BaseActivity(), ReturnProductViewAccess, CellClickListener {

    /**
     * Inflated in onCreate; every other method assumes onCreate has already run.
     */
    lateinit var activityReturnProductBinding: ActivityReturnProductBinding
    /**
     * Injected through the Dagger component in onCreate, then handed this activity via
     * initViewAccess.
     */
    @Inject lateinit var returnProductViewModel: ReturnProductViewModel
    /**
     * Trimmed text of the article field, set when the user confirms it. getProductData,
     * getUnitCode, saveReturnProductItem and onReturnProductItemEditClick all read it, so they
     * must run only after an article was confirmed, because reading a lateinit property before it
     * is set throws.
     */
    lateinit var articleCode: String
    /**
     * Text of the rack space field, or the storage space from setProductData in non-rack mode; it
     * becomes the rackSpaceId of the next saved row.
     */
    lateinit var rackSpaceCode: String
    /**
     * Rows collected so far. The same list object is passed to every ReturnProductAdapter, so
     * adding, replacing or clearing rows here changes what a new adapter shows. Only
     * resetReturnProduct clears it.
     */
    var returnProductData: MutableList<ReturnProductData> = mutableListOf()
    /**
     * Amount as text, kept in step with the amount field by the TextWatcher and by setAmount. It
     * starts at "1.0" and is not reset between entries, so the last amount confirmed is prefilled
     * for the next entry.
     */
    var amount: String = "1.0"
    /**
     * Unit code from setUnitCode or setProductData, copied into each saved row.
     */
    var amountUnitCode: String = ""
    /**
     * Product name from the view model callbacks; it is stored as the row's info and cleared after
     * each saved row.
     */
    var productName: String = ""
    /**
     * True once the article of the current entry is accepted; from then on showBarcodeFromScanner
     * sends scans to the rack space field instead.
     */
    var isArticle: Boolean = false
    /**
     * True once the unit code or product data has arrived for the current entry. While both flags
     * are true, scanned barcodes are dropped until onArticleEditClick or onRackSpaceEditClick
     * clears this flag.
     */
    var isRackSpace: Boolean = false
    /**
     * When true, confirming the amount updates selectedReturnProduct instead of appending a new
     * row; that same confirm switches it back off.
     */
    var isEditMode: Boolean = false
    /**
     * Row being edited; it must be set before updateSelectedReturnProductItem runs.
     */
    lateinit var selectedReturnProduct: ReturnProductData

    /**
     * Injection comes first because returnProductViewModel is lateinit and is read right after
     * setContentView. The rest wires one key listener for each input stage, then the toolbar, the
     * list, the buttons and the amount watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SyzApplication.get(this).daggerAppComponent.plusReturnProduct().inject(this)

        // Keeps the soft keyboard hidden when the screen opens; only onAmountEditClick and
        // onReturnProductItemEditClick force it open.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        activityReturnProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_return_product)
        returnProductViewModel.initViewAccess(this)

        // Without rack-space mode, both titles switch to the storage-space wording, because the
        // location then comes from setProductData rather than from a scan.
        if (!returnProductViewModel.isRackSpace()) {
            activityReturnProductBinding.returnProductTitleStorage.text = getString(R.string.return_product_storage_space_simple)
            activityReturnProductBinding.rackSpaceTitleTextView.text = getString(R.string.return_product_storage_space)
        }

        // Keys on the save button: Enter on release saves the whole list, and R1 or L1 go back to
        // an empty article field. A key press sends a down event and an up event, so acting only
        // on ACTION_UP makes one press act once.
        activityReturnProductBinding.returnProductSaveBtn.setOnKeyListener { v, keyCode, event: KeyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        saveReturnProductData()
                        return@setOnKeyListener true
                    }
                }
                KeyEvent.KEYCODE_BUTTON_R1 -> {
                    if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                    onArticleEditClick(true)
                    return@setOnKeyListener true
                }
                KeyEvent.KEYCODE_BUTTON_L1 -> {
                    return@setOnKeyListener if (event.action == KeyEvent.ACTION_UP) {
                        onArticleEditClick(true)
                        true
                    } else false
                }
            }
            return@setOnKeyListener false
        }

        // The article field gets focus first because every entry starts with an article code.
        activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
        // Article field: R1, L1 on release or Enter on release confirm the code. All three
        // branches do the same thing. In rack-space mode the code is shown as text, the rack space
        // field is opened and focused, and isArticle is set. Otherwise the view model is asked for
        // product data. A blank code marks the field in error. Every confirming key returns true
        // so the event is consumed.
        activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).setOnKeyListener { v, keyCode, event: KeyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_BUTTON_R1 -> {
                    if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                    // Trimming removes surrounding whitespace, so a code made only of spaces
                    // counts as blank and reaches noArticleFoundError.
                    articleCode = activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).text.toString().trim()
                    return@setOnKeyListener if (articleCode != "" && returnProductViewModel.isRackSpace()) {
                        activityReturnProductBinding.articleScannerFieldWrapper.visibility = View.GONE
                        activityReturnProductBinding.articleTitleTextView.visibility = View.VISIBLE
                        activityReturnProductBinding.articleNumberTextView.visibility = View.VISIBLE
                        activityReturnProductBinding.articleNumberTextView.text = articleCode
                        // Set Rack Space field
                        activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.VISIBLE
                        activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).requestFocus()

                        // The read-only rack space text is hidden while its scanner field is
                        // shown, so only one of the two is visible.
                        activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.GONE
                        activityReturnProductBinding.rackSpaceTextView.visibility = View.GONE
                        activityReturnProductBinding.articleEditButton.visibility = View.VISIBLE

                        isArticle = true
                        true
                    } else if (articleCode != "" && !returnProductViewModel.isRackSpace()) {
                        // In non-rack mode no rack space is scanned; setProductData later fills in
                        // the storage space and opens the amount field.
                        getProductData()
                        true
                    } else {
                        noArticleFoundError(true)
                        true
                    }
                }
                KeyEvent.KEYCODE_BUTTON_L1 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        articleCode = activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).text.toString().trim()
                        return@setOnKeyListener if (articleCode != "" && returnProductViewModel.isRackSpace()) {
                            activityReturnProductBinding.articleScannerFieldWrapper.visibility = View.GONE
                            activityReturnProductBinding.articleTitleTextView.visibility = View.VISIBLE
                            activityReturnProductBinding.articleNumberTextView.visibility = View.VISIBLE
                            activityReturnProductBinding.articleNumberTextView.text = articleCode
                            // Set Rack Space field
                            activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.VISIBLE
                            activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).requestFocus()

                            activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.GONE
                            activityReturnProductBinding.rackSpaceTextView.visibility = View.GONE
                            activityReturnProductBinding.articleEditButton.visibility = View.VISIBLE
                            isArticle = true
                            true
                        } else if (articleCode != "" && !returnProductViewModel.isRackSpace()) {
                            getProductData()
                            true
                        } else {
                            noArticleFoundError(true)
                            true
                        }
                    }
                }
                // Enter is handled only on ACTION_UP; the down event returns false and is not
                // consumed.
                KeyEvent.KEYCODE_ENTER -> {
                    return@setOnKeyListener if (event.action == KeyEvent.ACTION_UP) {
                        articleCode = activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).text.toString().trim()
                        if (articleCode != "" && returnProductViewModel.isRackSpace()) {
                            activityReturnProductBinding.articleScannerFieldWrapper.visibility = View.GONE
                            activityReturnProductBinding.articleTitleTextView.visibility = View.VISIBLE
                            activityReturnProductBinding.articleNumberTextView.visibility = View.VISIBLE
                            activityReturnProductBinding.articleNumberTextView.text = articleCode
                            // Set Rack Space field
                            activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.VISIBLE
                            activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).requestFocus()

                            activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.GONE
                            activityReturnProductBinding.rackSpaceTextView.visibility = View.GONE
                            activityReturnProductBinding.articleEditButton.visibility = View.VISIBLE
                            isArticle = true
                            true
                        } else if (articleCode != "" && !returnProductViewModel.isRackSpace()) {
                            getProductData()
                            true
                        } else {
                            noArticleFoundError(true)
                            true
                        }
                    } else {
                        false
                    }
                }
            }
            return@setOnKeyListener false
        }

        // Rack space field: D-pad up on press returns to the article step. R1, L1 on release or
        // Enter on release confirm the code, show it as text with its edit button, and ask the
        // view model for the unit code. An empty field only marks the field in error.
        activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).setOnKeyListener { v, keyCode, event: KeyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    return@setOnKeyListener when {
                        event.action == KeyEvent.ACTION_DOWN -> {
                            onArticleEditClick(true)
                            true
                        }
                        else -> false
                    }
                }
                KeyEvent.KEYCODE_BUTTON_R1 -> {
                    if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                    // This text is taken as typed, without trimming; only a completely empty field
                    // is rejected.
                    rackSpaceCode = activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).text.toString()
                    if (rackSpaceCode != "") {
                        // Hide Rack Space field
                        activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
                        activityReturnProductBinding.amountWrapper.weightSum = 5f
                        activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
                        activityReturnProductBinding.rackSpaceTextView.visibility = View.VISIBLE
                        activityReturnProductBinding.rackSpaceTextView.text = rackSpaceCode
                        activityReturnProductBinding.rackSpaceEditButton.visibility = View.VISIBLE
                        // Sends rackSpaceCode and articleCode on to the view model; isRackSpace
                        // stays false until setUnitCode sets it.
                        getUnitCode()
                    } else {
                        noRackSpaceFoundError(true)
                    }
                    return@setOnKeyListener true
                }
                KeyEvent.KEYCODE_BUTTON_L1 -> {
                    return@setOnKeyListener when {
                        event.action == KeyEvent.ACTION_UP -> {
                            rackSpaceCode = activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).text.toString()
                            if (rackSpaceCode != "") {
                                // Hide Rack Space field
                                activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
                                activityReturnProductBinding.amountWrapper.weightSum = 5f
                                activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
                                activityReturnProductBinding.rackSpaceTextView.visibility = View.VISIBLE
                                activityReturnProductBinding.rackSpaceTextView.text = rackSpaceCode
                                activityReturnProductBinding.rackSpaceEditButton.visibility = View.VISIBLE
                                getUnitCode()
                            } else {
                                noRackSpaceFoundError(true)
                            }
                            true
                        }
                        else -> false
                    }
                }
                KeyEvent.KEYCODE_ENTER -> {
                    return@setOnKeyListener when {
                        event.action == KeyEvent.ACTION_UP -> {
                            rackSpaceCode = activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).text.toString()
                            if (rackSpaceCode != "") {
                                // Hide Rack Space field
                                activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
                                activityReturnProductBinding.amountWrapper.weightSum = 5f
                                activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
                                activityReturnProductBinding.rackSpaceTextView.visibility = View.VISIBLE
                                activityReturnProductBinding.rackSpaceTextView.text = rackSpaceCode
                                activityReturnProductBinding.rackSpaceEditButton.visibility = View.VISIBLE
                                getUnitCode()
                            } else {
                                noRackSpaceFoundError(true)
                            }
                            true
                        }
                        else -> false
                    }
                }
            }
            return@setOnKeyListener false
        }

        // Amount field: Enter on release confirms the amount and either appends a row or updates
        // the selected one. D-pad up on press goes back to the article step in non-rack mode, or
        // to the rack space step in rack-space mode.
        activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).setOnKeyListener { v, keyCode, event: KeyEvent ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        amount = activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).text.toString()
                        // Text that is not a number, or is a number equal to zero, is rejected
                        // here; any other text is accepted and parsed later with toFloat.
                        return@setOnKeyListener if ((amount.toFloatOrNull() ?: 0f) != 0f) {
                            activityReturnProductBinding.amountFieldWrapper.visibility = View.GONE
                            activityReturnProductBinding.amountWrapper.weightSum = 4f
                            activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
                            activityReturnProductBinding.rackSpaceTextView.visibility = View.VISIBLE
                            activityReturnProductBinding.rackSpaceTextView.text = amount
                            activityReturnProductBinding.rackSpaceEditButton.visibility = View.VISIBLE
                            // Hide the keyboard
                            (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                            // The edit flag is cleared before the update so that the next confirm
                            // appends a row again.
                            if (isEditMode) {
                                isEditMode = false
                                updateSelectedReturnProductItem()
                            } else {
                                saveReturnProductItem()
                            }
                            noAmountError(false)
                            true
                        } else {
                            noAmountError(true)
                            // Returning false leaves the Enter event unconsumed, while the field
                            // shows the error and its text is selected for retyping.
                            false
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    return@setOnKeyListener when {
                        event.action == KeyEvent.ACTION_DOWN -> {
                            if (!returnProductViewModel.isRackSpace()) {
                                onArticleEditClick(true)
                            } else {
                                onRackSpaceEditClick()
                            }
                            true
                        }
                        else -> false
                    }
                }
            }
            return@setOnKeyListener false
        }

        val toolbar = activityReturnProductBinding.root.findViewById<Toolbar>(R.id.returnProductToolbar)
        val toolbarTitle = getString(R.string.return_product_title)
        setToolbar(toolbar, toolbarTitle)

        // The adapter wraps returnProductData directly and gets this activity as its
        // CellClickListener, so row taps reach onCellClickListener.
        val recyclerView: RecyclerView = findViewById(R.id.return_product_view)
        recyclerView.layoutManager = LinearLayoutManager(this@ReturnProductActivity)
        recyclerView.adapter = ReturnProductAdapter(returnProductData, this@ReturnProductActivity)

        activityReturnProductBinding.returnProductSaveBtn.setOnClickListener {
            saveReturnProductData()
        }

        activityReturnProductBinding.rackSpaceEditButton.setOnClickListener {
            onRackSpaceEditClick()
        }

        activityReturnProductBinding.articleEditButton.setOnClickListener {
            onArticleEditClick(true)
        }

        activityReturnProductBinding.amountEditButton.setOnClickListener {
            onAmountEditClick()
        }

        // Copies every change of the amount text into amount, so the plus and minus buttons and a
        // later save use what is typed even before Enter is pressed.
        activityReturnProductBinding.amountField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                amount = s.toString()
            }
        })

        // Minus subtracts 1 and rounds to two decimals: "2.5" gives rint(150.0)/100 = 1.5. From
        // "1.0" the result 0.0 is not positive, so setAmount resets it to 1.0. An empty or
        // non-positive amount also starts over at 1.0.
        activityReturnProductBinding.amountMinusBtn.setOnClickListener {
            if (amount != "" && (amount.toDoubleOrNull() ?: 0.0) > 0) {
                setAmount((Math.rint((amount.toDouble() - 1) * 100) / 100))
            } else {
                setAmount(1.0)
            }
        }

        // Plus adds 1 with the same rounding: "2.25" gives rint(325.0)/100 = 3.25. An empty or
        // non-positive amount is replaced by 1.0 instead of being increased.
        activityReturnProductBinding.amountPlusBtn.setOnClickListener {
            if (amount != "" && (amount.toDoubleOrNull() ?: 0.0) > 0) {
                setAmount((Math.rint((amount.toDouble() + 1) * 100) / 100))
            } else {
                setAmount(1.0)
            }
        }
    }

    /**
     * The view model's scanner is started here and stopped in onPause, so the two calls stay
     * paired with the activity lifecycle.
     */
    override fun onResume() {
        super.onResume()
        returnProductViewModel.onActivityStartScanner()
    }

    override fun onPause() {
        super.onPause()
        returnProductViewModel.onActivityStopScanner()
    }

    /**
     * Home triggers the back action, and every item is reported as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Routes a scanned barcode by progress. With no article yet it fills the article field; with
     * an article but no rack space it fills the rack space field; when both flags are set the
     * barcode is dropped. Only the text is set, and the field's key listener acts on it.
     */
    override fun showBarcodeFromScanner(barcode: String) {
        if (!isArticle) {
            activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field)?.apply { setText(barcode) }
        } else if (!isRackSpace) {
            activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)?.apply { setText(barcode) }
        }
    }

    /**
     * Marks or clears the error state of the rack space field. True sets a one-space error on the
     * wrapper and the error background on the field. False restores the normal background and sets
     * the error to null.
     */
    fun noRackSpaceFoundError(error: Boolean) {
        if (error) {
            activityReturnProductBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_scanner_field_wrapper).error = " "
            activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).background =
                    getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).background =
                    getDrawable(R.drawable.edit_field_round_background)
            activityReturnProductBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_scanner_field_wrapper).error = null
        }
    }

    /**
     * Same pattern as noRackSpaceFoundError, applied to the article field and its wrapper.
     */
    fun noArticleFoundError(error: Boolean) {
        if (error) {
            activityReturnProductBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper).error = " "
            activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).background =
                    getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).background =
                    getDrawable(R.drawable.edit_field_round_background)
            activityReturnProductBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper).error = null
        }
    }

    /**
     * Shows the valid_amount message on the amount field and selects the text so the next input
     * replaces it; false removes the message.
     */
    fun noAmountError(error: Boolean) {
        if (error) {
            activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).error = getString(R.string.valid_amount)
            activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        } else {
            activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).error = null
        }
    }

    /**
     * Resets the form to the start of a new entry. The article field is shown empty, the rack
     * space field is hidden and cleared, the storage space and amount displays are emptied, and
     * both progress flags are cleared. If isRackSpaceFocus is true, the article field gets focus;
     * if false, the save button is shown, enabled and focused instead.
     */
    fun onArticleEditClick(isRackSpaceFocus: Boolean) {
        noArticleFoundError(false)

        activityReturnProductBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityReturnProductBinding.articleScannerField.text.clear()
        activityReturnProductBinding.articleTitleTextView.visibility = View.GONE
        activityReturnProductBinding.articleNumberTextView.visibility = View.GONE
        activityReturnProductBinding.articleEditButton.visibility = View.GONE
        activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
        activityReturnProductBinding.rackSpaceScannerField.text.clear()
        activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
        activityReturnProductBinding.rackSpaceTextView.visibility = View.VISIBLE
        activityReturnProductBinding.rackSpaceEditButton.visibility = View.GONE
        // rackSpaceLayout goes back to weight sum 4 after setProductData raised it to 5 for the
        // storage space text.
        activityReturnProductBinding.rackSpaceLayout.weightSum = 4f
        activityReturnProductBinding.rackSpaceTextViewStorageSpace.visibility = View.GONE
        activityReturnProductBinding.rackSpaceTextViewStorageSpace.text = ""
        activityReturnProductBinding.rackSpaceTextView.text = ""
        // Amount
        activityReturnProductBinding.amountFieldWrapper.visibility = View.GONE
        activityReturnProductBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityReturnProductBinding.articleAmountTextView.visibility = View.VISIBLE
        activityReturnProductBinding.amountEditButton.visibility = View.GONE
        activityReturnProductBinding.articleAmountTextView.text = ""

        // Both flags go false so that showBarcodeFromScanner sends the next scan to the article
        // field.
        isRackSpace = false
        isArticle = false

        // An empty list leaves nothing to save, so the save button is hidden.
        if (returnProductData.size == 0) {
            activityReturnProductBinding.returnProductSaveBtn.visibility = View.GONE
            activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
        }

        if (isRackSpaceFocus) {
            activityReturnProductBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
        } else {
            activityReturnProductBinding.returnProductSaveBtn.visibility = View.VISIBLE
            activityReturnProductBinding.returnProductSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
            activityReturnProductBinding.returnProductSaveBtn.isClickable = true
            activityReturnProductBinding.returnProductSaveBtn.isEnabled = true

            activityReturnProductBinding.root.findViewById<Button>(R.id.return_product_save_btn).requestFocus()
        }
    }

    /**
     * Reopens only the rack space step. The field is shown empty and focused and the amount
     * display is cleared, while the accepted article stays. isRackSpace becomes false while
     * isArticle stays true, so the next scan fills this field.
     */
    fun onRackSpaceEditClick() {
        noRackSpaceFoundError(false)
        activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.VISIBLE
        activityReturnProductBinding.rackSpaceScannerField.text.clear()
        activityReturnProductBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).requestFocus()
        activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.GONE
        activityReturnProductBinding.rackSpaceTextView.visibility = View.GONE
        activityReturnProductBinding.rackSpaceEditButton.visibility = View.GONE
        activityReturnProductBinding.rackSpaceTextView.text = ""
        // Amount
        activityReturnProductBinding.amountFieldWrapper.visibility = View.GONE
        activityReturnProductBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityReturnProductBinding.articleAmountTextView.visibility = View.VISIBLE
        activityReturnProductBinding.amountEditButton.visibility = View.GONE
        activityReturnProductBinding.articleAmountTextView.text = ""

        isRackSpace = false

        if (returnProductData.size == 0) {
            activityReturnProductBinding.returnProductSaveBtn.visibility = View.GONE
        }
    }

    /**
     * Opens the amount field for editing with its text selected and forces the keyboard open; the
     * save button is hidden while the list is empty.
     */
    fun onAmountEditClick() {
        activityReturnProductBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).requestFocus()
        activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        activityReturnProductBinding.amountWrapper.weightSum = 5f
        activityReturnProductBinding.articleAmountTextView.visibility = View.GONE
        activityReturnProductBinding.amountEditButton.visibility = View.GONE
        activityReturnProductBinding.articleAmountTextView.text = ""
        if (returnProductData.size == 0) {
            activityReturnProductBinding.returnProductSaveBtn.visibility = View.GONE
        }
        // Show the keyboard
        (activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Used only in non-rack mode, after the article field has set articleCode.
     */
    fun getProductData() {
        returnProductViewModel.getProductData(articleCode)
    }

    /**
     * Puts the form into the amount step for an existing row. Rack space and article are shown as
     * text, and their edit buttons are set INVISIBLE, which hides them but keeps their space in
     * the layout. The amount field is filled with amount, selected and given the keyboard. It
     * reads rackSpaceCode, articleCode and amount as they currently stand.
     */
    fun onReturnProductItemEditClick() {
        activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
        activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
        activityReturnProductBinding.rackSpaceTextView.visibility = View.VISIBLE
        activityReturnProductBinding.rackSpaceTextView.text = rackSpaceCode
        activityReturnProductBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityReturnProductBinding.rackSpaceEditButton.visibility = View.INVISIBLE
        activityReturnProductBinding.articleScannerFieldWrapper.visibility = View.GONE
        activityReturnProductBinding.articleTitleTextView.visibility = View.VISIBLE
        activityReturnProductBinding.articleNumberTextView.visibility = View.VISIBLE
        activityReturnProductBinding.articleNumberTextView.text = articleCode
        activityReturnProductBinding.articleEditButton.visibility = View.INVISIBLE
        // Set amount
        activityReturnProductBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityReturnProductBinding.amountWrapper.weightSum = 5f
        activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).requestFocus()
        activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        activityReturnProductBinding.articleAmountTextView.visibility = View.GONE
        activityReturnProductBinding.amountEditButton.visibility = View.GONE
        activityReturnProductBinding.amountField.setText(amount)
        activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        // Show the keyboard
        (activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Replaces selectedReturnProduct in the list with a copy whose amount is the parsed text of
     * amount. Id, rack space, article, unit and info are kept, and the row keeps its position:
     * amount "3.5" turns a row with 1.0 into the same row with 3.5. A new adapter is then set, the
     * save button is enabled, and the form is reset for the next article.
     */
    fun updateSelectedReturnProductItem() {
        val item = returnProductData[returnProductData.indexOf(selectedReturnProduct)]
        returnProductData[returnProductData.indexOf(selectedReturnProduct)] = ReturnProductData(
                item.id,
                item.rackSpaceId,
                item.articleId,
                amount.toFloat(),
                item.unitCode,
                item.info
        )
        val recyclerView: RecyclerView = findViewById(R.id.return_product_view)
        recyclerView.adapter = ReturnProductAdapter(returnProductData, this@ReturnProductActivity)
        activityReturnProductBinding.returnProductSaveBtn.visibility = View.VISIBLE
        activityReturnProductBinding.returnProductSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
        activityReturnProductBinding.returnProductSaveBtn.isClickable = true
        activityReturnProductBinding.returnProductSaveBtn.isEnabled = true
        onArticleEditClick(true)
    }

    /**
     * Reads both lateinit codes, so it must run only after the article and rack space steps have
     * set them.
     */
    fun getUnitCode() {
        returnProductViewModel.getUnitCode(rackSpaceCode, articleCode)
    }

    /**
     * Appends the finished entry as a new row, shows it in the list and resets the form for the
     * next article.
     */
    fun saveReturnProductItem() {
        // The new id is the largest numeric id plus one, or "1" when the list is empty: ids "2"
        // and "5" give "6". Every id must parse as an Int for this line and for the sort below.
        val newId = (returnProductData.maxByOrNull { it.id.toInt() }?.id?.toInt()?.plus(1) ?: "1").toString()
        val amountNr = amount.toFloat()
        returnProductData.add(ReturnProductData(newId, rackSpaceCode, articleCode, amountNr, amountUnitCode, productName))
        // Sort newest on top of the list
        if (returnProductData.size > 1)
            // Sorting by numeric id in descending order puts the newest row first: 6, 5, 2.
            // Comparing ids as Int keeps "10" above "9", which a string comparison would not.
            returnProductData.sortByDescending { it.id.toInt() }
        val recyclerView: RecyclerView = findViewById(R.id.return_product_view)
        // A fresh adapter over the same list makes the RecyclerView show the new order.
        recyclerView.adapter = ReturnProductAdapter(returnProductData, this@ReturnProductActivity)
        // Cleared so that the next row does not take this product name unless a callback sets a
        // new one.
        productName = ""
        activityReturnProductBinding.returnProductSaveBtn.visibility = View.VISIBLE
        activityReturnProductBinding.returnProductSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
        activityReturnProductBinding.returnProductSaveBtn.isClickable = true
        activityReturnProductBinding.returnProductSaveBtn.isEnabled = true
        onArticleEditClick(true)
    }

    /**
     * Builds one payload entry per row and hands the list to the view model; the rows stay in the
     * list until resetReturnProduct clears them. Every slash in an article id is replaced by
     * "_SL_", so "12/4" is sent as "12_SL_4". Afterwards the amount display and the save button
     * are hidden.
     */
    fun saveReturnProductData() {
        val payload: MutableList<ReturnProductPayload> = mutableListOf()
        returnProductData.forEach {
            payload.add(
                ReturnProductPayload(it.rackSpaceId, it.articleId.replace("/", "_SL_"), it.amount, it.unitCode)
            )
        }
        returnProductViewModel.saveReturnProduct(payload)

        activityReturnProductBinding.articleAmountTextView.text = ""
        activityReturnProductBinding.amountEditButton.visibility = View.GONE
        activityReturnProductBinding.returnProductSaveBtn.visibility = View.GONE
    }

    /**
     * A positive value is stored as its Double text, so 3.0 becomes "3.0"; zero or a negative
     * value becomes "1.0". Both paths clear the amount error, replace the field's text and move
     * the cursor to the end.
     */
    fun setAmount(newAmount: Double) {
        if (newAmount > 0) {
            amount = newAmount.toString()
            noAmountError(false)
        } else {
            amount = "1.0"
            noAmountError(false)
        }
        // setText also fires the TextWatcher, which writes the same text back into amount.
        activityReturnProductBinding.amountField.setText(amount)
        // Put cursor at end
        val position: Int = activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).text.length
        activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).setSelection(position)
    }

    /**
     * View model reply after the unit lookup. It stores the unit, opens the amount field prefilled
     * with amount and selected, and sets isRackSpace so that further scans are dropped. The view
     * changes run inside runOnUiThread because they touch views; amountUnitCode is set before that
     * post, and productName inside it.
     */
    override fun setUnitCode(unitCode: String, productName: String) {
        amountUnitCode = unitCode
        runOnUiThread {
            activityReturnProductBinding.amountFieldWrapper.visibility = View.VISIBLE
            activityReturnProductBinding.amountField.setText(amount)
            activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).requestFocus()
            activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
            activityReturnProductBinding.articleAmountTextView.visibility = View.GONE
            isRackSpace = true
            this.productName = productName
        }
    }

    /**
     * View model reply after the article lookup in non-rack mode. It marks the article as
     * accepted, takes storageSpace as rackSpaceCode for the row, and stores the unit and product
     * name. The storage space is shown as read-only text with no edit button, and the amount field
     * opens prefilled with amount. isRackSpace is set so that no further scan is taken for this
     * entry.
     */
    override fun setProductData(unitCode: String, storageSpace: String, productName: String, productAmount: Double) {
        runOnUiThread {
            val storageCodeWithUnit = storageSpace

            activityReturnProductBinding.articleScannerFieldWrapper.visibility = View.GONE
            activityReturnProductBinding.articleTitleTextView.visibility = View.VISIBLE
            activityReturnProductBinding.articleNumberTextView.visibility = View.VISIBLE
            activityReturnProductBinding.articleNumberTextView.text = articleCode
            activityReturnProductBinding.articleEditButton.visibility = View.VISIBLE
            isArticle = true
            // Set values
            rackSpaceCode = storageSpace
            amountUnitCode = unitCode
            this.productName = productName
            // Set storage space field
            activityReturnProductBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
            activityReturnProductBinding.amountWrapper.weightSum = 5f
            // rackSpaceLayout grows to weight sum 5 for the storage space text; onArticleEditClick
            // sets it back to 4.
            activityReturnProductBinding.rackSpaceLayout.weightSum = 5f
            activityReturnProductBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
            activityReturnProductBinding.rackSpaceTextView.visibility = View.GONE
            activityReturnProductBinding.rackSpaceTextViewStorageSpace.visibility = View.VISIBLE
            activityReturnProductBinding.rackSpaceTextViewStorageSpace.text = storageCodeWithUnit
            activityReturnProductBinding.rackSpaceEditButton.visibility = View.GONE
            // Set amount field
            activityReturnProductBinding.amountFieldWrapper.visibility = View.VISIBLE
            activityReturnProductBinding.amountField.setText(amount)
            activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).requestFocus()
            activityReturnProductBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
            activityReturnProductBinding.articleAmountTextView.visibility = View.GONE

            isRackSpace = true
        }
    }

    /**
     * Row taps are passed to CellClickTask, which runs on the UI thread.
     */
    override fun onCellClickListener(data: ReturnProductData) {
        runOnUiThread(CellClickTask(this, data))
    }

    /**
     * View model reply after saving. It shows a success snackbar, empties the shared list, sets a
     * fresh adapter so that no rows are shown, and resets the form for a new article.
     */
    override fun resetReturnProduct() {
        runOnUiThread {
            // Snackbar message
            val snackBar = Snackbar.make(activityReturnProductBinding.returnProductSnackbarLayout, R.string.return_product_success_message, Snackbar.LENGTH_SHORT)
            val snackBarView = snackBar.view
            snackBarView.setBackgroundColor(Color.parseColor("#4CAF50"))
            snackBar.show()
            returnProductData.clear()
            val recyclerViewAdapter: RecyclerView = findViewById(R.id.return_product_view)
            recyclerViewAdapter.adapter = ReturnProductAdapter(returnProductData, this@ReturnProductActivity)

            onArticleEditClick(true)
        }
    }

    /**
     * Posts ShowErrorDialogTask with the error code to the UI thread.
     */
    override fun showErrorDialog(errorCode: Int) {
        runOnUiThread(ShowErrorDialogTask(this, errorCode))
    }
}
