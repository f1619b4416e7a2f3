/*
 * Shows and hides views (overlay.ViewUtils).
 */
package o

typealias ViewVisibility = overlay.ViewUtils
