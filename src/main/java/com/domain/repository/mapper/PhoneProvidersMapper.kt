/*
 * Maps a phone-providers response into domain providers. For each provider, only bankId and name
 * are kept, in the response's order.
 */
package com.domain.repository.mapper

import com.data.entity.PhoneProviderEntity
import com.data.net.response.PhoneProvidersResponse
import com.domain.model.PhoneProvider

class PhoneProvidersMapper {

    fun transformList(phoneProvidersResponse: PhoneProvidersResponse): List<PhoneProvider> {
        val phoneProviderList: ArrayList<PhoneProvider> = arrayListOf()
        // A null provider list gives an empty list.
        phoneProvidersResponse.phoneProvidersItems?.forEach {
            phoneProviderList.add(transform(it))
        }

        return phoneProviderList
    }

    private fun transform(phoneProviderEntity: PhoneProviderEntity): PhoneProvider {
        return PhoneProvider(phoneProviderEntity.bankId,
                phoneProviderEntity.name)
    }

}
