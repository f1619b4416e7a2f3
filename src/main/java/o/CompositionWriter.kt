// Writes a composition; the owner handed to LocalValue and ControlledContent callbacks.
package o

interface CompositionWriter
