/*
 * Runs a scan-driven order entry screen in three stages: rack space code, then article code, then
 * amount. Each stage shows an input field until its value is accepted, then a read-only label with
 * an edit button. Scanned barcodes go to whichever of the first two stages is still open, chosen
 * by isRackSpace and isArticle. Accepting an article asks the view model for unit code and
 * quantity, whose callbacks open the amount field. Accepting an amount adds or replaces an item in
 * createOrderData, rebuilds the list adapter and resets the form. The save button sends every item
 * to the view model, and resetCreateOrder clears the list afterwards.
 */
package ch.galnono.syzapp.view.createorder

import android.content.Context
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
import ch.galnono.syzapp.databinding.ActivityCreateOrderBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout
import android.databinding.DataBindingUtil
import javax.inject.Inject

/**
 * Implements CreateOrderViewAccess so the view model can call back with unit codes, quantities,
 * errors and the save result, and CellClickListener so list rows can report taps.
 */
class CreateOrderActivity: BaseActivity(), CreateOrderViewAccess, CellClickListener {

    /**
     * Set in onCreate by setContentView; every later view access goes through it, so nothing that
     * touches views may run before that.
     */
    private lateinit var activityCreateOrderBinding: ActivityCreateOrderBinding

    /**
     * Injected through the create-order subcomponent at the start of onCreate, before
     * initViewAccess hands it this activity.
     */
    @Inject lateinit var createOrderViewModel: CreateOrderViewModel

    /**
     * Becomes true once a non-empty rack space code is accepted; while false, scanned barcodes are
     * written into the rack space field.
     */
    var isRackSpace = false

    /**
     * Set only inside setUnitCode's UI runnable; while it is false and isRackSpace is true,
     * scanned barcodes fill the article field. Both edit-click methods clear it.
     */
    var isArticle = false

    /**
     * Read and cleared by the amount field's Enter handler to choose between updating
     * selectedOrderItem and appending a new item.
     */
    var isEditMode = false

    /**
     * Assigned by the rack space key listener; getUnitCode, saveOrderItem and onOrderItemEditClick
     * read it, and reading a lateinit before assignment throws.
     */
    lateinit var rackSpaceCode: String

    /**
     * Trimmed article text, assigned when the article field accepts a non-empty value.
     */
    lateinit var articleCode: String

    /**
     * The same list instance is passed to every new CreateOrderAdapter; adds, updates and clears
     * mutate it in place and then replace the adapter.
     */
    var createOrderData: MutableList<CreateOrderData> = mutableListOf()

    var amount = "0.0"

    /**
     * Filled by setUnitCode or setProductQuantityData and copied into each new item.
     */
    var amountUnitCode = ""

    /**
     * Stored as the new item's info by saveOrderItem, which then clears it.
     */
    var productName = ""

    /**
     * Must be assigned before updateSelectedOrderItem runs, which locates it in createOrderData
     * with indexOf.
     */
    lateinit var selectedOrderItem: CreateOrderData

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Injection has to come first because initViewAccess and the lifecycle callbacks use
        // createOrderViewModel.
        SyzApplication.get(this).daggerAppComponent.plusCreateOrder().inject(this)

        // The keyboard starts hidden; onAmountEditClick and onOrderItemEditClick force it open
        // later for typed amounts.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        activityCreateOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_order)

        // Registers this activity as the callback target before onResume starts the scanner.
        createOrderViewModel.initViewAccess(this)

        // Enter on release saves the whole order; R1 or L1 sends focus back to the rack space
        // stage instead.
        activityCreateOrderBinding.createOrderSaveBtn.setOnKeyListener { _, keyCode, event ->

            var keyUsed = true

            // R1, L1 and Enter act on key up
            when {
                keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {
                    saveCreateOrderData()
                }
                (keyCode == KeyEvent.KEYCODE_BUTTON_R1
                        || keyCode == KeyEvent.KEYCODE_BUTTON_L1) && event.action == KeyEvent.ACTION_UP -> {
                    onRackSpaceEditClick(true)
                }
                else -> {
                    keyUsed = false
                }
            }

            // Returning true consumes the key so the button's default handling does not also act
            // on it.
            keyUsed
        }

        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)).requestFocus()

        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)).setOnKeyListener { _, keyCode, event ->

            var keyUsed = true

            // R1 or L1 on release, or Enter on release, accepts the rack space code.
            when {
                (keyCode == KeyEvent.KEYCODE_BUTTON_R1
                        || keyCode == KeyEvent.KEYCODE_BUTTON_L1) && event.action == KeyEvent.ACTION_UP
                        || keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {

                    rackSpaceCode = (activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)).text.toString()

                    // An empty field shows the error outline and stays on this stage.
                    if (rackSpaceCode != "") {
                        // Swaps the rack space input for its label and opens the article input
                        // with empty article labels.
                        activityCreateOrderBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
                        activityCreateOrderBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
                        activityCreateOrderBinding.rackSpaceTextView.visibility = View.VISIBLE
                        activityCreateOrderBinding.rackSpaceTextView.text = rackSpaceCode
                        activityCreateOrderBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
                        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.article_scanner_field)).requestFocus()
                        activityCreateOrderBinding.articleTitleTextView.visibility = View.GONE
                        activityCreateOrderBinding.articleNumberTextView.visibility = View.GONE
                        activityCreateOrderBinding.rackSpaceEditButton.visibility = View.VISIBLE
                        // From now on showBarcodeFromScanner routes scans to the article field.
                        isRackSpace = true
                    } else {
                        noRackSpaceFoundError(true)
                    }
                }
                else -> {
                    keyUsed = false
                }
            }

            keyUsed

        }

        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.article_scanner_field)).setOnKeyListener { _, keyCode, event ->

            var keyUsed = true

            when {
                (keyCode == KeyEvent.KEYCODE_BUTTON_R1
                        || keyCode == KeyEvent.KEYCODE_BUTTON_L1) && event.action == KeyEvent.ACTION_UP
                        || keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {

                    // Trimmed, so a value of only spaces counts as empty and is rejected.
                    articleCode = (activityCreateOrderBinding.root.findViewById<EditText>(R.id.article_scanner_field)).text.toString().trim()

                    if (articleCode != "") {


                        activityCreateOrderBinding.articleScannerFieldWrapper.visibility = View.GONE
                        // The amount row uses a weight sum of 5 while its input field is shown and
                        // 4 once the amount is shown as a label.
                        activityCreateOrderBinding.amountWrapper.weightSum = 5f
                        activityCreateOrderBinding.articleTitleTextView.visibility = View.VISIBLE
                        activityCreateOrderBinding.articleNumberTextView.visibility = View.VISIBLE
                        activityCreateOrderBinding.articleNumberTextView.text = articleCode
                        activityCreateOrderBinding.articleEditButton.visibility = View.VISIBLE

                        // Both requests go to the view model; their results return through
                        // setUnitCode and setProductQuantityData, which post their UI work with
                        // runOnUiThread.
                        getUnitCode()
                        getProductQuantity()

                    } else {
                        noArticleFoundError(true)
                    }
                }

                // Up on the directional pad steps back to the rack space stage, reacting on press
                // rather than release.
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN -> {
                    onRackSpaceEditClick(true)
                }

                else -> {
                    keyUsed = false
                }
            }

            keyUsed
        }

        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).setOnKeyListener { it, keyCode, event ->

            var keyUsed = true

            when {
                // Only Enter on release accepts an amount.
                keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {

                    amount = (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).text.toString()

                    // Empty text, text that is not a number and any zero value are rejected, while
                    // "2" or "1.5" pass on to the label.
                    if ((amount.toFloatOrNull() ?: 0f) != 0f) {
                        activityCreateOrderBinding.amountFieldWrapper.visibility = View.GONE
                        activityCreateOrderBinding.amountWrapper.weightSum = 4f
                        activityCreateOrderBinding.articleAmountTitleTextView.visibility = View.VISIBLE
                        activityCreateOrderBinding.articleAmountTextView.visibility = View.VISIBLE
                        activityCreateOrderBinding.articleAmountTextView.text = amount
                        activityCreateOrderBinding.amountEditButton.visibility = View.VISIBLE

                        // Hides the keyboard that the edit methods forced open.
                        val inputManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(it.windowToken, 0)

                        // Edit mode lasts for one accepted amount, then new entries are appended
                        // again.
                        if (isEditMode) {
                           isEditMode = false
                           updateSelectedOrderItem()
                        } else {
                            saveOrderItem()
                        }

                        noAmountError(false)
                    } else {
                        noAmountError(true)
                        // An invalid amount leaves the event unconsumed, so default Enter handling
                        // still runs on the field.
                        keyUsed = false
                    }
                }

                // Up on the directional pad reopens the article stage.
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN -> {
                    onArticleEditClick()
                }
                else -> {
                    keyUsed = false
                }
            }


            keyUsed
        }

        setToolbar(activityCreateOrderBinding.root.findViewById<Toolbar>(R.id.createOrderToolbar), getString(R.string.create_order_title))

        val recyclerView = this.findViewById<RecyclerView>(R.id.create_order_view)

        recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter shares createOrderData; later changes install a fresh adapter instead of
        // notifying this one.
        recyclerView.adapter = CreateOrderAdapter(createOrderData, this)

        activityCreateOrderBinding.createOrderSaveBtn.setOnClickListener {
            saveCreateOrderData()
        }

        activityCreateOrderBinding.rackSpaceEditButton.setOnClickListener {
            onRackSpaceEditClick(true)
        }

        activityCreateOrderBinding.articleEditButton.setOnClickListener {
            onArticleEditClick()
        }

        activityCreateOrderBinding.amountEditButton.setOnClickListener {
            onAmountEditClick()
        }

        // Mirrors every edit into amount, so the minus and plus buttons step from whatever was
        // typed last.
        activityCreateOrderBinding.amountField.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                amount = s.toString()
            }
        })

        activityCreateOrderBinding.amountMinusBtn.setOnClickListener {
            // Steps down by one and rounds to two decimals via rint on the value times 100: 2.5
            // gives rint(150)/100 = 1.5, while 0.5 gives -0.5, which setAmount turns into 0.0.
            if (amount != "" && (amount.toDoubleOrNull() ?: 0.0) > 0) {
                val newAmount = Math.rint((amount.toDouble() - 1) * 100) / 100
                setAmount(newAmount)
            } else {
                setAmount(0.0)
            }
        }

        activityCreateOrderBinding.amountPlusBtn.setOnClickListener {
           // Steps up by one with the same two-decimal rounding: 1.25 gives rint(225)/100 = 2.25,
           // and an empty or zero value gives 0.0 or 1.0.
           if (amount != "" && (amount.toDoubleOrNull() ?: -1.0) >= 0) {
               val newAmount = Math.rint((amount.toDouble() + 1) * 100) / 100
               setAmount(newAmount)
           } else {
              setAmount(0.0)
           }
        }
    }

    override fun onResume() {
        super.onResume()
        // The scanner runs only while the screen is in the foreground; onPause stops it again.
        createOrderViewModel.onActivityStartScanner()
    }

    override fun onPause() {
        super.onPause()
        createOrderViewModel.onActivityStopScanner()
    }

    /**
     * The toolbar home arrow acts as back; every item is reported as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
            when (id) {
                android.R.id.home -> {
                    onBackPressed()
                }
            }
        return true
    }

    /**
     * Only the first still-open stage receives the barcode; once both flags are true, scans are
     * dropped.
     */
    override fun showBarcodeFromScanner(barcode: String) {
        if (!isRackSpace) {
            activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)?.setText(barcode)
        } else if (!isArticle) {
            activityCreateOrderBinding.root.findViewById<EditText>(R.id.article_scanner_field)?.setText(barcode)
        }
    }

    /**
     * True puts a single-space error on the wrapper and the error background on the field; false
     * restores the normal background and clears the error.
     */
    fun noRackSpaceFoundError(error: Boolean) {
        if (error) {
            (activityCreateOrderBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_scanner_field_wrapper)).error = " "
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)).background = getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)).background = getDrawable(R.drawable.edit_field_round_background)
            (activityCreateOrderBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_scanner_field_wrapper)).error = null
        }
    }

    fun noArticleFoundError(error: Boolean) {
        if (error) {
            (activityCreateOrderBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper)).error = " "
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.article_scanner_field)).background = getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.article_scanner_field)).background = getDrawable(R.drawable.edit_field_round_background)
            (activityCreateOrderBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper)).error = null
        }
    }

    /**
     * Uses the field's own error text and selects the contents so the next input replaces the
     * rejected value.
     */
    fun noAmountError(error: Boolean) {
        if (error) {
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).error = getString(R.string.valid_amount)
            activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        } else {
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).error = null
        }
    }

    /**
     * Returns the form to the rack space stage: clears both scanner fields and all labels, hides
     * the edit buttons and clears both flags. The argument picks the focus target: true focuses
     * the rack space field, false shows, enables and focuses the save button.
     */
    fun onRackSpaceEditClick(isRackSpaceFocus: Boolean) {
        noRackSpaceFoundError(false)
        activityCreateOrderBinding.rackSpaceScannerFieldWrapper.visibility = View.VISIBLE
        activityCreateOrderBinding.rackSpaceScannerField.text.clear()
        activityCreateOrderBinding.rackSpaceTitleTextView.visibility = View.GONE
        activityCreateOrderBinding.rackSpaceTextView.visibility = View.GONE
        activityCreateOrderBinding.rackSpaceEditButton.visibility = View.GONE
        activityCreateOrderBinding.articleScannerFieldWrapper.visibility = View.GONE
        activityCreateOrderBinding.articleScannerField.text.clear()
        activityCreateOrderBinding.articleTitleTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.articleNumberTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.articleEditButton.visibility = View.GONE
        activityCreateOrderBinding.articleNumberTextView.text = ""
        activityCreateOrderBinding.amountFieldWrapper.visibility = View.GONE
        activityCreateOrderBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.articleAmountTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderBinding.articleAmountTextView.text = ""
        isRackSpace = false
        isArticle = false

        // With no items the save button is hidden here; a false argument then shows it again
        // below.
        if (createOrderData.size == 0) {
            activityCreateOrderBinding.createOrderSaveBtn.visibility = View.GONE
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)).requestFocus()
        }

        if (isRackSpaceFocus) {
            (activityCreateOrderBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)).requestFocus()
        } else {
            activityCreateOrderBinding.createOrderSaveBtn.visibility = View.VISIBLE
            activityCreateOrderBinding.createOrderSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
            activityCreateOrderBinding.createOrderSaveBtn.isClickable = true
            activityCreateOrderBinding.createOrderSaveBtn.isEnabled = true
            (activityCreateOrderBinding.root.findViewById<Button>(R.id.create_order_save_btn)).requestFocus()
        }

    }

    /**
     * Steps back to the article stage while keeping the accepted rack space, so clearing isArticle
     * routes scans to the article field again.
     */
    fun onArticleEditClick() {
        noArticleFoundError(false)
        activityCreateOrderBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityCreateOrderBinding.articleScannerField.text.clear()
        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.article_scanner_field)).requestFocus()
        activityCreateOrderBinding.articleTitleTextView.visibility = View.GONE
        activityCreateOrderBinding.articleNumberTextView.visibility = View.GONE
        activityCreateOrderBinding.articleEditButton.visibility = View.GONE
        activityCreateOrderBinding.articleNumberTextView.text = ""
        activityCreateOrderBinding.amountFieldWrapper.visibility = View.GONE
        activityCreateOrderBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.articleAmountTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderBinding.articleAmountTextView.text = ""
        isArticle = false

        if (createOrderData.size == 0) {
            activityCreateOrderBinding.createOrderSaveBtn.visibility = View.GONE
        }

    }

    /**
     * Reopens the amount input with its text selected so typing replaces it, and forces the
     * keyboard open because the window starts with it hidden.
     */
    fun onAmountEditClick() {
        activityCreateOrderBinding.amountFieldWrapper.visibility = View.VISIBLE
        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).requestFocus()
        activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        activityCreateOrderBinding.amountWrapper.weightSum = 5f
        activityCreateOrderBinding.articleAmountTextView.visibility = View.GONE
        activityCreateOrderBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderBinding.articleAmountTextView.text = ""

        if (createOrderData.size == 0) {
            activityCreateOrderBinding.createOrderSaveBtn.visibility = View.GONE
        }

        val inputManager = (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Prepares the form for changing an existing item's amount: labels show rackSpaceCode and
     * articleCode, their edit buttons become INVISIBLE so the layout keeps its spacing, and the
     * amount field is prefilled. rackSpaceCode, articleCode and amount must already hold the
     * chosen item's values.
     */
    fun onOrderItemEditClick() {
        activityCreateOrderBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
        activityCreateOrderBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.rackSpaceTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.rackSpaceTextView.text = rackSpaceCode
        activityCreateOrderBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityCreateOrderBinding.rackSpaceEditButton.visibility = View.INVISIBLE
        activityCreateOrderBinding.articleScannerFieldWrapper.visibility = View.GONE
        activityCreateOrderBinding.articleTitleTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.articleNumberTextView.visibility = View.VISIBLE
        activityCreateOrderBinding.articleNumberTextView.text = articleCode
        activityCreateOrderBinding.articleEditButton.visibility = View.INVISIBLE
        activityCreateOrderBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityCreateOrderBinding.amountWrapper.weightSum = 5f
        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).requestFocus()
        activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        activityCreateOrderBinding.articleAmountTextView.visibility = View.GONE
        activityCreateOrderBinding.amountEditButton.visibility = View.GONE
        // setText fires the text watcher, which writes the same value back into amount; selecting
        // all afterwards makes typed digits replace it.
        activityCreateOrderBinding.amountField.setText(amount)
        (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).selectAll()

        val inputManager = (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Replaces the selected item with a copy carrying the new amount, keeping its id, rack space,
     * article, unit code and info.
     */
    fun updateSelectedOrderItem() {
        val index = createOrderData.indexOf(selectedOrderItem)
        val orderItem = createOrderData[index]
        createOrderData[index] = CreateOrderData(orderItem.id, orderItem.rackSpaceId, orderItem.articleId, amount.toFloat(), orderItem.unitCode, orderItem.info)
        val recyclerView = this.findViewById<RecyclerView>(R.id.create_order_view)
        // A new adapter is installed instead of notifying the old one, as in saveOrderItem and
        // resetCreateOrder.
        recyclerView.adapter = CreateOrderAdapter(createOrderData, this)
        activityCreateOrderBinding.createOrderSaveBtn.visibility = View.VISIBLE
        activityCreateOrderBinding.createOrderSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
        activityCreateOrderBinding.createOrderSaveBtn.isClickable = true
        activityCreateOrderBinding.createOrderSaveBtn.isEnabled = true
        // Ends the edit by resetting the form to the rack space stage.
        onRackSpaceEditClick(true)
    }

    /**
     * Sends both codes so the view model can answer through setUnitCode.
     */
    fun getUnitCode() {
        createOrderViewModel.getUnitCode(rackSpaceCode, articleCode)
    }


    fun getProductQuantity() {
        createOrderViewModel.getProductQuantity(this.articleCode)
    }

    /**
     * The new id is the largest numeric id plus one, or 1 for an empty list; with ids "3" and "1"
     * the next is 4. Every id must parse as Int.
     */
    fun saveOrderItem() {

        val itemId = (createOrderData.maxByOrNull { it.id.toInt() }?.id?.toInt() ?: 0) + 1

        this.createOrderData.add(CreateOrderData(itemId.toString(), this.rackSpaceCode, this.articleCode, this.amount.toFloat(), this.amountUnitCode, this.productName))

        if (this.createOrderData.size > 1) {
            // Sorting by descending id puts the newest entry at the top of the list.
            this.createOrderData.sortByDescending { it.id.toInt() }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.create_order_view)
        recyclerView.adapter = CreateOrderAdapter(createOrderData, this)
        // Cleared so the next item gets no product name until setUnitCode supplies one.
        this.productName = ""
        activityCreateOrderBinding.createOrderSaveBtn.visibility = View.VISIBLE
        activityCreateOrderBinding.createOrderSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
        activityCreateOrderBinding.createOrderSaveBtn.isClickable = true
        activityCreateOrderBinding.createOrderSaveBtn.isEnabled = true
        onRackSpaceEditClick(true)
    }

    /**
     * Maps each item to a payload, replacing every "/" in the article id with "_SL_", so "A/12" is
     * sent as "A_SL_12". The item list is left intact here; resetCreateOrder empties it when the
     * view model reports the save.
     */
    fun saveCreateOrderData() {
        val createOrderList = mutableListOf<CreateOrderPayload>()
        createOrderData.forEach { createOrderList.add(CreateOrderPayload(it.rackSpaceId, it.articleId.replace("/", "_SL_"), it.amount, it.unitCode)) }
        createOrderViewModel.saveCreateOrder(createOrderList)
        activityCreateOrderBinding.articleAmountTextView.text = ""
        activityCreateOrderBinding.amountEditButton.visibility = View.GONE
        activityCreateOrderBinding.createOrderSaveBtn.visibility = View.GONE

    }

    /**
     * Any value above zero is stored as its Double text, such as 3.0 becoming "3.0"; zero or below
     * becomes "0.0". The error is cleared either way, and the cursor moves to the end of the
     * field.
     */
    fun setAmount(amount: Double) {
        if (amount > 0) {
            this.amount = amount.toString()
            noAmountError(false)
        } else {
            this.amount = "0.0"
            noAmountError(false)
        }
        activityCreateOrderBinding.amountField.setText(this.amount)
        val position = activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field).text.length
        activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field).setSelection(position)
    }

    /**
     * The unit code is stored on the calling thread; the field updates, isArticle and productName
     * are applied on the UI thread.
     */
    override fun setUnitCode(unitCode: String, productName: String) {
        this.amountUnitCode = unitCode
        this.runOnUiThread (object: Runnable {
            override fun run() {
                activityCreateOrderBinding.amountFieldWrapper.visibility = View.VISIBLE
                activityCreateOrderBinding.amountField.setText(amount)
                (activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field)).requestFocus()
                activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
                activityCreateOrderBinding.articleAmountTextView.visibility = View.GONE
                // From here on scanned barcodes go to neither field.
                isArticle = true
                this@CreateOrderActivity.productName = productName
            }
        })

    }

    /**
     * A null unit code keeps the one set earlier, and the amount passes through setAmount, so zero
     * or negative quantities show as "0.0".
     */
    override fun setProductQuantityData(unitCode: String?, amount: Double) {
        unitCode?.let { this.amountUnitCode = it }
        this.runOnUiThread (object: Runnable {
            override fun run() {
                setAmount(amount)
                // setAmount left the cursor at the end, so the text is selected again for
                // overtyping.
                activityCreateOrderBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
            }
        })

    }

    override fun onCellClickListener(data: CreateOrderData) {
        // The row's handling is done by CellClickRunnable, posted to the UI thread with this
        // activity and the tapped item.
        this@CreateOrderActivity.runOnUiThread(CellClickRunnable(this@CreateOrderActivity, data))
    }

    /**
     * Called by the view model after a save: shows the success snackbar, empties the list,
     * installs a fresh adapter and resets the form to the rack space stage.
     */
    override fun resetCreateOrder() {
        this@CreateOrderActivity.runOnUiThread(object: Runnable {
            override fun run() {
                val snackbar = Snackbar
                        .make(activityCreateOrderBinding.createOrderSnackbarLayout, R.string.create_order_success_message, Snackbar.LENGTH_SHORT)

                val sbView = snackbar.view
                sbView.setBackgroundColor(Color.parseColor("#4CAF50"))
                snackbar.show()

                // The list is cleared in place, so the new adapter below shares the same now-empty
                // instance.
                this@CreateOrderActivity.createOrderData.clear()

                val recyclerView = this@CreateOrderActivity.findViewById<RecyclerView>(R.id.create_order_view)

                recyclerView.adapter = CreateOrderAdapter(this@CreateOrderActivity.createOrderData, this@CreateOrderActivity)

                this@CreateOrderActivity.onRackSpaceEditClick(true)

            }
        })

    }

    override fun showErrorDialog(errorResourceIndex: Int) {
        // Error display is delegated to ErrorDialogRunnable on the UI thread, since this may be
        // called from any thread.
        this.runOnUiThread(ErrorDialogRunnable(this, errorResourceIndex))
    }

}
