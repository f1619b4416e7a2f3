/*
 * A product campaign's article: the base article, whose primary button leads to the product.
 */
package com.jaldara.emea.rich_content.article.presentation

import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle

class RichContentProductArticleFragment : RichContentBaseArticleFragment() {
    companion object {
        @JvmStatic
        fun newInstance(article: RichContentArticle) =
            RichContentProductArticleFragment().apply { arguments = bundleOf(ARG_ARTICLE to article) }
    }
}
