/*
 * Main screen that lists Wi-Fi networks in range from MainFragmentViewModel and shows a prompt
 * when location is off. onResume checks location permission: with it, the enable-location view
 * follows the GPS provider state; without it, the user is sent to the permission destination.
 * onViewCreated wires the click actions, attaches the adapter, collects viewModel.wifiList while
 * the view is resumed, starts both launchers, registers the Wi-Fi callback and calls startScan.
 * appContext must be assigned before onResume or onViewCreated runs, because isGpsEnabled, the
 * permission checks and the lazy adapter all read it.
 */
package app.wifi.ui

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ads.NativeAdStore
import app.wifi.databinding.FragmentMainBinding
import app.wifi.list.WifiScanListAdapter
import app.wifi.tasks.WifiCallbackRegistration
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.R
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel
import extensions.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainFragment : HiltMainFragment() {


    val viewModel: MainFragmentViewModel by viewModels()

    lateinit var appContext: Application

    companion object {
        const val ZERO = 0
    }


    /**
     * Only the GPS provider counts, so location from the network provider alone still leaves the
     * enable-location view visible.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = ContextCompat.getSystemService(appContext, LocationManager::class.java) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    lateinit var wifiManager: WifiManager

    /** The connected network's SSID, without quotes, as the connected view shows it. */
    @JvmField
    var ssid: String = ""

    /**
     * Built on first access in onViewCreated, so it needs appContext set by then.
     */
    private val adapter by lazy {

        // The dialog listener gets this fragment, so it can reach the fragment's fields and
        // dialogs.
        WifiScanListAdapter(appContext, WifiDetailsDialogListener(this))
    }




    private var settingsDialog: AlertDialog? = null
    private var rationaleDialog: AlertDialog? = null
    /**
     * Reading either lateinit dialog before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogDetails: AlertDialog
    lateinit var enterPasswordDialog: AlertDialog





    val binding: FragmentMainBinding by lazy {
         FragmentMainBinding.inflate(layoutInflater)
    }

    private var query: String = ""






    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return binding.root
    }



    override fun onResume() {
        super.onResume()




        // Either fine or coarse location is enough to stay on this screen.
        if (ActivityCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            ||
            ActivityCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            if (isGpsEnabled()){
                binding.enableLocationView.visibility=View.GONE

            }else{
                binding.enableLocationView.visibility=View.VISIBLE

            }



        } else {

                // When this screen is parent_frg, it is popped inclusively so it is not left
                // beneath the permission screen on the back stack.
                if (findNavController().currentDestination?.id
                    == R.id.parent_frg) {
                    val navController = findNavController()
                    navController.popBackStack(R.id.parent_frg, true)
                }
                findNavController().navigate(R.id.frg_permission,null)


        }





    }






    // UI Initialization

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)




        binding.txtDisconnect.setOnClick(activity) { OpenWifiSettingsAction(this).invoke() }



        binding.recyclerviewInrange.adapter = adapter
        binding.recyclerviewInrange.layoutManager = LinearLayoutManager(appContext)




        binding.locationBtn.setOnClick(activity) { RequestGpsAction(this).invoke() }


        // repeatOnLifecycle cancels the collection when the view drops below RESUMED and starts a
        // new one on each resume.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){

                viewModel.wifiList.collect {items->
                    if (items.isNotEmpty()){
                        adapter.submitList(items)

                        // The ad slot appears only with two or more networks; with exactly one it
                        // is hidden.
                        if (items.size>1){
                            binding.adParent.visibility=View.VISIBLE
                            activity?.let {
                                NativeAdStore.show(it,binding.adContainer,binding.loadingAdTv,binding.adParent)
                            }

                        }else{
                            binding.adParent.visibility=View.GONE

                        }


                    }else{
                        // Passing null clears every row, so an empty scan leaves no stale networks
                        // on screen.
                        adapter.submitList(null)
                        binding.adParent.visibility=View.GONE

                    }

                }
            }
        }


        lifecycleScope.launch {
            MainInitUiLauncher().launch(this@MainFragment)
        }


        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
            }
        }


        lifecycleScope.launch {
            MainVisibilityLauncher().launch(this@MainFragment)
        }


        // Runs on Dispatchers.Default in the view model's scope, so it outlives this view and runs
        // again each time the view is created.
        viewModel.viewModelScope.launch(Dispatchers.Default) {

            viewModel.WifiCallbackRegistration()

        }

        // Called on every view creation, after the list collector has been launched.
        viewModel.startScan()

    }










}
