package com.melvatra.main.bean

import kotlinx.serialization.Serializable

/** The home panel's figures for a target: the score reached, the score aimed at and the days studied. */
@Serializable
data class ScoreBean(
    val score: String = "",
    val targetScore: String = "",
    val studyDays: Int = 0,
)
