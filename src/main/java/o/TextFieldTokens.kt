/*
 * Gathers a fixed set of values under many field names. Each one is either read straight from a
 * member of ColorRole, TypographyRole or ShapeRole, or built by passing a float to
 * Dimensions.dp. Many names share one source, so editing that source changes every field
 * that aliases it. As a Kotlin object, all fields are computed together on first access, and
 * internal keeps them visible only within this module.
 */
package o

internal object TextFieldTokens {
    /**
     * This is the largest float passed to Dimensions.dp here; the other calls use 1, 2 and
     * 24.
     */
    val asInterface = Dimensions.dp(56.0f)

    val onGetStatsCompleted = ColorRole.OnSurface
    /**
     * It uses the same argument as newArray and MediaBrowserCompat$SearchResultReceiver, so all
     * three are built from an equal input.
     */
    val IPackageStatsObserver = Dimensions.dp(1.0f)
    val `IPackageStatsObserver$Stub` = ColorRole.Error
    val b006300630063c0063c = ColorRole.OnSurfaceVariant
    val bc00630063c0063c = ColorRole.Error
    val bccc00630063c = ColorRole.Error
    val asBinder = ColorRole.Error
    val `IPackageStatsObserver$Stub$dppppp` = ColorRole.OnSurface
    val toString = ColorRole.OnSurface
    /**
     * It is one of three fields reading ColorRole.OnErrorContainer, along with bcc00630063c0063
     * and bcc0063cc0063.
     */
    val onTransact = ColorRole.OnErrorContainer
    val PackageStats = ColorRole.OnSurfaceVariant
    /**
     * It is one of only three fields drawn from TypographyRole, together with
     * MediaBrowserCompat$CustomActionResultReceiver and MediaDescriptionCompat$1.
     */
    val write = TypographyRole.BodyLarge
    val bcc00630063c0063 = ColorRole.OnErrorContainer
    val b00630063c0063c0063 = ColorRole.Error
    val bcc0063cc0063 = ColorRole.OnErrorContainer
    val bcc006300630063c = ColorRole.OnSurface
    val describeContents = ColorRole.OnSurface
    val bc0063cc00630063 = ColorRole.OnSurface
    val `PackageStats$1` = ColorRole.OnSurfaceVariant
    val RemoteActionCompatParcelizer = ColorRole.OnSurface
    val newArray = Dimensions.dp(1.0f)
    val createFromParcel = ColorRole.OnSurfaceVariant
    val bcccc00630063 = ColorRole.OnSurfaceVariant
    val `access$001` = ColorRole.OnSurface
    val RatingCompat = ColorRole.OnSurface
    val `MediaMetadataCompat$1` = ColorRole.OnSurface
    val writeToParcel = Dimensions.dp(2.0f)
    /**
     * This is the only field taken from ShapeRole.
     */
    val `MediaBrowserCompat$MediaItem$1` = ShapeRole.CornerExtraSmall
    val MediaMetadataCompat = ColorRole.Primary
    val `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver` = ColorRole.OnSurface
    val `MediaSessionCompat$ResultReceiverWrapper` = ColorRole.OnSurface
    val `MediaSessionCompat$QueueItem` = ColorRole.OnSurface
    val `RatingCompat$1` = ColorRole.OnSurface
    val `MediaSessionCompat$ResultReceiverWrapper$1` = ColorRole.Error
    val `MediaSessionCompat$Token$1` = ColorRole.OnSurfaceVariant
    val `MediaSessionCompat$Token` = ColorRole.Error
    val `MediaSessionCompat$QueueItem$1` = ColorRole.Error
    val ParcelableVolumeInfo = ColorRole.Error
    val PlaybackStateCompat = ColorRole.Error
    val `ParcelableVolumeInfo$1` = ColorRole.Primary
    val `PlaybackStateCompat$1` = ColorRole.OnSurfaceVariant
    val `PlaybackStateCompat$CustomAction` = ColorRole.Primary
    val `PlaybackStateCompat$CustomAction$1` = ColorRole.OnSurfaceVariant
    val `MediaBrowserCompat$ItemReceiver` = ColorRole.OnSurfaceVariant
    val createFullyDrawnExecutor = ColorRole.OnSurfaceVariant
    val IconCompatParcelizer = ColorRole.OnSurfaceVariant
    val `ResultReceiver$1` = ColorRole.OnSurfaceVariant
    val initViewTreeOwners = ColorRole.OnSurfaceVariant
    val addOnContextAvailableListener = ColorRole.OnSurfaceVariant
    val addOnMultiWindowModeChangedListener = ColorRole.OnSurfaceVariant
    /**
     * This is the only field that reads ColorRole.Outline.
     */
    val addOnConfigurationChangedListener = ColorRole.Outline
    val addMenuProvider = ColorRole.OnSurfaceVariant
    /**
     * It shares its 24f argument with MediaDescriptionCompat at the end of the object.
     */
    val `MediaBrowserCompat$MediaItem` = Dimensions.dp(24.0f)
    val `MediaBrowserCompat$CustomActionResultReceiver` = TypographyRole.BodyLarge
    val `MediaBrowserCompat$SearchResultReceiver` = Dimensions.dp(1.0f)
    val `MediaDescriptionCompat$1` = TypographyRole.BodySmall
    val MediaDescriptionCompat = Dimensions.dp(24.0f)
}
