/*
 * Bundles mobile and bank payout account details, their required flags, and the validation and
 * hint strings, all nullable. equals, hashCode and toString each cover all fourteen fields, so
 * objects that differ in any one field are unequal. A new field has to be added to all three
 * methods to keep them consistent.
 */
package com.domain.model

class PaymentAccounts(
    val mobileBankId: Int?,
    val mobileAccountNumber: String?,
    val bankBankName: String?,
    val bankBankBranch: String?,
    val bankAccountNumber: String?,
    val bankId: Int?,
    val mobileBankName: String?,
    val mobileRequired: Boolean?,
    val bankRequired: Boolean?,
    val phoneCode: String?,
    val phoneValidation: String?,
    val accountValidation: String?,
    val accountHint: String?,
    val phoneHint: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAccounts) return false

        if (mobileBankId != other.mobileBankId) return false
        if (mobileAccountNumber != other.mobileAccountNumber) return false
        if (bankBankName != other.bankBankName) return false
        if (bankBankBranch != other.bankBankBranch) return false
        if (bankAccountNumber != other.bankAccountNumber) return false
        if (bankId != other.bankId) return false
        if (mobileBankName != other.mobileBankName) return false
        // Boolean? comparison treats null as distinct from false, so an unknown requirement never
        // equals a stated one.
        if (mobileRequired != other.mobileRequired) return false
        if (bankRequired != other.bankRequired) return false
        if (phoneCode != other.phoneCode) return false
        if (phoneValidation != other.phoneValidation) return false
        if (accountValidation != other.accountValidation) return false
        if (accountHint != other.accountHint) return false
        if (phoneHint != other.phoneHint) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields contribute 0 when null, so a null id and an id of 0 hash alike yet stay
        // unequal under equals.
        var result = mobileBankId ?: 0
        result = 31 * result + (mobileAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankBankName?.hashCode() ?: 0)
        result = 31 * result + (bankBankBranch?.hashCode() ?: 0)
        result = 31 * result + (bankAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankId ?: 0)
        result = 31 * result + (mobileBankName?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, unlike the 1/0 scheme used in
        // the other models.
        result = 31 * result + (mobileRequired?.hashCode() ?: 0)
        result = 31 * result + (bankRequired?.hashCode() ?: 0)
        result = 31 * result + (phoneCode?.hashCode() ?: 0)
        result = 31 * result + (phoneValidation?.hashCode() ?: 0)
        result = 31 * result + (accountValidation?.hashCode() ?: 0)
        result = 31 * result + (accountHint?.hashCode() ?: 0)
        result = 31 * result + (phoneHint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists all fourteen fields in declaration order, with null ones printed as null.
        return "PaymentAccounts(mobileBankId=$mobileBankId, mobileAccountNumber=$mobileAccountNumber, " +
                "bankBankName=$bankBankName, bankBankBranch=$bankBankBranch, bankAccountNumber=$bankAccountNumber, " +
                "bankId=$bankId, mobileBankName=$mobileBankName, mobileRequired=$mobileRequired, " +
                "bankRequired=$bankRequired, phoneCode=$phoneCode, phoneValidation=$phoneValidation, " +
                "accountValidation=$accountValidation, accountHint=$accountHint, phoneHint=$phoneHint)"
    }
}
