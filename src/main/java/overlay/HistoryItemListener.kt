/*
 * Listens to one history row.
 */
package overlay

interface HistoryItemListener
