/*
 * Shows one rich-content article. onCreate inflates the layout, styles the toolbar and navigation
 * colours, and asks the view model to load the article whose id came with the launch intent. When
 * the view model's article value arrives, a fragment chosen by the article's campaign type is
 * placed in the content container. Each such fragment gets this activity as its listener as it
 * attaches. Two kinds of load error end in a dialog that closes the activity.
 */
package com.jaldara.emea.rich_content.article.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ArticleCloseClickListener
import com.jaldara.emea.base_kmm.utils.errors.UnknownNetworkException
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import io.ktor.client.call.NoTransformationFoundException
import org.koin.androidx.viewmodel.ext.android.viewModel
import overlay.ActivityHelper
import overlay.ArticleViewModel
import overlay.BundleArgs
import overlay.CampaignType
import overlay.R
import overlay.RichContentArticleListener

class RichContentArticleActivity : BaseActivity(), RichContentArticleListener {

    override val viewModel: ArticleViewModel by viewModel()

    /**
     * The getter reads the id from the intent extras on every access instead of caching it.
     */
    private val articleId: String
        get() = BundleArgs.required<String>(intent.extras, "arg_article_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.article_activity)
        ActivityHelper.applyLayoutFlags(this)
        ActivityHelper.setupToolbar(this, R.color.toolbar)
        ActivityHelper.setupNavigation(this, R.color.navigation)
        // The load is requested on every onCreate, including after recreation, using the id from
        // the intent.
        viewModel.loadArticle(articleId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.article.observe(
            this,
            Observer {
                // Null article values are ignored. Each non-null value replaces whatever sits in
                // the container under the same tag, so only the latest article's fragment is
                // shown.
                it?.let {
                    supportFragmentManager.beginTransaction().replace(
                        R.id.contentContainer,
                        when (it.type) {
                            // Only product campaigns get the product layout; every other campaign
                            // type falls back to the general article fragment.
                            CampaignType.PRODUCT_CAMPAING -> RichContentProductArticleFragment.newInstance(it)
                            else ->
                                RichContentArticleFragment.newInstance(it)
                        },
                        "rich_content_article_fragment_tag",
                    ).commit()
                }
            },
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Fragments of any other type attach without a listener.
        when (fragment) {
            is RichContentArticleFragment -> {
                fragment.setListener(this)
            }
            is RichContentProductArticleFragment -> {
                fragment.setListener(this)
            }
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Both exception types show the same no-network dialog, and either of its callbacks
        // finishes the activity. Other errors get only the base handling.
        when (throwable) {
            is UnknownNetworkException -> {
                showAlertDialog(
                    AlertDialogModel(
                        getString(R.string.no_network_title),
                        getString(R.string.no_network_message),
                        R.string.got_it,
                        null,
                        R.id.no_network_dialog,
                    ),
                    { finish() },
                ) { finish() }
            }
            is NoTransformationFoundException -> {
                showAlertDialog(
                    AlertDialogModel(
                        getString(R.string.no_network_title),
                        getString(R.string.no_network_message),
                        R.string.got_it,
                        null,
                        R.id.no_network_dialog,
                    ),
                    { finish() },
                ) { finish() }
            }
        }
    }

    override fun onContentChanged() {
        super.onContentChanged()
        requireViewById<View>(R.id.articleClose).setOnClickListener(ArticleCloseClickListener(this))
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, articleId: String): Intent =
            Intent(context, RichContentArticleActivity::class.java).putExtra("arg_article_id", articleId)

        @JvmStatic
        fun closeActivity(activity: RichContentArticleActivity, view: View) = activity.finish()
    }
}
