// A reference to a place in controlled content, paired in ControlledContent.setPairs.
package o

interface ContentRef
