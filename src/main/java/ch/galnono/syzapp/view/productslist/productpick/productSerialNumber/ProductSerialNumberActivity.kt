/*
 * Lets the user collect or remove serial numbers for one product until a target count is reached,
 * then returns them to the caller as the activity result. onCreate reads the product number, count
 * and optional comma-separated list from the launching intent and builds a RecyclerView of
 * SerialNumberData. In add mode, scanner key presses or Enter move the text field's value into the
 * list. In delete mode, tapping a cell removes it. Each change bumps countStep and rebuilds the
 * adapter; once countStep equals count the save button is enabled. The injected view model starts
 * and stops the scanner with the activity's resume and pause.
 */
package ch.galnono.syzapp.view.productslist.productpick.productSerialNumber

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivityProjectSerialNumberBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.base.SyzTextInputLayout
import ch.galnono.syzapp.view.createorder.CreateOrderData
import java.io.Serializable
import javax.inject.Inject

/**
 * Acts as the view access for ProductSerialNumberViewModel and as the click listener handed to
 * each ProductSerialNumberAdapter, so cell taps come back to onCellClickListener.
 */
class ProductSerialNumberActivity : BaseActivity(), ProductSerialNumberViewAccess, CellClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // Injection has to run before the view model is used at initViewAccess and in onResume.
        SyzApplication.get(this).daggerAppComponent.plusProductSerialNumber().inject(this)
        // Keeps the soft keyboard from showing on its own, so text enters the field through
        // scanning or a hardware keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activityProjectSerialNumberBinding = DataBindingUtil.setContentView(this, R.layout.activity_project_serial_number)





        activityProjectSerialNumberBinding.articleNumberTextView.text=intent.getStringExtra("productNumber")
        // A missing extra yields 0, so no counter target is set.
        count=intent.getIntExtra("count",0)

        // A negative count means serial numbers are being removed from an existing list
        if (intent.getIntExtra("count",0)<0){
            // Turns the negative count into the number of entries to remove, e.g. -2 becomes 2.
            count=intent.getIntExtra("count",0)*-1
            isDelete=true
            val list = intent.getStringExtra("serialNumberList")
            // With "A,B,C" this gives entries with ids "0", "1" and "2" in the original order.
            val listOfSerialNumbers=list.split(",")

            listOfSerialNumbers.forEachIndexed { index, s ->
                serialnumberList.add(SerialNumberData(index.toString(),s))
            }

            // In delete mode entries are only removed by tapping cells, so the input field is
            // hidden.
            activityProjectSerialNumberBinding.serialNumberScannerField.setVisibility(View.GONE)


        }
        // The counter reads done/target, e.g. "0/3" before any scan.
        activityProjectSerialNumberBinding.countTextView.text=countStep.toString()+"/"+count.toString()


        productSerialNumberViewModel.initViewAccess(this)
        // Pressing Enter on the focused save button saves on key release only, so a single press
        // does not save twice.
        activityProjectSerialNumberBinding.serialNumberSaveBtn.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    saveSerialNumberData()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        // Focus goes to the input field so scanner or keyboard input lands there first.
        activityProjectSerialNumberBinding.root.findViewById<EditText>(R.id.serial_number_scanner_field).requestFocus()

        // Each branch reads the field text and adds it, or flags the field red when it is empty.
        // R1, L1 and Enter act only on key release and return false for the press.
        activityProjectSerialNumberBinding.root.findViewById<EditText>(R.id.serial_number_scanner_field).setOnKeyListener { _, keyCode, event ->

            return@setOnKeyListener when (keyCode) {

                KeyEvent.KEYCODE_BUTTON_R1 -> {
                    if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                    serialNumber = activityProjectSerialNumberBinding
                            .root.findViewById<EditText>(R.id.serial_number_scanner_field)
                            .text.toString()
                    if (serialNumber != "")
                        addSerialnumberToList()
                    else
                        noSerialNumberFoundError(true)
                    true
                }
                KeyEvent.KEYCODE_BUTTON_L1 -> {
                    when (event.action) {
                        KeyEvent.ACTION_UP -> {
                            serialNumber = activityProjectSerialNumberBinding
                                    .root.findViewById<EditText>(R.id.serial_number_scanner_field)
                                    .text.toString()
                            if (serialNumber != "")
                                addSerialnumberToList()
                            else
                                noSerialNumberFoundError(true)
                            true
                        }
                        else -> false
                    }
                }
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        serialNumber = activityProjectSerialNumberBinding
                                .root.findViewById<EditText>(R.id.serial_number_scanner_field)
                                .text.toString()
                        if (serialNumber != "")
                            addSerialnumberToList()
                        else
                            noSerialNumberFoundError(true)
                        true
                    } else false
                }
                else -> false
            }
        }


        val viewManager = LinearLayoutManager(this)


        // The adapter gets the current list and mode flag. Each later change creates a new adapter
        // rather than notifying this one.
        val viewAdapter = ProductSerialNumberAdapter(serialnumberList,isDelete,this)

        findViewById<RecyclerView>(R.id.serial_number_view).apply {
            // use a linear layout manager
            layoutManager = viewManager

            adapter = viewAdapter

        }

        activityProjectSerialNumberBinding.productSerialNumberBackBtn.setOnClickListener {

            cancelSerialNumberData()

        }


        activityProjectSerialNumberBinding.serialNumberSaveBtn.setOnClickListener {
            saveSerialNumberData()
        }

        activityProjectSerialNumberBinding.serialNumberCancelBtn.setOnClickListener {
            cancelSerialNumberData()
        }

    }

    /**
     * The toolbar home arrow behaves like the back button. Returning true consumes every menu
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item?.itemId) {

            android.R.id.home -> onBackPressed()
        }
        return true

    }

    /**
     * Only fills the field. The value is added only when an add key or Enter is released
     * afterwards.
     */
    override fun showBarcodeFromScanner(barcode: String) {
        activityProjectSerialNumberBinding.root.findViewById<EditText>(R.id.serial_number_scanner_field)?.setText(barcode)
    }
    /**
     * true shows a one-space error on the wrapper plus the error background, and false restores
     * both.
     */
    fun noSerialNumberFoundError(error:Boolean) {


        if (error) {

            activityProjectSerialNumberBinding.root.findViewById<SyzTextInputLayout>(R.id.serial_number_scanner_field_wrapper).error=" "

            activityProjectSerialNumberBinding.root.findViewById<EditText>(R.id.serial_number_scanner_field).background = getDrawable(R.drawable.edit_field_error_round_background)
        } else {
            activityProjectSerialNumberBinding.root.findViewById<EditText>(R.id.serial_number_scanner_field).background = getDrawable(R.drawable.edit_field_round_background)

            activityProjectSerialNumberBinding.root.findViewById<SyzTextInputLayout>(R.id.serial_number_scanner_field_wrapper).error = null

        }
    }

    /**
     * New ids are one above the highest numeric id, or 1 when the list is empty. With ids 3 and 1
     * the new entry gets 4, and after sorting the order is 4, 3, 1, so the newest scan is on top.
     */
    fun addSerialnumberToList(){

        var id:Number

        if (serialnumberList.maxByOrNull{it.id.toInt()}==null){
            id=1
        }else{
            // Ids are stored as strings, so each one is parsed back with toInt to find the
            // maximum.
            id=serialnumberList.maxBy {it.id.toInt() }.id.toInt()+1
        }



        serialnumberList.add(SerialNumberData(id.toString(), serialNumber))

        if (serialnumberList.size>1) {
            serialnumberList.sortByDescending {
                it.id.toInt()
            }
        }

        findViewById<RecyclerView>(R.id.serial_number_view).adapter=ProductSerialNumberAdapter(serialnumberList,isDelete,this)
        // countStep is a Number, so it is converted to Int before incrementing.
        countStep=countStep.toInt()+1

        activityProjectSerialNumberBinding.countTextView.text=countStep.toString()+"/"+count.toString()
        serialNumber=""
        activityProjectSerialNumberBinding.serialNumberScannerField.text.clear()
        // Once the target count is reached, input is hidden and the save button is enabled and
        // focused. Otherwise focus returns to the field for the next scan.
        if (count==countStep.toInt()){
            activityProjectSerialNumberBinding.root.findViewById<SyzTextInputLayout>(R.id.serial_number_scanner_field_wrapper).visibility=View.GONE
            activityProjectSerialNumberBinding.serialNumberSaveBtn.visibility = View.VISIBLE
            activityProjectSerialNumberBinding.serialNumberSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
            activityProjectSerialNumberBinding.serialNumberSaveBtn.isClickable = true;
            activityProjectSerialNumberBinding.serialNumberSaveBtn.isEnabled = true;

            activityProjectSerialNumberBinding.root.findViewById<Button>(R.id.serial_number_save_btn).requestFocus()
        }else{
            activityProjectSerialNumberBinding.root.findViewById<EditText>(R.id.serial_number_scanner_field).requestFocus()
        }

    }


    /**
     * Returns the names in the list's current order, which is newest first after adds. It also
     * returns whether removals reached the target.
     */
    fun saveSerialNumberData(){

        val outputIntent = Intent()
        outputIntent.putExtra("serialNumbers", serialnumberList.map { it.name } as Serializable?)
        outputIntent.putExtra("isDeleted",isDeleted)
        setResult(Activity.RESULT_OK, outputIntent)
        finish()
    }

    /**
     * If any scan or removal has been made, the user must confirm before leaving. Otherwise the
     * activity finishes at once with RESULT_CANCELED.
     */
    fun cancelSerialNumberData(){


        if (countStep.toInt()>0) {


            runOnUiThread {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setMessage(R.string.product_serial_warning_message)
                builder.setPositiveButton(
                        R.string.yes
                ) { dialog, _ ->
                    dialog.dismiss()

                    val outputIntent = Intent()
                    // Both cancel paths return the same "value" extra with RESULT_CANCELED.
                    outputIntent.putExtra("value", "Ide to")
                    setResult(Activity.RESULT_CANCELED, outputIntent)
                    finish()
                }

                builder.setNegativeButton(
                        R.string.no
                ) { dialog, _ ->
                    dialog.dismiss()
                }


                val deleteDialog: AlertDialog = builder.create()
                deleteDialog.show()
                // Focus is set to Yes so a hardware key can confirm.
                deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).requestFocus()
            }


        }else{

            val outputIntent = Intent()
            outputIntent.putExtra("value", "Ide to")
            setResult(Activity.RESULT_CANCELED, outputIntent)
            finish()

        }

    }

    /**
     * Code 1 shows the order-creation error. Any other code shows an unknown-error message if the
     * network is reachable, or a connection-lost message if not.
     */
    override fun showErrorDialog(number: Int) {

        runOnUiThread {

            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.error))
            if (number == 1) {

                builder.setMessage(getString(R.string.create_order_error_message))

            } else { // Unknown error or no internet connection

                val isInternetAvailable = SyzApplication.checkIfInternetIsavalable(this)
                if (isInternetAvailable)
                    builder.setMessage(getString(R.string.unknown_error))
                else
                    builder.setMessage(getString(R.string.connection_lost))

            }

            builder.setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).requestFocus()

        }
    }

    /**
     * In delete mode, countStep counts removals. With count 2, the second tap sets isDelete false
     * so the rebuilt adapter leaves delete mode, sets isDeleted true for the result, and enables
     * saving.
     */
    override fun onCellClickListener(data: SerialNumberData) {

        val index=serialnumberList.indexOf(data)

        serialnumberList.removeAt(index)

        countStep=countStep.toInt()+1

        activityProjectSerialNumberBinding.countTextView.text=countStep.toString()+"/"+count.toString()
        if (count==countStep.toInt()){
            isDelete=false
            isDeleted=true
            activityProjectSerialNumberBinding.serialNumberSaveBtn.visibility = View.VISIBLE
            activityProjectSerialNumberBinding.serialNumberSaveBtn.setBackgroundResource(R.drawable.main_btn_background)
            activityProjectSerialNumberBinding.serialNumberSaveBtn.isClickable = true;
            activityProjectSerialNumberBinding.serialNumberSaveBtn.isEnabled = true;

            activityProjectSerialNumberBinding.root.findViewById<Button>(R.id.serial_number_save_btn).requestFocus()
        }
        findViewById<RecyclerView>(R.id.serial_number_view).adapter=ProductSerialNumberAdapter(serialnumberList,isDelete,this)

    }

    private lateinit var activityProjectSerialNumberBinding: ActivityProjectSerialNumberBinding
    @Inject
    lateinit var productSerialNumberViewModel: ProductSerialNumberViewModel
    /**
     * The scanner is active only while the activity is in the foreground. It starts in onResume
     * and stops in onPause.
     */
    override fun onResume() {
        super.onResume()
        productSerialNumberViewModel.onActivityStartScanner()

    }
    override fun onPause() {
        super.onPause()
        productSerialNumberViewModel.onActivityStopScanner()
    }
    /**
     * Holds the field text read just before addSerialnumberToList, and is cleared after each add.
     */
    lateinit var serialNumber:String
    /**
     * Number of entries added or removed so far, compared with count to decide when saving is
     * enabled.
     */
    var countStep:Number=0
    /**
     * Set in onCreate from the intent and never negative after that.
     */
    lateinit var count:Number
    /**
     * Shared by every adapter instance, which receives this same list on each rebuild.
     */
    var serialnumberList:MutableList<SerialNumberData> = ArrayList()



    var createOrderData:MutableList<CreateOrderData> = ArrayList()

    /**
     * Reported to the caller as "isDeleted". It becomes true only when the removal target is
     * reached.
     */
    var isDeleted:Boolean=false
    /**
     * True while the activity is in removal mode. It is passed to each adapter and turned off once
     * enough entries are removed.
     */
    var isDelete:Boolean=false
}
