/*
 * Runs a two-step entry screen: the user scans or types an article code, the view model is asked
 * for that article's data, the user confirms an amount, and the pair is saved and added to a list
 * shown in a RecyclerView. Hardware keys move input forward (Enter, scanner trigger keys), and the
 * edit buttons or DPAD_UP move it back; each step changes which wrapper, label and button is
 * visible. The activity shares articleCode, amount and isArticle with callbacks from
 * RollingStorageSpaceViewModel, which reach it through RollingStorageSpaceViewAccess and are
 * wrapped in runOnUiThread. Injection must come before initViewAccess, and onArticleEditClick is
 * the common reset after a new row or an error.
 */
package ch.galnono.syzapp.view.rollingstoragespace

import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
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
import ch.galnono.syzapp.databinding.ActivityRollingStorageSpaceBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout

import javax.inject.Inject

/**
 * Implements RollingStorageSpaceViewAccess so the view model can send product data, saved rows,
 * barcodes and error codes back to this screen.
 */
class RollingStorageSpaceActivity : BaseActivity(), RollingStorageSpaceViewAccess {


    private lateinit var activityRollingStorageSpaceBinding: ActivityRollingStorageSpaceBinding
    /**
     * Set only when a non-blank code is confirmed in the article field. Saving and adding a row
     * both read it, so those paths require an article to be confirmed first.
     */
    lateinit var articleCode: String
    /**
     * True from setProductData until onArticleEditClick. While it is true, showBarcodeFromScanner
     * ignores scans, so a scan cannot overwrite the article being booked.
     */
    var isArticle = false

    /**
     * Assigned by the injection in onCreate, which must run before any use of the view model.
     */
    @Inject
    lateinit var rollingStorageSpaceViewModel: RollingStorageSpaceViewModel
    lateinit var storageSpaceCode: String


    /**
     * Backing list for every adapter built here. changeRecycleView appends rows to it and rebuilds
     * the adapter around this same list.
     */
    var rollingStorageSpaceData: MutableList<RollingStorageSpaceData> = mutableListOf()
    var amount = "0.0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViewAccess below, because the lateinit view model is assigned only
        // by this injection.
        SyzApplication.get(this).daggerAppComponent.plusRollingStorageSpace().inject(this)
        // Keeps the soft keyboard closed at start, since the first input goes to the scanner
        // field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)


        activityRollingStorageSpaceBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_rolling_storage_space)
        rollingStorageSpaceViewModel.initViewAccess(this)

        // On the save button, releasing Enter saves and pressing DPAD_UP returns to amount
        // editing, so the whole flow works from hardware keys.
        activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        saveRollingStorageSpaceData()
                        return true
                    }
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        onAmountEditClick()
                        return true
                    }
                }

                return false
            }
        })
        // Focus starts in the article field so that scanner text and key events go there first.
        activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.article_scanner_field).requestFocus()
        activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.article_scanner_field).setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // The scanner trigger keys and Enter confirm the article code
                if ((keyCode == KeyEvent.KEYCODE_BUTTON_R1 || keyCode == KeyEvent.KEYCODE_BUTTON_L1 || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {

                    val articleScannerFieldText: EditText =
                            activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.article_scanner_field)
                    articleCode = articleScannerFieldText.text.toString().trim()

                    // A code that is blank after trimming does not advance; it only marks the
                    // field with an error. A non-blank code hides the input wrapper, shows the
                    // code as a label with its edit button, and calls geProductData for the
                    // article's details.
                    if (articleCode != "") {
                        activityRollingStorageSpaceBinding.articleScannerFieldWrapper.visibility = View.GONE
                        activityRollingStorageSpaceBinding.amountWrapper.weightSum = 5.0f
                        activityRollingStorageSpaceBinding.articleTitleTextView.visibility = View.VISIBLE
                        activityRollingStorageSpaceBinding.articleNumberTextView.visibility = View.VISIBLE
                        activityRollingStorageSpaceBinding.articleNumberTextView.setText(articleCode)
                        activityRollingStorageSpaceBinding.articleEditButton.visibility = View.VISIBLE

                        geProductData()
                    } else {
                        noArticleFoundError(true)

                    }

                    // Returning true marks the trigger or Enter as handled, so the field does not
                    // process it further.
                    return true
                }
                return false
            }
        })

        activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field).setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        val amountFieldText: EditText =
                                activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field)
                        amount = amountFieldText.text.toString()
                        // Accepts any text that parses to zero or more: "2.5" moves on, while "-1"
                        // shows the amount error. Empty text also shows the error and returns
                        // false, leaving the key unhandled.
                        if (amount.length > 0 && (amount.toDoubleOrNull() ?: -1.0) >= 0) {
                            activityRollingStorageSpaceBinding.amountFieldWrapper.visibility = View.GONE
                            activityRollingStorageSpaceBinding.amountWrapper.weightSum = 4.0f
                            activityRollingStorageSpaceBinding.articleAmountTitleTextView.visibility = View.VISIBLE
                            activityRollingStorageSpaceBinding.articleAmountTextView.visibility = View.VISIBLE
                            activityRollingStorageSpaceBinding.articleAmountTextView.setText(amount)
                            activityRollingStorageSpaceBinding.amountEditButton.visibility = View.VISIBLE
                            // The save button is shown, enabled and focused only here, after an
                            // amount passes the check. The keyboard is closed so the next Enter
                            // reaches the save button's key listener.
                            activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.visibility = View.VISIBLE
                            activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.setBackgroundResource(
                                    R.drawable.main_btn_background
                            )
                            activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.isClickable = true
                            activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.isEnabled = true
                            activityRollingStorageSpaceBinding.root.findViewById<Button>(R.id.rolling_storage_space_save_btn).requestFocus()
                            val imm = v.context
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(v.windowToken, 0)

                            noAmountError(false)
                            return true
                        } else {
                            noAmountError(true)
                            return false
                        }
                    }
                }
                // DPAD_UP from the amount field returns to article entry, clearing the current
                // article and amount display.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (event.action == KeyEvent.ACTION_DOWN) {

                        onArticleEditClick()
                        return true
                    }
                }

                return false
            }
        })

        val mToolbar: Toolbar =
                activityRollingStorageSpaceBinding.root.findViewById(R.id.rollingStorageSpaceToolbar) as Toolbar

        setToolbar(mToolbar, getString(R.string.rolling_title))

        val rollingStorageSpaceRecyclerView: RecyclerView =
                findViewById(R.id.rolling_storage_space_view)
        rollingStorageSpaceRecyclerView.layoutManager = LinearLayoutManager(this)
        // The first adapter wraps the shared list. changeRecycleView later sets a fresh adapter on
        // the same list instead of notifying this one.
        rollingStorageSpaceRecyclerView.adapter = RollingStorageSpaceAdapter(rollingStorageSpaceData)


        activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.setOnClickListener {

            saveRollingStorageSpaceData()

        }

        activityRollingStorageSpaceBinding.articleEditButton.setOnClickListener {

            onArticleEditClick()
        }
        activityRollingStorageSpaceBinding.amountEditButton.setOnClickListener {

            onAmountEditClick()
        }

        // Keeps amount equal to the typed text on every keystroke, so the plus and minus buttons
        // and saving see the current value even before Enter is pressed.
        activityRollingStorageSpaceBinding.amountField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                amount = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Subtracts one and rounds to hundredths with rint. For example, "3.456" gives 2.456, then
        // 245.6 rounds to 246, which gives 2.46. Values under 1 or empty text reset to 0.0, so
        // this button never produces a negative amount.
        activityRollingStorageSpaceBinding.amountMinusBtn.setOnClickListener {
            if (amount != "" && (amount.toDoubleOrNull() ?: 0.0) >= 1) {
                setAmount(Math.rint((amount.toDouble() - 1) * 100.0) / 100.0)
            } else {
                setAmount(0.0)
            }
        }

        // Adds one with the same rounding, so "2.5" gives 3.5. Empty text or a negative value
        // resets to 0.0.
        activityRollingStorageSpaceBinding.amountPlusBtn.setOnClickListener {
            if (amount != "" && (amount.toDoubleOrNull() ?: -1.0) >= 0) {
                setAmount(Math.rint((amount.toDouble() + 1) * 100.0) / 100.0)
            } else {
                setAmount(0.0)
            }
        }


    }


    override fun onResume() {
        super.onResume()
        // Paired with the stop call in onPause, so the scanner is started and stopped with this
        // screen's foreground state.
        rollingStorageSpaceViewModel.onActivityStartScanner()
    }


    override fun onPause() {
        super.onPause()
        rollingStorageSpaceViewModel.onActivityStopScanner()
    }

    /**
     * Home goes back through onBackPressed; every item is reported as handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    override fun showBarcodeFromScanner(barcode: String) {

        // A barcode only fills the article field. Confirming it still needs Enter or a trigger
        // key, handled by that field's key listener.
        if (isArticle == false) {
            val articleFieldText = activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.article_scanner_field)
            articleFieldText?.setText(barcode)
        }
    }

    /**
     * With true, sets an error of one space on the wrapper and the error background on the field;
     * with false, restores the normal background and clears the error. onArticleEditClick calls it
     * with false.
     */
    fun noArticleFoundError(error: Boolean) {
        if (error) {
            val textInputLayarticle: SyzTextInputLayout = activityRollingStorageSpaceBinding.root
                    .findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper)
            textInputLayarticle.error = " "
            activityRollingStorageSpaceBinding.root
                    .findViewById<EditText>(R.id.article_scanner_field).background =
                    getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityRollingStorageSpaceBinding.root
                    .findViewById<EditText>(R.id.article_scanner_field).background =
                    getDrawable(R.drawable.edit_field_round_background)
            val textInputLayarticle: SyzTextInputLayout = activityRollingStorageSpaceBinding.root
                    .findViewById<SyzTextInputLayout>(R.id.article_scanner_field_wrapper)
            textInputLayarticle.error = null
        }
    }

    /**
     * On error, shows the valid_amount string on the field and selects its text so the next input
     * replaces it; false clears the error.
     */
    fun noAmountError(error: Boolean) {
        if (error) {
            activityRollingStorageSpaceBinding.root
                    .findViewById<EditText>(R.id.amount_field).error =
                    getString(R.string.valid_amount)
            activityRollingStorageSpaceBinding.root
                    .findViewById<EditText>(R.id.amount_field).selectAll()
        } else {
            activityRollingStorageSpaceBinding.root
                    .findViewById<EditText>(R.id.amount_field).error = null
        }
    }


    /**
     * Resets the screen to article entry. It clears and focuses the article field, empties the
     * article number, amount and rack space texts, hides the edit and save buttons, and sets
     * isArticle to false so scans are accepted again. It is called from the edit button, from
     * DPAD_UP, after a new row and after an error dialog.
     */
    fun onArticleEditClick() {
        noArticleFoundError(false)
        activityRollingStorageSpaceBinding.articleScannerFieldWrapper.visibility = View.VISIBLE
        activityRollingStorageSpaceBinding.articleScannerField.text.clear()
        activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.article_scanner_field)
                .requestFocus()
        activityRollingStorageSpaceBinding.articleTitleTextView.visibility = View.GONE
        activityRollingStorageSpaceBinding.articleNumberTextView.visibility = View.GONE
        activityRollingStorageSpaceBinding.articleEditButton.visibility = View.GONE
        activityRollingStorageSpaceBinding.articleNumberTextView.text = ""
        activityRollingStorageSpaceBinding.amountFieldWrapper.visibility = View.GONE
        activityRollingStorageSpaceBinding.articleAmountTitleTextView.visibility = View.VISIBLE
        activityRollingStorageSpaceBinding.articleAmountTextView.visibility = View.VISIBLE
        activityRollingStorageSpaceBinding.amountEditButton.visibility = View.GONE
        activityRollingStorageSpaceBinding.articleAmountTextView.text = ""
        activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.visibility = View.GONE
        activityRollingStorageSpaceBinding.rackSpaceTextView.setText("")
        isArticle = false

    }

    /**
     * Reopens amount editing with the text selected and the keyboard forced open. Hiding the save
     * button means the amount must be confirmed with Enter again before saving.
     */
    fun onAmountEditClick() {
        activityRollingStorageSpaceBinding.amountFieldWrapper.visibility = View.VISIBLE
        activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field)
                .requestFocus()

        activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field)
                .selectAll()
        activityRollingStorageSpaceBinding.amountWrapper.weightSum = 5.0f
        activityRollingStorageSpaceBinding.articleAmountTextView.visibility = View.GONE
        activityRollingStorageSpaceBinding.amountEditButton.visibility = View.GONE
        activityRollingStorageSpaceBinding.articleAmountTextView.text = ""
        activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.visibility = View.GONE

        val mgr = activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

    }

    fun geProductData() {

        rollingStorageSpaceViewModel.geProductData(articleCode)
    }

    fun saveRollingStorageSpaceData() {

        // Sends the amount as a Float, then hides the button. It reappears only after another
        // amount is confirmed with Enter.
        rollingStorageSpaceViewModel.saveRollingStorageSpace(articleCode, amount.toFloat())
        activityRollingStorageSpaceBinding.rollingStorageSpaceSaveBtn.visibility = View.GONE
    }

    /**
     * Stores the value as text (2.46 becomes "2.46", 0.0 becomes "0.0"), writes it to the field,
     * and moves the cursor to the end so further typing appends to it.
     */
    fun setAmount(result: Double) {
        amount = result.toString()
        activityRollingStorageSpaceBinding.amountField.setText(amount)
        val position = activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field).getText().length
        activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field).setSelection(position);
    }

    /**
     * Shows storageSpace as the rack space and prefills the amount field with productAmount (4.0
     * shows as "4.0"), selected so typing replaces it. It then sets isArticle so scans no longer
     * change the article. The work is wrapped in runOnUiThread, so the caller may be on any
     * thread.
     */
    override fun setProductData(
            unitCode: String,
            storageSpace: String,
            productName: String,
            productAmount: Double
    ) {


        runOnUiThread {
            val storageCodeWithUnit = storageSpace
            activityRollingStorageSpaceBinding.rackSpaceTextView.text = storageCodeWithUnit
            activityRollingStorageSpaceBinding.amountFieldWrapper.visibility = View.VISIBLE
            activityRollingStorageSpaceBinding.amountField.setText(productAmount.toString())
            activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field)
                    .requestFocus()

            activityRollingStorageSpaceBinding.root.findViewById<EditText>(R.id.amount_field)
                    .selectAll()
            activityRollingStorageSpaceBinding.articleAmountTextView.visibility = View.GONE
            isArticle = true
        }

    }

    /**
     * Appends one row built from the response and the current articleCode and amount. Ids are
     * numbered from the list size, so with two rows present the new row gets "3". The descending
     * numeric sort then puts it first, giving the order 3, 2, 1, and toIntOrNull keeps a
     * non-numeric id from throwing. Finally the list is shown through a new adapter and the form
     * is reset for the next article.
     */
    override fun changeRecycleView(response: RollingStorageSpaceResponse) {
        val id = rollingStorageSpaceData.size + 1
        val idString = id.toString()
        val lagerfach = response.Lagerfach
        val amountValue = amount.toFloat()
        val unit = response.UnitCode
        val product = response.ProductName
        rollingStorageSpaceData.add(
                (RollingStorageSpaceData(
                        idString,
                        lagerfach,
                        articleCode,
                        amountValue,
                        unit,
                        product
                ))
        )
        if (rollingStorageSpaceData.size > 1) {
            // Newest entry first; ids are compared as numbers
            rollingStorageSpaceData.sortByDescending { it.id?.toIntOrNull() }
        }

        runOnUiThread {
            val rollingStorageSpaceRecyclerView: RecyclerView =
                    findViewById<RecyclerView>(R.id.rolling_storage_space_view)
            rollingStorageSpaceRecyclerView.adapter =
                    RollingStorageSpaceAdapter(rollingStorageSpaceData)
            onArticleEditClick()
        }

    }

    /**
     * A number of 1 shows the rolling-storage-space message. Any other number shows the
     * unknown-error text if a connection is reported, and the connection-lost text if not.
     * Pressing Ok dismisses the dialog and resets the screen to article entry.
     */
    override fun showErrorDialog(number: Int) {
        runOnUiThread {


            val mBuilder = AlertDialog.Builder(this)
            mBuilder.setTitle(getString(R.string.error))
            if (number == 1) {

                mBuilder.setMessage(getString(R.string.rolling_storage_space_error_message))
            } else {
                val internetIsAvailable = SyzApplication.checkIfInternetIsavalable(this)
                if (internetIsAvailable) {
                    mBuilder.setMessage(getString(R.string.unknown_error))
                } else {
                    mBuilder.setMessage(getString(R.string.connection_lost))
                }
            }
            mBuilder.setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                onArticleEditClick()
            })

            val mDialog = mBuilder.create()
            mDialog.show()

            // Focusing the positive button after show lets a hardware Enter confirm the dialog
            // without touching the screen.
            mDialog.getButton(AlertDialog.BUTTON_POSITIVE).requestFocus()


        }
    }
}
