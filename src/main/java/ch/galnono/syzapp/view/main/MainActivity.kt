/*
 * Hosts the home screen, a navigation drawer plus layout buttons that each open one feature
 * screen. onCreate injects the MainViewModel, binds the layout with this activity as its
 * MainViewAccess handler, wires the toolbar and drawer, warns when no connection is available and
 * fills the drawer header from the view model. The isRackSpace flag is read at each choice: it
 * picks between rack-space and storage-space variants of order creation and rolling inventory, and
 * hides the rack space transfer button. An OK result from the settings screen logs the user out.
 */
package ch.galnono.syzapp.view.main

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.wifi.WifiManager
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.base.AppConstants
import ch.galnono.syzapp.databinding.ActivityMainBinding
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity
import ch.galnono.syzapp.view.createorder.CreateOrderActivity
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceActivity
import ch.galnono.syzapp.view.outbound.OutboundActivity
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferActivity
import ch.galnono.syzapp.view.receipt.ReceiptActivity
import ch.galnono.syzapp.view.returnproduct.ReturnProductActivity
import ch.galnono.syzapp.view.rolling.RollingActivity
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceActivity
import kotlinx.android.synthetic.main.activity_main.*
import javax.inject.Inject

class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, MainViewAccess {

    /**
     * Filled by the injection call in onCreate; reading it before that throws because it is
     * lateinit.
     */
    @Inject
    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Setup DataBinding
        SyzApplication.get(this).daggerAppComponent.plusMain().inject(this)
        // Injection has to run before this point, because the rack-space check and the header
        // setup below read mainViewModel.
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.let {
            // Gives the layout's mainViewMethods variable this activity, which implements
            // MainViewAccess.
            it.mainViewMethods = this
        }

        //Setup toolbar
        val toolbar: Toolbar = binding.root.findViewById<View>(R.id.main_toolbar).findViewById(R.id.toolbar)
        setToolbar(toolbar, this.getString(R.string.app_name))
        // The toggle links the drawer to the toolbar's navigation icon; syncState then makes the
        // icon match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
                this, drawer_layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer_layout.addDrawerListener(toggle)
        toggle.syncState()
        nav_view.setNavigationItemSelectedListener(this)

        // Only a warning: the screen still loads, and the dialog offers either to switch Wi-Fi on
        // or to continue.
        if (!SyzApplication.checkIfInternetIsavalable(applicationContext)){
            noWifiAlertDialog()
        }

        // Only the button is hidden; the drawer's rack space transfer entry is not touched here.
        if(!mainViewModel.isRackSpace) {
            findViewById<Button>(R.id.main_rack_space_transfer_btn).visibility = View.GONE
        }

        setNavigationMenuHeader()
    }

    /**
     * Set the navigation header
     */
    private fun setNavigationMenuHeader() {
        // The header is view 0 of the drawer; user name, device id and version are read once here
        // and not refreshed afterwards.
        nav_view.getHeaderView(0).let {
            it.findViewById<ImageView>(R.id.nav_log_out).setOnClickListener {
                logOutUser()
            }

            it.findViewById<TextView>(R.id.nav_user_name).text = mainViewModel.loggedUserName
            it.findViewById<TextView>(R.id.nav_device_number).text = mainViewModel.deviceName
            it.findViewById<TextView>(R.id.nav_version_number).text = mainViewModel.version
        }
    }

    /**
     * Alert dialog that appears if there is no wifi connection
     */
    private fun noWifiAlertDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.connection_failed_title))
                .setMessage(getString(R.string.no_internet_connection))
                .setPositiveButton(getString(R.string.turn_on_wifi)) { _, _ ->
                    val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                    // Wi-Fi is switched on without waiting for a connection or checking again.
                    wifiManager.isWifiEnabled = true
                }.setNegativeButton(getString(R.string.continue_without)) { _, _ ->

                }.create().show()
    }

    /**
     * On back button tap close the navigation
     */
    override fun onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fun to log out the user
     */
    fun logOutUser(){
        // Finishing removes this screen from the back stack, so going back from the user chooser
        // cannot return to it.
        finish()
        startActivity(Intent(applicationContext, ChooseUserActivity::class.java))
    }

    /**
     * Method that handles the navigation menu actions
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Order creation and rolling inventory each have two screens; isRackSpace picks the
            // rack-space variant when true and the storage-space variant otherwise.
            R.id.menu_create_order -> {
                if(mainViewModel.isRackSpace) {
                    startActivity(Intent(applicationContext, CreateOrderActivity::class.java))
                } else {
                    startActivity(Intent(applicationContext, CreateOrderStorageSpaceActivity::class.java))
                }
            }
            R.id.menu_einstellungen -> {
                // This is the only screen started for a result; the same request code is matched
                // in onActivityResult.
                startActivityForResult(Intent(applicationContext, ConnSettingsActivity::class.java), AppConstants.SETTINGS_RESULT_CODE)
            }
            R.id.menu_goods_receipt -> {
                startActivity(Intent(applicationContext, ReceiptActivity::class.java))
            }
            R.id.menu_rack_space_transfer -> {
                startActivity(Intent(applicationContext, RackSpaceTransferActivity::class.java))
            }
            R.id.menu_return_product -> {
                startActivity(Intent(applicationContext, ReturnProductActivity::class.java))
            }
            R.id.menu_rollende_inventur -> {
                if(mainViewModel.isRackSpace) {
                    startActivity(Intent(applicationContext, RollingActivity::class.java))
                } else {
                    startActivity(Intent(applicationContext, RollingStorageSpaceActivity::class.java))
                }
            }
            R.id.menu_rusten -> {
                startActivity(Intent(applicationContext, OutboundActivity::class.java))
            }
        }
        // The drawer is closed for every item, including ids not matched above, and returning true
        // marks the item as selected.
        drawer_layout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Opens OutboundActivity, the same screen as the menu_rusten drawer entry.
     */
    override fun startOutboundActivity() {
        startActivity(Intent(applicationContext, OutboundActivity::class.java))
    }

    /**
     * Uses the same rack-space choice as the drawer entry, so button and menu open the same
     * screen.
     */
    override fun startCreateOrderActivity() {
        if(mainViewModel.isRackSpace) {
            startActivity(Intent(applicationContext, CreateOrderActivity::class.java))
        } else {
            startActivity(Intent(applicationContext, CreateOrderStorageSpaceActivity::class.java))
        }
    }

    override fun startRollingActivity() {
        if(mainViewModel.isRackSpace) {
            startActivity(Intent(applicationContext, RollingActivity::class.java))
        } else {
            startActivity(Intent(applicationContext, RollingStorageSpaceActivity::class.java))
        }
    }

    override fun startRackSpaceTransferActivity() {
        startActivity(Intent(applicationContext, RackSpaceTransferActivity::class.java))
    }

    override fun startReceiptActivity() {
        startActivity(Intent(applicationContext, ReceiptActivity::class.java))
    }

    override fun startReturnProductActivity() {
        startActivity(Intent(applicationContext, ReturnProductActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the settings screen logs out; any other request or result code
        // leaves the user signed in.
        if (requestCode == AppConstants.SETTINGS_RESULT_CODE) {
            if(resultCode == Activity.RESULT_OK) {
                logOutUser()
            }
        }
    }

}
