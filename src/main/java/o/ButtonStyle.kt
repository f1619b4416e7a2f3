// Button styles a TextStyleSource gives.
package o

enum class ButtonStyle { Fixed }
