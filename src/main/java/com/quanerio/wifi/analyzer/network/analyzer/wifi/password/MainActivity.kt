/*
 * Hosts the navigation graph inside a drawer layout and handles the back button. onCreate inflates
 * the binding, attaches a destination listener and a drawer toggle, and wires the drawer items.
 * These items open the system Wi-Fi settings, the store page, a share chooser and a privacy page
 * in the browser. onBackPressed checks its cases in order: close an open drawer, offer the exit
 * dialog on the first pager tab, or jump back to the first tab, before falling back to the default
 * behaviour. The companion object holds state shared by all instances.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityMainBinding
import app.injection.BaseActivity
import app.injection.DrawerSlideListener
import app.injection.MenuButtonClickListener
import app.injection.NavDestinationListener
import app.injection.NoButtonListener
import app.injection.YesButtonListener
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments.ParentFragment
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.setOnClick

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    /**
     * The binding is created on first read, which is setContentView in onCreate. Later reads
     * return the same views.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private var handler : Handler? = null
    /**
     * When false, back goes straight to the default behaviour after the drawer check.
     */
    var isTabToExitEnabled = false
    /**
     * Assigned only when the exit dialog is shown. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exitDialog :AlertDialog
    companion object{
        var isFirstLaunch = true
        /**
         * A companion field, so the list lives beyond any single activity instance.
         */
        var wifiModels:MutableList<WifiModel> = mutableListOf()

    }
    /**
     * Example: with the drawer closed, the flag on and the pager on tab 2, back jumps to tab 0,
     * and a second back shows the dialog. If viewPager is null and the flag is on, back does
     * nothing.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
            return
        }
        if(isTabToExitEnabled && ParentFragment.viewPager?.currentItem == 0){
            val builder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.exit_dialog, null)
            val noBtn = dialogView.findViewById<TextView>(R.id.no_btn)
            val yesBtn = dialogView.findViewById<TextView>(R.id.yes_btn)
            // The !! throws if the inflated layout lacks these ids.
            noBtn!!.setOnClick(this, NoButtonListener(this))
            yesBtn!!.setOnClick(this, YesButtonListener(this))
            builder.setView(dialogView)
            exitDialog = builder.create()
            // Clears the dialog window's background so that only the inflated view draws.
            exitDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            exitDialog.show()
            return
        }
        if(isTabToExitEnabled){
            ParentFragment.viewPager?.currentItem = 0
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        handler = android.os.Handler(Looper.getMainLooper())

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        binding.apply {
            setSupportActionBar(toolbar)
            val toggle = androidx.appcompat.app.ActionBarDrawerToggle(this@MainActivity,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )

            // Hides the built-in drawer icon, so clicks on the toolbar navigation button go to
            // DrawerSlideListener instead.
            toggle.isDrawerIndicatorEnabled = false

            toggle.toolbarNavigationClickListener = DrawerSlideListener(this)

            drawerLayout.addDrawerListener(toggle)

            // Syncs the toggle with the drawer's current open or closed state after the listener
            // is attached.
            toggle.syncState()

            menuBtn.setOnClickListener(MenuButtonClickListener(this))

        }
        val disconnect = binding.drawerItem.disConnect
        disconnect.setOnClick(this){
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        val rateUs = binding.drawerItem.rateUs
        rateUs.setOnClick(this){
            try {
                // The market scheme targets an installed app store.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quanerio.wifi.analyzer.network.analyzer.wifi.password")))
            } catch (e: ActivityNotFoundException) {
                // No app store handles market links on this device.
            }
        }

        val share = binding.drawerItem.share
        share.setOnClick(this){
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )
                var shareMessage = "\nLet me recommend you this application\n\n"
                // trimIndent drops the leading blank line, so the text reads the recommendation
                // sentence, then a blank line, then the store link.
                shareMessage = """${shareMessage}https://play.google.com/store/apps/details?id=com.quanerio.wifi.analyzer.network.analyzer.wifi.password""".trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // The chooser lets the user pick the target app. Any failure is swallowed by the
                // empty catch.
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
            }
        }

        val privacyPolicy = binding.drawerItem.privacyPolicy
        // Opens the policy page in whatever app handles web links. Errors are ignored.
        privacyPolicy.setOnClick(this){
            try {
                val uri = Uri.parse("https://policy.example/2022/09/wifi-analyzer-privacy-policy.html")

                startActivity(Intent(Intent.ACTION_VIEW,uri))
            } catch (e: Exception) {
            }
        }

        // Closes the activity directly, without the exit dialog.
        binding.include.tabToExit.setOnClick(this){
            finish()
        }
        // Reset on every creation, including when the activity is recreated.
        isFirstLaunch = true
    }

}
