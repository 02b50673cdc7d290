/*
 * Observer that turns each WifiInfo update into StrengthFragment's displayed values. It stores a
 * scaled signal level for the gauge and fills the name, speed, IP, RSSI, channel and frequency
 * texts. channelOf maps a frequency to its channel number.
 */
package app.wifi.ui;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import databinding.FragmentStrengthBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StrengthStateObserver implements Observer<Object> {
    public final StrengthFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StrengthFragment strengthFragment = fragment;
        // Values must be WifiInfo or null; a null update is ignored and leaves the last shown
        // values in place.
        WifiInfo wifiInfo = (WifiInfo) obj;
        if (wifiInfo != null) {
            // calculateSignalLevel splits the RSSI into 40 levels, 0 to 39, and the result is then
            // multiplied by 2.5; e.g. level 20 gives 50.0.
            strengthFragment.signalLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 40) * 2.5d;
            FragmentStrengthBinding binding = strengthFragment.getBinding();
            binding.progressCircular.setCurrentProgress(strengthFragment.signalLevel);
            TextView textView = binding.wifiName;
            String ssid = wifiInfo.getSSID();
            Intrinsics.checkNotNullExpressionValue(ssid, "it.ssid");
            // Removes every double quote, e.g. an SSID reported as "MyNet" with its quotes becomes
            // MyNet.
            textView.setText(StringsKt.replace(ssid, "\"", "", false));
            binding.speedTv.setText(wifiInfo.getLinkSpeed() + " Mbps");
            binding.ipTv.setText(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
            binding.strengthTv.setText(wifiInfo.getRssi() + " dBm");
            TextView textView2 = binding.channelTv;
            int frequency = wifiInfo.getFrequency();
            // e.g. 2437 MHz gives (2437-2412)/5+1 = 6, 5180 MHz gives (5180-5170)/5+34 = 36, and
            // 5955 MHz gives -1.
            textView2.setText(String.valueOf(channelOf(frequency)));
            binding.frequencyTv.setText(wifiInfo.getFrequency() + " MHz");
        }
    }



    /** The channel of a frequency, also for the scan rows. */
    public static int channelOf(int frequency) {
        // Channel number from the 2.4 GHz or 5 GHz band frequency, -1 otherwise
        return frequency < 2412 || frequency >= 2485 ? (5170 <= frequency && frequency < 5826 ? ((frequency - 5170) / 5) + 34 : -1) : ((frequency - 2412) / 5) + 1;
    }

    public StrengthStateObserver(StrengthFragment strengthFragment) {
        fragment = strengthFragment;
    }
}
