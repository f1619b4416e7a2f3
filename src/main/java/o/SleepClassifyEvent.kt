/*
 * A singleton of the registrar module, resolved as itself or as EventExtractor.
 */
package o

class SleepClassifyEvent : EventExtractor
