/*
 * Shows the products of one receipt order and lets the user scan or type product numbers to pick
 * amounts for them. onCreate injects the view model through Dagger, binds it to the layout and
 * registers this activity as its view access. It then reads the order extras from the intent and
 * asks the view model to load that order's details. The view model reports back through the
 * ReceiptProductsListViewAccess methods, which update the list, dialogs, snackbars and menu. The
 * scanner runs only between onResume and onPause, and the product picking dialog returns its
 * results through setChosenProductAmount and productDialogSessionEnded.
 */
package ch.galnono.syzapp.view.receipt.productlist

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputEditText
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityReceiptProductsListBinding
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout
import ch.galnono.syzapp.view.receipt.ReceiptActivity
import ch.galnono.syzapp.view.receipt.productlist.productlistadapter.ReceiptProductsListAdapter
import ch.galnono.syzapp.view.receipt.productlist.productpick.ReceiptProductPickDialog
import ch.galnono.syzapp.view.receipt.productlist.productpick.ReceiptProductPickingListener

import javax.inject.Inject

class ReceiptProductsListActivity : BaseActivity(), ReceiptProductsListViewAccess, ReceiptProductPickingListener {

    /**
     * The picking dialog is reused across showProductPickingDialog calls until
     * productDialogSessionEnded sets this to null; while it is visible, showBarcodeFromScanner
     * ignores scans.
     */
    private var productPickingDialog: ReceiptProductPickDialog? = null
    lateinit var dataBinding: ActivityReceiptProductsListBinding
    /**
     * Set only by the Dagger injection at the start of onCreate, so it must not be read before
     * that call.
     */
    @Inject lateinit var receiptProductsListViewModel: ReceiptProductsListViewModel
    /**
     * Read by onCreateOptionsMenu to show or hide the add-product item; showAddExtraIcon changes
     * it and rebuilds the menu.
     */
    private var showAddExtraMenu = false

    /**
     * Replaced in onCreate when isMGMUT is set, so that swap must stay ahead of the point where
     * the adapter is attached to the RecyclerView.
     */
    private var adapter = ReceiptProductsListAdapter(false)
    /**
     * Stays -1 when the intent has no order_number; -1 is also the fallback when order_id is
     * missing.
     */
    private var orderId = -1
    private var orderNumber = ""
    private var referenceLabel = ""
    private var referenceValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because every later step uses receiptProductsListViewModel.
        SyzApplication.get(this).daggerAppComponent
                .plusReceiptProduct().inject(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_products_list)
        val toolbar = dataBinding.root.findViewById<Toolbar>(R.id.receipt_products_list_toolbar)
        val title = getString(R.string.receipt_order_details_title)
        setToolbar(toolbar, title)
        dataBinding.receiptProductListViewModel = receiptProductsListViewModel
        // The view access is registered before initUpdateMode and the order load, so the view
        // model can call back into this activity during those calls.
        receiptProductsListViewModel.initViewAccess(this)
        receiptProductsListViewModel.initUpdateMode()

        // Without rack spaces the column heading is changed to the storage space text.
        if (!receiptProductsListViewModel.isRackSpace()) {
            dataBinding.receiptProductlistTitleStorage.text = getString(R.string.receipt_storage_space)
        }

        // MGMUT mode uses an adapter built with true and shows the complete-order button from the
        // start.
        if (receiptProductsListViewModel.isMGMUT()) {
            adapter = ReceiptProductsListAdapter(true)
            setCompleteOrderBtnVisible(true)
        }

        // Only order_number is checked; order_id falls back to -1, and the label and value extras
        // are read as they are.
        if (intent.hasExtra("order_number")) {
            orderId = intent.getIntExtra("order_id", -1)
            orderNumber =  intent.getStringExtra("order_number")
            referenceLabel = intent.getStringExtra("reference_label")
            referenceValue = intent.getStringExtra("reference_value")

            // The order number and reference values are also kept in fields, because
            // showProductPickingDialog later passes them to the dialog.
            receiptProductsListViewModel.getOrderDetailsListFromDb(orderId, orderNumber, referenceLabel, referenceValue)

        } else
            Snackbar.make(dataBinding.root.findViewById(R.id.receipt_productslist_snackbar_container),
                    getString(R.string.order_is_missing), Snackbar.LENGTH_SHORT).show()

        dataBinding.root.findViewById<RecyclerView>(R.id.receipt_productlist_recycler_view)
            .layoutManager = LinearLayoutManager(this)
        dataBinding.root.findViewById<RecyclerView>(R.id.receipt_productlist_recycler_view).adapter = adapter

        // Search on IME "done" or the enter key; an empty field is flagged as an error
        dataBinding.root.findViewById<TextInputEditText>(R.id.receipt_productslist_scanner_field)
                .setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // The search runs only when closeKeyboard returns false, so a press that
                        // closes the keyboard does not search.
                        if (!closeKeyboard(this)) {
                            val scannerCode = dataBinding.root
                                    .findViewById<TextInputEditText>(R.id.receipt_productslist_scanner_field)
                                    .text.toString()
                            // An empty field marks the input as an error instead of searching; any
                            // other text goes to findProductByNumber.
                            if (scannerCode == "") {
                                wrongProductNumberError(true)
                            } else {
                                receiptProductsListViewModel.findProductByNumber(scannerCode)
                            }
                        }
                        // The action is consumed even when no search ran, so the default editor
                        // handling is skipped.
                        true
                    } else {
                        false
                    }
                }

        dataBinding.root.findViewById<TextInputEditText>(R.id.receipt_productslist_scanner_field).
                addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, including setText from showBarcodeFromScanner and
                // clearSearchField, so clearing the field filters the list with an empty string.
                receiptProductsListViewModel.filterList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    override fun onResume() {
        super.onResume()
        // Starting the scanner here and stopping it in onPause keeps it active only while the
        // activity is in the foreground.
        receiptProductsListViewModel.onActivityStartInitScanner()
    }

    override fun onPause() {
        super.onPause()
        receiptProductsListViewModel.onActivityStopScanner()
    }

    override fun setProductList(listOfProducts: List<ReceiptOrderDetail>) = adapter.setAdapterList(listOfProducts)

    override fun notifySendProductRequest() {
        Snackbar.make(dataBinding.root.findViewById(R.id.receipt_productslist_snackbar_container),
                getString(R.string.updating_order_list), Snackbar.LENGTH_SHORT).show()

    }

    /**
     * Both buttons only clear the search field, so the same value is typed or scanned again after
     * either choice.
     */
    override fun notifyNoProductFound() {
       val alertDialog: AlertDialog = AlertDialog.Builder(this)
               .setView(R.layout.error_dialog_layout)
               .setNegativeButton(getString(R.string.dismiss)) { _, _ ->
                   clearSearchField()
               }
               .setPositiveButton(getString(R.string.extra_add)) { _, _ ->
                   clearSearchField()
               }
               .create()
        // The window feature has to be requested before show, because show installs the dialog's
        // content.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()

        // AlertDialog buttons can be fetched only after show, so their size and color are set
        // after it.
        val posBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        posBtn.textSize = 13F

        val negatBtn = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negatBtn.textSize = 13F

        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))
    }

    override fun notifyCompleteWholeOrder() {
        val alerlDialog: AlertDialog = AlertDialog.Builder(this)
                .setView(R.layout.warning_dialog_layout)
                .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    dialog.dismiss()
                    // Only the yes answer sends the order as finished; no just closes the dialog.
                    receiptProductsListViewModel.sendOrderFinished()
                }
                .create()
        alerlDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alerlDialog.show()

        val posBtn = alerlDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        posBtn.textSize = 13F

        val negatBtn = alerlDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negatBtn.textSize = 13F

        alerlDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))
        alerlDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))
    }

    override fun notifyNoExtraProductAdd() {
        Snackbar.make(dataBinding.root.findViewById(R.id.receipt_productslist_snackbar_container),
                getString(R.string.extra_product_add_error), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The OK button closes the dialog and does nothing else.
     */
    override fun notifyProductISComplete() {
        val builder: AlertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.complete_product_error)
                .setPositiveButton("Ok") { _, _ -> }
                .create()
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.show()
        builder.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))

    }

    override fun connectionProblemsMessage() {
        Snackbar.make(dataBinding.root.findViewById(R.id.receipt_productslist_snackbar_container),
                getString(R.string.connection_problems), Snackbar.LENGTH_SHORT).show()
    }

    @SuppressLint("RestrictedApi")
    override fun setCompleteOrderBtnVisible(visible: Boolean) {
        if (visible) {
            dataBinding.root.findViewById<Button>(R.id.receipt_products_list_completed_btn).
                    visibility = android.view.View.VISIBLE

        } else {
            dataBinding.root.findViewById<Button>(R.id.receipt_products_list_completed_btn).
                    visibility = android.view.View.GONE
        }
    }

    /**
     * After the snackbar, this activity is replaced by ReceiptActivity and finished, so the user
     * does not return to this list.
     */
    override fun orderDetailsListRequestSuccess() {
        Snackbar.make(dataBinding.root.findViewById(R.id.receipt_productslist_snackbar_container),
                getString(R.string.order_products_updated), Snackbar.LENGTH_SHORT).show()
        startActivity(Intent(this, ReceiptActivity::class.java))
        finish()
    }

    override fun updateFails() {
        Snackbar.make(dataBinding.root.findViewById(R.id.receipt_productslist_snackbar_container),
                getString(R.string.update_fails), Snackbar.LENGTH_SHORT).show()
    }

    override fun showBarcodeFromScanner(barcode: String) {
        // While the picking dialog is visible, a scan leaves the field unchanged and starts no
        // second search under it.
        if (productPickingDialog != null && productPickingDialog!!.isVisible) {
            return
        } else {
            // setText also fires the TextWatcher, so the list is filtered by the barcode before
            // the search runs.
            dataBinding.root.findViewById<TextInputEditText>(R.id.receipt_productslist_scanner_field)
                    .setText(barcode)
            receiptProductsListViewModel.findProductByNumber(productNumber = barcode)
        }
    }

    override fun orderComplete() {
        finish()
    }

    override fun orderCompleteFails() {
        // The button labelled yes is the negative button and deletes the order's products from the
        // database; the one labelled no only closes the dialog.
        val alerlDialog: AlertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.finish_order_error)
                .setPositiveButton(getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.yes)) { dialog, _ ->
                    receiptProductsListViewModel.deleteProductsWithOrderFromDB()
                    dialog.dismiss()
                }
                .create()
        alerlDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alerlDialog.show()

        val posBtn = alerlDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        posBtn.textSize = 13F

        val negatBtn = alerlDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negatBtn.textSize = 13F

        alerlDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))
        alerlDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.azure))

    }

    override fun updateBindings(productListExtraCount: Int) {
        // With a count of zero or less nothing changes, so once shown the extra views stay
        // visible; a count of 3 passes "3" into the extra_items string.
        if (productListExtraCount > 0) {
            dataBinding.receiptImageView2.visibility = android.view.View.VISIBLE
            dataBinding.receiptProductslistItemsExtraNumber.visibility = android.view.View.VISIBLE
            dataBinding.receiptProductslistItemsExtraNumber.text = getString(R.string.extra_items,
                    productListExtraCount.toString())
        }
    }

    override fun showAddExtraIcon(show: Boolean) {
        showAddExtraMenu = show
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Every item is reported as handled, but only the home item acts here, by going back.
        if (item != null && item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.productslist_menu, menu)
        menu?.apply {
            // The item's visibility follows showAddExtraMenu each time invalidateOptionsMenu
            // rebuilds the menu.
            findItem(R.id.action_add_product)?.isVisible = showAddExtraMenu
        }
        return true
    }

    override fun enableCompleteButton(enable: Boolean) {
        dataBinding.receiptProductsListCompletedBtn.isEnabled = enable
    }

    override fun wrongProductNumberError(error: Boolean) {
        if (error) {
            // A single-space error puts the layout into its error state without a readable
            // message, and the field gets the error background; null clears both.
            dataBinding.root.findViewById<SyzTextInputLayout>(R.id.receipt_productslist_scanner_field_layout).error = " "
            dataBinding.root.findViewById<TextInputEditText>(R.id.receipt_productslist_scanner_field).background = getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            dataBinding.root.findViewById<SyzTextInputLayout>(R.id.receipt_productslist_scanner_field_layout).error = null
            dataBinding.root.findViewById<TextInputEditText>(R.id.receipt_productslist_scanner_field).background = getDrawable(R.drawable.edit_field_round_background)
        }



    }


    override fun showProductPickingDialog(product: ReceiptOrderDetail) {

        // The arguments are built fresh on every call, so the flags match the view model and
        // product at the moment the dialog opens.
        val args = Bundle()
        args.putBoolean("isRackSpace", receiptProductsListViewModel.isRackSpace())
        args.putBoolean("snrPflicht", product.snrPflicht)
        args.putBoolean("isMGMUT", receiptProductsListViewModel.isMGMUT())

        // The dialog is created only when none is cached; a reused one gets its new product and
        // arguments before it is shown again.
        if (productPickingDialog == null) {
            productPickingDialog = ReceiptProductPickDialog()
        }
        productPickingDialog!!.setChosenProduct(product, orderNumber, referenceLabel, referenceValue)

        productPickingDialog!!.arguments = args
        productPickingDialog!!.show(supportFragmentManager, "Tag")
    }

    override fun clearSearchField() {
        dataBinding.root.findViewById<TextInputEditText>(R.id.receipt_productslist_scanner_field).
                setText("")
    }

    /**
     * Called by the picking dialog when it confirms a product; the values go unchanged to the view
     * model.
     */
    override fun setChosenProductAmount(productId: Int, amountCounter: Float, allItems: Boolean, serialNumbers: ArrayList<String>, isDeleted: Boolean) {
        receiptProductsListViewModel.chosenProductAmount(productId, amountCounter, allItems, serialNumbers, isDeleted)
    }

    override fun productDialogSessionEnded() {
        // Dropping the reference means the next product opens a new dialog and scans are accepted
        // again.
        productPickingDialog = null
    }

}
