/*
 * A tap on the Order page, by its code: one to seven.
 */
package o

const val one = 1
const val two = 2
const val three = 3
const val four = 4
const val five = 5
const val six = 6
const val seven = 7

data class SelectAction(val code: Int)
