/*
 * Shows the products of one order, lets the user find a product by scanning or typing its number,
 * and passes the results between the view model and two dialogs. After injection and binding,
 * onCreate reads the order from the intent and asks the view model to load its details; the list
 * comes back through setProductList into the adapter. Scanner and text input both end in
 * findProductByNumber, and the view model answers through the notify and update callbacks. The two
 * dialogs report back through listener methods that this class forwards to the view model. Their
 * session-ended calls clear the cached dialog references.
 */
package ch.galnono.syzapp.view.productslist

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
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
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityProductsListBinding
import ch.galnono.syzapp.model.OrderDetail
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout
import ch.galnono.syzapp.view.outbound.OutboundActivity
import ch.galnono.syzapp.view.productslist.extraproduct.AddExtraProductDialog
import ch.galnono.syzapp.view.productslist.extraproduct.AddExtraProductListener
import ch.galnono.syzapp.view.productslist.productpick.ProductPickDialog
import ch.galnono.syzapp.view.productslist.productpick.ProductPickingListener
import ch.galnono.syzapp.view.productslist.productslistadapter.ProductsListAdapter
import javax.inject.Inject

/**
 * Implements the view-access interface for the view model and both dialog listener interfaces, so
 * every callback from the view model and the dialogs lands in this one class.
 */
class ProductsListActivity : BaseActivity(), ProductsListViewAccess, AddExtraProductListener, ProductPickingListener {

    /**
     * Assigned in onCreate; any callback that reaches this class before then fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ActivityProductsListBinding

    /**
     * Cached extra-product dialog, reused on each open until extraDialogSessionEnded nulls it;
     * showBarcodeFromScanner also checks it to route scanned barcodes.
     */
    private var extraItemDialog: AddExtraProductDialog? = null

    /**
     * Cached picking dialog; while it is visible, showBarcodeFromScanner drops incoming barcodes.
     */
    private var productPickingDialog: ProductPickDialog? = null

    /**
     * Filled by the Dagger subcomponent in onCreate, which must run before the binding receives
     * this view model.
     */
    @Inject
    lateinit var productsListViewModel: ProductsListViewModel
    /**
     * Written by showAddExtraIcon, which also forces the options menu to be rebuilt.
     */
    private var showAddExtraMenu = false

    /**
     * Built with false by default; onCreate replaces it with one built with true for the isMGMUT
     * case, before the recycler view gets it.
     */
    private var adapter = ProductsListAdapter(false)
    /**
     * The -1 and empty-string defaults stay when the intent has no order_number; the intent values
     * are kept because showProductPickingDialog passes them on later.
     */
    private var orderId: Int = -1
    private var orderNumber: String = ""
    private var referenceLabel: String = ""
    private var referenceValue: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first, because the next lines read productsListViewModel.
        SyzApplication.get(this).daggerAppComponent.plusProduct().inject(this)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_products_list)
        val toolbar: Toolbar = dataBinding.root.findViewById(R.id.products_list_toolbar)
        setToolbar(toolbar, getString(R.string.order_details_title))
        dataBinding.productListViewModel = productsListViewModel
        // Gives the view model this activity as its callback target for the notify and update
        // methods below.
        productsListViewModel.initViewAccess(this)

        // Update mode is set before the view model answers isRackSpace and isMGMUT below.
        productsListViewModel.initUpdateMode()

        if (!productsListViewModel.isRackSpace()) {
            dataBinding.productlistTitleStorage.text = getString(R.string.outbound_storage_space_simple)
        }

        // The adapter swap must happen before the adapter is attached further down; a later swap
        // would leave the recycler view showing the old adapter.
        if (productsListViewModel.isMGMUT()) {
            adapter = ProductsListAdapter(true)
            setCompleteOrderBtnVisible(true)
        }

        //get data from activity start intent
        when (intent.hasExtra("order_number")) {
            // Only order_number is checked; the id, label and value are read with it and saved in
            // fields before the view model loads the order details.
            true -> {
                orderId = intent.getIntExtra("order_id", -1)
                orderNumber = intent.getStringExtra("order_number")
                referenceLabel = intent.getStringExtra("reference_label")
                referenceValue = intent.getStringExtra("reference_value")
                productsListViewModel.getOrderDetailsListFromDb(orderId, orderNumber, referenceLabel, referenceValue)
            }

            // Without an order, the user sees only a snackbar and the list stays empty; the
            // activity stays open.
            false -> {
                Snackbar.make(dataBinding.root.findViewById<CoordinatorLayout>(R.id.productslist_snackbar_container),
                        getString(R.string.order_is_missing), Snackbar.LENGTH_SHORT).show()
            }
        }

        // The layout manager and adapter are set even when no order was found, so later
        // setProductList calls still have a view to fill.
        dataBinding.root.findViewById<RecyclerView>(R.id.productlist_recycler_view).layoutManager =
                LinearLayoutManager(this)
        dataBinding.root.findViewById<RecyclerView>(R.id.productlist_recycler_view).adapter = adapter

        //scanner field on enter action - done or enter key
        dataBinding.root.findViewById<TextInputEditText>(R.id.productslist_scanner_field).setOnEditorActionListener { view, actionId, event ->
            when (actionId == EditorInfo.IME_ACTION_DONE || (event != null
                    && event.keyCode == KeyEvent.KEYCODE_ENTER)) {

                // Runs for the IME Done action or for any key event that carries Enter.
                true -> {
                    // The search runs only when closeKeyboard returns false; the event counts as
                    // handled either way.
                    if (!closeKeyboard(this)) {

                        var productNumber = dataBinding.root.findViewById<TextInputEditText>(R.id.productslist_scanner_field).text.toString()

                        // An empty field does not search and instead puts the field into its error
                        // look.
                        if (productNumber != "") {
                            productsListViewModel.findProductByNumber(productNumber)
                        } else {
                            wrongProductNumberError(true)
                        }
                    }
                    // Returning true consumes the action, so the editor's default handling does
                    // not run.
                    true
                }

                false -> {
                    // Other actions are left unconsumed for the framework.
                    false
                }
            }
        }

        //scanner field on text change
        dataBinding.root.findViewById<TextInputEditText>(R.id.productslist_scanner_field)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Fires on every change, including the setText calls in
                        // showBarcodeFromScanner and clearSearchField, so clearing the field also
                        // filters with an empty string.
                        productsListViewModel.filterList(p0.toString())
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }
                })
        initFloatingButton()
    }

    private fun initFloatingButton() {
        dataBinding.addProductFab.setOnClickListener { startExtraItemDialog() }
    }

    /**
     * Each open builds a new argument bundle, so the isRackSpace value is current even when the
     * cached dialog is reused.
     */
    private fun startExtraItemDialog() {
        val bundle = Bundle()
        bundle.putBoolean("isRackSpace", productsListViewModel.isRackSpace())

        if (extraItemDialog == null) extraItemDialog = AddExtraProductDialog()

        extraItemDialog?.run {
            // Arguments are set before show, so the dialog can read them when it is created.
            arguments = bundle
            show(supportFragmentManager, "extraTag")
        }
    }

    override fun onResume() {
        super.onResume()
        // The scanner runs only while the activity is in the foreground: it starts here and stops
        // in onPause.
        productsListViewModel.onActivityStartInitScanner()
    }

    override fun onPause() {
        super.onPause()
        productsListViewModel.onActivityStopScanner()
    }

    override fun notifySendProductRequest() {
        Snackbar.make(dataBinding.root.findViewById<CoordinatorLayout>(R.id.productslist_snackbar_container),
                getString(R.string.updating_order_list), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The missing-product dialog offers either dismiss or add-as-extra; both paths clear the
     * search field.
     */
    override fun notifyNoProductFound() {
        AlertDialog.Builder(this).setView(R.layout.error_dialog_layout)
            .setNegativeButton(getString(R.string.dismiss)) { _, _ ->
                clearSearchField()
            }
            .setPositiveButton(getString(R.string.extra_add)) { _, _ ->
                startExtraItemDialog()
                clearSearchField()
            }.create().apply {
                // Window features must be requested before the dialog sets its content, so this
                // comes before show.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                show()
                // AlertDialog buttons exist only after show, so they are styled after that call.
                getButton(DialogInterface.BUTTON_POSITIVE).let {
                    it.textSize = 13.0f
                }
                getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this@ProductsListActivity, R.color.azure))
            }

    }

    /**
     * Asks for confirmation before finishing the whole order; only the yes button calls
     * sendOrderFinished.
     */
    override fun notifyCompleteWholeOrder() {
        AlertDialog.Builder(this).setView(R.layout.warning_dialog_layout)
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                productsListViewModel.sendOrderFinished()
            }.create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                show()
                getButton(DialogInterface.BUTTON_POSITIVE).let {
                    it.textSize = 13.0f
                }
                getButton(DialogInterface.BUTTON_NEGATIVE).let {
                    it.textSize = 13.0f
                }
                getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(this@ProductsListActivity, R.color.azure))
                getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this@ProductsListActivity, R.color.azure))
            }
    }



    override fun notifyNoExtraProductAdd() {
        Snackbar.make(dataBinding.root.findViewById<CoordinatorLayout>(R.id.productslist_snackbar_container),
                getString(R.string.extra_product_add_error), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Information only; the Ok button just closes the dialog.
     */
    override fun notifyProductISComplete() {
        AlertDialog.Builder(this).setMessage(R.string.complete_product_error)
                .setPositiveButton("Ok") { _, _ -> } // Do nothing;
                .create().apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    show()
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this@ProductsListActivity, R.color.azure))
                }

    }


    override fun connectionProblemsMessage() {
        Snackbar.make(dataBinding.root.findViewById<CoordinatorLayout>(R.id.productslist_snackbar_container),
                getString(R.string.connection_problems), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The lint warning is suppressed on this method; it only toggles the complete button between
     * VISIBLE and GONE.
     */
    @SuppressLint("RestrictedApi")
    override fun setCompleteOrderBtnVisible(visible: Boolean) {
        when (visible) {
            true -> {
                dataBinding.root.findViewById<Button>(R.id.products_list_completed_btn).visibility = View.VISIBLE
            }
            false -> {
                dataBinding.root.findViewById<Button>(R.id.products_list_completed_btn).visibility = View.GONE
            }
        }
    }

    /**
     * Opens OutboundActivity and finishes this one, so Back does not return to the updated order.
     */
    override fun orderDetailsListRequestSuccess() {
        Snackbar.make(dataBinding.root.findViewById<CoordinatorLayout>(R.id.productslist_snackbar_container),
                getString(R.string.order_products_updated), Snackbar.LENGTH_SHORT).show()
        startActivity(Intent(this, OutboundActivity::class.java))
        finish()
    }

    override fun updateFails() {
        Snackbar.make(dataBinding.root.findViewById<CoordinatorLayout>(R.id.productslist_snackbar_container),
                getString(R.string.update_fails), Snackbar.LENGTH_SHORT).show()
    }


    /**
     * Barcodes are routed in order: a visible extra-product dialog gets the barcode, a visible
     * picking dialog swallows it, and otherwise it goes into the search field and triggers a
     * lookup.
     */
    override fun showBarcodeFromScanner(barcode: String) {

        extraItemDialog?.run {
            if (isVisible) {
                setScannedInfo(barcode)
                return
            }
        }

        productPickingDialog?.run {
            if (isVisible) {
                return
            }
        }

        // setText fires afterTextChanged, so the list is filtered by the barcode before
        // findProductByNumber runs.
        dataBinding.root.findViewById<TextInputEditText>(R.id.productslist_scanner_field).setText(barcode)

        productsListViewModel.findProductByNumber(barcode)
    }

    override fun orderComplete() {
        finish()
    }

    /**
     * The positive button is labelled no and only dismisses; the negative button is labelled yes
     * and deletes the order's products from the database.
     */
    override fun orderCompleteFails() {
        AlertDialog.Builder(this).setMessage(R.string.finish_order_error)
            .setPositiveButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.yes)) { dialog, _ ->
                productsListViewModel.deleteProductsWithOrderFromDB()
                dialog.dismiss()
            }.create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                show()
                getButton(DialogInterface.BUTTON_POSITIVE).let {
                    it.textSize = 13.0f
                }
                getButton(DialogInterface.BUTTON_NEGATIVE).let {
                    it.textSize = 13.0f
                }
                getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(this@ProductsListActivity, R.color.azure))
                getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this@ProductsListActivity, R.color.azure))
            }
    }

    /**
     * A count of zero or less changes nothing, so once the extra indicators are shown, this method
     * never hides them again.
     */
    override fun updateBindings(productListExtraCount: Int) {
        if (productListExtraCount > 0) {
            dataBinding.imageView2.visibility = View.VISIBLE
            dataBinding.productslistItemsExtraNumber.run {
                visibility = View.VISIBLE
                text = (getString(R.string.extra_items, productListExtraCount.toString()))
            }
        }
    }

    /**
     * Invalidating the options menu makes onCreateOptionsMenu run again.
     */
    override fun showAddExtraIcon(show: Boolean) {
        showAddExtraMenu = show
        invalidateOptionsMenu()
    }

    /**
     * Returns true for every item, including ones not matched here.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_add_product -> startExtraItemDialog()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.productslist_menu, menu)
        // The add-product action is hidden every time the menu is built.
        menu?.run { findItem(R.id.action_add_product)?.isVisible = false }
        return true
    }

    override fun enableCompleteButton(enable: Boolean) {
        dataBinding.productsListCompletedBtn.isEnabled = enable
    }

    /**
     * A one-space error string puts the layout into its error state without showing visible text;
     * the background swap gives the red or normal border.
     */
    override fun wrongProductNumberError(error: Boolean) {
        if (error) {
            dataBinding.root.findViewById<SyzTextInputLayout>(R.id.productslist_scanner_field_layout).error = " "
            dataBinding.root.findViewById<TextInputEditText>(R.id.productslist_scanner_field)
                    .background = getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            dataBinding.root.findViewById<SyzTextInputLayout>(R.id.productslist_scanner_field_layout).error = null
            dataBinding.root.findViewById<TextInputEditText>(R.id.productslist_scanner_field)
                    .background = getDrawable(R.drawable.edit_field_round_background)
        }
    }

    /**
     * The bundle carries the rack-space, snrPflicht and isMGMUT flags the picking dialog reads
     * when it is created.
     */
    override fun showProductPickingDialog(product: OrderDetail) {
        Bundle().run {
            putBoolean("isRackSpace", productsListViewModel.isRackSpace())
            putBoolean("snrPflicht", product.snrPflicht)
            putBoolean("isMGMUT", productsListViewModel.isMGMUT())

            if (productPickingDialog == null) productPickingDialog = ProductPickDialog()
            // The chosen product and the order context from the intent are passed before show, on
            // both a new and a reused dialog.
            productPickingDialog?.setChosenProduct(product, orderNumber, referenceLabel, referenceValue)

            productPickingDialog?.let {
                it.arguments = this
                it.show(supportFragmentManager, "Tag")
            }
        }
    }


    override fun clearSearchField() {
        dataBinding.root.findViewById<TextInputEditText>(R.id.productslist_scanner_field).setText("")
    }

    /**
     * Forwards the extra-product dialog's result unchanged to the view model.
     */
    override fun notifyAboutNewProduct(storage: String, productCode: String, itemCount: Float, productName: String
                                       , unitCode: String, snrPflicht: Boolean, serialNumbers: ArrayList<String>) {

        productsListViewModel.newProduct(storage, productCode, itemCount, productName, unitCode, snrPflicht, serialNumbers)
    }

    /**
     * Forwards the picking dialog's amount, serial numbers and delete flag to the view model.
     */
    override fun setChosenProductAmount(productId: Int, amountCounter: Float, allItems: Boolean, serialNumbers: ArrayList<String>, isDeleted: Boolean) {

        productsListViewModel.chosenProductAmount(productId, amountCounter, allItems, serialNumbers, isDeleted)
    }

   /**
    * Clearing the caches means the next open creates a new dialog, and barcodes stop being routed
    * to a closed one.
    */
   override fun extraDialogSessionEnded() { extraItemDialog = null }
   override fun productDialogSessionEnded() { productPickingDialog = null }

    /**
     * The adapter chosen in onCreate receives the list, so the isMGMUT mode affects how each row
     * is shown.
     */
    override fun setProductList(listOfProducts: List<OrderDetail>) {
        adapter.setAdapterList(listOfProducts)
    }

    override fun getProductLocation(productNumber: String) {
        productsListViewModel.getProductLocation(productNumber)
    }

    /**
     * Posted to the UI thread, so the dialog is updated there no matter which thread calls this;
     * if no extra dialog is cached, the data is dropped.
     */
    override fun setProductLocation(productData: ProductLocationResponse) {

        runOnUiThread {
            extraItemDialog?.run { setProductLocation(productData) }
        }
    }

    /**
     * Same UI-thread hand-off for location errors; with no extra dialog open, the error number is
     * ignored.
     */
    override fun productLocationError(number: Int) {
        runOnUiThread {
            extraItemDialog?.run { productLocationError(number) }
        }
    }

}
