/*
 * Shows a scanned QR payload passed as a navigation argument. When the text starts with WIFI:,
 * onViewCreated splits it on semicolons and colons, shows the SSID and password it finds and keeps
 * them in the ssid and password fields. Any other text removes this screen from the back stack.
 * The copy button puts both values on the clipboard, while share and connect hand this fragment to
 * ShareIntentAction and ConnectWifiAction.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Fragments

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.databinding.FragmentQrResultBinding
import com.quanerio.wifi.analyzer.network.analyzer.wifi.password.ViewModels.MainFragmentViewModel
import app.wifi.ui.HiltQrResultFragmentBase
import app.wifi.ui.ConnectWifiAction
import app.wifi.ui.QrResultFragmentArgs
import app.wifi.ui.ShareIntentAction
import extensions.setOnClick

class QrResultFragment : HiltQrResultFragmentBase() {
    

    private val binding by lazy {
        FragmentQrResultBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<MainFragmentViewModel>()
    private val mNavArgs: QrResultFragmentArgs by navArgs()
    /**
     * These stay empty until parsed, and a part that fails to parse leaves its field empty for
     * copy to use.
     */
    var qrContent = ""
    var ssid = ""
    var password = ""
    lateinit var appContext: Application
    lateinit var wifiManager: WifiManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        qrContent = mNavArgs.string
        binding.apply {
            // Wi-Fi QR payload: WIFI:S:<ssid>;T:<type>;P:<password>;;
            if (qrContent.length>5 && qrContent.startsWith("WIFI:")){
                // Trailing empty strings are kept: WIFI:S:Home;T:WPA;P:abc;; gives WIFI:S:Home,
                // T:WPA, P:abc and two empty parts.
                val partsArray = qrContent.split(";".toRegex()).toTypedArray()
                try {
                    // With S first, WIFI:S:Home splits into WIFI, S, Home, so the name is at index
                    // 2. With WIFI:T:WPA;S:Home;P:abc;; part 1 is S:Home, giving index 1. A colon
                    // inside the name cuts it at that colon.
                    if (partsArray[0].startsWith("WIFI:S")){
                        val ssidSlit = partsArray[0].split(":".toRegex()).toTypedArray()
                        wifiName.text = "WiFi Name(SSID): ${ssidSlit[2]}"
                        ssid = ssidSlit[2]
                    }else{
                        val ssidSlit = partsArray[1].split(":".toRegex()).toTypedArray()
                        wifiName.text = "WiFi Name(SSID): ${ssidSlit[1]}"
                        ssid = ssidSlit[1]
                    }
                }catch (e:Exception){
                    // A split that is too short lands here, so the SSID stays empty and password
                    // parsing still runs.
                    e.printStackTrace()
                }

                try {
                    // Part 2 is read whatever its key. Both sample payloads have P:abc there,
                    // giving abc.
                    val passwordSplit = partsArray[2].split(":".toRegex()).toTypedArray()
                    binding.password.text = "Password: ${passwordSplit[1]}"
                    this@QrResultFragment.password = passwordSplit[1]
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            else{
                findNavController().also {
                    if (it.currentBackStack.value.isNotEmpty()){
                        // Pops this destination inclusively without saving its state. Only if that
                        // succeeded does it pop one more entry, leaving the screen below this one
                        // too. currentDestination!! throws if there is none.
                        if (it.popBackStack(it.currentDestination!!.id,true,false)){
                            it.popBackStack()
                        }
                    }
                }
            }

           copy.setOnClick(context){

               val clipBoardService = appContext.getSystemService(
                   ClipboardManager::class.java
               )

               val clip = ClipData.newPlainText("WIFI PASSWORD", "SSID: $ssid\nPassword: ${this@QrResultFragment.password}")
               clipBoardService!!.setPrimaryClip(clip)

                   Toast.makeText(appContext, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
           }
            share.setOnClick(context, ShareIntentAction(this@QrResultFragment))
            connBtnWifi.setOnClick(context, ConnectWifiAction(this@QrResultFragment))

        }
        
    }


}
