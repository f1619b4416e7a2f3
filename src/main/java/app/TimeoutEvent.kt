/*
 * An event delivered to change observers.
 */
package app

interface TimeoutEvent
