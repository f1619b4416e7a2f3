/*
 * The rewards screen's view model: loads the user's tier, stars and coupons from the server into
 * a LoadState: Loading, then Success (a group of the coupons, or the empty card when there are
 * none; the tier's label and the stars) or Error, whose TryAgainException loads again.
 */
package com.jaldara.emea.rewards

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.CardItem
import app.ListItem
import app.LoadState
import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.base_kmm.utils.errors.TryAgainException
import com.jaldara.emea.rewards_kmm.data.vo.RewardsDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.Tier
import o.labelFor

class RewardsViewModel(private val api: ApiClient, private val resources: Resources) : ViewModel() {
    private val loaded = MutableLiveData<LoadState>()
    val state: LiveData<LoadState> get() = loaded
    var tier = Tier.WELCOME
        private set

    init {
        load()
    }

    fun load() {
        loaded.value = LoadState.Loading
        viewModelScope.launch {
            loaded.value = try {
                val rewards = api.get<RewardsDTO>("/rewards")
                tier = rewards.tier
                val items = if (rewards.coupons.isEmpty()) listOf(CardItem) else listOf(ListItem.Group(rewards.coupons.map { it.toCouponItem() }))
                LoadState.Success(items, rewards.coupons.size, title = resources.getString(labelFor(tier)), value = rewards.stars)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadState.Error(TryAgainException(e, ::load))
            }
        }
    }
}
