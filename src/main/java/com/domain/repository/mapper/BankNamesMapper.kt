/*
 * Extracts only the name of every bank entry into a string list, which is empty when the response
 * carries no banks.
 */
package com.domain.repository.mapper

import com.data.net.response.BankNamesResponse

class BankNamesMapper {
    fun transformList(bankNamesResponse: BankNamesResponse): List<String> {
        val banks = mutableListOf<String>()
        bankNamesResponse.banks?.forEach { bankName ->
            banks.add(bankName.name)
        }
        return banks
    }
}
