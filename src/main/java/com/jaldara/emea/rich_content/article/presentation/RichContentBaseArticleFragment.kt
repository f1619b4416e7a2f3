/*
 * The base of the rich-content article fragments: shows the article's title, text and carousel of
 * related items. Back closes the screen, the primary button opens the article's link, and a
 * carousel item opens its own article.
 */
package com.jaldara.emea.rich_content.article.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ArticleBackClickListener
import app.ArticlePrimaryClickListener
import app.CarouselItemClickListener
import app.RichContentCarousel
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import com.jaldara.emea.ui.fragments.GuestFragment
import overlay.BundleArgs
import overlay.R
import overlay.RichContentArticleListener

/**
 * Base fragment that draws a RichContentArticle from its arguments and wires up back, primary and
 * carousel taps. Subclasses build it through their newInstance, which stores the article.
 */
abstract class RichContentBaseArticleFragment : GuestFragment<RichContentArticleListener>() {
    protected val article: RichContentArticle
        get() = BundleArgs.required(arguments, ARG_ARTICLE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rich_content_article_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.articleTitle).text = article.title
        view.requireViewById<TextView>(R.id.articleBody).text = article.body
        view.requireViewById<View>(R.id.articleBack).setOnClickListener(ArticleBackClickListener(this))
        view.requireViewById<View>(R.id.articlePrimary).setOnClickListener(ArticlePrimaryClickListener(this))
        view.requireViewById<RichContentCarousel>(R.id.articleCarousel).apply {
            // The listener is set before show so that carousel items are clickable from the start.
            listener = CarouselItemClickListener(this@RichContentBaseArticleFragment)
            show(article.carousel)
        }
    }

    /**
     * Parses the link into an ACTION_VIEW intent. startActivity throws ActivityNotFoundException
     * when no app handles the link.
     */
    protected fun open(link: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    companion object {
        const val ARG_ARTICLE = "arg_article"

        @JvmStatic
        fun onBackClick(fragment: RichContentBaseArticleFragment, view: View) {
            // When no listener is attached, a back tap does nothing.
            fragment.listener?.finish()
        }

        @JvmStatic
        fun onPrimaryClick(fragment: RichContentBaseArticleFragment, view: View) = fragment.open(fragment.article.link)

        @JvmStatic
        fun trackCarouselClick(fragment: RichContentBaseArticleFragment, item: RichContentCarouselItem) =
            fragment.startActivity(RichContentArticleActivity.newIntent(fragment.requireContext(), item.articleId))
    }
}
