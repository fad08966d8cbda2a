/*
 * Runs an outbound-orders screen with a scanner text field, a two-tab pager of order lists and a
 * progress bar that animates while orders download from the server. The activity injects an
 * OutboundViewModel and hands itself to it as the OutboundViewAccess target. It then forwards
 * typed or scanned codes, tab changes and resume/pause events to that model. The model calls back
 * into the override methods to change labels and hints, flag a missing order, open dialogs, report
 * connection problems and end the progress loop through downloading(false). The progress loop runs
 * on an IO thread and keeps going until that flag is cleared.
 */
package ch.galnono.syzapp.view.outbound

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ObservableInt
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityOutboundBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout
import ch.galnono.syzapp.view.productslist.ProductsListActivity

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OutboundActivity : BaseActivity(), OutboundViewAccess {

    /**
     * Bound to the layout in onCreate, so each set() from the progress loop redraws the bar. It
     * starts at 4, the same value as progressCounter.
     */
    private val progressLibrary = ObservableInt(4)
    /**
     * Cycles through the range 0 to 99. After 99 is emitted it becomes 100, and the next pass
     * resets it to 0 before emitting, so 100 is never sent.
     */
    private var progressCounter = 4
    /**
     * Written by downloading() and read by the background loop, which keeps emitting while it is
     * true.
     */
    @Volatile
    private var downloading = true
    private var progressDisposable: Disposable? = null
    private lateinit var activityOutboundBinding: ActivityOutboundBinding

    @Inject
    lateinit var outboundViewModel: OutboundViewModel

    private lateinit var outboundViewPageAdapter: OutboundViewPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before any use of outboundViewModel below, because a lateinit
        // property throws if it is read before being set.
        SyzApplication.get(this).daggerAppComponent.plusOutbound().inject(this)
        activityOutboundBinding = DataBindingUtil.setContentView(this, R.layout.activity_outbound)
        activityOutboundBinding.progress = progressLibrary
        activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field)?.hint = getString(R.string.receipt_document_scan_or_enter_code)

        val toolbar = activityOutboundBinding.root.findViewById<Toolbar>(R.id.outboundToolbar)
        val title = getString(R.string.outbound_title)
        setToolbar(toolbar, title)

        // Has to run before getUsersFromDb and the later model calls, so the model already has
        // this activity to report back to.
        outboundViewModel.initViewAccess(this)
        outboundViewModel.getUsersFromDb()

        // Returns true, consuming the event, only for the next action or Enter. Every other action
        // returns false, so the default editor handling still runs.
        activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field).setOnEditorActionListener { _, actionId, event ->
            var result = true
            // Action id 5 is IME "next"; scanners also send an Enter key event
            when {
                // The code is looked up only when closeKeyboard(this) returns false. Otherwise the
                // action is consumed and nothing is searched.
                actionId == EditorInfo.IME_ACTION_NEXT || event?.keyCode == KeyEvent.KEYCODE_ENTER -> if(!closeKeyboard(this)) {
                    val scannedBarcode = activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field).text.toString()
                    // Codes shorter than four characters are never searched and mark the field as
                    // an error instead. For example, "123" shows the error and "1234" goes to
                    // findOrderByNumberInDb.
                    if (scannedBarcode != "" && scannedBarcode.length >= 4) {
                        outboundViewModel.findOrderByNumberInDb(scannedBarcode)
                    }
                    else {
                        noOrderFoundError(true)
                    }
                }
                else -> result = false
            }
            result
        }

        activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is passed to filterList, including text written by
                // showBarcodeFromScanner, so the lists narrow as the field changes.
                outboundViewModel.filterList(s?.toString() ?: throw NullPointerException())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        outboundViewPageAdapter = OutboundViewPageAdapter(supportFragmentManager)

        activityOutboundBinding.outboundViewPager.adapter = outboundViewPageAdapter
        // Tabs are built from the adapter here, which is why the titles of tabs 0 and 1 are set
        // only afterwards. The safe calls skip a tab that does not exist.
        activityOutboundBinding.outboundTabs.setupWithViewPager(activityOutboundBinding.outboundViewPager, true)
        activityOutboundBinding.outboundTabs.getTabAt(0)?.setText(R.string.my_orders_tab_title)
        activityOutboundBinding.outboundTabs.getTabAt(1)?.setText(R.string.all_orders_tab_title)

        activityOutboundBinding.outboundViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The model gets the new page index first, so that getOrdersFromDb runs against the
            // page the user just selected.
            override fun onPageSelected(position: Int) {
                outboundViewModel.changePrimePageNumber(position)
                outboundViewModel.getOrdersFromDb()
            }
        })

        // Started after the pager and its listener are set up, so the lists and callbacks are in
        // place by the time the model reports results.
        loadingOrdersFromServer()

        activityOutboundBinding.outboundViewPager.setCurrentItem(0, true)
    }

    /**
     * Starts the server download, passing whether the internet is reachable, and runs a progress
     * ticker alongside it until the model calls downloading(false).
     */
    private fun loadingOrdersFromServer() {
        outboundViewModel.getAllOrdersFromServer(SyzApplication.checkIfInternetIsavalable(this))
        progressDisposable = Observable
                .create(ObservableOnSubscribe<Int> {
                    // Emits about ten values a second, because of the 100 ms sleep. The bar
                    // therefore shows a cycling counter, not the real download progress.
                    while (downloading && !it.isDisposed) {
                        if (progressCounter == 100) {
                            progressCounter = 0
                        }
                        it.onNext(this.progressCounter)
                        try {
                            Thread.sleep(100)
                        } catch (e: InterruptedException) {
                        }
                        progressCounter++
                    }
                    // Completion triggers the fade-out in the subscriber, so the bar hides only
                    // after downloading(false) has stopped the loop.
                    it.onComplete()
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { value -> progressLibrary.set(value) },
                        { e -> e.printStackTrace() },
                        {
                            // On completion the bar fades to fully transparent over 1000 ms.
                            activityOutboundBinding.libraryProgressBar.animate().duration =
                                    1000L
                            activityOutboundBinding.libraryProgressBar.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator?) {

                                }

                                override fun onAnimationCancel(animation: Animator?) {

                                }

                                override fun onAnimationStart(animation: Animator?) {

                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    // Set to GONE once the fade ends, so the invisible bar no
                                    // longer takes up layout space.
                                    activityOutboundBinding.libraryProgressBar.visibility = View.GONE
                                }
                            })
                        }
                )
    }

    override fun onResume() {
        super.onResume()
        // The scanner is started here and stopped in onPause, so scanning is active only while
        // this screen is in the foreground.
        outboundViewModel.onActivityStartScanner()
    }

    override fun onPause() {
        super.onPause()
        outboundViewModel.onActivityStopScanner()
    }

    override fun onDestroy() {
        progressDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Only the toolbar home item does anything, and it acts as back. The method returns true for
     * every item, so all of them count as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        when (id) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * Maps the parameter code to the column title. Any unknown code falls back to the document
     * label, the same one used for "BelegNummer".
     */
    override fun setLabelByParameterCode(parameterCode: String) {
        when (parameterCode) {
            "Kommission" -> activityOutboundBinding.outboundTitleAddress.text = getString(R.string.comm_number)
            "AdressName" -> activityOutboundBinding.outboundTitleAddress.text = getString(R.string.address)
            "BelegNummer" -> activityOutboundBinding.outboundTitleAddress.text = getString(R.string.document)
            "ProjektNummer" -> activityOutboundBinding.outboundTitleAddress.text = getString(R.string.project)
            else -> activityOutboundBinding.outboundTitleAddress.text = getString(R.string.document)
        }
    }

    /**
     * Uses the same mapping for the field hint. The fallback matches the hint set in onCreate.
     */
    override fun setSearchHintByParameterCode(parameterCode: String) {
        when (parameterCode) {
            "Kommission" -> activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field)?.hint = getString(R.string.receipt_comm_number_scan_or_enter_code)
            "AdressName" -> activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field)?.hint = getString(R.string.receipt_address_scan_or_enter_code)
            "BelegNummer" -> activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field)?.hint = getString(R.string.receipt_document_scan_or_enter_code)
            "ProjektNummer" -> activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field)?.hint = getString(R.string.receipt_project_scan_or_enter_code)
            else -> activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field)?.hint = getString(R.string.receipt_document_scan_or_enter_code)
        }
    }

    /**
     * When error is true, it sets a one-space error text on the wrapper and swaps in the error
     * background. When false, it restores the normal background and clears the error with null.
     */
    override fun noOrderFoundError(error: Boolean) {
        if (error) {
            activityOutboundBinding.root.findViewById<SyzTextInputLayout>(R.id.outbound_scanner_field_wrapper).error =
                " "
            activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field).background =
                    getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field).background =
                    getDrawable(R.drawable.edit_field_round_background)
            activityOutboundBinding.root.findViewById<SyzTextInputLayout>(R.id.outbound_scanner_field_wrapper).error =
                null

        }
    }

    /**
     * An informational dialog whose Ok button only closes it.
     */
    override fun notifyNoOrderFoundOnServer() {
        val alertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.order_not_found)
                .setPositiveButton(
                        "Ok"
                ) { _, _ -> }.create()
        // A window feature has to be requested before show(), so this call comes first.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
        // Button colors are set after show() because AlertDialog creates its buttons only when it
        // is shown, and getButton returns null before that.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                        this,
                        R.color.azure
                )
        )
    }

    /**
     * Asks whether to reassign the order. Confirming opens ProductsListActivity with the number,
     * id, reference label and reference value as extras. Cancel only closes the dialog.
     */
    override fun openForeignOrder(
        belegNummer: String,
        orderID: Int,
        referenceLabel: String,
        referenceValue: String
    ) {
        val alertDialog = AlertDialog.Builder(this)
                .setMessage(getString(R.string.reassign_request, belegNummer))
                .setPositiveButton(
                        getString(R.string.reassign)
                ) { _, _ ->
                    val strToProducts= Intent(this, ProductsListActivity::class.java)
                    strToProducts.putExtra("order_number", belegNummer)
                    strToProducts.putExtra("order_id", orderID)
                    strToProducts.putExtra("reference_label", referenceLabel)
                    strToProducts.putExtra("reference_value", referenceValue)
                    startActivity(strToProducts)
                }
                .setNegativeButton(R.string.cancel)
                { _, _ -> }.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                        this,
                        R.color.azure
                )
        )
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                        this,
                        R.color.info_text_color
                )
        )
    }

    /**
     * Setting the text fires afterTextChanged, so a scanned code also filters the lists. It does
     * not start a lookup, which happens only on the editor action.
     */
    override fun showBarcodeFromScanner(barcode: String) {
        activityOutboundBinding.root.findViewById<EditText>(R.id.outbound_scanner_field)?.setText(barcode)
    }

    override fun updateFails() {
    }

    override fun connectionProblemsMessage() {
        Snackbar
                .make(
                        activityOutboundBinding.outboundSnackbarContainer,
                        getString(R.string.connection_problems),
                        Snackbar.LENGTH_SHORT
                )
                .show()
    }

    /**
     * The model calls this. Passing false ends the progress loop at its next check, within about
     * 100 ms, which then completes the stream and fades the bar.
     */
    override fun downloading(downloading: Boolean) {
        this.downloading = downloading
    }

    /**
     * Confirming passes the given id to closeOrder. Cancel closes the dialog without any action.
     */
    override fun showCloseOrderDialog(closedOrderId: Int) {
        val alertDialog = AlertDialog.Builder(this)
                .setMessage(getString(R.string.finish_order))
                .setPositiveButton(
                        R.string.completed
                ) { _, _ ->
                    outboundViewModel.closeOrder(closedOrderId)
                }.setNegativeButton(
                        R.string.cancel
                ) { _, _ -> }
                .create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }
}
