/*
 * How the user goes to a store.
 */
package com.jaldara.emea.base_kmm.data.vo

enum class TravelType { WALK, DRIVE }
