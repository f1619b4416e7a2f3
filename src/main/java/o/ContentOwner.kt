// Owns a piece of content; the base of ControlledContent.
package o

interface ContentOwner
