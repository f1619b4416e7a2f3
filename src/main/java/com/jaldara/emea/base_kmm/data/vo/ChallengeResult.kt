/*
 * The outcome of a card challenge: whether it was completed, and the action it returned.
 */
package com.jaldara.emea.base_kmm.data.vo

data class ChallengeResult(val success: Boolean, val requiredAction: RequiredActionDTO?)
