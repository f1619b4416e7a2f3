/*
 * An activity-result contract whose intent and result come from IPackageStatsObserver$Stub and
 * onGetStatsCompleted.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class ParcelableVolumeInfo : ActivityResultContract<Any?, Any?>() {
    abstract fun `IPackageStatsObserver$Stub`(context: Context, input: Any?): Intent

    abstract fun onGetStatsCompleted(resultCode: Int, intent: Intent?): Any?

    override fun createIntent(context: Context, input: Any?) = `IPackageStatsObserver$Stub`(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?) = onGetStatsCompleted(resultCode, intent)
}
