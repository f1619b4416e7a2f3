/*
 * The list item of a card that shows only its layout.
 */
package app

object CardItem : ListItem()
