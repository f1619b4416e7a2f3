/*
 * The type the SleepClassifyEvent singleton is also bound as.
 */
package o

interface EventExtractor
