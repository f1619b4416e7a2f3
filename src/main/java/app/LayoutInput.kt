// What a Resizer reads about the layout it resizes for.
package app

interface LayoutInput
