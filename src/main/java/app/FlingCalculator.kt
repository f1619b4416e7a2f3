/*
 * Gives the distance and velocity coefficients of a fling at a normalized time by interpolating
 * two 101-point tables that are filled once when the object is first used. Times at or past 1
 * report a finished fling.
 */
package app

import kotlin.math.abs
import kotlin.math.ln

/**
 * Util for getting the position and velocity a fling animation should be at.
 */
internal object FlingCalculator {
  private val tableDistance: FloatArray
  private val tableVelocity: FloatArray

  data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)

  init {
    val splineSizeMax = 100
    tableDistance = FloatArray(splineSizeMax + 1)
    tableVelocity = FloatArray(splineSizeMax + 1)
    FlingTables.fill(tableDistance, tableVelocity, splineSizeMax)
  }

  fun computeDecayLog(velocity: Float, friction: Float): Double {
    // The result is ln(|velocity| * 0.35 / friction), so the sign of the velocity does not matter.
    return ln((abs(velocity) * 0.35f).toDouble() / friction)
  }

  fun flingAt(time: Float): FlingResult {
    val index = 100f * time
    val floorIndex = index.toInt()
    val diffIndex: Float
    var distanceCoefficient: Float
    val velocityCoefficient: Float
    // For time 0.257, index 25.7 floors to 25, giving a 0.01 slot from 0.25 to 0.26 with an offset
    // of 0.007. Velocity is (d[26] - d[25]) / 0.01, and distance is d[25] + 0.007 * velocity.
    if (floorIndex < 100) {
      val tStart = floorIndex / 100f
      val tEnd = (floorIndex + 1) / 100f
      diffIndex = time - tStart
      distanceCoefficient = tableDistance[floorIndex]
      val distanceCoefficientEnd = tableDistance[floorIndex + 1]
      velocityCoefficient = (distanceCoefficientEnd - distanceCoefficient) / (tEnd - tStart)
      distanceCoefficient += diffIndex * velocityCoefficient
    } else {
      distanceCoefficient = 1.0f
      velocityCoefficient = 0.0f
    }

    return FlingResult(distanceCoefficient, velocityCoefficient)
  }
}
