/*
 * Each listener wraps an image request for one width and height, using that size's endpoint URL
 * and headers, a key taken from the entries, and a priority built from a merged success value.
 */
package app

/** Holds a [Scorable] listener for each entry of [config] and reports their largest weights. */
class ConnectionParameters(
  val config: ConnectionConfig,
  priority: RequestPriority,
  val entries: List<ConnectionConfig.Entry<RequestTarget>>,
  skip: SkipPolicy,
  fontFactory: FontSpec.Factory
) : Scorable {
  val listeners: List<ListenerEntry>

  /** Keeps [first] when it has its own value, otherwise takes the one of [second]. */
  private fun combineSuccess(first: ImageSuccess, second: ImageSuccess): ImageSuccess {
    // When first has an aggregate, first is returned unchanged, still holding it. Only a null
    // aggregate leads to a copy carrying second's aggregate.
    val cache = first.aggregate()
    return if (cache != null) {
      first
    } else {
      first.copy(cache = second.aggregate())
    }
  }

  /**
   * Computed on first read with no locking, then cached. Requests weighing 0.2 and 0.7 give 0.7,
   * and no listeners give 0.
   */
  override val primaryWeight: Float by lazy(LazyThreadSafetyMode.NONE) {
    listeners.maxByOrNull { it.request.primaryWeight }?.request?.primaryWeight ?: 0.0f
  }
  override val secondaryWeight: Float by lazy(LazyThreadSafetyMode.NONE) {
    listeners.maxByOrNull { it.request.secondaryWeight }?.request?.secondaryWeight ?: 0.0f
  }
  /**
   * Unlike the cached weights, activity is checked again on every read.
   */
  override val isActive: Boolean get() = listeners.any { it.request.isActive }

  init {
    // One success value is created and merged into every entry's priority.
    val success = priority.createSuccess()
    listeners = ConnectionOpener.entries(config, success).map {
      val endPoint = ConnectionOpener.connectionFor(config, it.width, it.height)
      val req = ImageRequestFactory.create(
        url = endPoint.url,
        priority = priority.priorityFor(combineSuccess(it.value, success)),
        headers = endPoint.headers,
        key = ImageKeys.keyFor(entries, it.width, it.height),
        skip = skip,
        fontFactory = fontFactory
      )

      ListenerEntry(req, it.width, it.height)
    }
  }
}
