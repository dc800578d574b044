/*
 * Suspending callback that receives a city and a region-country text.
 */
package com.renviren.namazvakitleri.kible

interface LocationInterface {
    suspend fun located(city: String?, country: String?)
}
