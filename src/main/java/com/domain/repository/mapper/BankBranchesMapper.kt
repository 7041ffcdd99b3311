/*
 * Builds a Bank list from a branches response, keeping only each entry's bankId and name. A null
 * list yields an empty result.
 */
package com.domain.repository.mapper

import com.data.net.response.BankBranchesResponse
import com.domain.model.Bank

class BankBranchesMapper {
    fun transformList(bankBranchesResponse: BankBranchesResponse): List<Bank> {
        val banks = mutableListOf<Bank>()
        bankBranchesResponse.banks?.forEach { bank ->
            banks.add(Bank(bank.bankId, bank.name))
        }
        return banks
    }
}
