/*
 * The base of the app's screens: observes the screen's view model from onCreate and hands its
 * failures to onError, which offers a "try again" bar for a failure that may be retried. Shows
 * alert dialogs for the screens.
 */
package com.jaldara.emea.ui.activities

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.TryAgainClickListener
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.utils.errors.TryAgainException
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel

/**
 * Base activity for the app's screens. It shows errors from the screen's view model as a try-again
 * bar and shows AlertDialogs.
 */
abstract class BaseActivity : FragmentActivity() {
    /**
     * Null unless a subclass overrides it. In that case no view model errors are observed.
     */
    open val viewModel: ScreenViewModel? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the subclass's viewModel must be usable at that point.
        observeViewModel()
    }

    open fun observeViewModel() {
        viewModel?.error?.observe(this) { onError(it) }
    }

    open fun onError(throwable: Throwable) {
        // Only TryAgainExceptions produce the bar. Other errors are dropped here unless a subclass
        // handles them.
        if (throwable !is TryAgainException) return
        val content = requireViewById<ViewGroup>(android.R.id.content)
        // Any existing bar is removed first, so at most one bar is shown at a time.
        content.findViewById<View>(R.id.try_again_bar)?.let { content.removeView(it) }
        val bar = layoutInflater.inflate(R.layout.try_again_bar, content, false)
        bar.requireViewById<TextView>(R.id.try_again_message).text =
            throwable.message ?: getString(R.string.try_again_message)
        bar.requireViewById<View>(R.id.try_again_button).setOnClickListener(TryAgainClickListener(throwable))
        // The bar is pinned to the bottom of the window's content FrameLayout, full width.
        content.addView(bar, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun showAlertDialog(model: AlertDialogModel, onPositive: () -> Unit, onNegative: () -> Unit) {
        val dialog = AlertDialog.newInstance(model)
        dialog.positiveClickListener = View.OnClickListener { onPositive() }
        dialog.negativeClickListener = View.OnClickListener { onNegative() }
        // A cancel runs onNegative too, so back or a tap outside acts like the negative button.
        dialog.dismissAction = onNegative
        // The model's id becomes the fragment tag.
        dialog.show(supportFragmentManager, model.id.toString())
    }

    companion object {
        @JvmStatic
        fun onTryAgainClick(exception: TryAgainException, view: View) {
            // The bar is found from the tapped view's root and removed before retry. A failure
            // during the retry can therefore add a new bar that is not taken away.
            val bar = view.rootView.findViewById<View>(R.id.try_again_bar)
            (bar?.parent as? ViewGroup)?.removeView(bar)
            exception.retry()
        }
    }
}
