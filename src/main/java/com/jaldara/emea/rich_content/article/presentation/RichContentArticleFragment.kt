/*
 * A rich-content article of any campaign but a product one: the base article with a button for
 * each call-to-action, which opens its link.
 */
package com.jaldara.emea.rich_content.article.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.ArticleCtaClickListener
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.base_kmm.data.domain.RichContentItemCta
import overlay.R

/**
 * Article fragment that adds one button per call-to-action under the base article.
 */
class RichContentArticleFragment : RichContentBaseArticleFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctas = view.requireViewById<LinearLayout>(R.id.articleCtas)
        // Buttons are added in the order of article.ctas. An empty list adds none.
        article.ctas.forEach { cta ->
            ctas.addView(Button(requireContext()).apply {
                text = cta.label
                // The tap goes to ArticleCtaClickListener, which is given this fragment and this
                // cta.
                setOnClickListener(ArticleCtaClickListener(this@RichContentArticleFragment, cta))
            })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(article: RichContentArticle) =
            RichContentArticleFragment().apply { arguments = bundleOf(ARG_ARTICLE to article) }

        @JvmStatic
        fun onCtaClick(fragment: RichContentArticleFragment, cta: RichContentItemCta, view: View) = fragment.open(cta.link)
    }
}
