/*
 * Fetches the support phone through NetworkApi's loadSupportPhone request and wraps the result in
 * a SupportPhone model.
 */
package com.valberel.custom.data.repositories

import com.valberel.custom.network.NetworkApi
import model.SupportPhone

object SupportPhoneRepository {
    suspend fun getSupportPhone(): SupportPhone {

        val supportPhone = NetworkApi.requests.loadSupportPhone()

        return SupportPhone(supportPhone)
    }
}
