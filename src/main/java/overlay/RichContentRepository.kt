/*
 * Fetches rich content from the app's server with the rich-content token: the carousels, and one
 * article by id.
 */
package overlay

import app.TokenRequirement
import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.base_kmm.data.vo.RichContentArticleDTO
import com.jaldara.emea.base_kmm.data.vo.RichContentCarouselDTO

class RichContentRepository(private val client: ApiClient) {
    suspend fun fetchCarousels(): List<RichContentCarouselDTO> =
        client.get("/v1/rich-content/carousels", TokenRequirement.RICH_CONTENT_DEV_ENV)

    suspend fun fetchArticle(id: String): RichContentArticleDTO =
        client.get("/v1/rich-content/articles/$id", TokenRequirement.RICH_CONTENT_DEV_ENV)
}
