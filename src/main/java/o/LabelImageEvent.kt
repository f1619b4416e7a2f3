/*
 * An event of a label's image.
 */
package o

interface LabelImageEvent
