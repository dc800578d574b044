/*
 * Reverse-geocodes a coordinate into a district name and a "province, country" text, then passes
 * both to a LocationInterface callback. The first lookup is used only for the country code. A
 * second lookup uses a locale built from that code, so the names come back in that country's
 * language.
 */
package com.renviren.namazvakitleri.kible

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import java.io.IOException
import java.util.Locale

class Location(
    private val context: Context,
    private val locationInterface: LocationInterface
) {
    suspend fun getCityName(latitude: Double, longitude: Double) {

        var cityName: String = ""
        var countryName: String = ""

        // Exceptions other than IOException, including those from the !! assertions, are caught
        // here and discarded.
        runCatching {
            val geoCoder = Geocoder(context, Locale.getDefault())
            var addresses: MutableList<Address>

            try {
                addresses = geoCoder.getFromLocation(latitude, longitude, 1)!!
                if (addresses.isNotEmpty()) {
                    val cCode: String = addresses[0].countryCode

                    var lang = "en"
                    for (loc in Locale.getAvailableLocales()) {
                        if (cCode == loc.country) {
                            /*Şuanki lokasyonun countryCode'u = cCode
                            * Tüm lokasyonların countryCode'u = loc.country
                            * Şuanki lokasyonun code'u ile eşleşen ilk locale'den lang değeri alınır.*/

                            lang = loc.language
                            break
                        }
                    }
                    val newLocale = Locale(lang, cCode)
                    val newAddresses: MutableList<Address> =
                        Geocoder(context, newLocale).getFromLocation(latitude, longitude, 1)!!
                    cityName = newAddresses[0].subAdminArea ?: ""
                    countryName = newAddresses[0].adminArea + ", " + newAddresses[0].countryName
                }
            } catch (ex: IOException) {
                Log.e("Location", "Unable connect to Geocoder", ex)
            } finally {
                // This runs on success and on any exception thrown inside the try block. Listeners
                // then get the empty strings when nothing was resolved.
                locationInterface.located(cityName, countryName)
            }
        }
    }
}
