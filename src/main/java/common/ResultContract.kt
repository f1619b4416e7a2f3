/*
 * An activity-result contract of untyped input and result.
 */
package common

typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
