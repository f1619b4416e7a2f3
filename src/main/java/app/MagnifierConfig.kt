// The style of a magnifier: its size in dp (0 keeps the platform's size).
package app

class MagnifierConfig(val widthDp: Float, val heightDp: Float)
