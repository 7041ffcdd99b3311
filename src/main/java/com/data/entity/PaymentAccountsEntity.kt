/*
 * Holds payment account settings read from JSON by Gson: a mobile account, a bank account, flags
 * for whether each is required, a phone code, and hint and validation strings. All fourteen
 * properties are nullable and start as null, so any key absent from the JSON stays null. The
 * private setters leave Gson's reflection as the only writer. equals and hashCode both cover all
 * fourteen fields, in an order different from the declarations.
 */
package com.data.entity

import com.google.gson.annotations.SerializedName

class PaymentAccountsEntity {
    @SerializedName("account_hint")
    var accountHint: String? = null
        private set

    @SerializedName("account_validation")
    var accountValidation: String? = null
        private set

    @SerializedName("bank_account_number")
    var bankAccountNumber: String? = null
        private set

    @SerializedName("bank_bank_branch")
    var bankBankBranch: String? = null
        private set

    @SerializedName("bank_bank_name")
    var bankBankName: String? = null
        private set

    /**
     * The Kotlin name bankId is filled from the bank_bank_id key, not from a bank_id key.
     */
    @SerializedName("bank_bank_id")
    var bankId: Int? = null
        private set

    /**
     * This flag has three states: null, from a missing or null key, is not equal to false in
     * equals.
     */
    @SerializedName("bank_required")
    var bankRequired: Boolean? = null
        private set

    @SerializedName("mobile_account_number")
    var mobileAccountNumber: String? = null
        private set

    @SerializedName("mobile_bank_id")
    var mobileBankId: Int? = null
        private set

    @SerializedName("mobile_bank_name")
    var mobileBankName: String? = null
        private set

    @SerializedName("mobile_required")
    var mobileRequired: Boolean? = null
        private set

    @SerializedName("phone_code")
    var phoneCode: String? = null
        private set

    @SerializedName("phone_hint")
    var phoneHint: String? = null
        private set

    @SerializedName("phone_validation")
    var phoneValidation: String? = null
        private set

    /**
     * Each check uses ==, which is null-safe, so two nulls count as equal and a null never equals
     * a set value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAccountsEntity) return false

        if (mobileBankId != other.mobileBankId) return false
        if (mobileAccountNumber != other.mobileAccountNumber) return false
        if (bankBankName != other.bankBankName) return false
        if (bankBankBranch != other.bankBankBranch) return false
        if (bankAccountNumber != other.bankAccountNumber) return false
        if (bankId != other.bankId) return false
        if (mobileBankName != other.mobileBankName) return false
        if (mobileRequired != other.mobileRequired) return false
        if (bankRequired != other.bankRequired) return false
        if (phoneCode != other.phoneCode) return false
        if (phoneValidation != other.phoneValidation) return false
        if (accountValidation != other.accountValidation) return false
        if (accountHint != other.accountHint) return false
        if (phoneHint != other.phoneHint) return false

        return true
    }

    /**
     * A null field adds 0, so an instance with every field null hashes to 0. One with only
     * phoneHint set hashes to phoneHint.hashCode(), since the zero prefix stays zero under each
     * multiplication by 31. Reordering these lines changes every hash value but not equality.
     */
    override fun hashCode(): Int {
        var result = mobileBankId?.hashCode() ?: 0
        result = 31 * result + (mobileAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankBankName?.hashCode() ?: 0)
        result = 31 * result + (bankBankBranch?.hashCode() ?: 0)
        result = 31 * result + (bankAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (bankId?.hashCode() ?: 0)
        result = 31 * result + (mobileBankName?.hashCode() ?: 0)
        result = 31 * result + (mobileRequired?.hashCode() ?: 0)
        result = 31 * result + (bankRequired?.hashCode() ?: 0)
        result = 31 * result + (phoneCode?.hashCode() ?: 0)
        result = 31 * result + (phoneValidation?.hashCode() ?: 0)
        result = 31 * result + (accountValidation?.hashCode() ?: 0)
        result = 31 * result + (accountHint?.hashCode() ?: 0)
        result = 31 * result + (phoneHint?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in the same order as equals, with nulls shown as the text null.
     */
    override fun toString(): String {
        return "PaymentAccountsEntity(" +
                "mobileBankId=$mobileBankId, mobileAccountNumber=$mobileAccountNumber, bankBankName=$bankBankName, bankBankBranch=$bankBankBranch, bankAccountNumber=$bankAccountNumber, " +
                "bankId=$bankId, mobileBankName=$mobileBankName, mobileRequired=$mobileRequired, bankRequired=$bankRequired, phoneCode=$phoneCode, phoneValidation=$phoneValidation, " +
                "accountValidation=$accountValidation, accountHint=$accountHint, phoneHint=$phoneHint" +
                ")"
    }
}
