/*
 * The state of one of a screen's buttons.
 */
package app

interface ScreenButtonState
