/*
 * Maps a two-letter country code to the drawable resource id of its flag, falling back to a shared
 * default drawable for any code it does not list.
 */
package com.norbedor.view.custom

import com.norbedor.R

/**
 * Stateless singleton whose lookup is a plain when over string constants, so supporting another
 * country takes both a new branch here and a drawable with the matching name.
 */
object CountryFlags {
    /**
     * Matching is exact and case-sensitive: "KE" returns R.drawable.ke, while "ke" or "US" fall
     * through to R.drawable.ww. The listed codes follow the ISO 3166-1 alpha-2 form, and each
     * drawable is named after its code in lowercase.
     */
    fun getResourceForCountryId(countryId: String): Int {
        return when (countryId) {
            "AO" -> R.drawable.ao
            "BF" -> R.drawable.bf
            "BI" -> R.drawable.bi
            "BJ" -> R.drawable.bj
            "BW" -> R.drawable.bw
            "CD" -> R.drawable.cd
            "CF" -> R.drawable.cf
            "CG" -> R.drawable.cg
            "CI" -> R.drawable.ci
            "CM" -> R.drawable.cm
            "CV" -> R.drawable.cv
            "DJ" -> R.drawable.dj
            "DZ" -> R.drawable.dz
            "EG" -> R.drawable.eg
            "EH" -> R.drawable.eh
            "ER" -> R.drawable.er
            "ET" -> R.drawable.et
            "GA" -> R.drawable.ga
            "GH" -> R.drawable.gh
            "GM" -> R.drawable.gm
            "GN" -> R.drawable.gn
            "GQ" -> R.drawable.gq
            "GW" -> R.drawable.gw
            "KE" -> R.drawable.ke
            "KM" -> R.drawable.km
            "LR" -> R.drawable.lr
            "LS" -> R.drawable.ls
            "LY" -> R.drawable.ly
            "MA" -> R.drawable.ma
            "MG" -> R.drawable.mg
            "ML" -> R.drawable.ml
            "MR" -> R.drawable.mr
            "MU" -> R.drawable.mu
            "MW" -> R.drawable.mw
            "MZ" -> R.drawable.mz
            "NA" -> R.drawable.na
            "NE" -> R.drawable.ne
            "NG" -> R.drawable.ng
            "RE" -> R.drawable.re
            "RW" -> R.drawable.rw
            "SC" -> R.drawable.sc
            "SD" -> R.drawable.sd
            "SH" -> R.drawable.sh
            "SL" -> R.drawable.sl
            "SN" -> R.drawable.sn
            "SO" -> R.drawable.so
            "SS" -> R.drawable.ss
            "ST" -> R.drawable.st
            "SZ" -> R.drawable.sz
            "TD" -> R.drawable.td
            "TG" -> R.drawable.tg
            "TN" -> R.drawable.tn
            "TZ" -> R.drawable.tz
            "UG" -> R.drawable.ug
            "YT" -> R.drawable.yt
            "ZA" -> R.drawable.za
            "ZM" -> R.drawable.zm
            "ZW" -> R.drawable.zw
            else -> R.drawable.ww
        }
    }
}
