/*
 * Pairs a creation date with the points recorded for one redeem entry.
 */
package com.domain.model

import java.util.Date

data class RedeemSummaryItem(val created: Date, val points: Int)
