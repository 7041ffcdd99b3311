/*
 * Bundles a list of per-user scan rankings with the date the ranking ends.
 */
package com.domain.model

import java.util.Date

data class ScansRanking(val scansRanking: ArrayList<UserScansRanking>, val endDate: Date)
