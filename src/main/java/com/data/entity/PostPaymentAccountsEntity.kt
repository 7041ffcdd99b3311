/*
 * Carries four nullable account values set through the constructor. Their JSON keys are the same
 * as four keys of PaymentAccountsEntity, with bank_bank_id again behind bankId. The properties are
 * private with no getters, so only reflection such as Gson's, plus equals, hashCode and toString,
 * read them.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

class PostPaymentAccountsEntity(
    @SerializedName("mobile_bank_id")
    private val mobileBankId: Int?,
    @SerializedName("mobile_account_number")
    private val mobileAccountNumber: String?,
    @SerializedName("bank_account_number")
    private val bankAccountNumber: String?,
    @SerializedName("bank_bank_id")
    private val bankId: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostPaymentAccountsEntity) return false

        if (mobileBankId != other.mobileBankId) return false
        if (mobileAccountNumber != other.mobileAccountNumber) return false
        if (bankAccountNumber != other.bankAccountNumber) return false
        if (bankId != other.bankId) return false

        return true
    }

    /**
     * Null fields add 0, so an instance with all four values null hashes to 0 and equals any other
     * such instance.
     */
    override fun hashCode(): Int {
        var result = mobileBankId?.hashCode() ?: 0
        result = 31 * result + (mobileAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PostPaymentAccountsEntity(mobileBankId=$mobileBankId, mobileAccountNumber=$mobileAccountNumber, bankAccountNumber=$bankAccountNumber, bankId=$bankId)"
    }

}
