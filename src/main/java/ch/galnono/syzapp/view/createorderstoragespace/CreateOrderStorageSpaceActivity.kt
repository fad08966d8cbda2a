/*
 * Runs a screen where the user scans an article code, gets its storage space and a default
 * quantity through the injected view model, confirms an amount and collects the result as rows in
 * a list, then submits all rows at once. onCreate injects the view model, binds the layout and
 * wires key and click listeners, so Enter or the L1/R1 buttons move through the steps: article
 * field, product lookup, amount field, then a new or updated row. The view model answers through
 * seProductData, setProductQuantityData, resetCreateOrderStorageSpace and showErrorDialog, and
 * each of these posts its view work with runOnUiThread. Mutable fields such as articleCode,
 * storageSpaceCode, amount, isArticle and isEditMode carry state between the steps.
 * createOrderStorageSpaceData holds the pending rows and is passed to a new adapter after every
 * change.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.app.Activity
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

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityCreateOrderStorageSpaceBinding
import ch.galnono.syzapp.view.base.BaseActivity

import kotlinx.android.synthetic.main.activity_create_order_storage_space.view.*

import javax.inject.Inject

/**
 * Acts as the view-access callback target for the view model and as the click listener for the
 * list cells.
 */
class CreateOrderStorageSpaceActivity : BaseActivity(), CreateOrderStorageSpaceViewAccess, CellClickListener {

    /**
     * Filled by the Dagger injection at the start of onCreate, so it must not be used before that
     * call.
     */
    @Inject
    lateinit var createOrderStorageSpaceViewModel: CreateOrderStorageSpaceViewModel
    /**
     * The order matters: injection happens first, then the binding is set, then the view model
     * gets this view access, and the listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SyzApplication.get(this)
            .daggerAppComponent
            .plusCreateOrderStorageSpace()
            .inject(this)

        // Keeps the soft keyboard hidden when the screen opens, because input starts in the
        // scanner field.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        activityCreateOrderStorageSpaceBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_order_storage_space
        )
        // Registers this activity with the view model, so later lookups can call back into
        // seProductData and the other view-access methods.
        createOrderStorageSpaceViewModel.initViewAccess(this)
        // Hardware keys on the save button: Enter submits all rows, and L1/R1 go back to scanning
        // an article.
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        if (event.action == KeyEvent.ACTION_UP) {
                            saveCreateOrderStorageSpaceData()
                            return true
                        }
                    }
                    KeyEvent.KEYCODE_BUTTON_L1,
                    KeyEvent.KEYCODE_BUTTON_R1 -> {
                        // R1 and L1 act on key up
                        if (event.action == KeyEvent.ACTION_UP) {
                            onArticleEditClick(true)
                            return true
                        }
                    }
                }
                // Keys that are not handled, including the ignored key actions, fall through so
                // the default handling still runs.
                return false
            }
        })

        // Gives the article field the initial focus so that scanned or typed codes land there
        // first.
        activityCreateOrderStorageSpaceBinding.root.article_scanner_field.requestFocus()


        // Confirms the article code. On a non-empty code it swaps the input field for a read-only
        // label, then asks the view model for product data and quantity. Both answers come back
        // through seProductData and setProductQuantityData.
        activityCreateOrderStorageSpaceBinding.root.article_scanner_field.setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_BUTTON_L1,
                    KeyEvent.KEYCODE_BUTTON_R1 -> {
                        // R1, Enter and L1 act on key up
                        if (event.action == KeyEvent.ACTION_UP) {
                            // Surrounding whitespace is removed, so a code made only of spaces
                            // counts as empty and shows the error state.
                            articleCode = activityCreateOrderStorageSpaceBinding.root.article_scanner_field.text.toString().trim()
                            if (articleCode != "") {
                                activityCreateOrderStorageSpaceBinding.articleScannerFieldWrapper.visibility =
                                    View.GONE
                                activityCreateOrderStorageSpaceBinding.amountWrapper.weightSum = 5f
                                activityCreateOrderStorageSpaceBinding.articleTitleTextView.visibility =
                                    View.VISIBLE
                                activityCreateOrderStorageSpaceBinding.articleNumberTextView.visibility =
                                    View.VISIBLE
                                activityCreateOrderStorageSpaceBinding.articleNumberTextView.text =
                                    articleCode
                                activityCreateOrderStorageSpaceBinding.articleEditButton.visibility =
                                    View.VISIBLE
                                // Both requests use articleCode, so it must be assigned before
                                // these calls.
                                geProductData()
                                getProductQuantity()
                            } else {
                                noArticleFoundError(true)
                            }
                            // The key is consumed even when the code is empty, so a blank Enter
                            // does not move focus.
                            return true
                        }
                    }
                }
                return false
            }
        })

        // Confirms the amount. A valid value turns into a read-only label, closes the keyboard,
        // and then either replaces the selected row (edit mode) or adds a new row.
        activityCreateOrderStorageSpaceBinding.root.amount_field.setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        if (event.action == KeyEvent.ACTION_UP) {
                        amount = activityCreateOrderStorageSpaceBinding.root.amount_field.text.toString()

                        // The text is parsed as a number. It rejects an empty or non-numeric text
                        // and any value of zero.
                        if ((amount.toFloatOrNull() ?: 0f) != 0f) {
                            activityCreateOrderStorageSpaceBinding.amountFieldWrapper.visibility =
                                View.GONE
                            activityCreateOrderStorageSpaceBinding.amountWrapper.weightSum = 4f

                            activityCreateOrderStorageSpaceBinding.articleAmountTitleTextView.visibility =
                                View.VISIBLE
                            activityCreateOrderStorageSpaceBinding.articleAmountTextView.visibility =
                                View.VISIBLE
                            activityCreateOrderStorageSpaceBinding.articleAmountTextView.text =
                                amount
                            activityCreateOrderStorageSpaceBinding.amountEditButton.visibility =
                                View.VISIBLE

                            // Hides the keyboard that was forced open by the amount-editing
                            // methods.
                            val imm: InputMethodManager =
                                v.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(v.windowToken, 0)

                            // isEditMode is cleared before the update, so the next confirmation
                            // adds a new row again.
                            if (isEditMode) {
                                isEditMode = false
                                updateSelectedOrderItem()
                            } else {
                                saveOrderItem()
                            }
                            noAmountError(false)
                        } else {
                            noAmountError(true)
                            // Returning false leaves the Enter event unconsumed after the error is
                            // shown.
                            return false
                        }
                        return true
                        }
                    }
                    // Acts on key down, unlike Enter, and takes the user back to article scanning.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            onArticleEditClick(true)
                            return true
                        }
                    }
                }
                return false
            }
        })


        val toolbar =
            activityCreateOrderStorageSpaceBinding.root.findViewById(R.id.createOrderStorageSpaceToolbar) as Toolbar
        setToolbar(toolbar, getString(R.string.create_order_title))

        val recyclerView = findViewById(R.id.create_order_storage_space_view) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter gets the same list instance. Every later change replaces the adapter instead
        // of notifying it.
        recyclerView.adapter = CreateOrderStorageSpaceAdapter(createOrderStorageSpaceData, this)

        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.setOnClickListener {
            saveCreateOrderStorageSpaceData()
        }

        activityCreateOrderStorageSpaceBinding.articleEditButton.setOnClickListener {
            onArticleEditClick(true)
        }

        activityCreateOrderStorageSpaceBinding.amountEditButton.setOnClickListener {
            onAmountEditClick()
        }

        // Keeps amount in step with each keystroke, so the plus/minus buttons and the confirm step
        // read the current text.
        activityCreateOrderStorageSpaceBinding.amountField.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                amount = s.toString()
            }
        })
        activityCreateOrderStorageSpaceBinding.amountMinusBtn.setOnClickListener {
            // The value is decreased by one and rounded to two decimals, for example "2.5" gives
            // rint(150)/100 = 1.5. "0.3" gives -0.7, which setAmount turns into "0.0".
            if (amount != "" && (amount.toDoubleOrNull() ?: 0.0) > 0.00) {
                setAmount(Math.rint((amount.toDouble() - 1.00) * 100) / 100)
            } else {
                setAmount(0.00)
            }
        }
        activityCreateOrderStorageSpaceBinding.amountPlusBtn.setOnClickListener {
            if (amount != "" && (amount.toDoubleOrNull() ?: 0.0) > 0.00) {
                // The value is increased by one and rounded to two decimals, for example "2.25"
                // gives rint(325)/100 = 3.25.
                setAmount(Math.rint((amount.toDouble() + 1.00) * 100) / 100)
            } else {
                setAmount(1.00)
            }
        }
    }

    /**
     * Starts the scanner each time the screen comes to the front. onPause stops it, so the two
     * always run as a pair.
     */
    override fun onResume() {
        super.onResume()
        createOrderStorageSpaceViewModel.onActivityStartScanner()
    }


    override fun onPause() {
        super.onPause()
        createOrderStorageSpaceViewModel.onActivityStopScanner()
    }

    /**
     * Only the home/up item triggers back navigation, but every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }

        return true
    }

    /**
     * Assigned in onCreate. Every listener and callback reads the views through it.
     */
    lateinit var activityCreateOrderStorageSpaceBinding: ActivityCreateOrderStorageSpaceBinding

    /**
     * True once product data has arrived for the current article. While true, scanner barcodes are
     * ignored, and onArticleEditClick sets it back to false.
     */
    var isArticle = false
    /**
     * Decides whether a confirmed amount replaces selectedOrderItem or adds a new row.
     */
    var isEditMode = false
    /**
     * lateinit: reading it before the first confirmed scan throws.
     */
    lateinit var articleCode: String
    /**
     * Set from the lookup result in seProductData and copied into each new row as its rack space
     * id.
     */
    lateinit var storageSpaceCode: String
    /**
     * The pending rows, shared with the current adapter and sent in full by
     * saveCreateOrderStorageSpaceData.
     */
    var createOrderStorageSpaceData: MutableList<CreateOrderStorageSpaceData> =
        mutableListOf()
    lateinit var selectedOrderItem: CreateOrderStorageSpaceData
    var amount = "0.0"
    var amountUnitCode = ""
    var productName = ""

    /**
     * Fills the article field only while no article is active. Setting the text alone does not
     * confirm it; that still needs the key listener.
     */
    override fun showBarcodeFromScanner(barcode: String) {
        if (!isArticle) {
            activityCreateOrderStorageSpaceBinding.root.article_scanner_field?.setText(barcode)
        }
    }

    fun noArticleFoundError(error: Boolean) {
        if (error) {
            // A single-space error turns on the wrapper's error state without showing a message.
            // The error background goes on the field itself.
            activityCreateOrderStorageSpaceBinding.root.article_scanner_field_wrapper.error = " "
            activityCreateOrderStorageSpaceBinding.root.article_scanner_field.background =
                this.getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityCreateOrderStorageSpaceBinding.root.article_scanner_field.background =
                this.getDrawable(R.drawable.edit_field_round_background)
            activityCreateOrderStorageSpaceBinding.root.article_scanner_field_wrapper.error = null
        }
    }

    fun noAmountError(error: Boolean) {
        if (error) {
            activityCreateOrderStorageSpaceBinding.root.amount_field.error = getString(R.string.valid_amount)
            // Selects the text so the next input replaces the rejected value.
            activityCreateOrderStorageSpaceBinding.root.amount_field.selectAll()

        } else {
            activityCreateOrderStorageSpaceBinding.root.amount_field.error = null
        }
    }

    /**
     * Resets the article and amount area to the scanning state and clears the rack space label.
     * With true, focus returns to the article field. With false, the save button is shown, enabled
     * and focused.
     */
    fun onArticleEditClick(isArticleFocus: Boolean) {
        noArticleFoundError(false)
        activityCreateOrderStorageSpaceBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.articleScannerField.text.clear()
        activityCreateOrderStorageSpaceBinding.articleTitleTextView.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.articleNumberTextView.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.articleEditButton.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.articleNumberTextView.text = ""
        activityCreateOrderStorageSpaceBinding.amountFieldWrapper.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.articleAmountTextView.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.articleAmountTextView.text = ""
        activityCreateOrderStorageSpaceBinding.rackSpaceTextView.text = ""
        isArticle = false
        // With no rows there is nothing to submit, so the save button is hidden whatever the
        // argument is.
        if (createOrderStorageSpaceData.size == 0) {
            activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.visibility = View.GONE
            activityCreateOrderStorageSpaceBinding.root.article_scanner_field.requestFocus()
        }
        if(isArticleFocus){
            activityCreateOrderStorageSpaceBinding.root.article_scanner_field.requestFocus()
        } else {
            activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.visibility = View.VISIBLE
            activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
            activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.isClickable = true
            activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.isEnabled = true
            activityCreateOrderStorageSpaceBinding.root.create_order_storage_space_save_btn.requestFocus()
        }
    }

    /**
     * Reopens the amount input for the current article and forces the soft keyboard to show.
     */
    fun onAmountEditClick() {
        activityCreateOrderStorageSpaceBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.root.amount_field.requestFocus()
        activityCreateOrderStorageSpaceBinding.root.amount_field.selectAll()
        activityCreateOrderStorageSpaceBinding.amountWrapper.weightSum = 5f
        activityCreateOrderStorageSpaceBinding.articleAmountTextView.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.articleAmountTextView.text = ""
        if (createOrderStorageSpaceData.size == 0) {
            activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.visibility = View.GONE
        }
        (activityCreateOrderStorageSpaceBinding.root.amount_field.context.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Fills the form from articleCode, storageSpaceCode and amount, so these must already hold the
     * chosen row's values. Unset lateinit fields throw here. The article edit button is made
     * INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    fun onOrderItemEditClick() {
        activityCreateOrderStorageSpaceBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.rackSpaceTextView.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.rackSpaceTextView.text = storageSpaceCode

        activityCreateOrderStorageSpaceBinding.articleScannerFieldWrapper.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.articleTitleTextView.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.articleNumberTextView.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.articleNumberTextView.text = articleCode
        activityCreateOrderStorageSpaceBinding.articleEditButton.visibility = View.INVISIBLE

        activityCreateOrderStorageSpaceBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.amountWrapper.weightSum = 5f

        activityCreateOrderStorageSpaceBinding.root.amount_field.requestFocus()
        activityCreateOrderStorageSpaceBinding.root.amount_field.selectAll()

        activityCreateOrderStorageSpaceBinding.articleAmountTextView.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.amountField.setText(amount)
        activityCreateOrderStorageSpaceBinding.root.amount_field.selectAll()

        (activityCreateOrderStorageSpaceBinding.root.amount_field.context.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Finds selectedOrderItem by equality and replaces it at the same index with a copy carrying
     * the new amount. The id, the position and the other fields are kept.
     */
    fun updateSelectedOrderItem() {
        val selectedIndex = createOrderStorageSpaceData.indexOf(selectedOrderItem)
        // This local shadows the field and reads back the element found in the list.
        val selectedOrderItem = createOrderStorageSpaceData.get(selectedIndex)
        createOrderStorageSpaceData.set(
            selectedIndex,
            CreateOrderStorageSpaceData(
                selectedOrderItem.id,
                selectedOrderItem.rackSpaceId,
                selectedOrderItem.articleId,
                amount.toFloat(),
                selectedOrderItem.unitCode,
                selectedOrderItem.info
            )
        )
        // A new adapter over the same list shows the replaced row.
        val recyclerView = findViewById(R.id.create_order_storage_space_view) as RecyclerView

        recyclerView.adapter = CreateOrderStorageSpaceAdapter(createOrderStorageSpaceData, this)

        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.visibility = View.VISIBLE
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.isClickable = true
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.isEnabled = true
        onArticleEditClick(true)
    }

    /**
     * Posts the cell handling to the UI thread through CellClickRunnable with the clicked row.
     */
    override fun onCellClickListener(data: CreateOrderStorageSpaceData) {
        runOnUiThread(CellClickRunnable(this, data))
    }


    fun geProductData() {
        createOrderStorageSpaceViewModel.geProductData(articleCode)

    }

    fun getProductQuantity() {
        createOrderStorageSpaceViewModel.getProductQuantity(articleCode)

    }

    fun saveOrderItem() {
        // The new id is the largest numeric id plus one, for example ids "1" and "2" give 3. An
        // empty list gives 1.
        val index = createOrderStorageSpaceData.maxByOrNull { it.id.toInt() }?.id?.toInt().let {
            if (it == null) 1 else it.plus(1)
        }
        createOrderStorageSpaceData.add(
            CreateOrderStorageSpaceData(
                index.toString(),
                storageSpaceCode,
                articleCode,
                amount.toFloat(),
                amountUnitCode,
                productName
            )
        )

        if(createOrderStorageSpaceData.size > 1){
            // Sorts by the numeric id in descending order, for example "10","9","1", so the newest
            // row comes first.
            createOrderStorageSpaceData.sortByDescending{ it.id.toInt() }
        }

        val recyclerView =
            findViewById(R.id.create_order_storage_space_view) as RecyclerView

        recyclerView.adapter = CreateOrderStorageSpaceAdapter(createOrderStorageSpaceData, this)

        // The name is reset so a stale product name is not reused for the next row.
        productName = ""

        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.visibility =
            View.VISIBLE
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.isClickable = true
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.isEnabled = true
        onArticleEditClick(true)

    }

    /**
     * Turns every pending row into a payload and hands the batch to the view model. "/" in article
     * ids becomes "_SL_", for example "A/1" gives "A_SL_1". The rows themselves stay in the list
     * here; resetCreateOrderStorageSpace clears them.
     */
    fun saveCreateOrderStorageSpaceData() {
        var createOrderStorageSpacePayload: MutableList<CreateOrderStorageSpacePayload> =
            mutableListOf()
        for (e in createOrderStorageSpaceData) {
            createOrderStorageSpacePayload.add(
                CreateOrderStorageSpacePayload(
                    e.rackSpaceId,
                    e.articleId.replace("/","_SL_"),
                    e.amount,
                    e.unitCode
                )
            )
        }
        createOrderStorageSpaceViewModel.saveCreateOrderStorageSpace(createOrderStorageSpacePayload)
        activityCreateOrderStorageSpaceBinding.articleAmountTextView.text = ""
        activityCreateOrderStorageSpaceBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.visibility = View.GONE
    }


    /**
     * Stores positive results as their Double text, for example 1.5 gives "1.5". Zero or negative
     * results are stored as "0.0". The field is then updated and the cursor placed at the end. Any
     * error shown on the amount field is cleared in both cases.
     */
    fun setAmount(result: Double) {
        if (result > 0) {
            this.amount = "" + result
            noAmountError(false)
        } else {
            this.amount = "0.0"
            noAmountError(false)
        }
        activityCreateOrderStorageSpaceBinding.amountField.setText(this.amount)
        val position: Int = activityCreateOrderStorageSpaceBinding.root.amount_field.text.length
        activityCreateOrderStorageSpaceBinding.root.amount_field.setSelection(position)
    }

    /**
     * Lookup callback. Unit and storage space are stored at once, and the view changes are posted
     * to the UI thread. Setting isArticle there stops further scanner input until the article is
     * edited again.
     */
    override fun seProductData(unitCode: String, storageSpace: String, productName: String) {
        this.amountUnitCode = unitCode
        this.storageSpaceCode = storageSpace

        runOnUiThread(object : Runnable {
            override fun run() {
                activityCreateOrderStorageSpaceBinding.rackSpaceTextView.text =
                    this@CreateOrderStorageSpaceActivity.storageSpaceCode
                activityCreateOrderStorageSpaceBinding.amountFieldWrapper.visibility = View.VISIBLE
                // The amount from the previous step, or a quantity already set by
                // setProductQuantityData, is shown for confirmation.
                activityCreateOrderStorageSpaceBinding.amountField.setText(
                    this@CreateOrderStorageSpaceActivity.amount
                )
                activityCreateOrderStorageSpaceBinding.root.amount_field.requestFocus()
                activityCreateOrderStorageSpaceBinding.root.amount_field.selectAll()
                activityCreateOrderStorageSpaceBinding.articleAmountTextView.visibility = View.GONE
                this@CreateOrderStorageSpaceActivity.isArticle = true
                this@CreateOrderStorageSpaceActivity.productName = productName
            }
        })
    }

    /**
     * A null unit keeps the previously stored unit. The amount passes through setAmount, so values
     * of zero or less show as "0.0".
     */
    override fun setProductQuantityData(unitCode: String?, amount: Double) {
        if (unitCode != null) {
            this.amountUnitCode = unitCode
        }
        runOnUiThread(object : Runnable {
            override fun run() {
                this@CreateOrderStorageSpaceActivity.setAmount(amount)
                activityCreateOrderStorageSpaceBinding.root.amount_field.selectAll()
            }
        })
    }

    /**
     * Runs after a successful submit: it shows the success snackbar, empties the pending list,
     * rebinds an empty adapter and returns to article scanning.
     */
    override fun resetCreateOrderStorageSpace() {
        runOnUiThread(object : Runnable {
            override fun run() {
                val snackbar: Snackbar = Snackbar.make(
                    activityCreateOrderStorageSpaceBinding.createOrderSnackbarLayout,
                    R.string.create_order_success_message,
                    Snackbar.LENGTH_SHORT
                )
                val sbView: View = snackbar.view
                sbView.setBackgroundColor(Color.parseColor("#4CAF50"))
                snackbar.show()
                createOrderStorageSpaceData.clear()
                val recyclerView = findViewById(R.id.create_order_storage_space_view) as RecyclerView
                recyclerView.adapter = CreateOrderStorageSpaceAdapter(createOrderStorageSpaceData, this@CreateOrderStorageSpaceActivity)
                 this@CreateOrderStorageSpaceActivity.onArticleEditClick(true)
            }
        })
    }

    /**
     * Posts the error dialog to the UI thread, passing the given number to ErrorDialogRunnable.
     */
    override fun showErrorDialog(number: Int) {
        runOnUiThread(ErrorDialogRunnable(this, number))
    }

}
