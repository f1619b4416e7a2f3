/*
 * A view that holds the home dashboard's cards.
 */
package common

interface DashboardCardHost
