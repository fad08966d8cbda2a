/*
 * Drives a three-step entry screen: a rack space code, then an article code, then an amount. Each
 * step is confirmed by a key press on its field, and a save button then sends the entry through
 * RollingViewModel. Two flags, isRackSpace and isArticle, record how far entry has got and decide
 * which field a scanner barcode fills; the edit methods roll them back and reshow earlier fields.
 * The amount string is shared by the amount field, its text watcher, the plus and minus buttons
 * and the save path. When the view model calls changeRecycleView, a row built from the current
 * codes and amount joins the displayed list, and the screen returns to article entry for the same
 * rack space.
 */
package ch.galnono.syzapp.view.rolling

import android.content.Context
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
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityRollingBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout

import javax.inject.Inject

/**
 * Implements RollingViewAccess so the view model can call back into showBarcodeFromScanner,
 * changeRecycleView and showErrorDialog.
 */
class RollingActivity : BaseActivity(), RollingViewAccess {

    /**
     * True once a non-empty rack space code is confirmed; showBarcodeFromScanner routes barcodes
     * by it, and only onRackSpaceEditClick clears it.
     */
    var isRackSpace: Boolean = false
    /**
     * True once an article code is confirmed; onArticleEditClick and onRackSpaceEditClick clear
     * it, so the next scan goes to the article field again.
     */
    var isArticle: Boolean = false
    /**
     * Rows shown in the RecyclerView; only changeRecycleView adds to it, and its size gives the
     * next row id.
     */
    var rollingData: MutableList<RollingData> = ArrayList()
    @Inject
    lateinit var rollingViewModel: RollingViewModel
    private lateinit var activityRollingBinding: ActivityRollingBinding

    /**
     * Current amount as text, kept equal to the amount field by the TextWatcher in onCreate. The
     * article step fills the field with whatever this holds, so after a save the next article
     * starts from the previous amount rather than "0.0".
     */
    var amount = "0.0"
    /**
     * Set only when the article key listener confirms a code; the save button appears only after
     * this and the rack space step, so saveRollinData and changeRecycleView can read both.
     */
    lateinit var articleCode: String
    lateinit var rackSpaceCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initViewAccess below, since rollingViewModel is a lateinit
        // filled here.
        SyzApplication.get(this).daggerAppComponent.plusRolling().inject(this)
        // Keeps the keyboard hidden at start because the first fields are filled by the scanner;
        // onAmountEditClick forces it open later.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activityRollingBinding = DataBindingUtil.setContentView(
                this@RollingActivity,
                R.layout.activity_rolling)

        // Hands this activity to the view model as its RollingViewAccess, the route for the
        // overridden callbacks further down.
        rollingViewModel.initViewAccess(this@RollingActivity)

        // On the save button, Enter saves on release and D-pad up on press returns to
        // amount editing; other keys return false and keep their default handling.
        activityRollingBinding.rollingSaveBtn.setOnKeyListener {
            _, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_ENTER) {

                if (event.action == KeyEvent.ACTION_UP) {
                    saveRollinData()
                    return@setOnKeyListener true
                }
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    onAmountEditClick()
                    return@setOnKeyListener true
                }
            }

            return@setOnKeyListener false
        }

        // Focus starts on the rack space field so the first key press or typed scan lands there.
        activityRollingBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).requestFocus()
        // A rack space code is confirmed by R1, L1 or Enter on release; the text is taken
        // as it stands, and an empty value only marks the field in error.
        activityRollingBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)
                .setOnKeyListener { _, keyCode, event ->
                    if ((keyCode == KeyEvent.KEYCODE_BUTTON_R1 || keyCode == KeyEvent.KEYCODE_BUTTON_L1 || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                        rackSpaceCode = activityRollingBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).text.toString()

                        if (rackSpaceCode != "") {
                            // Swaps the input for a read-only label and opens the article step,
                            // whose label stays hidden until an article is confirmed.
                            activityRollingBinding.rackSpaceScannerFieldWrapper.visibility = View.GONE
                            activityRollingBinding.rackSpaceTitleTextView.visibility = View.VISIBLE
                            activityRollingBinding.rackSpaceTextView.visibility = View.VISIBLE
                            activityRollingBinding.rackSpaceTextView.text = rackSpaceCode


                            activityRollingBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
                            activityRollingBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
                            activityRollingBinding.articleTitleTextView.visibility = View.GONE
                            activityRollingBinding.articleNumberTextView.visibility = View.GONE
                            activityRollingBinding.rackSpaceEditButton.visibility = View.VISIBLE
                            // From here scanner barcodes go to the article field.
                            isRackSpace = true

                        } else {
                            noRackSpaceFoundError(true)
                        }
                        return@setOnKeyListener true
                    }

                    return@setOnKeyListener false
                }

        // Same confirm keys as the rack space field, but the code is trimmed first, so text of
        // only spaces counts as empty and flags an error. D-pad up on press goes back to rack
        // space entry.
        activityRollingBinding.root.findViewById<EditText>(R.id.article_scanner_field).setOnKeyListener { _, keyCode, event ->

            if ((keyCode == KeyEvent.KEYCODE_BUTTON_R1 || keyCode == KeyEvent.KEYCODE_BUTTON_L1 || keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_UP) {
                articleCode = activityRollingBinding.root.findViewById<EditText>(R.id.article_scanner_field).text.toString().trim()

                if (articleCode != "") {

                    activityRollingBinding.articleScannerFieldWrapper.visibility = View.GONE
                    // Weight sum 5 makes room for the amount input; once the amount is confirmed
                    // and shown as a label it goes back to 4.
                    activityRollingBinding.amountWrapper.weightSum = 5F
                    activityRollingBinding.articleTitleTextView.visibility = View.VISIBLE
                    activityRollingBinding.articleNumberTextView.visibility = View.VISIBLE
                    activityRollingBinding.articleNumberTextView.text = articleCode

                    activityRollingBinding.amountFieldWrapper.visibility = View.VISIBLE
                    activityRollingBinding.amountField.setText(amount)

                    // Focus plus select-all means a typed amount replaces the prefilled one
                    // instead of being appended to it.
                    activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).requestFocus()
                    activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()

                    activityRollingBinding.articleAmountTextView.visibility = View.GONE
                    activityRollingBinding.articleEditButton.visibility = View.VISIBLE
                    isArticle = true

                } else {
                    noArticleFoundError(true)
                }
                return@setOnKeyListener true

            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    onRackSpaceEditClick()
                    return@setOnKeyListener true
                }
            }

            return@setOnKeyListener false
        }


        // Enter on release checks the typed amount; D-pad up on press returns to article entry;
        // anything else, including the press of Enter, returns false.
        activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).setOnKeyListener { v, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_ENTER) {

                if (event.action == KeyEvent.ACTION_UP) {
                    amount = activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).text.toString()
                    // Accepts text that parses to zero or more, for example "2.5"; empty or "-1"
                    // shows the amount error and returns false so the key is not consumed.
                    if (amount.isNotEmpty() && (amount.toDoubleOrNull() ?: -1.0) >= 0) {
                        activityRollingBinding.amountFieldWrapper.visibility = View.GONE
                        activityRollingBinding.amountWrapper.weightSum = 4F
                        activityRollingBinding.articleAmountTitleTextView.visibility = View.VISIBLE
                        activityRollingBinding.articleAmountTextView.visibility = View.VISIBLE
                        activityRollingBinding.articleAmountTextView.text = amount
                        activityRollingBinding.amountEditButton.visibility = View.VISIBLE
                        // The save button is shown and enabled only here, after all three steps,
                        // and gets focus so the next release of Enter saves.
                        activityRollingBinding.rollingSaveBtn.visibility = View.VISIBLE
                        activityRollingBinding.rollingSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
                        activityRollingBinding.rollingSaveBtn.isClickable = true
                        activityRollingBinding.rollingSaveBtn.isEnabled = true
                        activityRollingBinding.root.findViewById<Button>(R.id.rolling_save_btn).requestFocus()
                        // Closes the keyboard opened by the amount step, using the field's window
                        // token.
                        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                        // Clears an error left from an earlier rejected amount.
                        noAmountError(false)
                    } else {
                        noAmountError(true)
                        return@setOnKeyListener false
                    }

                    return@setOnKeyListener true
                }
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    onArticleEditClick()
                    return@setOnKeyListener true
                }
            }

            return@setOnKeyListener false
        }

        val toolbar = activityRollingBinding.root.findViewById<Toolbar>(R.id.rollingToolbar)

        val title = getString(R.string.rolling_title)

        setToolbar(toolbar, title)

        // The adapter starts over the empty rollingData list; changeRecycleView replaces it with a
        // new adapter after each added row.
        val rollingView = findViewById<RecyclerView>(R.id.rolling_view)
        rollingView.layoutManager = LinearLayoutManager(this)

        val adapter = RollingAdapter(rollingData)
        rollingView.adapter = adapter

        activityRollingBinding.rollingSaveBtn.setOnClickListener {
            saveRollinData()
        }

        activityRollingBinding.rackSpaceEditButton.setOnClickListener {
            onRackSpaceEditClick()
        }

        activityRollingBinding.articleEditButton.setOnClickListener {
            onArticleEditClick()
        }

        activityRollingBinding.amountEditButton.setOnClickListener {
            onAmountEditClick()
        }

        // Copies the text into amount on every change, including setText from setAmount and the
        // article step, so the plus, minus and save paths read the latest value.
        activityRollingBinding.amountField.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                amount = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Minus: empty or below 1 clamps to 0.0; otherwise subtracts 1 and rounds to two decimals,
        // e.g. "3.5" gives 2.5 and "0.5" gives 0.0.
        activityRollingBinding.amountMinusBtn.setOnClickListener {

            if (amount == "" || (amount.toDoubleOrNull() ?: 0.0) < 1) {
                setAmount(0.0)
            } else {
                val newAmount = Math.rint((amount.toDouble() - 1) * 100) / 100
                setAmount(newAmount)
            }
        }

        // Plus: empty or negative resets to 0.0 rather than adding; otherwise adds 1 and rounds to
        // two decimals with Math.rint, e.g. "2.456" gives rint(345.6) = 346, so 3.46.
        activityRollingBinding.amountPlusBtn.setOnClickListener {

            if (amount == "" || (amount.toDoubleOrNull() ?: -1.0) < 0) {
                setAmount(0.0)
            } else {
                val newAmount = Math.rint((amount.toDouble() + 1) * 100) / 100
                setAmount(newAmount)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The scanner runs only while the screen is in the foreground: started here, stopped in
        // onPause.
        rollingViewModel.onActivityStartScanner()
    }

    override fun onPause() {
        super.onPause()

        rollingViewModel.onActivityStopScanner()
    }

    /**
     * Home triggers back navigation; every item, home or not, is reported handled by returning
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }


    /**
     * Fills the rack space field until one is confirmed, then the article field until that is
     * confirmed; once both are, barcodes are ignored. setText only fills the field, so a confirm
     * key is still needed to take the code.
     */
    override fun showBarcodeFromScanner(barcode: String) {

        if (!isRackSpace) {

            activityRollingBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field)
                    ?.setText(barcode)

        } else if (!isArticle) {

            activityRollingBinding.root.findViewById<EditText>(R.id.article_scanner_field)
                    ?.setText(barcode)
        }
    }

    /**
     * True sets a single-space error on the wrapper and the error background on the field; false
     * restores the normal background and clears the error with null.
     */
    fun noRackSpaceFoundError(error: Boolean) {
        if (error) {
            activityRollingBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_scanner_field_wrapper).error = " "
            activityRollingBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).background = getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityRollingBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).background = getDrawable(R.drawable.edit_field_round_background)
            activityRollingBinding.root.findViewById<SyzTextInputLayout>(R.id.rack_space_scanner_field_wrapper).error = null
        }
    }

    /**
     * Same pattern as noRackSpaceFoundError, applied to the article field and its wrapper.
     */
    fun noArticleFoundError(error: Boolean) {
        if (error) {
            activityRollingBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper).error = " "
            activityRollingBinding.root.findViewById<EditText>(R.id.article_scanner_field).background = getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityRollingBinding.root.findViewById<EditText>(R.id.article_scanner_field).background = getDrawable(R.drawable.edit_field_round_background)
            activityRollingBinding.root.findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper).error = null
        }
    }

    /**
     * Uses the EditText's own error with the valid_amount string and selects the text so the next
     * input replaces it.
     */
    fun noAmountError(error: Boolean) {
        if (error) {
            activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).error = getString(R.string.valid_amount)
            activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        } else {
            activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).error = null
        }
    }

    /**
     * Back to the first step: both flags and both scanner fields are cleared, the article and
     * amount labels blanked, and the edit and save buttons hidden. The amount variable is kept, so
     * the next article step prefills it.
     */
    fun onRackSpaceEditClick() {
        noRackSpaceFoundError(false)
        activityRollingBinding.rackSpaceScannerFieldWrapper.visibility = View.VISIBLE
        activityRollingBinding.rackSpaceScannerField.text.clear()
        activityRollingBinding.root.findViewById<EditText>(R.id.rack_space_scanner_field).requestFocus()
        activityRollingBinding.rackSpaceTitleTextView.visibility = View.GONE
        activityRollingBinding.rackSpaceTextView.visibility = View.GONE
        activityRollingBinding.rackSpaceEditButton.visibility = View.GONE

        activityRollingBinding.articleScannerFieldWrapper.visibility = View.GONE
        activityRollingBinding.articleScannerField.text.clear()
        activityRollingBinding.articleTitleTextView.visibility = View.VISIBLE
        activityRollingBinding.articleNumberTextView.visibility = View.VISIBLE
        activityRollingBinding.articleEditButton.visibility = View.GONE
        activityRollingBinding.articleNumberTextView.text = ""

        activityRollingBinding.amountFieldWrapper.visibility = View.GONE
        activityRollingBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityRollingBinding.articleAmountTextView.visibility = View.VISIBLE
        activityRollingBinding.amountEditButton.visibility = View.GONE
        activityRollingBinding.articleAmountTextView.text = ""
        activityRollingBinding.rollingSaveBtn.visibility = View.GONE
        isRackSpace = false
        isArticle = false
    }

    /**
     * Back to article entry while keeping the confirmed rack space; isRackSpace stays true, so
     * scans go to the article field. Also runs after each added row.
     */
    fun onArticleEditClick() {
        noArticleFoundError(false)
        activityRollingBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityRollingBinding.articleScannerField.text.clear()
        activityRollingBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
        activityRollingBinding.articleTitleTextView.visibility = View.GONE
        activityRollingBinding.articleNumberTextView.visibility = View.GONE
        activityRollingBinding.articleEditButton.visibility = View.GONE
        activityRollingBinding.articleNumberTextView.text = ""

        activityRollingBinding.amountFieldWrapper.visibility = View.GONE
        activityRollingBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityRollingBinding.articleAmountTextView.visibility = View.VISIBLE
        activityRollingBinding.amountEditButton.visibility = View.GONE
        activityRollingBinding.articleAmountTextView.text = ""
        activityRollingBinding.rollingSaveBtn.visibility = View.GONE
        isArticle = false
    }

    /**
     * Reopens the amount input with its text selected; rack space and article stay confirmed, and
     * saving waits until Enter confirms the amount again.
     */
    fun onAmountEditClick() {
        activityRollingBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).requestFocus()
        activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).selectAll()
        activityRollingBinding.amountWrapper.weightSum = 5F
        activityRollingBinding.articleAmountTextView.visibility = View.GONE
        activityRollingBinding.amountEditButton.visibility = View.GONE
        activityRollingBinding.articleAmountTextView.text = ""
        activityRollingBinding.rollingSaveBtn.visibility = View.GONE
        // Force the soft keyboard open
        val imm = activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED opens the keyboard even though the window was set to keep it hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Passes the confirmed codes and the amount, converted to Float, to the view model, then hides
     * the button until the amount is confirmed again.
     */
    fun saveRollinData() {
        rollingViewModel.saveRolling(rackSpaceCode, articleCode, amount.toFloat())
        activityRollingBinding.rollingSaveBtn.visibility = View.GONE
    }

    /**
     * Writes the value as Double text, e.g. 3.0 becomes "3.0", which the watcher copies back into
     * amount; the cursor then moves to the end so typing continues after it.
     */
    fun setAmount(amount: Double) {
        this@RollingActivity.amount = amount.toString()
        activityRollingBinding.amountField.setText(this@RollingActivity.amount)
        // Move the cursor to the end of the text
        val position = activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).text.length
        activityRollingBinding.root.findViewById<EditText>(R.id.amount_field).setSelection(position)
    }

    /**
     * The row takes rackSpaceCode, articleCode and amount from the activity, and only the unit and
     * product name from the response, so those fields must still hold the saved entry when this
     * runs. The id is one past the list size: with two rows the new one gets "3".
     */
    override fun changeRecycleView(response: RollingResponse) {

        val id = (rollingData.size + 1).toString()
        val quantity = amount.toFloat()
        val productUnit = response.UnitCode
        val productDescription01 = response.ProductName

        val newRollingData = RollingData(id, rackSpaceCode, articleCode, quantity, productUnit, productDescription01)

        rollingData.add(newRollingData)

        // Sorting with ChangeRecycleViewComparator puts the highest id, the newest row, on top.
        if (rollingData.size > 1) {
            rollingData.sortWith(ChangeRecycleViewComparator())
        }

        // runOnUiThread keeps the view changes on the main thread whichever thread calls this; a
        // new adapter over the same list replaces the old one instead of a change notification.
        runOnUiThread({

            val rollingView = findViewById<RecyclerView>(R.id.rolling_view)
            val adapter = RollingAdapter(rollingData)
            rollingView.adapter = adapter
            onArticleEditClick()

        })
    }

    /**
     * Posts a ShowErrorDialogRunnable with the given number to the UI thread.
     */
    override fun showErrorDialog(number: Int) {

        runOnUiThread(ShowErrorDialogRunnable(this@RollingActivity, number))
    }
}
