// Space kept in a text for something other than text.
package o

interface Placeholder
