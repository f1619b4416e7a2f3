/*
 * Fixed design constants for one component: its sizes, color roles, typography, elevations and
 * shape, all read-only and read directly by callers. Most color roles resolve to OnPrimary; only
 * primaryRole uses Primary, and surfaceRole, fixedOnSurface and navigationTargetRole use
 * OnSurface.
 */
package o

object DesignTokens {
    val defaultSize = 40f.dp
    val fillRole: ColorRole = ColorRole.OnPrimary
    val labelRole: ColorRole = ColorRole.OnPrimary
    val typography: TypographyRole = TypographyRole.LabelLarge

    val defaultLabelSize = 18f.dp
    val containerElevation = ElevationLevels.flat

    val primaryRole: ColorRole = ColorRole.Primary
    val mediumRole: ColorRole = ColorRole.OnPrimary
    val surfaceRole: ColorRole = ColorRole.OnSurface

    val fillRoleColor = ColorRole.OnPrimary

    /**
     * Hovered is the only state that raises elevation. Pressed, focused and disabled stay flat,
     * like the container.
     */
    val pressedElevation = ElevationLevels.flat
    val focusedElevation = ElevationLevels.flat
    val disabledElevation = ElevationLevels.flat
    val hoveredElevation = ElevationLevels.raised

    val fixedFillRole: ColorRole = ColorRole.OnPrimary
    val fixedOnSurface: ColorRole = ColorRole.OnSurface

    val radioRole: ColorRole = ColorRole.OnPrimary
    val navigationTargetRole: ColorRole = ColorRole.OnSurface

    val checkboxRole: ColorRole = ColorRole.OnPrimary
    val tapFeedbackRole: ColorRole = ColorRole.OnPrimary

    val shape: ShapeRole = ShapeRole.CornerFull

}
