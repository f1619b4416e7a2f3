/*
 * The view model of the rich-content article screen: loads one article through RichContentService
 * and holds it; a failed load reaches the screen unwrapped through error.
 */
package overlay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.ui.activities.ScreenViewModel

class ArticleViewModel(private val service: RichContentService) : ScreenViewModel() {
    private val loaded = MutableLiveData<RichContentArticle>()
    val article: LiveData<RichContentArticle> get() = loaded

    fun loadArticle(id: String) = load(retryable = false) {
        loaded.value = service.getArticle(id)
    }
}
