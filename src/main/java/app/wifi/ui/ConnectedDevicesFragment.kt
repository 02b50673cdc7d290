/*
 * Shows the name of the Wi-Fi network the device is on and a list holding one row with the
 * device's own IPv4 address. onViewCreated first asks ConnectivityManager whether Wi-Fi is
 * connected, and only then reads WifiManager's connection info. The devices list is rebuilt on
 * every view creation and handed to the adapter, and its size feeds the count text, so the count
 * is always 0 or 1.
 */
package app.wifi.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.wifi.databinding.FragmentConnectedDevicesBinding
import app.wifi.list.WifiHistoryAdapter
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models.WifiHistoryModel

class ConnectedDevicesFragment : HiltConnectedDevicesFragment() {

    /**
     * Lazy, so it is inflated once per fragment instance, and onCreateView hands back that same
     * root view on every call.
     */
    private val binding: FragmentConnectedDevicesBinding by lazy {
        FragmentConnectedDevicesBinding.inflate(layoutInflater)
    }

    /**
     * Kept on the fragment, so it outlives the view and is cleared each time the view is filled.
     */
    private val devices: ArrayList<WifiHistoryModel> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val connManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        devices.clear()
        // A row is added only while Wi-Fi reports connected; otherwise the list stays empty and
        // the count reads 0.
        if (mWifi!!.isConnected) {
            val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            if (wifiInfo != null) {
                // The SSID comes wrapped in double quotes, so "Home" with its quotes becomes Home.
                binding.ssidName.text = wifiInfo.ssid.replace("\"", "")
                devices.add(WifiHistoryModel("Ip:${Formatter.formatIpAddress(wifiInfo.ipAddress)}","","",""))
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = WifiHistoryAdapter(requireContext(), devices)
        binding.countOfDevices.text ="${devices.size} Connected Devices"
    }
}
