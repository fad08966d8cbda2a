/*
 * Shows receipt orders in two lists, open and finished, and lets the user scan or type a code to
 * filter the open list or look up one order. Dagger injects the view model in onCreate, and the
 * binding is created there too. The view model then drives the screen through the
 * ReceiptViewAccess callbacks: list data, labels, dialogs, error state and the downloading flag. A
 * background loop animates the progress bar until the view model reports that downloading has
 * stopped. Then the bar fades out. The scanner is started in onResume and stopped in onPause.
 */
package ch.galnono.syzapp.view.receipt

import android.animation.Animator
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.databinding.ObservableInt
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.inputmethod.EditorInfo
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityReceiptBinding
import ch.galnono.syzapp.model.ReceiptOrder
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.receipt.receiptadapter.ReceiptAdapter
import ch.galnono.syzapp.view.receipt.receiptadapter.ReceiptFinishedAdapter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_receipt.view.*

class ReceiptActivity : BaseActivity(), ReceiptViewAccess, OnReceiptFinishedListener {
    // Filled by the inject call in onCreate; any use before that call throws, because the property
    // is lateinit.
    @Inject
    lateinit var receiptViewModel: ReceiptViewModel

    // Assigned by setContentView in onCreate; every callback reads it, so none may run before
    // onCreate.
    private lateinit var activityReceiptBinding: ActivityReceiptBinding

    // Bound to the layout's progress variable, so set() here redraws the bar with no direct view
    // call; starts at 4 to match progressCounter.
    private val progressLibrary = ObservableInt(4)
    //progress
    private var progressCounter = 4

    // Order matters: injection comes before any view-model use, and initViewAccess comes before
    // getUsersFromDb and loading so the view model has a target for its callbacks.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SyzApplication.get(this).daggerAppComponent.plusReceipt().inject(this)

        //databinding
        activityReceiptBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_receipt
        )
        // The layout and the progress loop share this ObservableInt.
        activityReceiptBinding.progress = progressLibrary

        //set hint according to search field required
        activityReceiptBinding.root.receipt_scanner_field?.hint = getString(R.string.receipt_document_scan_or_enter_code)

        //toolbar
        setToolbar(activityReceiptBinding.root.receiptToolbar, getString(R.string.receipt_title))
       //viewmodel
        receiptViewModel.initViewAccess(this)
        //read users
        receiptViewModel.getUsersFromDb()

        //scanning for receipts from server w/ keyboard
        activityReceiptBinding.root.receipt_scanner_field.setOnEditorActionListener { _, actionId, event ->
            var handled = false
            // Runs on the IME "next" action or on any key event carrying the Enter keycode; event
            // is null for plain IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                //hide keyboard
                if(!closeKeyboard(this@ReceiptActivity))
                {
                    var code = activityReceiptBinding.root.receipt_scanner_field.text.toString()

                    // Codes shorter than 4 characters, e.g. "123", mark the field as an error
                    // instead of searching; the length test alone already rules out the empty
                    // string.
                    if (!code.isEmpty() && code.length >= 4)
                    {
                        ////finds the order
                        receiptViewModel.findOrderByNumberInDb(code)
                    }
                    else{
                        // The error look stays until noOrderFoundError(false) is called.
                        noOrderFoundError(true)
                    }
                }

                // Returning true marks the action as consumed, so the editor's default handling
                // for it does not run.
                handled = true
            }
            handled
        }

        //filtering the receipt list while typing
        activityReceiptBinding.root.receipt_scanner_field.addTextChangedListener(object: TextWatcher
        {
            // Runs on every change, including setText from showBarcodeFromScanner, so a scanned
            // code filters the list too; editable is assumed non-null.
            override fun afterTextChanged(editable: Editable?) {
                //searching the receipt
                receiptViewModel.filterList(editable!!.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Set the way to provide a swipe to refresh feature to the activity
        activityReceiptBinding.receiptSwipeWrapper.setColorSchemeColors(
            ContextCompat.getColor(this.applicationContext, R.color.azure),
            ContextCompat.getColor(this.applicationContext, R.color.tomato)
        )

        //swipe down refresh
        activityReceiptBinding.receiptSwipeWrapper.setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                // The spinner is set on the main thread. The emitter runs on a new thread. It asks
                // for a server fetch with the current connectivity, then emits false, which hides
                // the spinner on the main thread. A timeout after 2000 ms hides it as well.
                activityReceiptBinding.receiptSwipeWrapper.isRefreshing = true
                Observable.create(ObservableOnSubscribe<Boolean> { s ->
                    if (receiptViewModel != null) {
                        //checks the internet connection and get all orders from the server
                        receiptViewModel.getAllOrdersFromServer(SyzApplication.checkIfInternetIsavalable(applicationContext))
                    }
                    // False is emitted as soon as getAllOrdersFromServer returns.
                    s.onNext(false)
                    s.onComplete()
                })
                    .subscribeOn(Schedulers.newThread())
                    .timeout(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ b -> activityReceiptBinding.receiptSwipeWrapper.isRefreshing = b }) { activityReceiptBinding.receiptSwipeWrapper.isRefreshing = false }
            })

        // Starts the first download and the progress animation together.
        loadingOrdersFromServer()
    }

    /**
     *  loading
     */
    @Volatile
    private var downloading = true
    private var progressDisposable: Disposable? = null
    // The downloading flag above starts true and is cleared only through downloading(false); this
    // loop and onResume read it.
    private fun loadingOrdersFromServer()
    {
        // get Order list
        receiptViewModel.getAllOrdersFromServer(SyzApplication.checkIfInternetIsavalable(this))

        // progress bar Observable
        progressDisposable = Observable.create(ObservableOnSubscribe<Int> { s ->
            while (downloading && !s.isDisposed) {

                // Wraps at 100. The values run 4 to 99, then 0 to 99 repeatedly; e.g. 99 is
                // emitted, the counter becomes 100, and the next pass resets it to 0 before
                // emitting.
                if(progressCounter == 100){progressCounter = 0}

                s.onNext(progressCounter)

                // One value about every 100 ms, so a full 0 to 99 sweep takes about 10 seconds;
                // the loop checks the flag only between sleeps.
                try {
                    Thread.sleep(100.toLong() )
                } catch (e: InterruptedException) {
                }
                progressCounter++
            }

            // Reached once downloading turns false; completion triggers the fade-out below on the
            // main thread.
            s.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({value -> progressLibrary.set(value)},
                Consumer<Throwable> { it.printStackTrace() }, Action {
                    // Fades the bar to alpha 0 over 1000 ms; onAnimationEnd then sets GONE, so the
                    // bar stops taking layout space as well as being invisible.
                    activityReceiptBinding.libraryProgressBar.animate()?.setDuration(1000)?.alpha(0.0f)?.setListener(object: Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) {}
                        override fun onAnimationCancel(p0: Animator?) {}
                        override fun onAnimationStart(p0: Animator?) {}

                        override fun onAnimationEnd(p0: Animator?) {
                            activityReceiptBinding.libraryProgressBar.visibility = View.GONE }
                    })

                })

    }

    override fun onResume() {
        super.onResume()
        //read orders from db
        if(!downloading) {
            // Skipped while the first download is still running; otherwise the list is reloaded
            // from the local database on every resume.
            receiptViewModel.getOrdersFromDb()
        }

        // Paired with onActivityStopScanner in onPause, so scanning is active only while the
        // activity is in the foreground.
        receiptViewModel.onActivityStartScanner()
    }

    override fun onPause() {
        super.onPause()
        receiptViewModel.onActivityStopScanner()
    }

    override fun onDestroy() {
        progressDisposable?.dispose()
        super.onDestroy()
    }

    /////action button onclick
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the toolbar home item is handled; the method returns true for every item, so all
        // selections count as consumed.
        when  (item?.itemId) {
            android.R.id.home -> {onBackPressed()}
        }
        return true
    }

    override fun notifyNoOrderFoundOnServer() {
        val noOrderDialog = AlertDialog.Builder(this)
            .setMessage(R.string.order_not_found)
            .setPositiveButton("Ok") { _, _ -> }
            .create()
        // The no-title window feature has to be requested before show().
        noOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noOrderDialog.show()
        // getButton returns the button only after show(), so the colour is applied afterwards.
        noOrderDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))
    }

    ////barcode scanner
    override fun showBarcodeFromScanner(barcode: String) {
        // setText fires the TextWatcher, which filters the list, but not the editor action that
        // starts a lookup.
        activityReceiptBinding.root.receipt_scanner_field?.setText(barcode)
    }

    override fun connectionProblemsMessage() {
        // Short snackbar anchored to the container view, so it shows inside that layout area.
        Snackbar.make(activityReceiptBinding.receiptSnackbarContainer, getString(R.string.connection_problems), Snackbar.LENGTH_SHORT ).show()
    }

    //dialog for order completion
    override fun notifyReceiptIsCompleted(receiptId: Int) {
        // Builds and shows the dialog on the main thread, whatever thread the caller is on.
        runOnUiThread {

            // "Completed" asks the view model to close the order with receiptId; "Cancel" only
            // closes the dialog.
            val noOrderDialog = AlertDialog.Builder(this)
                .setMessage(getString(R.string.finish_order))
                .setPositiveButton(R.string.completed) { _, _ ->
                    receiptViewModel.closeOrder(receiptId)

                }
                .setNegativeButton(R.string.cancel) { _, _ ->

                }
                .create()
            noOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            noOrderDialog.show()
        }
    }

    override fun updateFails() {
    }

    override fun noOrderFoundError(error: Boolean) {
        if (error)
        {
            // A single-space error switches the wrapper into its error state with an empty-looking
            // message; null in the else branch clears it.
            activityReceiptBinding.root.receipt_scanner_field_wrapper.error = " "
            activityReceiptBinding.root.receipt_scanner_field.background = getDrawable(R.drawable.edit_field_error_round_background)
        }
        else
        {
            activityReceiptBinding.root.receipt_scanner_field.background = getDrawable(R.drawable.edit_field_round_background)
            activityReceiptBinding.root.receipt_scanner_field_wrapper.error = null
        }
    }

    override fun downloading(downloading: Boolean) {
        // Stops the progress loop and enables database reloads in onResume.
        this.downloading = downloading
    }

    /**
     * Set label depending on the parameter code in the receipt adapter
     * according to the app setting on server
     */
    override fun setLabelByParameterCode(parameterCode:String)
    {
        // Maps the server parameter code to the column title; any code not listed, including an
        // empty one, falls back to the document label.
        when(parameterCode)
        {
            "ProjektNummer" -> activityReceiptBinding.receiptTitleAddress.text = getString(R.string.project)

            "BelegNummer" -> activityReceiptBinding.receiptTitleAddress.text = getString(R.string.document)

            "AdressName" -> activityReceiptBinding.receiptTitleAddress.text = getString(R.string.address)

            "Kommission" -> activityReceiptBinding.receiptTitleAddress.text = getString(R.string.comm_number)

            else -> {
                activityReceiptBinding.receiptTitleAddress.text = getString(R.string.document)
            }

        }
    }
    /**
     * Set search hint label depending on the parameter code in the receipt adapter
     * according to the app setting on server
     */
    override fun setSearchHintByParameterCode(parameterCode: String) {
        // Uses the same codes as setLabelByParameterCode, with the same document fallback, so
        // title and hint stay consistent.
        when(parameterCode)
        {
            "ProjektNummer" -> activityReceiptBinding.root.receipt_scanner_field?.hint = getString(R.string.receipt_project_scan_or_enter_code)

            "BelegNummer" -> activityReceiptBinding.root.receipt_scanner_field?.hint = getString(R.string.receipt_document_scan_or_enter_code)

            "AdressName" -> activityReceiptBinding.root.receipt_scanner_field?.hint = getString(R.string.receipt_address_scan_or_enter_code)

            "Kommission" -> activityReceiptBinding.root.receipt_scanner_field?.hint = getString(R.string.receipt_comm_number_scan_or_enter_code)

            else -> activityReceiptBinding.root.receipt_scanner_field?.hint = getString(R.string.receipt_document_scan_or_enter_code)
        }
    }

    override fun setAdapterData(orderList:List<ReceiptOrder>)
    {
        // Each call creates a new layout manager and adapter over the given list rather than
        // updating the existing adapter.
        val recyclerView = findViewById<RecyclerView>(R.id.receipt_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ReceiptAdapter(orderList)
    }

    override fun setFinishedAdapterData(orderFinishedList: List<ReceiptOrder>) {
        val recyclerViewFinished = findViewById<RecyclerView>(R.id.receipt_finished_recycler_view)
        recyclerViewFinished.layoutManager = LinearLayoutManager(this)
        // The activity passes itself as the OnReceiptFinishedListener, so the finished rows can
        // call back into this screen.
        recyclerViewFinished.adapter = ReceiptFinishedAdapter(orderFinishedList, this)
    }

    /**
     * hide/show finished order list
     */
    override fun hideFinishOrderList(value: Boolean) {
        // True hides the finished section's title, divider and list together; false shows all
        // three again.
        if(value)
        {
            activityReceiptBinding.receiptTitlesComplete.visibility = GONE
            activityReceiptBinding.receiptFinishedDivideLine.visibility = GONE
            activityReceiptBinding.receiptFinishedRecyclerView.visibility = GONE
    }
        else
        {
            activityReceiptBinding.receiptTitlesComplete.visibility = VISIBLE
            activityReceiptBinding.receiptFinishedDivideLine.visibility = VISIBLE
            activityReceiptBinding.receiptFinishedRecyclerView.visibility = VISIBLE
        }
    }

    // The positive button, labelled "no", only dismisses. The negative button, labelled "yes",
    // deletes the order's products with the given details and then dismisses.
    override fun orderCompleteFails(orderId:Int, orderDetailsList: List<ReceiptOrderDetail>) {
        val alertDialog = AlertDialog.Builder(this)
            .setMessage(R.string.finish_order_error)
            .setPositiveButton(getString(R.string.no)) { dialog, _  -> dialog.dismiss()}
            .setNegativeButton(getString(R.string.yes)) { dialog, _  ->
                receiptViewModel.deleteProductsWithOrderFromDB(orderId, orderDetailsList)
                dialog.dismiss()
            }
            .create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        alertDialog.show()
        // Text size and colour are set after show(), because the buttons exist only after the
        // dialog is shown.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).textSize = 13.0f
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).textSize = 13.0f
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))

    }
}
