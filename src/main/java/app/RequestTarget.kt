/*
 * The key of an image request.
 */
package app

interface RequestTarget
