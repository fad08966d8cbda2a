/*
 * Drives a four-step rack space transfer form: scan the source rack space, scan an article, enter
 * an amount, scan the target rack space, then save. Each step is confirmed by Enter or a scanner
 * trigger key in its field. Confirming hides that field, shows the confirmed value with an edit
 * button and moves focus to the next step, while the four is-flags record how far the form has
 * got. The injected view model does the lookups and the saving, and answers through the
 * view-access overrides: setAmountData after the article lookup and changeRecycleView after a
 * save, which appends the transfer to the list and resets the form. The edit methods reopen one
 * step and clear every step after it, so later steps are not left confirmed when an earlier one is
 * reopened.
 */
package ch.galnono.syzapp.view.rackspacetransfer

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityRackSpaceTransferBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout

import javax.inject.Inject

import kotlin.math.round

/**
 * Implements RackSpaceTransferViewAccess so the view model can push lookup results, save results
 * and error codes back to this screen. Those overrides wrap their view work in runOnUiThread.
 */
class RackSpaceTransferActivity : BaseActivity(), RackSpaceTransferViewAccess {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate. Every view access in this class goes
     * through it, so nothing may touch views before that call.
     */
    private lateinit var activityRackSpaceTransferBinding: ActivityRackSpaceTransferBinding

    /**
     * Filled by the Dagger subcomponent at the top of onCreate. It must be injected before
     * initViewAccess runs and before onResume starts the scanner.
     */
    @Inject
    lateinit var rackSpaceTransferViewModel: RackSpaceTransferViewModel
    /**
     * Set only when the source field is confirmed with a non-empty value. It is read by
     * getUnitCode, saveRackSpaceTransferData and changeRecycleView, so those must not run before
     * the source step is confirmed.
     */
    lateinit var rackSpaceFromCode: String
    /**
     * Set only when the target field is confirmed with a non-empty value; the save button becomes
     * visible at that same moment.
     */
    lateinit var rackSpaceToCode: String

    /**
     * Progress flags. isRackSpaceFrom, isAmount and isRackSpaceTo are set when their fields are
     * confirmed, but isArticle is set only in setAmountData, after the article lookup answers.
     * showBarcodeFromScanner reads these flags to route scans, and the edit methods reset them
     * from the reopened step onward.
     */
    var isRackSpaceFrom = false
    var isArticle = false
    var isAmount = false
    var isRackSpaceTo = false

    /**
     * Filled by setAmountData, copied into the list entry by changeRecycleView, and cleared again
     * after that entry is built.
     */
    var productName = ""
    /**
     * Holds the article field text with surrounding whitespace trimmed; the rack space codes are
     * stored untrimmed.
     */
    lateinit var articleCode: String
    var amount = "1.0"
    /**
     * Unit code received in setAmountData and stored on each list entry.
     */
    var amountUnitCode = ""
    /**
     * Upper bound checked when the amount is confirmed with Enter. It stays 1.0 until
     * setAmountData replaces it with the looked-up maximum.
     */
    var maxAmount = 1.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first, because initViewAccess and the listeners below use
        // rackSpaceTransferViewModel.
        SyzApplication.get(this)
                .daggerAppComponent
                .plusRackSpaceTransfer().inject(this)

        // Keeps the soft keyboard hidden, since input arrives as key events from the scanner and
        // hardware keys.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activityRackSpaceTransferBinding = DataBindingUtil.setContentView(this, R.layout.activity_rack_space_transfer)
        // Registers this activity as the receiver of the view model's callbacks (setAmountData,
        // changeRecycleView, showErrorDialog, showBarcodeFromScanner).
        rackSpaceTransferViewModel.initViewAccess(this)

        // Enter released on the save button saves, just like a click. DPAD up pressed on it
        // reopens the target step, matching each field's DPAD up, which reopens the step before
        // it.
        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.setOnKeyListener({ _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                saveRackSpaceTransferData()
                true
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                onRackSpaceToEditClick()
                true
            } else {
                false
            }
        })

        // Focus starts on the source field, so the first keystrokes land there.
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field).requestFocus()
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field).setOnKeyListener({ _, keyCode, event ->
            when {
                // Scanner trigger keys and Enter confirm the source field in the same way. An
                // empty field only gets the error mark and stays open. A non-empty one is shown as
                // text with its edit button, and the article field opens with focus. Returning
                // true consumes the key in both cases.
                (keyCode == KeyEvent.KEYCODE_BUTTON_R1 || keyCode == KeyEvent.KEYCODE_BUTTON_L1) && event.action == KeyEvent.ACTION_UP -> {
                    rackSpaceFromCode = activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field).text.toString()
                    if(rackSpaceFromCode != ""){
                        activityRackSpaceTransferBinding.rackSpaceFromScannerFieldWrapper.visibility = View.GONE
                        activityRackSpaceTransferBinding.rackSpaceFromTitleTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceFromTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceFromTextView.text = rackSpaceFromCode
                        activityRackSpaceTransferBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
                        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
                        // The article title and number stay hidden while the article field is
                        // open; they are shown once an article is confirmed.
                        activityRackSpaceTransferBinding.articleTitleTextView.visibility = View.GONE
                        activityRackSpaceTransferBinding.articleNumberTextView.visibility = View.GONE
                        activityRackSpaceTransferBinding.rackSpaceFromEditButton.visibility = View.VISIBLE
                        isRackSpaceFrom = true
                    }
                    else{
                        noRackSpaceFromFoundError(true)
                    }
                    true
                }

                keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {
                    rackSpaceFromCode = activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field).text.toString()
                    if(rackSpaceFromCode != ""){
                        activityRackSpaceTransferBinding.rackSpaceFromScannerFieldWrapper.visibility = View.GONE
                        activityRackSpaceTransferBinding.rackSpaceFromTitleTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceFromTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceFromTextView.text = rackSpaceFromCode
                        activityRackSpaceTransferBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
                        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
                        activityRackSpaceTransferBinding.articleTitleTextView.visibility = View.GONE
                        activityRackSpaceTransferBinding.articleNumberTextView.visibility = View.GONE
                        activityRackSpaceTransferBinding.rackSpaceFromEditButton.visibility = View.VISIBLE
                        isRackSpaceFrom = true
                    }
                    else{
                        noRackSpaceFromFoundError(true)
                    }
                    true
                }
                else -> false
            }

        })
        // Confirming an article shows the trimmed code and calls getUnitCode. The amount field
        // does not open here but only in setAmountData, and isArticle stays false until then.
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).setOnKeyListener({ _, keyCode, event ->
            when {
                (keyCode == KeyEvent.KEYCODE_BUTTON_R1 || keyCode == KeyEvent.KEYCODE_BUTTON_L1) && event.action == KeyEvent.ACTION_UP -> {
                    articleCode = activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).text.toString().trim()
                    if(articleCode != ""){
                        activityRackSpaceTransferBinding.articleScannerFieldWrapper.visibility = View.GONE
                        // The amount row uses a weight sum of 5 while the amount field is part of
                        // it and 4 once the amount is confirmed and the field is hidden.
                        activityRackSpaceTransferBinding.amountWrapper.weightSum = 5f
                        activityRackSpaceTransferBinding.articleTitleTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.articleNumberTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.articleNumberTextView.text = articleCode
                        activityRackSpaceTransferBinding.articleEditButton.visibility = View.VISIBLE
                        getUnitCode()
                    }
                    else{
                        noArticleFoundError(true)
                    }
                    true
                }

                keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {
                    articleCode = activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).text.toString().trim()
                    if(articleCode != ""){
                        activityRackSpaceTransferBinding.articleScannerFieldWrapper.visibility = View.GONE
                        activityRackSpaceTransferBinding.amountWrapper.weightSum = 5f
                        activityRackSpaceTransferBinding.articleTitleTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.articleNumberTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.articleNumberTextView.text = articleCode
                        activityRackSpaceTransferBinding.articleEditButton.visibility = View.VISIBLE
                        getUnitCode()
                    }
                    else{
                        noArticleFoundError(true)
                    }
                    true
                }
                // DPAD up in the article field reopens the source step, which also clears the
                // article, amount and target.
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN -> {
                    onRackSpaceFromEditClick()
                    true
                }
                else -> {
                    false
                }

            }

        })

        // Enter checks the typed amount. With maxAmount 12.5: "15" gives 15.0 > 12.5, so
        // amountMaxError is set and the field stays open. "12.5" is accepted. Empty, "0" or "0.0"
        // trigger noAmountError. A rejection returns false, leaving the key event unconsumed.
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).setOnKeyListener({ _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {

                //Check whether input amount is valid
                amount = activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).text.toString()
                if((amount.toDoubleOrNull() ?: 0.0) != 0.0){
                    if(amount.toDouble() <= maxAmount){
                        activityRackSpaceTransferBinding.amountFieldWrapper.visibility = View.GONE
                        activityRackSpaceTransferBinding.amountWrapper.weightSum = 4f
                        activityRackSpaceTransferBinding.articleAmountTitleTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.articleAmountTextView.visibility = View.VISIBLE
                        activityRackSpaceTransferBinding.articleAmountTextView.text = amount
                        isAmount = true
                        // A valid amount opens the target scanner field and moves focus to it.
                        activityRackSpaceTransferBinding.rackSpaceToScannerFieldWrapper.visibility = View.VISIBLE
                        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field).requestFocus()
                        activityRackSpaceTransferBinding.rackSpaceToTitleTextView.visibility= View.GONE
                        activityRackSpaceTransferBinding.rackSpaceToTextView.visibility= View.GONE
                        activityRackSpaceTransferBinding.amountEditButton.visibility = View.VISIBLE
                        // Both amount errors are cleared, because they share the single error slot
                        // of the amount EditText.
                        amountMaxError(false)
                        noAmountError(false)
                        true
                    }
                    else{
                        amountMaxError(true)
                        false
                    }
                }
                else{
                    noAmountError(true)
                    false
                }

            }
            else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                onArticleEditClick()
                true
            }
            else {
                false
            }
        })

        // Confirming the target shows its code, then makes the save button visible, enabled and
        // clickable with the main background. Focus moves to the button, so the next Enter saves
        // through its key listener.
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field).setOnKeyListener({ _, keyCode, event ->
            when {
                (keyCode == KeyEvent.KEYCODE_BUTTON_R1 || keyCode == KeyEvent.KEYCODE_BUTTON_L1) && event.action == KeyEvent.ACTION_UP -> {
                    rackSpaceToCode = activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field).text.toString()
                    if(rackSpaceToCode != ""){
                        activityRackSpaceTransferBinding.rackSpaceToScannerFieldWrapper.visibility = View.GONE
                        activityRackSpaceTransferBinding.rackSpaceToTitleTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceToTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceToTextView.text = rackSpaceToCode
                        activityRackSpaceTransferBinding.rackSpaceToEditButton.visibility = View.VISIBLE
                        isRackSpaceTo = true
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.visibility = View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.isClickable = true
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.isEnabled = true
                        activityRackSpaceTransferBinding.root.findViewById<Button>(R.id.rack_space_transfer_save_btn).requestFocus()
                    }
                    else{
                        noRackSpaceToFoundError(true)
                    }
                    true
                }

                keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {
                    rackSpaceToCode = activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field).text.toString()
                    if(rackSpaceToCode != ""){
                        activityRackSpaceTransferBinding.rackSpaceToScannerFieldWrapper.visibility = View.GONE
                        activityRackSpaceTransferBinding.rackSpaceToTitleTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceToTextView.visibility= View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceToTextView.text = rackSpaceToCode
                        activityRackSpaceTransferBinding.rackSpaceToEditButton.visibility = View.VISIBLE
                        isRackSpaceTo = true
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.visibility = View.VISIBLE
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.isClickable = true
                        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.isEnabled = true
                        activityRackSpaceTransferBinding.root.findViewById<Button>(R.id.rack_space_transfer_save_btn).requestFocus()
                    }
                    else{
                        noRackSpaceToFoundError(true)
                    }
                    true
                }
                // DPAD up in the target field reopens the amount step.
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN -> {
                    onAmountEditClick()
                    true
                }
                else -> {
                    false
                }
            }

        })

        // Uses the toolbar from the layout with the screen title string.
        setToolbar(activityRackSpaceTransferBinding.root.findViewById<Toolbar>(R.id.rackSpaceTransferToolbar), getString(R.string.rack_space_transfer_title))

        /*Create RecyclerView*/
        val rackSpaceTransferListView = findViewById<RecyclerView>(R.id.rack_space_transfer_view)
        // The list shows rackSpaceTransferData. changeRecycleView later installs a fresh adapter
        // over the same list instead of notifying this one.
        rackSpaceTransferListView.layoutManager = LinearLayoutManager(this)
        rackSpaceTransferListView.adapter = RackSpaceTransferAdapter(rackSpaceTransferData)

        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.setOnClickListener {
            saveRackSpaceTransferData()
        }

        activityRackSpaceTransferBinding.rackSpaceFromEditButton.setOnClickListener {
            onRackSpaceFromEditClick()
        }

        activityRackSpaceTransferBinding.articleEditButton.setOnClickListener {
            onArticleEditClick()
        }

        activityRackSpaceTransferBinding.amountEditButton.setOnClickListener {
            onAmountEditClick()
        }

        activityRackSpaceTransferBinding.rackSpaceToEditButton.setOnClickListener {
            onRackSpaceToEditClick()
        }

        // Keeps amount in step with every keystroke, so the plus and minus buttons read the
        // current text.
        activityRackSpaceTransferBinding.rackSpaceTransferAmountField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                amount = s.toString()
            }
        })


        // Subtracts one and rounds to two decimals. "3.456" gives 2.456 × 100 = 245.6, which
        // rounds to 246, so 2.46. "0.5" gives -0.5, which setAmount replaces with 1.0. An empty or
        // non-positive amount also becomes 1.0.
        activityRackSpaceTransferBinding.amountMinusBtn.setOnClickListener {
            if (amount != null && amount != "" && (amount.toDoubleOrNull() ?: 0.0) > 0) {
                val newTargetSumDouble = round((amount.toDouble() - 1) * 100) / 100
                setAmount(newTargetSumDouble)
            } else {
                setAmount(1.0)
            }
        }
        // Adds one with the same two-decimal rounding: "2.5" becomes 3.5. No maximum is applied
        // here; maxAmount is only checked when Enter confirms.
        activityRackSpaceTransferBinding.amountPlusBtn.setOnClickListener {
            if (amount != null && amount != "" && (amount.toDoubleOrNull() ?: 0.0) > 0) {
                val newTargetSumDouble = round((amount.toDouble() + 1) * 100) / 100
                setAmount(newTargetSumDouble)
            } else {
                setAmount(1.0)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The scanner is started on resume and stopped in onPause, so it runs only while this
        // screen is in the foreground.
        rackSpaceTransferViewModel.onActivityStartScanner()
    }

    override fun onPause() {
        super.onPause()
        rackSpaceTransferViewModel.onActivityStopScanner()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar home button acts like back. The method returns true for every item.
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * Writes a scanned barcode into the first unfinished step's field; the user still confirms it
     * with Enter or a trigger key. After isArticle becomes true, scans go to the target field only
     * once the amount is confirmed and are dropped otherwise.
     */
    override fun showBarcodeFromScanner(barcode: String) {
        if (!isRackSpaceFrom){
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field)?.setText(barcode)
        }
        else if (!isArticle){
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field)?.setText(barcode)
        }
        else if (!isRackSpaceTo && isAmount){
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field)?.setText(barcode)
        }
    }

    /**
     * true marks the source field as failed: the wrapper error is set to a single space rather
     * than a message, and the field gets the error background. false restores the round background
     * and clears the error with null.
     */
    fun noRackSpaceFromFoundError(error:Boolean) {
        if(error){
            activityRackSpaceTransferBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_from_scanner_field_wrapper).error = " "
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field).background = getDrawable(R.drawable.edit_field_error_round_background)
        }
        else{
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field).background = getDrawable(R.drawable.edit_field_round_background)
            activityRackSpaceTransferBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_from_scanner_field_wrapper).error = null
        }
    }

    /**
     * Same marking for the article field and its wrapper.
     */
    fun noArticleFoundError(error:Boolean) {
        if(error){
            activityRackSpaceTransferBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper).error = " "
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).background = getDrawable(R.drawable.edit_field_error_round_background)
        }
        else{
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).background = getDrawable(R.drawable.edit_field_round_background)
            activityRackSpaceTransferBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper).error = null
        }
    }

    /**
     * Puts the valid_amount message on the amount EditText itself and selects its text, so the
     * next input replaces the rejected value.
     */
    fun noAmountError(error:Boolean) {
        if(error){
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).error = getString(R.string.valid_amount)
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).selectAll()
        }
        else{
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).error = null
        }
    }

    /**
     * Uses the same message and the same EditText error slot as noAmountError, so clearing either
     * one also removes a message set by the other.
     */
    fun amountMaxError(error:Boolean) {
        if(error){
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).error = getString(R.string.valid_amount)
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).selectAll()
        }
        else{
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).error = null
        }
    }

    /**
     * Same marking for the target field and its wrapper.
     */
    fun noRackSpaceToFoundError(error:Boolean) {
        if(error){
            activityRackSpaceTransferBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_to_scanner_field_wrapper).error = " "
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field).background = getDrawable(R.drawable.edit_field_error_round_background)
        }
        else{
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field).background = getDrawable(R.drawable.edit_field_round_background)
            activityRackSpaceTransferBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_to_scanner_field_wrapper).error = null
        }
    }

    /**
     * Resets the whole form: the source field reopens empty with focus. Article, amount and target
     * are closed with empty values, the save button is hidden, all four flags are cleared and
     * every error mark is removed. changeRecycleView calls this to start the next transfer after a
     * save.
     */
    fun onRackSpaceFromEditClick() {
        noRackSpaceFromFoundError(false)

        activityRackSpaceTransferBinding.rackSpaceFromScannerFieldWrapper.visibility = View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceFromScannerField.text.clear()
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_from_scanner_field).requestFocus()
        activityRackSpaceTransferBinding.rackSpaceFromTitleTextView.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceFromTextView.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceFromEditButton.visibility = View.GONE

        activityRackSpaceTransferBinding.articleScannerFieldWrapper.visibility = View.GONE
        activityRackSpaceTransferBinding.articleScannerField.text.clear()
        // After a reset, the article, amount and target value views stay visible with empty text
        // instead of being hidden.
        activityRackSpaceTransferBinding.articleTitleTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.articleNumberTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.articleEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.articleNumberTextView.text = ""

        activityRackSpaceTransferBinding.amountFieldWrapper.visibility = View.GONE
        activityRackSpaceTransferBinding.articleAmountTitleTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.articleAmountTextView.visibility = View.VISIBLE
        activityRackSpaceTransferBinding.amountEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.articleAmountTextView.text = ""

        activityRackSpaceTransferBinding.rackSpaceToScannerFieldWrapper.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceToScannerField.text.clear()
        activityRackSpaceTransferBinding.rackSpaceToTitleTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceToTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceToEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceToTextView.text = ""

        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.visibility = View.GONE

        isRackSpaceFrom = false
        isArticle = false
        isAmount = false
        isRackSpaceTo = false

        noArticleFoundError(false)
        noAmountError(false)
        amountMaxError(false)
        noRackSpaceToFoundError(false)
    }

    /**
     * Reopens the article step and clears amount and target. The source code and isRackSpaceFrom
     * are kept.
     */
    fun onArticleEditClick() {
        noArticleFoundError(false)

        activityRackSpaceTransferBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityRackSpaceTransferBinding.articleScannerField.text.clear()
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
        activityRackSpaceTransferBinding.articleTitleTextView.visibility= View.GONE
        activityRackSpaceTransferBinding.articleNumberTextView.visibility= View.GONE
        activityRackSpaceTransferBinding.articleEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.articleNumberTextView.text = ""

        activityRackSpaceTransferBinding.amountFieldWrapper.visibility = View.GONE
        activityRackSpaceTransferBinding.articleAmountTitleTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.articleAmountTextView.visibility = View.VISIBLE
        activityRackSpaceTransferBinding.amountEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.articleAmountTextView.text = ""

        activityRackSpaceTransferBinding.rackSpaceToScannerFieldWrapper.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceToScannerField.text.clear()
        activityRackSpaceTransferBinding.rackSpaceToTitleTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceToTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceToEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceToTextView.text = ""

        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.visibility = View.GONE

        isArticle = false
        isAmount = false
        isRackSpaceTo = false

        noAmountError(false)
        amountMaxError(false)
        noRackSpaceToFoundError(false)
    }

    /**
     * Reopens the amount field with its current text selected. The field text itself is not
     * cleared, so the previous value stays available to edit. The target is cleared and the save
     * button hidden.
     */
    fun onAmountEditClick() {
        activityRackSpaceTransferBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityRackSpaceTransferBinding.amountWrapper.weightSum = 5f
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).requestFocus()
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).selectAll()
        activityRackSpaceTransferBinding.articleAmountTitleTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.articleAmountTextView.visibility = View.GONE
        activityRackSpaceTransferBinding.amountEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.articleAmountTextView.text = ""

        activityRackSpaceTransferBinding.rackSpaceToScannerFieldWrapper.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceToScannerField.text.clear()
        activityRackSpaceTransferBinding.rackSpaceToTitleTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceToTextView.visibility= View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceToEditButton.visibility = View.GONE
        activityRackSpaceTransferBinding.rackSpaceToTextView.text = ""

        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.visibility = View.GONE

        isAmount = false
        isRackSpaceTo = false

        noRackSpaceToFoundError(false)
    }

    /**
     * Reopens only the target step. The save button is hidden, so a save needs the target to be
     * confirmed again.
     */
    fun onRackSpaceToEditClick() {
        noRackSpaceToFoundError(false)

        activityRackSpaceTransferBinding.rackSpaceToScannerFieldWrapper.visibility = View.VISIBLE
        activityRackSpaceTransferBinding.rackSpaceToScannerField.text.clear()
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_to_scanner_field).requestFocus()
        activityRackSpaceTransferBinding.rackSpaceToTitleTextView.visibility= View.GONE
        activityRackSpaceTransferBinding.rackSpaceToTextView.visibility= View.GONE
        activityRackSpaceTransferBinding.rackSpaceToEditButton.visibility = View.GONE

        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.visibility = View.GONE

        isRackSpaceTo = false
    }


    //==================================================================================================================
    //Transfer entries shown in the list
    //==================================================================================================================
    var rackSpaceTransferData: MutableList<RackSpaceTransferData> = ArrayList()

    //Request the unit code for the scanned article from the ViewModel
    fun getUnitCode() {
        // Both the source rack space and the article code are passed. The amount field opens only
        // when setAmountData is called.
        rackSpaceTransferViewModel.getUnitCode(rackSpaceFromCode, articleCode)
    }

    fun saveRackSpaceTransferData() {
        // Sends the codes and the amount parsed as Float. The button is hidden right away so it
        // cannot fire twice. The list entry is added only when changeRecycleView is called.
        rackSpaceTransferViewModel.saveRackSpaceTransfer(rackSpaceFromCode, rackSpaceToCode, articleCode, amount.toFloat())
        activityRackSpaceTransferBinding.rackSpaceTransferSaveBtn.visibility = View.GONE
    }

    fun setAmount(amount: Double) {
        // A non-positive value is replaced by 1.0: -0.5 becomes "1.0", while 2.46 becomes "2.46".
        // Both amount errors are cleared either way.
        if (amount > 0) {
            this.amount = amount.toString()
            noAmountError(false)
            amountMaxError(false)
        } else {
            this.amount = 1.0.toString()
            noAmountError(false)
            amountMaxError(false)
        }
        // setText also fires the TextWatcher, which writes the same string back into amount. The
        // cursor is then moved to the end of the text.
        activityRackSpaceTransferBinding.rackSpaceTransferAmountField.setText(this.amount)
        activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).setSelection((activityRackSpaceTransferBinding.root.findViewById(R.id.rack_space_transfer_amount_field) as EditText).text.length)
    }

    //Shows the amount field prefilled with the available amount
    override fun setAmountData(amountMax: Float, unitCode: String, productName: String) {
        // These fields are assigned on the calling thread before the view work is posted.
        // amountMax 12.5f becomes the text "12.5", which is prefilled and selected, so typing
        // replaces it and Enter accepts the full amount.
        this.amount = amountMax.toString()
        this.maxAmount = amountMax.toDouble()
        this.amountUnitCode = unitCode

        runOnUiThread(Runnable {
            activityRackSpaceTransferBinding.amountFieldWrapper.visibility = View.VISIBLE
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).setText(this.amount)
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).requestFocus()
            activityRackSpaceTransferBinding.root.findViewById<EditText>(R.id.rack_space_transfer_amount_field).selectAll()
            activityRackSpaceTransferBinding.articleAmountTextView.visibility = View.GONE

            // isArticle is set only here, so barcode routing moves past the article step only
            // after the lookup has answered.
            isArticle = true
            this.productName = productName
        })
    }

    override fun changeRecycleView(response: RackSpaceTransferResponse) {
        // The index is the new size as text. With entries "1" and "2", the new entry gets "3".
        // Sorting by the integer value then orders them 3, 2, 1, newest first; being numeric, "10"
        // sorts above "9".
        rackSpaceTransferData.add(RackSpaceTransferData((rackSpaceTransferData.size + 1).toString(), rackSpaceFromCode, rackSpaceToCode, articleCode, amount.toFloat(), amountUnitCode, productName))

        if (rackSpaceTransferData.size > 1) {
            rackSpaceTransferData.sortByDescending { it.id.toInt() }
        }

        // The form reset and the new adapter run on the UI thread. productName is cleared only
        // after the entry has been built with it.
        runOnUiThread({
            onRackSpaceFromEditClick()
            val rackSpaceTransferListView = findViewById<RecyclerView>(R.id.rack_space_transfer_view)
            rackSpaceTransferListView.adapter = RackSpaceTransferAdapter(rackSpaceTransferData)
            productName = ""
        })
    }

    //============================================================
    //Error Messages
    //============================================================

    override fun showErrorDialog(number: Int) {
        // Shows the error message for the code with an OK button that reopens the article step;
        // this is posted to the UI thread.
        runOnUiThread(RackSpaceTransferErrorRunnable(this, number))
    }

}
