/*
 * Describes one day's date, weekday and list of time strings.
 */
package com.evsatro.runfast.model

data class DistributionTime(
        val date: String,
        val day: String,
        val times: List<String>,
        val week: String)
