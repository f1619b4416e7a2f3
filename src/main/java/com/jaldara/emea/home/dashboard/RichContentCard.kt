/*
 * The home dashboard's rich-content card: a carousel of the items of the carousels that
 * RichContentService gives. Tapping an item opens its article. When the carousels cannot be
 * loaded, the card stays empty.
 */
package com.jaldara.emea.home.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.RichContentCarousel
import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity
import common.DashboardCard
import common.DashboardCardType
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import overlay.RichContentService

class RichContentCard(fragment: Fragment) : DashboardCard, KoinComponent {
    private val view = RichContentCarousel(fragment.requireContext()).apply {
        listener = RichContentCarousel.CarouselItemListener {
            context.startActivity(RichContentArticleActivity.newIntent(context, it.articleId))
        }
    }

    init {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val carousels = try { get<RichContentService>().getCarousels() } catch (e: Exception) { emptyList() }
            view.show(carousels.flatMap { it.items })
        }
    }

    override fun cardType() = DashboardCardType.RICH_CONTENT

    override fun cardView() = view

    override fun onRemoved() {
        view.listener = null
    }
}
