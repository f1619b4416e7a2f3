/*
 * The app's rich content: the carousels of the home dashboard, and one article by id.
 */
package overlay

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle

interface RichContentService {
    suspend fun getCarousels(): List<RichContentCarousel>

    suspend fun getArticle(id: String): RichContentArticle
}
