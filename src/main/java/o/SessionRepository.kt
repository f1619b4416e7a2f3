/*
 * The session's settings from the app's server: the market settings that GET /v1/app-settings
 * answers (none emitted when it names none).
 */
package o

import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsDTO
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsContainerDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SessionRepository(private val api: ApiClient) {
    fun observeMarketSettings(): Flow<MarketAppSettingsContainerDTO> = flow {
        api.get<AppSettingsDTO>("/v1/app-settings").markets?.let { emit(it) }
    }
}
