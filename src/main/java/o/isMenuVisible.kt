/*
 * Gathers a fixed set of values under many field names. Each one is either read straight from a
 * member of isDetached, isStateSaved or isInLayout, or built by passing a float to
 * setBottom.asInterface. Many names share one source, so editing that source changes every field
 * that aliases it. As a Kotlin object, all fields are computed together on first access, and
 * internal keeps them visible only within this module.
 */
package o

internal object isMenuVisible {
    /**
     * This is the largest float passed to setBottom.asInterface here; the other calls use 1, 2 and
     * 24.
     */
    val asInterface = setBottom.asInterface(56.0f)

    val onGetStatsCompleted = isDetached.OnSurface
    /**
     * It uses the same argument as newArray and MediaBrowserCompat$SearchResultReceiver, so all
     * three are built from an equal input.
     */
    val IPackageStatsObserver = setBottom.asInterface(1.0f)
    val `IPackageStatsObserver$Stub` = isDetached.Error
    val b006300630063c0063c = isDetached.OnSurfaceVariant
    val bc00630063c0063c = isDetached.Error
    val bccc00630063c = isDetached.Error
    val asBinder = isDetached.Error
    val `IPackageStatsObserver$Stub$dppppp` = isDetached.OnSurface
    val toString = isDetached.OnSurface
    /**
     * It is one of three fields reading isDetached.OnErrorContainer, along with bcc00630063c0063
     * and bcc0063cc0063.
     */
    val onTransact = isDetached.OnErrorContainer
    val PackageStats = isDetached.OnSurfaceVariant
    /**
     * It is one of only three fields drawn from isStateSaved, together with
     * MediaBrowserCompat$CustomActionResultReceiver and MediaDescriptionCompat$1.
     */
    val write = isStateSaved.BodyLarge
    val bcc00630063c0063 = isDetached.OnErrorContainer
    val b00630063c0063c0063 = isDetached.Error
    val bcc0063cc0063 = isDetached.OnErrorContainer
    val bcc006300630063c = isDetached.OnSurface
    val describeContents = isDetached.OnSurface
    val bc0063cc00630063 = isDetached.OnSurface
    val `PackageStats$1` = isDetached.OnSurfaceVariant
    val RemoteActionCompatParcelizer = isDetached.OnSurface
    val newArray = setBottom.asInterface(1.0f)
    val createFromParcel = isDetached.OnSurfaceVariant
    val bcccc00630063 = isDetached.OnSurfaceVariant
    val `access$001` = isDetached.OnSurface
    val RatingCompat = isDetached.OnSurface
    val `MediaMetadataCompat$1` = isDetached.OnSurface
    val writeToParcel = setBottom.asInterface(2.0f)
    /**
     * This is the only field taken from isInLayout.
     */
    val `MediaBrowserCompat$MediaItem$1` = isInLayout.CornerExtraSmall
    val MediaMetadataCompat = isDetached.Primary
    val `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver` = isDetached.OnSurface
    val `MediaSessionCompat$ResultReceiverWrapper` = isDetached.OnSurface
    val `MediaSessionCompat$QueueItem` = isDetached.OnSurface
    val `RatingCompat$1` = isDetached.OnSurface
    val `MediaSessionCompat$ResultReceiverWrapper$1` = isDetached.Error
    val `MediaSessionCompat$Token$1` = isDetached.OnSurfaceVariant
    val `MediaSessionCompat$Token` = isDetached.Error
    val `MediaSessionCompat$QueueItem$1` = isDetached.Error
    val ParcelableVolumeInfo = isDetached.Error
    val PlaybackStateCompat = isDetached.Error
    val `ParcelableVolumeInfo$1` = isDetached.Primary
    val `PlaybackStateCompat$1` = isDetached.OnSurfaceVariant
    val `PlaybackStateCompat$CustomAction` = isDetached.Primary
    val `PlaybackStateCompat$CustomAction$1` = isDetached.OnSurfaceVariant
    val `MediaBrowserCompat$ItemReceiver` = isDetached.OnSurfaceVariant
    val createFullyDrawnExecutor = isDetached.OnSurfaceVariant
    val IconCompatParcelizer = isDetached.OnSurfaceVariant
    val `ResultReceiver$1` = isDetached.OnSurfaceVariant
    val initViewTreeOwners = isDetached.OnSurfaceVariant
    val addOnContextAvailableListener = isDetached.OnSurfaceVariant
    val addOnMultiWindowModeChangedListener = isDetached.OnSurfaceVariant
    /**
     * This is the only field that reads isDetached.Outline.
     */
    val addOnConfigurationChangedListener = isDetached.Outline
    val addMenuProvider = isDetached.OnSurfaceVariant
    /**
     * It shares its 24f argument with MediaDescriptionCompat at the end of the object.
     */
    val `MediaBrowserCompat$MediaItem` = setBottom.asInterface(24.0f)
    val `MediaBrowserCompat$CustomActionResultReceiver` = isStateSaved.BodyLarge
    val `MediaBrowserCompat$SearchResultReceiver` = setBottom.asInterface(1.0f)
    val `MediaDescriptionCompat$1` = isStateSaved.BodySmall
    val MediaDescriptionCompat = setBottom.asInterface(24.0f)
}
