/*
 * Holds one network's ssid, strength, bssid, channel and incryption values and passes them through
 * a Parcel. writeToParcel writes them in that order and the Parcel constructor reads them back in
 * the same order, so both must change together. Null strings come back as null.
 */
package com.quanerio.wifi.analyzer.network.analyzer.wifi.password.Models

import android.os.Parcel
import android.os.Parcelable

data class WifiModel(
    var ssid: String?,
    var strength: Int,
    var bssid: String?,
    var channel: Int,
    var incryption: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeInt(strength)
        parcel.writeString(bssid)
        parcel.writeInt(channel)
        parcel.writeString(incryption)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<WifiModel> {
        override fun createFromParcel(parcel: Parcel): WifiModel {
            return WifiModel(parcel)
        }

        override fun newArray(size: Int): Array<WifiModel?> {
            return arrayOfNulls(size)
        }
    }
}
