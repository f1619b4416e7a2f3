/*
 * Tells whether the app holds a runtime permission.
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionChecker {
    fun checkPermission(context: Context, permission: AppPermission): Boolean =
        ContextCompat.checkSelfPermission(context, permission.permission) == PackageManager.PERMISSION_GRANTED
}
