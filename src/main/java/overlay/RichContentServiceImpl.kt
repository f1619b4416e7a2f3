package overlay

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle

class RichContentServiceImpl(
    private val repository: RichContentRepository,
) : RichContentService {

    override suspend fun getCarousels(): List<RichContentCarousel> =
        repository.fetchCarousels().map { it.toDomain() }

    override suspend fun getArticle(id: String): RichContentArticle =
        repository.fetchArticle(id).toDomain()
}
