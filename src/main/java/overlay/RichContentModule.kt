/*
 * Koin definitions of rich content: the article screen's view model, the service and its
 * repository.
 */
package overlay

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val richContentModule = module {
    viewModel { ArticleViewModel(get()) }
    single<RichContentService> { RichContentServiceImpl(get()) }
    single { RichContentRepository(get()) }
}
